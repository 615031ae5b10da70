// Stand-in for the Qiniu upload SDK's UploadManager (the storage service is not rebuilt): a form
// upload (multipart fields token, key, file, crc32 and the "x:" variables) sent with OkHttp to the
// URL of the system property qiniu.upload.url, which runs and tests point at the backend
// stand-in. The answer is the server's JSON ({key, hash}); the handlers are called on OkHttp's
// thread. Without the setting every upload fails with a network error.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.CRC32;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    public static final String UPLOAD_URL_PROPERTY = "qiniu.upload.url";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Uploads the file under the key; the completion handler is called once, on success or failure.
     */
    public void put(final File file, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        final UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            completionHandler.complete(key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, UPLOAD_URL_PROPERTY + " is not set"), null);
            return;
        }
        if (file == null || !file.isFile()) {
            completionHandler.complete(key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, "no file " + file), null);
            return;
        }
        if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
            completionHandler.complete(key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, "cancelled"), null);
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        for (Map.Entry<String, String> e : opts.params.entrySet()) {
            form.addFormDataPart(e.getKey(), e.getValue());
        }
        if (opts.checkCrc) {
            try {
                form.addFormDataPart("crc32", String.valueOf(crc32(file)));
            } catch (IOException e) {
                completionHandler.complete(key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString()), null);
                return;
            }
        }
        form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(opts.mimeType), file));
        CLIENT.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                completionHandler.complete(key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (Exception ignored) {
                    // not JSON: reported through the error below
                }
                String error = null;
                if (!response.isSuccessful() || json == null) {
                    error = json == null ? body : json.optString("error", json.optString("message", body));
                }
                String savedKey = json != null && json.has("key") ? json.optString("key") : key;
                if (error == null && opts.progressHandler != null) {
                    opts.progressHandler.progress(savedKey, 1.0);
                }
                completionHandler.complete(savedKey, new ResponseInfo(response.code(), error), json);
            }
        });
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }
}
