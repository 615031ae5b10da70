/*
 * Checks that cancelling a dialog made by DialogUtils.showWithPositive closes it and calls the
 * given dismiss listener exactly once.
 */
package com.normero.chargerbaby.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void aCancelReachesTheDismissListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger dismissed = new AtomicInteger();
        DialogUtils.showWithPositive(activity, "提示", "内容", "确定", null, dialog -> dismissed.incrementAndGet(), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.cancel();   // the back key
        // Lets any dismiss work posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // One call, not one for the cancel plus one for the dismiss.
        assertEquals(1, dismissed.get());
    }
}
