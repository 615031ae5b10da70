// Stand-in for the Qiniu upload SDK (see UploadManager): asked before an upload starts.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
