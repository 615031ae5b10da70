// Stand-in for the Umeng share action (the host apps QQ/WeChat are not rebuilt): share() hands the
// content over as a host app would and, back on the main thread, reports the share as done
// (onResult with the platform) to the callback and every listener given.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builder of one share: platform, content and listeners.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private final Set<UMShareListener> listeners = new LinkedHashSet<>();
    private UMImage media;
    private String text;
    private String targetUrl;
    private String title;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        if (listeners != null) {
            this.listeners.addAll(Arrays.asList(listeners));
        }
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public void share() {
        // Each listener hears once, even when it is both the callback and in the list.
        final Set<UMShareListener> targets = new LinkedHashSet<>();
        if (callback != null) {
            targets.add(callback);
        }
        targets.addAll(listeners);
        final SHARE_MEDIA sharedTo = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (UMShareListener listener : targets) {
                    if (listener != null) {
                        listener.onResult(sharedTo);
                    }
                }
            }
        });
    }
}
