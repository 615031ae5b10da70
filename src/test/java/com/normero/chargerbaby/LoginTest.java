/*
 * Exercises LoginActivity's password login, registration by SMS code, and code login followed by a
 * password reset, against the TestServer backend. Each test starts logged out, builds the activity
 * itself and drives it through passwordLogin, typeAndClick and setPassword. These helpers find
 * fields in the activity or in the top fragment and idle the main looper after each click, so
 * messages are on screen before shows looks for them. Success is read from the stored ticket, the
 * server's records and the next started activity.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.main.HomeActivity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.lib.account.TicketBean;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Password login, register / code login with a new password, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Set by each test before the helpers run; top, typeAndClick and shows all read it.
     */
    private LoginActivity login;

    @Before
    public void loggedOut() {
        // the ticket is cached in a static field, which outlives each test's application
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void passwordLoginChecksInputShowsServerMessageAndOpensHome() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A ten-digit phone fails the local check before any request is sent.
        passwordLogin("1380000000", "123456");
        assertTrue(shows(login.getString(R.string.lib_login_phone_error)));
        // Five characters is too short for the password rule, so the password hint is shown.
        passwordLogin("13800000001", "12345");
        assertTrue(shows(login.getString(R.string.lib_login_password_into_tip_str)));
        // Well-formed but wrong: the server's message comes back as a toast, no ticket is stored
        // and login stays open.
        passwordLogin("13800000001", "wrong1");
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(TicketBean.getInstance(login));
        assertFalse(login.isFinishing());

        passwordLogin("13800000001", "123456");
        TestServer.waitFor(login::isFinishing);
        // On success the server's ticket for that phone is stored, login finishes and home is
        // started.
        assertEquals(backend.server.ticketOf("13800000001"), TicketBean.getInstance(login).ticket);
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    @Test
    public void newUserRegistersByCodeSetsPasswordAndLogsInWithIt() {
        String phone = "13700000009";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register_id).performClick();
        // Idling lets the fragment transaction commit before shows reads the screen.
        shadowOf(login.getMainLooper()).idle();
        assertTrue(shows("请使用手机号码注册"));
        typeAndClick(R.id.send_sms_mobile_id, phone, R.id.sms_login_next_id);
        TestServer.waitFor(() -> backend.server.lastSms(phone) != null);
        String code = backend.server.lastSms(phone);
        // Enters whichever code differs from the texted one, so the check always fails and no user
        // is created.
        typeAndClick(R.id.m_Code_ET, code.equals("0000") ? "1111" : "0000", R.id.m_Next_Btn);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.server.hasUser(phone));

        typeAndClick(R.id.m_Code_ET, code, R.id.m_Next_Btn);
        TestServer.waitFor(() -> top().findViewById(R.id.m_PasswordET) != null);
        // The right code already logs the user in, before any password is set.
        assertEquals(backend.server.ticketOf(phone), TicketBean.getInstance(login).ticket);
        assertFalse(top().findViewById(R.id.title_right_arrow).isShown());  // a new user can't skip
        setPassword("abc123", "abc123");
        TestServer.waitFor(login::isFinishing);
        assertEquals("abc123", backend.server.passwordOf(phone));
        assertEquals(HomeActivity.class.getName(), nextStarted());

        // The ticket is cleared and a new login screen is built, to show the new password works by
        // itself.
        TicketBean.updateUserBean(login, null);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        passwordLogin(phone, "abc123");
        TestServer.waitFor(login::isFinishing);
        assertEquals(backend.server.ticketOf(phone), TicketBean.getInstance(login).ticket);
    }

    @Test
    public void forgottenPasswordIsReplacedAfterCodeLogin() {
        String phone = "13800000002";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_id)).setText(phone);
        // The phone typed on the password page carries over, so the code page's next button needs
        // no typing.
        login.findViewById(R.id.login_sms_login_id).performClick();
        shadowOf(login.getMainLooper()).idle();
        assertTrue(shows("使用验证码登录"));
        top().findViewById(R.id.sms_login_next_id).performClick();
        TestServer.waitFor(() -> backend.server.lastSms(phone) != null);
        typeAndClick(R.id.m_Code_ET, backend.server.lastSms(phone), R.id.m_Next_Btn);
        TestServer.waitFor(() -> top().findViewById(R.id.m_PasswordET) != null);
        assertTrue(top().findViewById(R.id.title_right_arrow).isShown());  // a known user may skip

        // A mismatched confirmation and then a five-character password are both refused on screen,
        // and the server keeps the old password.
        setPassword("new1234", "new12345");
        assertTrue(shows("两次输入的密码不一致，请重新输入"));
        setPassword("new12", "new12");
        assertTrue(shows("请输入6~20位数字或字母组成密码"));
        assertEquals("123456", backend.server.passwordOf(phone));
        setPassword("new1234", "new1234");
        TestServer.waitFor(login::isFinishing);
        assertEquals("new1234", backend.server.passwordOf(phone));
    }

    private View top() {
        List<Fragment> fragments = login.getSupportFragmentManager().getFragments();
        // The last fragment in the list is taken as the current page.
        return fragments.get(fragments.size() - 1).getView();
    }

    private void typeAndClick(int field, String text, int button) {
        ((EditText) top().findViewById(field)).setText(text);
        top().findViewById(button).performClick();
        // Idling after the click runs the work it posted, so the next assertion sees the result.
        shadowOf(login.getMainLooper()).idle();
    }

    private void passwordLogin(String phone, String password) {
        ((EditText) login.findViewById(R.id.login_password_id)).setText(password);
        typeAndClick(R.id.login_mobile_id, phone, R.id.login_login_id);
    }

    private void setPassword(String password, String confirm) {
        ((EditText) top().findViewById(R.id.m_PasswordConfirmET)).setText(confirm);
        typeAndClick(R.id.m_PasswordET, password, R.id.m_NextBtn);
    }

    /** True when the text is on screen (the fragment's views or a Snackbar). */
    private boolean shows(String text) {
        return Screens.visibleTexts(login.getWindow().getDecorView()).contains(text);
    }

    private static String nextStarted() {
        // Read from the application's list of started activities, not from the login activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
