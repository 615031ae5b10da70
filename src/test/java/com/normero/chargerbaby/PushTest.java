/*
 * Drives push messages through the push client's deliver call and checks what the app makes of
 * them. Each delivery must return true and add one feedback receipt, and then the notification
 * posted under id 2 is read back through the shadow notification manager. A JSON object with type,
 * content and title is shown with its own title and text, and is also stored in the preferences
 * under its type and under its type plus _CONTENT. Plain text, with or without braces, is shown
 * with the app's name as title. With HAS_NOTIFY false, a message is still stored, but the last
 * notification is left in place.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.MainActivity;
import com.normero.chargerbaby.common.utils.SpHelper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Because every push reuses id 2, this returns whatever notification was posted last. That is
     * what lets the muted case compare against the previous text. The receipt list is sized before
     * delivery and checked after it, so it must be the live list the client appends to: the new
     * entry sits at the old size and ends with /90001.
     */
    private Notification push(String payload) {
        List<String> receipts = PushManager.getInstance().sentFeedback();
        int sent = receipts.size();
        assertTrue(PushManager.getInstance().deliver(app, payload.getBytes(StandardCharsets.UTF_8)));
        assertEquals(sent + 1, receipts.size());
        assertTrue(receipts.get(sent).endsWith("/90001"));
        return shadowOf(notifications).getNotification(2);
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text null instead of throwing, so a
        // missing title fails as a plain mismatch.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void messagesAreStoredAndShownAsNotificationsThatOpenTheApp() {
        // the home screen registers the app's receiver with the push client
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The type field names both preference keys checked below: the type itself as a flag, and
        // the type plus _CONTENT for the text.
        Notification n = push("{\"type\":\"PUSH_ORDER_BUY\",\"content\":\"您的订单已发货\",\"title\":\"订单提醒\"}");
        assertEquals("订单提醒", text(n, Notification.EXTRA_TITLE));
        assertEquals("您的订单已发货", text(n, Notification.EXTRA_TEXT));
        // The class is read from the intent saved inside the notification's PendingIntent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        SpHelper sp = SpHelper.getInstance(app);
        assertTrue(sp.getBoolean("PUSH_ORDER_BUY", false));
        assertEquals("您的订单已发货", sp.getString("PUSH_ORDER_BUY_CONTENT"));

        n = push("今晚系统维护");
        assertEquals("ChargerBaby", text(n, Notification.EXTRA_TITLE));
        assertEquals("今晚系统维护", text(n, Notification.EXTRA_TEXT));
        // text with braces that is no JSON object is shown as it is too
        n = push("周末活动{满减}开始");
        assertEquals("周末活动{满减}开始", text(n, Notification.EXTRA_TEXT));
        // Pushed again so that the text now shown is known before notifications are switched off.
        n = push("今晚系统维护");

        // notifications off: the message is kept but not shown
        sp.putBoolean("HAS_NOTIFY", false);
        n = push("{\"type\":\"PUSH_COMMON\",\"content\":\"新活动上线\",\"title\":\"活动\"}");
        // The earlier plain-text message is still under id 2, so the muted push replaced nothing.
        assertEquals("今晚系统维护", text(n, Notification.EXTRA_TEXT));
        assertEquals("新活动上线", sp.getString("PUSH_COMMON_CONTENT"));
    }
}
