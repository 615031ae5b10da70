/*
 * WebViewClient that intercepts two kinds of links instead of letting the WebView load them: the
 * mqqwpa chat scheme and tel: numbers. Both shouldOverrideUrlLoading overloads, the string one and
 * the request one from Lollipop on, route to the same helper. Its boolean result tells the WebView
 * whether the link was taken over. Any other URL returns false and loads normally in the page.
 */
package com.normero.chargerbaby.common.h5.widget;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;

import java.util.ArrayList;

public class ExternalLinkWebViewClient extends WebViewClient {
    /**
     * Returns true when the URL was handed off outside the WebView, which stops the WebView from
     * loading it itself. A null context or an empty URL falls through both branches and yields
     * false.
     */
    private boolean handleExternalUrl(final Context context, final String url) {
        boolean handler = false;
        if (context != null && !TextUtils.isEmpty(url) && url.startsWith("mqqwpa://im/chat?chat_type=wpa")) {
            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app handles this scheme on the device.
            }
            // Set even when no app could open the link, so the WebView still never tries to load
            // the custom scheme itself.
            handler = true;
        } else if (context != null && !TextUtils.isEmpty(url) && url.startsWith("tel:")) {

            // From API 23 the CALL_PHONE permission is requested at runtime, and the dialer opens
            // only once it is granted; a denial shows a toast. On older versions the permission is
            // granted at install, so the dialer opens at once.
            if (Build.VERSION.SDK_INT >= 23){
                //打电话权限申请
                new TedPermission(context).setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        callPhone(context,url);
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                        Toast.makeText(context,"没有电话权限，无法拨号!",Toast.LENGTH_SHORT).show();
                    }
                }).setPermissions(Manifest.permission.CALL_PHONE).check();
            }else {
                callPhone(context,url);
            }
            // True right away, even though on API 23+ the dial may happen later, or never,
            // depending on the permission result.
            handler = true;
        }
        return handler;
    }

    /**
     * Uses ACTION_DIAL with the tel: URI, which opens the dialer with the number filled in rather
     * than placing the call.
     */
    private void callPhone(Context context ,String url){
        if(context != null ) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }


    @SuppressWarnings("deprecation") @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleExternalUrl(view.getContext(), url);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A request with no URI becomes an empty string, which handleExternalUrl treats as not
        // handled, so the WebView loads it normally.
        String url = request.getUrl() == null ? "" : request.getUrl().toString();
        return handleExternalUrl(view.getContext(), url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

}
