/*
 * Uploads local files to Qiniu storage with the Qiniu UploadManager and reports each result
 * through OnUploadFileListener. OnUploadEveryFile sends the file as it is, keyed by the last
 * segment of its local path. OnUploadFile first compresses the file and uses a random key. Both
 * block the calling thread on a latch until Qiniu's completion callback runs or 200 seconds pass,
 * and on success they write the public URL into the model's urlPath, built from the token's domin
 * or from DOMAIN. The two Observable builders wrap one blocking upload per model in a Single on
 * Schedulers.io() and pass the list to RxUtils.RxMutilThreadMerge.
 */
package com.normero.lib.thirdutils.upload_file;

import android.content.Context;
import android.text.TextUtils;

import com.normero.lib.thirdutils.utils.Compressor;
import com.normero.mvp.lib.utils.RxUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 功能描述 上传文件
 * 文件名上传至七牛路径下为：  http：// site（七牛域名 | 七牛云本帐号的域名 | 七牛传值的domin） / filename（七牛空间内文件名称）
 */

public class UploadFileUtils {


    private static final String TAG = "ImageUploadUtil.java";

    /**
     * 默认域名 , tokenModel 未提供 domin 时使用
     */
    private static final String DOMAIN = "http://files.example/";

    /**
     * 回调
     */
    public interface OnUploadFileListener {
        /**
         * Called first on every upload call, before any input is checked, so it can receive a null
         * model.
         */
        void start(UploadFileModel file);

        /**
         * percent is passed through unchanged from Qiniu's progress handler.
         */
        void progress(UploadFileModel file, double percent);

        /**
         * By the time this is called, urlPath has already been set on the model.
         */
        void complete(UploadFileModel file);

        /**
         * Also receives validation failures; for a null model the model argument is null.
         */
        void error(UploadFileModel file, String error);
    }


    /**
     * 单张文件上传
     */
    public static void OnUploadEveryFile(final TokenModel tokenModel, final UploadFileModel uploadFileModel, final OnUploadFileListener onUploadListener) {

        // start runs before validation; after it, either one error or complete follows, or nothing
        // if the wait below times out first.
        if (onUploadListener != null) onUploadListener.start(uploadFileModel);

        // Checks run in order (empty token, null model, empty localPath), and only the first
        // failure is reported.
        if (TextUtils.isEmpty(tokenModel.token)) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> uptoken == null");
        } else if (uploadFileModel == null) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> UploadFileModel == null");
        } else if (TextUtils.isEmpty(uploadFileModel.localPath)) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> localPath == null");
        } else {
            File imageFile = new File(uploadFileModel.localPath);

            // Counted down by the completion callback, so this method does not return until Qiniu
            // reports back or the wait times out.
            final CountDownLatch signal = new CountDownLatch(1);
            UploadManager manager = new UploadManager();

            // The key is the text after the last '/': "/sdcard/DCIM/a.jpg" gives "a.jpg", and a
            // path with no '/' gives an empty key.
            int endIndex = uploadFileModel.localPath.lastIndexOf("/");
            String fileName = "";
            if (endIndex != -1) {
                fileName = uploadFileModel.localPath.substring(endIndex + 1);
            }
            // Passed to UploadOptions as the upload's custom parameters; it plays no part in the
            // key or URL.
            Map<String, String> maps = new HashMap<>();
            maps.put("x:foo", "fooval");

            // Of the handlers, only the progress one is supplied; it forwards Qiniu's percent to
            // the listener for this model.
            UploadOptions options = new UploadOptions(maps, null, true, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    if (onUploadListener != null) onUploadListener.progress(uploadFileModel, percent);
                }
            }, null);
            manager.put(imageFile, fileName, tokenModel.token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        if (onUploadListener != null) {
                            if (TextUtils.isEmpty(tokenModel.domin)) {
                                uploadFileModel.urlPath = DOMAIN + key;
                            } else {
                                uploadFileModel.urlPath = "http://" + tokenModel.domin + File.separator + key;
                            }
                            onUploadListener.complete(uploadFileModel);
                        }
                    } else {
                        if (onUploadListener != null) {
                            onUploadListener.error(uploadFileModel, "uploadManager -- complete , error info:" + info);
                        }
                    }
                    // Counted down on both outcomes, so the await below returns as soon as the
                    // callback has run.
                    signal.countDown();
                }
            }, options);

            try {
                // Waits at most 200 seconds; on timeout or interrupt the method returns anyway,
                // and the callback may still fire later.
                signal.await(200, TimeUnit.SECONDS);// wait for callback
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 单张文件上传  -- 压缩
     *
     * @param tokenModel   根据业务库返回得到的七牛token 和 domin
     * @param uploadFileModel 要更新的数据
     * @param onUploadListener 返回数据
     */
    public static void OnUploadFile(final Context context, final TokenModel tokenModel, final UploadFileModel uploadFileModel, final OnUploadFileListener onUploadListener) {

        // Same checks, order and listener calls as OnUploadEveryFile; only the file sent and its
        // key differ.
        if (onUploadListener != null) onUploadListener.start(uploadFileModel);

        if (TextUtils.isEmpty(tokenModel.token)) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> uptoken == null");
        } else if (uploadFileModel == null) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> UploadFileModel == null");
        } else if (TextUtils.isEmpty(uploadFileModel.localPath)) {
            if (onUploadListener != null) onUploadListener.error(uploadFileModel, "OnUploadFile --> localPath == null");
        } else {
            File imageFile = new File(uploadFileModel.localPath);
            // The compressed file is uploaded when Compressor returns one; a null result falls
            // back to the original file.
            File compressedImageFile = Compressor.getDefault(context).compressToFile(imageFile);
            if (compressedImageFile == null) {
                compressedImageFile = imageFile;
            }

            final CountDownLatch signal = new CountDownLatch(1);
            UploadManager manager = new UploadManager();

            // The key is a UUID string followed by "_geolo_", with no extension, so two uploads of
            // the same file get different keys and URLs.
            String fileName = UUID.randomUUID().toString() + "_geolo_";

            Map<String, String> maps = new HashMap<>();
            maps.put("x:foo", "fooval");

            UploadOptions options = new UploadOptions(maps, null, true, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    if (onUploadListener != null) onUploadListener.progress(uploadFileModel, percent);
                }
            }, null);
            // Completion, URL building and latch handling are the same as in OnUploadEveryFile.
            manager.put(compressedImageFile, fileName, tokenModel.token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        if (onUploadListener != null) {
                            if (TextUtils.isEmpty(tokenModel.domin)) {
                                uploadFileModel.urlPath = DOMAIN + key;
                            } else {
                                uploadFileModel.urlPath = "http://" + tokenModel.domin + File.separator + key;
                            }
                            onUploadListener.complete(uploadFileModel);
                        }
                    } else {
                        if (onUploadListener != null) {
                            onUploadListener.error(uploadFileModel, "uploadManager -- complete , error info:" + info);
                        }
                    }
                    signal.countDown();
                }
            }, options);

            try {
                // Blocks the calling thread as in OnUploadEveryFile; the Singles below run it on
                // an IO thread.
                signal.await(200, TimeUnit.SECONDS);// wait for callback
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

 /**
     * 上传多个文件到七牛（不压缩）
     */
    public static Observable getUploadEveryFileObservable(final TokenModel tokenModel, final ArrayList<UploadFileModel> waitUploadFiles) {
        // Builds one uncompressed upload Single per model and hands the list to
        // RxUtils.RxMutilThreadMerge.
        return RxUtils.RxMutilThreadMerge(getSubEveryFuncList(tokenModel, waitUploadFiles));
    }

    private static ArrayList<Single<UploadFileModel>> getSubEveryFuncList(final TokenModel tokenModel, final ArrayList<UploadFileModel> waitUploadFiles) {
        ArrayList<Single<UploadFileModel>> funcList = new ArrayList<>();
        // Single.create defers each upload until that Single is subscribed; an empty input list
        // gives an empty list.
        for (final UploadFileModel waitUploadFileModel : waitUploadFiles) {
            // subscribeOn(Schedulers.io()) moves the subscribe body, and so the blocking upload
            // wait, off the subscribing thread.
            funcList.add(
                    Single.create(new SingleOnSubscribe<UploadFileModel>() {
                        @Override
                        public void subscribe(final SingleEmitter<UploadFileModel> singleSubscriber) {
                            // OnUploadEveryFile calls back before it returns, unless the wait
                            // times out, so the emitter is normally reached from inside subscribe.
                            OnUploadEveryFile(tokenModel, waitUploadFileModel, new OnUploadFileListener() {
                                        @Override
                                        public void start(UploadFileModel file) {
                                        }

                                        @Override
                                        public void progress(UploadFileModel file, double percent) {
                                        }

                                        @Override
                                        public void complete(UploadFileModel file) {
                                            if (singleSubscriber != null) singleSubscriber.onSuccess(file);
                                        }

                                        @Override
                                        public void error(UploadFileModel file, String error) {
                                            // Failures also emit onSuccess with the model, so no
                                            // error goes downstream; urlPath is assigned only on
                                            // success. If the wait times out before the callback,
                                            // this Single does not emit by the time subscribe
                                            // returns.
                                            if (singleSubscriber != null) singleSubscriber.onSuccess(file);
                                        }
                                    }
                            );
                        }
                    })
                            .map(new Function<UploadFileModel, UploadFileModel>() {
                                // Identity map that passes the model through unchanged.
                                @Override
                                public UploadFileModel apply(UploadFileModel object) {
                                    return object;
                                }
                            })
                            .subscribeOn(Schedulers.io())
            );
        }
        return funcList;
    }

 /**
     * 上传多个文件到七牛，上传前压缩
     */
    public static Observable getUploadFileObservable(final Context context, final TokenModel tokenModel, final ArrayList<UploadFileModel> waitUploadFiles) {
        // Same as getUploadEveryFileObservable, but each file is compressed before upload.
        return RxUtils.RxMutilThreadMerge(getSubFuncList(context, tokenModel, waitUploadFiles));
    }

    private static ArrayList<Single<UploadFileModel>> getSubFuncList(final Context context, final TokenModel tokenModel, final ArrayList<UploadFileModel> waitUploadFiles) {
        ArrayList<Single<UploadFileModel>> funcList = new ArrayList<>();
        for (final UploadFileModel waitUploadFileModel : waitUploadFiles) {
            funcList.add(
                    Single.create(new SingleOnSubscribe<UploadFileModel>() {
                        @Override
                        public void subscribe(final SingleEmitter<UploadFileModel> singleSubscriber) {
                            // Uses OnUploadFile, so each Single compresses its file and uploads it
                            // under a random key.
                            OnUploadFile(context, tokenModel, waitUploadFileModel, new OnUploadFileListener() {
                                        @Override
                                        public void start(UploadFileModel file) {
                                        }

                                        @Override
                                        public void progress(UploadFileModel file, double percent) {
                                        }

                                        @Override
                                        public void complete(UploadFileModel file) {
                                            if (singleSubscriber != null) singleSubscriber.onSuccess(file);
                                        }

                                        @Override
                                        public void error(UploadFileModel file, String error) {
                                            // As in the uncompressed list, an error still emits
                                            // the model as a success, without a new urlPath.
                                            if (singleSubscriber != null) singleSubscriber.onSuccess(file);
                                        }
                                    }
                            );
                        }
                    })
                            .map(new Function<UploadFileModel, UploadFileModel>() {
                                @Override
                                public UploadFileModel apply(UploadFileModel object) {
                                    return object;
                                }
                            })
                            .subscribeOn(Schedulers.io())
            );
        }
        return funcList;
    }
}
