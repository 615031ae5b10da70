// Stand-in for the Qiniu upload SDK (see UploadManager): told how much of a file is sent.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    /**
     * percent runs from 0 to 1.
     */
    void progress(String key, double percent);
}
