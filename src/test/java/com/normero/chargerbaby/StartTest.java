/*
 * Checks the launch screen. On the first launch it shows guide pages and waits for the user; on
 * later launches it hides them and starts HomeActivity about a second in. Whether a launch is the
 * first is kept in the SP_ShareData preferences under _is_first_launch, which the first launch
 * sets to false. homeAfter moves the main looper's clock forward and takes the next started
 * activity, so a delay is pinned by splitting time: nothing after 900 ms, home by 1100 ms.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.MainActivity;
import com.normero.chargerbaby.common.utils.SpHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: guide pages on the first launch, straight on to the map later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** A fresh install: the preferences helper kept from an earlier test is dropped. */
    @Before
    public void freshInstall() throws Exception {
        Field helper = SpHelper.class.getDeclaredField("spHelper");
        helper.setAccessible(true);
        // The field is static, so set takes null as its owner.
        helper.set(null, null);
    }

    private static Intent homeAfter(MainActivity start, long millis) {
        // Runs every delayed task that falls due in this span. Clock time adds up across calls
        // within one test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideAndATapOnTheLastPageGoesHome() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = start.findViewById(R.id.wel_view_pager);
        assertEquals(View.VISIBLE, start.findViewById(R.id.wel_root).getVisibility());
        // Four pages in all: the three guide pages plus the one after the last, which the swipe
        // test below moves to.
        assertEquals(3, pager.getAdapter().getCount() - 1);
        // The flag is already false after this first launch's setup, so a second launch would
        // count as a later one.
        assertFalse(start.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).getBoolean("_is_first_launch", true));
        assertNull("the guide waits for the user", homeAfter(start, 3000));

        TestServer.pause();
        tap(pager);   // a tap on the first page only stays there
        assertNull(homeAfter(start, 1500));
        // Index 2 is the last guide page; a tap there schedules home.
        pager.setCurrentItem(2, false);
        TestServer.pause();
        tap(pager);
        assertNull("home opens a second later", homeAfter(start, 500));
        // Nothing after 500 ms but something by 1100 ms, so home starts between 500 and 1100 ms
        // after the tap.
        assertEquals(HomeActivity.class.getName(), homeAfter(start, 600).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void swipingPastTheLastPageGoesHome() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = start.findViewById(R.id.wel_view_pager);
        // Moving to index 3, the page past the last guide page, starts home within 1100 ms.
        pager.setCurrentItem(3, false);
        assertEquals(HomeActivity.class.getName(), homeAfter(start, 1100).getComponent().getClassName());
    }

    @Test
    public void laterLaunchSkipsTheGuideAndGoesHomeAfterASecond() {
        // This first launch clears the flag, so the launch built next counts as a later one.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, start.findViewById(R.id.wel_root).getVisibility());
        assertNull(homeAfter(start, 900));
        // 900 ms plus 200 ms: home starts after 900 ms but by 1100 ms.
        assertEquals(HomeActivity.class.getName(), homeAfter(start, 200).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart and only 2 pixels apart, a move small enough that the pager
        // reads a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 52, 51, 0));
    }
}
