/*
 * WebView subclass that applies one fixed set of settings in each of its three constructors, so it
 * is configured the same whether built in code or inflated from XML. It enables JavaScript, DOM
 * storage, databases, the app cache and geolocation, and fits pages to the screen with zoom turned
 * off. It installs ExternalLinkWebViewClient to take over tel: and chat-scheme links. On versions
 * before Jelly Bean MR1 it also starts cookie syncing.
 */
package com.normero.chargerbaby.common.h5.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        initSettings();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void initSettings() {
        WebSettings settings = this.getSettings();
        settings.setAppCacheEnabled(true);// 开启或关闭缓存应用程序
        settings.setDomStorageEnabled(true);// 设置是否启用了DOM存储API。默认值false。
        settings.setDatabaseEnabled(true);// 设置数据库存储 API 是否可用
        // The path is built from the application context, so the directory is app-private and the
        // same for every instance, whatever context the view was built with.
        settings.setDatabasePath(getContext().getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true); // 可以读取SD卡数据
        // 设置此属性，可任意比例缩放。大视图模式
        settings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起调用，让图片自适应屏幕的大小兼容性模式
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);// 设置是否应使用其内置的变焦机制
        settings.setLoadsImagesAutomatically(true); // 设置是否自动加载图片资源【本地或者网络资源】
        settings.setJavaScriptEnabled(true); // 设置JS是否可用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置JS是否可以自动打开窗口
        settings.setSupportZoom(false);// 设置是否支持变焦控件

        // This replaces any earlier client, so a caller that later calls setWebViewClient again
        // will lose the external-link handling.
        setWebViewClient(new ExternalLinkWebViewClient());
        settings.setGeolocationEnabled(true);// 设置是否启用地理定位。默认值false。
        settings.setNeedInitialFocus(true);// 设置节点是否需要获得焦点
        // 是否同步WebPage的CookieManage
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            CookieSyncManager cookieSyncManager = CookieSyncManager
                    .createInstance(getContext());
            cookieSyncManager.sync();
            cookieSyncManager.startSync();
            settings.setSavePassword(false);
        }
    }
}
