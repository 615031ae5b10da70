/*
 * Pays the deposit through the Alipay and WeChat paths of the deposit screen. The static testPaid
 * flags on PayTask and WXAPIFactory decide each payment's outcome; the tests switch them on, and
 * @After switches them off again. Each test first pays with its flag off and checks that nothing
 * changed on screen, on the server or in the stored deposit flag. It then pays with the flag on
 * and checks that the screen closes, the server holds 99.00 and the flag is set.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.wxapi.WXPayEntryActivity;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.chargerbaby.common.utils.SpHelper;
import com.normero.lib.account.TicketBean;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying the deposit with the payment stand-ins: unpaid unless the test pays, paid reported to the server. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static final String USER = "13800000002";   // no deposit yet

    @Rule
    public TestServer rule = new TestServer();
    /**
     * Robolectric's application, used for the ticket and for the stored deposit flag.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        TicketBean ticket = new TicketBean();
        ticket.ticket = rule.server.ticketFor(USER);
        TicketBean.updateUserBean(app, ticket);
        RechargeStore.setHasRecharge(app, false);   // the store outlives a test's application
    }

    @After
    public void unpaid() {
        // Both flags are static, so without this reset a paid outcome would carry into the next
        // test.
        PayTask.testPaid = false;
        WXAPIFactory.testPaid = false;
    }

    @Test
    public void depositWithAlipayStaysUnpaidUntilPaidThenIsStoredAndScreenCloses() {
        Activity deposit = depositScreen();
        deposit.findViewById(R.id.immediateRecharge).performClick();
        // With PayTask.testPaid off, the path taken without picking a method reports a cancelled
        // payment.
        TestServer.waitFor(() -> ShadowToast.showedToast("取消支付"));
        assertUnpaid(deposit);

        PayTask.testPaid = true;
        TestServer.pause();
        deposit.findViewById(R.id.immediateRecharge).performClick();
        TestServer.waitFor(deposit::isFinishing);
        assertTrue(ShadowToast.showedToast("充值成功"));
        // The server must hold the 99.00 deposit once the payment has been reported.
        assertEquals("99.00", rule.server.account(USER, "deposit"));
        assertTrue(depositFlag());
    }

    @Test
    public void depositWithWechatCancelledKeepsScreenOpenPaidClosesIt() {
        Activity deposit = depositScreen();
        // WeChat is picked before paying. The first test picks nothing and pays through PayTask.
        deposit.findViewById(R.id.mWechatRB).performClick();
        deposit.findViewById(R.id.immediateRecharge).performClick();
        // The WeChat answer arrives as WXPayEntryActivity started from the deposit screen, and
        // that screen must close itself.
        Activity answer = wechatAnswer(deposit);
        assertTrue(ShadowToast.showedToast("取消支付"));
        assertTrue(answer.isFinishing());
        assertUnpaid(deposit);

        WXAPIFactory.testPaid = true;
        TestServer.pause();
        deposit.findViewById(R.id.immediateRecharge).performClick();
        wechatAnswer(deposit);
        // A paid WeChat answer shows its own success text, different from the one on the Alipay
        // path.
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertTrue(deposit.isFinishing());
        assertEquals("99.00", rule.server.account(USER, "deposit"));
        assertTrue(depositFlag());
    }

    private Activity depositScreen() {
        Activity home = Robolectric.setupActivity(Activity.class);   // stands for the home screen
        TestServer.pause();
        // The screen is started through its static start method from a plain activity, then built
        // from the intent that call started.
        RechargeDepositActivity.start(home);
        Activity deposit = Robolectric.buildActivity(RechargeDepositActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.pause();
        return deposit;
    }

    /** The pay entry screen WeChat opens in the app with its answer. */
    private static Activity wechatAnswer(Activity payer) {
        // peek waits without removing the intent; the get below removes it, so the next answer is
        // found fresh.
        TestServer.waitFor(() -> shadowOf(payer).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(payer).getNextStartedActivity()).setup().get();
    }

    private void assertUnpaid(Activity deposit) {
        assertFalse(deposit.isFinishing());
        // An unpaid user's deposit reads "0" on the server.
        assertEquals("0", rule.server.account(USER, "deposit"));
        assertFalse(depositFlag());
    }

    private boolean depositFlag() {
        // The flag is read straight from SpHelper's has_recharge key rather than through
        // RechargeStore.
        return SpHelper.getInstance(app).getBoolean("has_recharge", false);
    }
}
