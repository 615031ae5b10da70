package com.normero.lib.thirdutils.upload_file;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 七牛上传凭证: the upload token the business server hands out, and the domain the uploaded files
 * are served from (UploadFileUtils falls back to its own domain when domin is empty).
 */
public class TokenModel implements Serializable {
    public String token;
    public String domin;

    interface TokenService {
        @GET("common/qiniu/token")
        Observable<TokenModel> getToken();
    }

    /**
     * Asks the server of the given config for a fresh token; the caller picks the schedulers.
     */
    public Observable<TokenModel> getToken(IApiConfig apiConfig) {
        return new Api<>(TokenService.class, apiConfig).getApiService().getToken();
    }
}
