// Stand-in for the Qiniu upload SDK's ResponseInfo (the storage service is not rebuilt; see
// UploadManager): the outcome of one upload.
package com.qiniu.android.http;

/**
 * The HTTP status of an upload and, when it failed, why.
 */
public final class ResponseInfo {
    /** No answer was had (no upload URL, no connection, cancelled). */
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
