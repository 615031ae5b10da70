/*
 * Shows a three-page welcome guide on first launch and otherwise goes straight on to the next
 * screen. onCreate reads the first-launch flag; if it is already false, it hides the guide root
 * and schedules navigation. It then writes false, so every later launch takes that path. A touch
 * listener on the pager treats a tap on the last page as finishing the guide. Finishing calls
 * scheduleHome, which starts the next screen either at once or after a one-second Handler delay,
 * and navigateToHome then finishes this activity.
 */
package com.normero.chargerbaby.common;

import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.utils.AppManager;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.SpHelper;
import com.normero.lib.account.TicketBean;
import com.stephentuso.welcome.BasicPage;
import com.stephentuso.welcome.TitlePage;
import com.stephentuso.welcome.WelcomeActivity;
import com.stephentuso.welcome.WelcomeConfiguration;
import com.umeng.analytics.MobclickAgent;

/**
 * 引导页
 */

public class MainActivity extends WelcomeActivity {

    /**
     * Set by configuration() and null until then, which is why the touch listener checks it before
     * asking for the last page index.
     */
    private WelcomeConfiguration welcomeConfiguration;

    private static String TAG = MainActivity.class.getSimpleName();

    /**
     * 跳转首页，5.0及以上通过handler延迟1秒
     */
    private void scheduleHome() {
        // Below API 21 the jump is immediate; on 21 and above HomeNavigationTask is posted on a
        // Handler for the current thread, so navigateToHome runs 1000 ms later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            navigateToHome();
        } else {
            new Handler().postDelayed(HomeNavigationTask.create(this), 1000);
        }
    }

    final void navigateToHome() {
        TicketBean userBean = TicketBean.getInstance(this);
        // The literal always contains "client", so HomeActivity is started; the ticket check in
        // the else branch, choosing login or the business home, applies only to a string without
        // it.
        if ("client_official".contains("client")) {
            HomeActivity.start(this);
        } else {
            if (userBean == null || TextUtils.isEmpty(userBean.ticket)) {
                LoginActivity.startLogin(this);
            } else {
                BusinessHomeActivity.launch(this);
            }
        }
        // Runs after whichever screen was started, so this guide activity does not stay behind it.
        finish();
    }

    @Override
    protected void completeWelcomeScreen() {
        // Home is scheduled before the base class completes the guide.
        scheduleHome();
        super.completeWelcomeScreen();
    }

    @Override
    protected WelcomeConfiguration configuration() {
        // Three pages on a black background with swipe-to-dismiss on; the result is also kept in
        // the field so the touch listener can ask for the last viewable page.
        welcomeConfiguration = new WelcomeConfiguration.Builder(this)
                .defaultBackgroundColor(R.color.colorPrimary)
                .page(new TitlePage(R.drawable.start01, "")
                        .background(R.color.color_000000))
                .page(new BasicPage(R.drawable.start02, "", "")
                        .background(R.color.color_000000))
                .page(new BasicPage(R.drawable.start03, "", "")
                        .background(R.color.color_000000))
                .swipeToDismiss(true)
                .build();
        return welcomeConfiguration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        MobclickAgent.openActivityDurationTrack(false);//禁止默认的页面统计方式

        // Defaults to true when nothing is stored yet, which is the case on the very first launch.
        boolean isFirstRun = SpHelper.getInstance(MainActivity.this).getBoolean("_is_first_launch", true);
        if (!isFirstRun) {
            // Returning users never see the guide: its root is hidden and home is scheduled right
            // away.
            findViewById(R.id.wel_root).setVisibility(View.GONE);
            scheduleHome();
        }

        findViewById(R.id.wel_view_pager).setOnTouchListener(new View.OnTouchListener() {
            // Pager page seen at ACTION_DOWN, or -1 once the finger has moved too far, which marks
            // the gesture as a swipe rather than a tap.
            int startPosition = -1;
            PointF startPoint = null;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (welcomeConfiguration != null && viewPager != null) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startPosition = viewPager.getCurrentItem();
                            startPoint = new PointF(event.getX(), event.getY());
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (startPoint != null) {
                                // Moving more than 100 px on either axis cancels the tap; e.g.
                                // down at (200,300) and a move to (350,300) gives dx 150, so
                                // startPosition becomes -1.
                                if (Math.abs(event.getX() - startPoint.x) > 100 || Math.abs(event.getY() - startPoint.y) > 100) {
                                    startPosition = -1;
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            startPoint = null;
                            // A tap counts only if the page is still the one seen at ACTION_DOWN;
                            // ClickFilter.isFastClick then drops rapid repeats, and only a tap on
                            // the last viewable page ends the guide.
                            if (viewPager.getCurrentItem() == startPosition) {
                                if (ClickFilter.isFastClick()) {
                                    return false;
                                }

                                int lastPage = welcomeConfiguration.lastViewablePageIndex();
                                if (viewPager.getCurrentItem() == lastPage) {
                                    completeWelcomeScreen();
                                }
                            }
                            break;
                    }
                }

                // Returning false leaves the event unconsumed, so the ViewPager still handles
                // swipes.
                return false;
            }
        });

        // Written after the flag was read above, so the next launch skips the guide.
        SpHelper.getInstance(MainActivity.this).putBoolean("_is_first_launch", false);
    }
}
