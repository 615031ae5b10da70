/*
 * Runs BarcodeActivity end to end under Robolectric. Each test points CallbackHolder.listener at a
 * list, starts the bridge activity and checks that it launched CaptureActivity for a result. It
 * then runs that scanner with the same intent and hands the scanner's result code and intent back
 * to the bridge by hand. The test sets the text it expects from the scanner in the scan.text
 * system property.
 */
package com.normero.chargerbaby.common.utils.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** In this package because nothing in the app can set CallbackHolder.listener (package-private, no setter). */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    /**
     * Collects every string the listener receives; JUnit makes a new instance, and so a new list,
     * for each test.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void forget() {
        // The listener is static, so a later test could otherwise deliver into this test's list.
        CallbackHolder.listener = null;
        System.clearProperty("scan.text");
    }

    /** Opens the bridge, runs the scanner it starts and hands the scanner's answer back. */
    private Activity scan(boolean cancel) {
        CallbackHolder.listener = results::add;
        Activity bridge = Robolectric.buildActivity(BarcodeActivity.class).setup().get();
        // Null here would mean the bridge started no activity for a result during setup.
        ShadowActivity.IntentForResult request = shadowOf(bridge).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup();
        if (cancel) {
            // Pressing back before any result is what the cancel case tests.
            scanner.get().onBackPressed();
        }
        // Runs work posted to the main looper, so the scanner has finished before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.get().isFinishing());
        ShadowActivity done = shadowOf(scanner.get());
        // Robolectric does not route results between activities, so the scanner's code and intent
        // are passed to the bridge explicitly.
        shadowOf(bridge).receiveResult(request.intent, done.getResultCode(), done.getResultIntent());
        return bridge;
    }

    @Test
    public void scannedTextReachesTheListener() {
        System.setProperty("scan.text", "borrow-A001");
        Activity bridge = scan(false);
        assertEquals(List.of("borrow-A001"), results);
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void cancelledScanHandsNothing() {
        Activity bridge = scan(true);
        assertTrue(results.isEmpty());
        assertTrue(bridge.isFinishing());
    }
}
