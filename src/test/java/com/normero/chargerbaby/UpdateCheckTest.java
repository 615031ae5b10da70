/*
 * Robolectric tests of the update check, started both from the version row of the user's and the
 * merchant's own screens and automatically when the home screen opens. Each test builds its
 * activity, waits for the update threads to finish and then drains the main looper. Only after
 * that does it read the snackbar, toast or latest alert dialog. The server rule must be up before
 * the app first reads its update URL, which the lazy application load allows.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.normero.chargerbaby.business.home.BusinessHomeActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.client.mine.mian.MineActivity;
import com.normero.lib.account.TicketBean;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The app reads the update URL when it starts: it starts once the test server is up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateCheckTest {
    /**
     * The rule's server holds tickets and the app version it offers; tests change that version
     * through server.server.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Stores a server-issued ticket as the current user, so the next screens request as that
     * phone; calling it again switches user, as the first test does before opening the merchant
     * screen.
     */
    private void login(String phone) {
        TicketBean ticket = new TicketBean();
        ticket.ticket = server.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
    }

    /** The update checks run on a thread of the update library: waits until they have all answered. */
    private static void waitForChecks() {
        // Polls until no live thread has the name the update checks run under, then idles the main
        // looper so the answers those threads posted are handled.
        TestServer.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("update-check")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionRowsSayTheInstalledVersionIsTheLatest() {
        login("13800000001");
        Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Pausing before each tap lets it past the double-tap filter that the wallet tests' helper
        // mentions.
        TestServer.pause();
        mine.findViewById(R.id.mVersionInfo).performClick();
        waitForChecks();
        // the answer's snackbar replaces the "checking" one once that has gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(mine.getWindow().getDecorView()).contains("当前是最新版本!"));

        login("13900000001");
        Activity merchant = Robolectric.buildActivity(BusinessHomeActivity.class).setup().get();
        TestServer.pause();
        merchant.findViewById(R.id.mVersionInfo).performClick();
        waitForChecks();
        // The merchant screen answers with a toast rather than a snackbar, and because nothing
        // newer is published no offer dialog may appear.
        assertEquals("当前是最新版本!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void homeOffersOnlyANewerVersion() {
        // The first home screen sees only the server's default version, so it must not show an
        // offer.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitForChecks();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Publishing version code 21 makes the next home screen's check find a newer build; the
        // dialog takes its title from the version name and its message from the notes.
        server.server.setAppVersion(21, "1.5.0101.0900", "新增扫码购买");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForChecks();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version 1.5.0101.0900", shadowOf(offer).getTitle().toString());
        assertEquals("新增扫码购买", shadowOf(offer).getMessage().toString());
        // Empties the queue of activities the home screen started itself, so the next one read
        // after the button click is the download.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the home screen opened itself
        }
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        // The download link is the server's base URL with app.apk appended.
        assertEquals(server.server.baseUrl() + "app.apk", download.getDataString());
    }
}
