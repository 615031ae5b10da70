/*
 * Checks the two ways a session ends: the Settings logout button, and a ticket the server refuses
 * when the message screen loads. Each test first calls loggedInAs, which stores a ticket issued by
 * the test server for a phone number. It then drives a screen and checks that the stored ticket
 * became null and that the login screen was started. During the logout click the test object
 * itself listens on the app's event bus and records each LoginStatusEvent command in loginEvents.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.common.eventbus.Subscribe;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.setting.SettingActivity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.login.LoginStatusEvent;
import com.normero.chargerbaby.common.msg.MsgActivity;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Leaving the account: logout from Settings, and a request the server no longer accepts. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Holds the commands of the LoginStatusEvents seen while this test is registered, in arrival
     * order. It starts empty for every test, because JUnit makes a new instance for each test
     * method.
     */
    private final List<Integer> loginEvents = new ArrayList<>();

    @Subscribe
    public void onLoginStatus(LoginStatusEvent event) {
        loginEvents.add(event.getCommond());
    }

    @Test
    public void logoutClearsTheTicketOpensLoginAndTellsTheApp() {
        loggedInAs("13800000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The test registers only after setup, so only events raised by the click below are
        // recorded.
        EventBus.getInstance().register(this);
        try {
            settings.findViewById(R.id.mExitLoginBtn).performClick();
        } finally {
            // Unregistering in finally keeps this object off the shared bus instance even when the
            // click throws.
            EventBus.getInstance().unregister(this);
        }
        assertNull(TicketBean.getInstance(settings));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A plain logout must not be treated as a kick. Here a missing extra reads as the same
        // false default.
        assertFalse(login.getBooleanExtra("isKicked", false));
        // Exactly one event is expected, and its command is 0.
        assertEquals(List.of(0), loginEvents);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aRefusedTicketIsClearedAndLoginTellsWhy() {
        loggedInAs("13800000001");
        // The stored ticket is replaced with one the test server never issued through ticketFor.
        TicketBean.getInstance(RuntimeEnvironment.getApplication()).ticket = "no-longer-valid";
        // Setting up the message screen makes it load from the server with that ticket.
        Robolectric.buildActivity(MsgActivity.class).setup();
        TestServer.waitFor(() -> TicketBean.getInstance(RuntimeEnvironment.getApplication()) == null);
        // The started screen is read from the application's record, not an activity's, because no
        // screen the test holds starts the login here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // The login screen is built with that same intent, so any extras set when the ticket was
        // cleared reach it.
        Robolectric.buildActivity(LoginActivity.class, intent).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must show the text telling the user the login is no longer valid.
        assertTrue(Screens.visibleTexts(dialog.getWindow().getDecorView()).contains("登录已失效，请重新登录"));
    }

    /**
     * Stores a ticket issued by the test server for this phone as the app's current ticket.
     */
    private void loggedInAs(String phone) {
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
    }
}
