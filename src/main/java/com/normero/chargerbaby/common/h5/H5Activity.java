/*
 * Full-screen page that shows a title bar and loads one URL in a WebView, both taken from intent
 * extras written by start(). onCreateActivity reads the extras, wires the header back button,
 * configures the WebView and then loads the URL. Back navigation, from either the header button or
 * the hardware back key, first walks the WebView history and only leaves the page when there is
 * none. On destroy the WebView is blanked, cookies are cleared, and the view is detached and
 * destroyed.
 */
package com.normero.chargerbaby.common.h5;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.H5ActivityBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
        contentViewId = R.layout.h5_activity)
public class H5Activity extends BaseChargerBabyActivity {

    public static String EXTRA_TITLE_NAME = "titleName";
    public static String EXTRA_URL = "url";
    /**
     * Both default to an empty string and keep it when the intent has no extras; getString can
     * still return null when only the key is missing.
     */
    String title = "";
    String pageUrl = "";
    /**
     * Package-private so BackOrFinishClickListener in the same package can reach the WebView.
     */
    H5ActivityBinding binding;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding dataBinding) {
        // Stored here and used by every later method, so onCreateActivity and the teardown depend
        // on this having run.
        binding = (H5ActivityBinding) dataBinding;
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        if(getIntent() != null && getIntent().getExtras() != null){
            title = getIntent().getExtras().getString(EXTRA_TITLE_NAME);
            pageUrl = getIntent().getExtras().getString(EXTRA_URL);
        }
        binding.headTool.titleText.setText(title);
        binding.headTool.backButton.setOnClickListener(BackOrFinishClickListener.create(this));

        // Settings are applied before loadUrl so the first page already loads with JavaScript and
        // zoom enabled.
        initWebView();
        binding.webview.loadUrl(pageUrl);
    }

    private void initWebView(){
        // A color of 0 is fully transparent, so the layout behind the WebView shows through until
        // the page paints.
        binding.webview.setBackgroundColor(0);
        WebSettings webSettings = binding.webview.getSettings();
        binding.webview.setVerticalScrollbarOverlay(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The WebView is first pointed at a blank page, then cookies are cleared, then it is
            // detached and destroyed; any failure is ignored so teardown always completes.
            binding.webview.loadUrl("about:blank");
            clearCookies();
            if (binding.webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webview.getParent()).removeView(binding.webview);
            }
            binding.webview.destroy();
        }catch (Exception e){}
    }

    private void clearCookies(){

        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // CookieManager is a process-wide singleton, so this removes cookies for every WebView
            // in the app, not just this page. Acceptance is turned back on afterwards so later
            // pages can still set cookies.
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed (returns true). It goes back one WebView history entry
        // when possible, and otherwise runs the normal back-press handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview != null && binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                super.onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Skips the launch entirely when ClickFilter.isFastClick() reports true, so a rapid double tap
     * opens only one page. The title and URL travel as extras under EXTRA_TITLE_NAME and
     * EXTRA_URL.
     */
    public static void start(Context context, String titleName, String url) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra(EXTRA_TITLE_NAME, titleName);
            intent.putExtra(EXTRA_URL, url);
            context.startActivity(intent);
        }
    }
}
