/*
 * Sets up each process of the app: MultiDex is installed when the base context is attached, and
 * onCreate then stores the static instance and initializes crash reporting, logging, screen
 * utilities and the update checker. The process name comes from /proc/<pid>/cmdline and is
 * compared with the package name. Crash upload, sharing and analytics run only in the main
 * process, or when the name cannot be read. The update setup combines an endpoint URL, a JSON
 * parser that maps server fields onto an Update, and a worker that fetches the body with an HTTP
 * GET carrying headers from BaseApiConfig.
 */
package com.normero.chargerbaby;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.share.ShareConfig;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.secret.NormeroSecretUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.business.HttpException;
import org.lzh.framework.updatepluginlib.business.UpdateWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;

public class ChargerBabyApplication extends Application {
    /**
     * Assigned at the start of onCreate, so getContext returns null until the application has been
     * created.
     */
    private static Application instance;

    public static Context getContext() {
        return instance;
    }

    /**
     * Reads the first line of the process's cmdline file. trim strips surrounding whitespace and
     * control characters, including trailing NUL bytes. Any failure returns null, which
     * initCrashReport treats the same as the main process.
     */
    private static String getProcessName(int p) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + p + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }

            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        return null;
    }

    /**
     * A thread policy is installed only when the argument is true. It logs disk reads, disk writes
     * and network calls made on the calling thread.
     */
    private void setStrictMode(boolean release) {
        if (release) {
            // 检测线程耗时操作
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    // 磁盘读取
                    .detectDiskReads()
                    // 磁盘写入
                    .detectDiskWrites()
                    // 网络请求
                    .detectNetwork()
                    .penaltyLog()
                    .build());
        }
    }

    private void initCrashReport() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Crash upload is enabled only when the process name equals the package name or is
        // unknown. For example, a process named "pkg:remote" does not equal "pkg" and so does not
        // upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 腾讯bugly初始化
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
        // The same main-process test keeps secondary processes from initializing sharing and
        // analytics.
        if(processName == null || processName.equals(packageName)){
            //分享
            initShare();
            initAnalytics();
        }
    }
    private void initShare(){
        UMShareAPI.get(this);
        ShareConfig.configurePlatforms();
    }

    private void initAnalytics() {
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setDebugMode(false);
        // 5 * 1000 = 5000 ms is passed as the session continuation interval.
        MobclickAgent.setSessionContinueMillis(5 * 1000);
    }

    /**
     * Only registers the configuration (URL, parser and worker); no update check starts here.
     */
    private void initUpdate() {
        UpdateConfig.getConfig()
                //update url
                .url(BaseApiConfig.create().getBaseUrl() + "common/appUpdate/update")
                .jsonParser((json)->{
                        JSONObject js = null;
                        Update update = null;
                        try {
                            Object obj = new JSONTokener(json).nextValue();
                            // If the response is not a JSON object, this cast throws and the outer
                            // catch returns an Update built from the raw string without any fields
                            // set.
                            js = (JSONObject)obj;
                            update = new Update(json);
                            // Each field is read in its own try block, so a missing or mistyped
                            // key leaves only that field unset and the rest are still filled.
                            try {
                                update.setUpdateTime(System.currentTimeMillis());
                            } catch (Exception e) {
                            }
                            try {
                                update.setUpdateUrl(js.getString("version_url"));
                            } catch (Exception e) {
                            }
                            try {
                                update.setVersionCode(js.getInt("version_code"));
                            } catch (Exception e) {
                            }
                            try {
                                update.setVersionName(js.getString("version_name"));
                            } catch (Exception e) {
                            }
                            try {
                                update.setUpdateContent(js.getString("version_remark"));
                            } catch (Exception e) {
                            }
                            try {
                                // Forced only when update_flag is exactly 1; any other number
                                // gives false, and a missing key leaves the default.
                                update.setForced(js.getInt("update_flag") == 1);
                            } catch (Exception e) {
                            }
                            update.setIgnore(false);
                            return update;
                        } catch (Exception e) {
                            return new Update(json);
                        }

                        })
                .checkWorker(new UpdateWorker() {
                    @Override
                    protected String check(CheckEntity entity) throws IOException {
                        // Runs the request that supplies the JSON string passed to the parser
                        // above.
                        HttpURLConnection urlConnection = (HttpURLConnection) new URL(entity.getUrl()).openConnection();
                        //设置输入流
                        urlConnection.setDoInput(true);
                        urlConnection.setUseCaches(false);
                        urlConnection.setConnectTimeout(10000);
                        urlConnection.setRequestMethod("GET");
                        //服务器需要哪些信息的时候就在这里添加头信息.
                        Map<String, String> headMap = BaseApiConfig.create().getHeadMap();
                        // Every header in the map is copied onto the request; a null map sends
                        // none.
                        if (headMap != null) {
                            for (Map.Entry<String, String> entry : headMap.entrySet()) {
                                urlConnection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
                            }
                        }

                        //设置开始连接请求
                        urlConnection.connect();
                        int code = urlConnection.getResponseCode();

                        // Any status outside 200–299, for example 304 or 500, disconnects and
                        // throws HttpException with the code and message.
                        if (code < 200 || code >= 300) {
                            urlConnection.disconnect();
                            throw new HttpException(code, urlConnection.getResponseMessage());
                        } else {
                            BufferedReader reader = null;
                            try {
                                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                                StringBuilder sb = new StringBuilder();
                                String line = null;
                                // readLine drops line breaks, so lines are joined with nothing
                                // between them; this is harmless for JSON.
                                while ((line = reader.readLine()) != null) {
                                    sb.append(line);
                                }
                                return sb.toString();
                            } finally {
                                // The nested finally disconnects the connection even if closing
                                // the reader throws.
                                try {
                                    if (reader != null) {
                                        reader.close();
                                    }
                                } finally {
                                    urlConnection.disconnect();
                                }
                            }
                        }
                    }
                });

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Called after super so the base context exists when MultiDex installs its secondary dex
        // files.
        super.attachBaseContext(base);
        //方法数超限方法
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Set before the init calls so code they trigger can use getContext.
        instance = this;
        super.onCreate();
        //腾讯错误检查初始化
        initCrashReport();
        //设置严格模式
        setStrictMode(false);
        //初始化接口加密
        new NormeroSecretUtils();
        //打印输出日志
        KLog.init(false);

        ScreenUtil.init(this);
        initUpdate();
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

}
