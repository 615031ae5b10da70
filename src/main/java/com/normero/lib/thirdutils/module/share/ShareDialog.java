/*
 * Runs a share chooser as an Activity. launch packs the title, URL, text, an optional layout and a
 * create callback into the Intent, asks for storage-read permission when the image path is not an
 * http(s) URL, and starts this screen. onCreate reads those values back, builds the image (the
 * bundled logo when there is no path or on failure), inflates the layout and wires each platform
 * button to shareMedia, which hands everything to a ShareAction. Results come back through
 * umShareListener, which forwards them to the static caller listener or shows a toast. onStart,
 * and onPause after a recreate, call recoverStatus, which relaunches this activity over itself
 * while an external share screen is on top.
 */
package com.normero.lib.thirdutils.module.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.bean.ReflectBean;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.lib.thirdutils.utils.ReflectUtils;
import com.tencent.connect.common.AssistActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Activity {

    /**
     * True when onCreate received a saved state, meaning the system recreated this instance; only
     * then does onPause also run recoverStatus.
     */
    private boolean isFromActivityReCreate = false;

    private String shareTitle = "";

    /**
     * shareMedia refuses to share unless both shareUrl and shareContent are non-empty.
     */
    private String shareUrl = "";

    private String shareContent = "";

    /**
     * launch puts sharePath into the Intent only when it is an http or https URL, so for any other
     * path this stays null and onCreate uses the bundled logo.
     */
    private String sharePath = "";

    private UMImage urlImage = null;

    /**
     * The caller's listener is held statically so it outlives a single instance; each launch
     * overwrites it, so the latest launch's listener wins, and onDestroy clears it only when the
     * dialog really ends.
     */
    private static UMShareListener mShareListener = null;
    /**
     * Set when recoverStatus replaces this instance, so its destroy keeps the listener.
     */
    private boolean isRestarting = false;

    /**
     * Bridges share SDK callbacks: each one forwards to mShareListener when it is set, otherwise
     * it shows a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mShareListener != null) {
                mShareListener.onCancel(share_media);
            } else {
                showToast("取消分享");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (mShareListener != null) {
                mShareListener.onError(share_media, throwable);
            } else {
                showToast("分享失败");
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (mShareListener != null) {
                mShareListener.onResult(share_media);
            } else {
                showToast("分享成功");
            }
            // Only a successful share closes the dialog, one second (1000 ms) later; cancel and
            // error leave it open for another try.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 1000);
        }
    };

    /**
     * Returns true when this activity is not finishing and the top activity of the front task is a
     * share screen: from another package, the SDK's AssistActivity or one of three listed class
     * names; from this package, only AssistActivity. It reads just one task via
     * getRunningTasks(1), and a null manager or an empty list gives false.
     */
    private boolean isNeedRestart() {
        boolean restart = false;
        if (isFinishing()) {
            restart = false;
        } else {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ComponentName topActivity = runningTasks.get(0).topActivity;
                    if (!topActivity.getPackageName().equals(getPackageName())) {
                        if (topActivity.getClassName().equals(
                                AssistActivity.class.getName())
                                || topActivity.getClassName().equals(
                                "com.tencent.mobileqq.activity.ForwardRecentActivity")//转发到qq
                                || topActivity.getClassName().equals(
                                "cooperation.qzone.share.QZoneShareActivity")//转发到空间
                                || topActivity.getClassName().equals(
                                "com.dataline.activities.LiteActivity")  //我的电脑
                        ) {
                            restart = true;
                        }
                    } else if (topActivity.getClassName().equals(
                            AssistActivity.class.getName())) {

                        restart = true;

                    }
                }
            }
        }

        return restart;
    }


    /**
     * The create listener is serialised into a ReflectBean extra by ReflectUtils and rebuilt in
     * onCreate; res 0 selects the default layout. The static listener is set before the activity
     * starts, even if the permission is later denied.
     */
    public static void launch(@NonNull String shareTitle, @NonNull String shareUrl, @NonNull String shareContent, @NonNull String sharePath, @LayoutRes int res, OnCreateListener createListener, @NonNull Context context, UMShareListener shareListener) {
        UMShareAPI.get(context.getApplicationContext());
        Intent intent = new Intent(context, ShareDialog.class);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("LayoutRes", res);
        intent.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(createListener));
        mShareListener = shareListener;
        // For example, an empty path, "null" in any case or a local path such as /sdcard/a.png
        // takes the permission branch; an https URL skips it and is passed on as the sharePath
        // extra.
        if (TextUtils.isEmpty(sharePath) || sharePath.toLowerCase().equals("null") || (!URLUtil.isHttpUrl(sharePath) && !URLUtil.isHttpsUrl(sharePath))) {
            // On API 23 and above, storage read is a runtime permission: the activity starts only
            // once it is granted, and on denial a toast is shown and nothing starts.
            if (Build.VERSION.SDK_INT >= 23) {
                new TedPermission(context)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                context.startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                Toast.makeText(context, "没有SD卡权限，无法分享!", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setPermissions("android.permission.READ_EXTERNAL_STORAGE")
                        .check();
            } else {
                // Below API 23 the permission is granted at install time, so start directly.
                context.startActivity(intent);
            }
        } else {
            intent.putExtra("sharePath", sharePath);
            context.startActivity(intent);
        }

    }

    /**
     * Convenience overload that uses the default layout and no create callback.
     */
    public static void launch(@NonNull String shareTitle, @NonNull String shareUrl, @NonNull String shareContent, @NonNull String sharePath, @NonNull Context context, UMShareListener shareListener) {
        launch(shareTitle, shareUrl, shareContent, sharePath, 0, null, context, shareListener);
    }

    /**
     * When isNeedRestart holds, relaunches the same Intent at this class with CLEAR_TOP and no
     * animation. isRestarting is set first so that, if the relaunch destroys this instance, its
     * onDestroy keeps mShareListener. A null Intent just finishes.
     */
    private void recoverStatus() {
        if (isNeedRestart()) {
            Intent intent = getIntent();
            if (intent == null) {
                this.finish();
            } else {
                intent.setClass(this, this.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                isRestarting = true;
                this.startActivity(intent);
            }
        }
    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True for null, an empty string, or a string made only of spaces, tabs, CR and LF; it returns
     * false at the first other character. Example: " \t" gives true, " a" gives false.
     */
    public boolean isEmpty(String text) {
        boolean isEmpty = false;
        if (text == null || "".equals(text)) {
            isEmpty = true;
        } else {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c != ' ' &&
                        c != '\t' &&
                        c != '\r' &&
                        c != '\n') {
                    return isEmpty;
                }
            }
            isEmpty = true;
        }
        return isEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of shares started from this activity arrive here and are handed to the share SDK
        // instance for this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the system recreated the activity, for example while an external
        // share app was in front.
        if (savedInstanceState != null) {
            isFromActivityReCreate = true;
        }
        int resLayout = 0;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing LayoutRes reads as 0, which selects the default layout below.
            resLayout = getIntent().getExtras().getInt("LayoutRes");
            shareTitle = getIntent().getExtras().getString("shareTitle");
            shareUrl = getIntent().getExtras().getString("shareUrl");
            shareContent = getIntent().getExtras().getString("shareContent");
            sharePath = getIntent().getExtras().getString("sharePath");
            // A non-empty path becomes a network image; if building the UMImage throws, the
            // bundled logo is used instead.
            if (!TextUtils.isEmpty(sharePath)) {
                try {
                    urlImage = new UMImage(this, sharePath);//网络图片
                } catch (Exception e) {
                    urlImage = new UMImage(this, R.drawable.lib_third_share_logo);
                }
            } else {
                urlImage = new UMImage(this, R.drawable.lib_third_share_logo);
            }
        }
        // Rebuilds the create callback that launch serialised through ReflectUtils.
        OnCreateListener createListener = (OnCreateListener) ReflectUtils.getAnonymousClassByReflect((ReflectBean) getIntent().getExtras().getSerializable(ReflectBean.class.getSimpleName()));

        View rootView = LayoutInflater.from(this).inflate(resLayout > 0 ? resLayout : R.layout.lib_third_share_dialog, null);
        setContentView(rootView);
        // The callback runs after setContentView and before the listeners below are attached, so
        // any click listener it sets on those ids is replaced.
        if (createListener != null) {
            createListener.onCreateView(rootView);
        }
        // Each lookup is null-checked because a custom layout need not contain every id; a button
        // that is missing is simply not wired.
        View shareBg = findViewById(R.id.share_layout);
        if (shareBg != null) {
            shareBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        View qqShareView = findViewById(R.id.qq_share);
        if (qqShareView != null) {
            qqShareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.QQ);
                }
            });
        }

        View qzoneShare = findViewById(R.id.qq_zone);
        if (qzoneShare != null) {
            qzoneShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.QZONE);
                }
            });
        }

        View wechatShare = findViewById(R.id.wechat_share);
        if (wechatShare != null) {
            wechatShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.WEIXIN);
                }
            });
        }

        View wechatCircleShare = findViewById(R.id.friend_share);
        if (wechatCircleShare != null) {
            wechatCircleShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
        }

        View cancelShare = findViewById(R.id.share_cancel);
        if (cancelShare != null) {
            cancelShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a recreated instance checks again on pause, in addition to the check in onStart.
        if (isFromActivityReCreate) {
            recoverStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing() is false for a destroy the system will recreate from, and isRestarting
        // covers the self-relaunch, so the listener is cleared only when the dialog really ends.
        if (isFinishing() && !isRestarting) {
            mShareListener = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        recoverStatus();
    }

    /**
     * Shares only when both content and URL are non-empty, while the title may be empty; otherwise
     * it shows an error toast and closes. The same listener is passed both as the callback and in
     * the listener list.
     */
    public void shareMedia(SHARE_MEDIA media) {
        if (!TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareUrl)) {
            new ShareAction(this).setPlatform(media)//传入平台
                    .setCallback(umShareListener)//回调监听器
                    .setListenerList(umShareListener)
                    .withMedia(urlImage)
                    .withText(shareContent)
                    .withTargetUrl(shareUrl)
                    .withTitle(shareTitle)
                    .share();
        } else {
            showToast("数据异常，分享失败!");
            finish();
        }
    }

    public interface OnCreateListener {
        void onCreateView(View view);
    }
}
