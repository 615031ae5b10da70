// Stand-in for the Qiniu upload SDK (see UploadManager): the options of one upload.
package com.qiniu.android.storage;

import java.util.HashMap;
import java.util.Map;

public final class UploadOptions {
    /** Custom variables, sent as form fields; only names starting with "x:" are kept. */
    final Map<String, String> params = new HashMap<>();
    final String mimeType;
    /** Send the file's CRC32 so the server can check what it received. */
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getKey().startsWith("x:") && e.getValue() != null) {
                    this.params.put(e.getKey(), e.getValue());
                }
            }
        }
        this.mimeType = mimeType == null || mimeType.isEmpty() ? "application/octet-stream" : mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
