/*
 * Robolectric tests of the wallet screen and the screens it leads to: top-up, deposit payment and
 * deposit refund with its reason list and confirmation dialog. Each test logs a fixture user in
 * through MineTest and opens the wallet with the wallet helper, which waits for the balance the
 * server holds. It then taps through the screens, following each started activity with
 * MineTest.follow. Results are checked both on screen and in the server's account fields. The
 * testPaid flags on PayTask and WXAPIFactory decide whether a payment reports success, so the
 * tests set them just before paying.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.MineTest.clickText;
import static com.normero.chargerbaby.MineTest.follow;
import static com.normero.chargerbaby.MineTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.MineBalanceActivity;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.balance.remove.reason.RemoveBalanceReasonActivity;
import com.normero.chargerbaby.client.mine.balance.remove.suc.RemoveBalanceSucActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The wallet: balance, deposit and the balance's log; top-up, paying the deposit and its refund. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Fixture users; each test relies on the starting account state noted beside it.
     */
    private static final String PAID = "13800000001";       // balance 20.00, deposit 99.00, nothing borrowed
    private static final String NEW = "13800000002";        // no deposit yet
    private static final String BORROWING = "13800000003";  // deposit paid, a power bank out

    @Rule
    public TestServer backend = new TestServer();
    /**
     * Kept so a test can pause and resume the latest wallet to make it load again; every call to
     * wallet replaces it.
     */
    private ActivityController<MineBalanceActivity> walletController;

    @After
    public void unpaid() {
        // Resets both flags after each test, so one that paid cannot make a later test's payment
        // succeed without asking.
        PayTask.testPaid = false;
        WXAPIFactory.testPaid = false;
    }

    @Test
    public void walletShowsBalanceDepositAndLogAndOpensTopUpOrRefund() {
        MineBalanceActivity wallet = wallet(PAID);
        // Waiting for the oldest log entry makes sure the whole list has arrived before the full
        // check.
        TestServer.waitFor(() -> texts(wallet).contains("-3.00"));
        assertTrue(texts(wallet).toString(), texts(wallet).containsAll(
                List.of("¥", "20.00", "押金 +99.00", "退押金", "余额充值", "+25.00", "借用费用", "-2.00")));
        wallet.findViewById(R.id.immediateRecharge).performClick();
        // Top-up opens at once; for a user with a deposit and nothing borrowed, the refund button
        // opens the reason screen.
        follow(wallet, RechargeMoneyActivity.class);
        TestServer.pause();
        wallet.findViewById(R.id.removeBalance).performClick();
        follow(wallet, RemoveBalanceReasonActivity.class);

        // With a power bank out, the same button shows a message instead and starts no screen.
        MineBalanceActivity borrowing = wallet(BORROWING);
        borrowing.findViewById(R.id.removeBalance).performClick();
        TestServer.waitFor(() -> texts(borrowing).contains("正在借用充电宝中无法退押金，请归还之后重新操作！"));
        assertNull(shadowOf(borrowing).getNextStartedActivity());
    }

    @Test
    public void topUpStaysUnpaidUntilPaidThenRaisesTheBalanceAndLogsIt() {
        MineBalanceActivity wallet = wallet(PAID);
        wallet.findViewById(R.id.immediateRecharge).performClick();
        RechargeMoneyActivity topUp = follow(wallet, RechargeMoneyActivity.class);
        TestServer.waitFor(() -> texts(topUp).contains("50元"));
        // Defaults of the top-up screen: the 10 yuan choice selected, the custom amount field
        // shown and Alipay checked.
        assertTrue(shown(topUp, "10元").isSelected());
        assertFalse(shown(topUp, "20元").isSelected());
        assertTrue(topUp.findViewById(R.id.mRechargeCostomET).isShown());
        assertTrue(((RadioButton) topUp.findViewById(R.id.mAlipayRB)).isChecked());
        // With testPaid still false the payment is cancelled, so the server balance stays at
        // 20.00.
        topUp.findViewById(R.id.immediateRecharge).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("取消支付"));
        assertEquals("20.00", backend.server.account(PAID, "balance"));

        shown(topUp, "20元").performClick();
        // Selection shows only after the list is drawn again, so the test waits rather than
        // asserting at once.
        TestServer.waitFor(() -> shown(topUp, "20元").isSelected());   // the list is drawn again
        PayTask.testPaid = true;
        topUp.findViewById(R.id.immediateRecharge).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("充值成功"));
        // 20.00 plus the 20 yuan choice gives 40.00 once the payment succeeds.
        assertEquals("40.00", backend.server.account(PAID, "balance"));

        ((EditText) topUp.findViewById(R.id.mRechargeCostomET)).setText("15.5");
        // Typing a custom amount clears the preset choice.
        TestServer.waitFor(() -> !shown(topUp, "20元").isSelected());
        topUp.findViewById(R.id.mWechatRB).performClick();
        WXAPIFactory.testPaid = true;
        topUp.findViewById(R.id.immediateRecharge).performClick();
        // The WeChat route reports back through a started activity; building WXPayEntryActivity
        // from that intent delivers the result, and 40.00 plus 15.50 gives 55.50.
        TestServer.waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(topUp).getNextStartedActivity()).setup();
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("55.50", backend.server.account(PAID, "balance"));

        // Pausing and resuming makes the open wallet fetch again. A fresh wallet then lists the
        // log newest first, so the test checks that +15.50 comes before +20.00, which comes before
        // the old -3.00.
        walletController.pause().resume();
        TestServer.waitFor(() -> texts(wallet).contains("55.50"));
        MineBalanceActivity again = wallet(PAID);
        TestServer.waitFor(() -> texts(again).contains("+15.50"));
        List<String> log = texts(again);
        assertTrue(log.toString(), log.indexOf("+15.50") < log.indexOf("+20.00") && log.indexOf("+20.00") < log.indexOf("-3.00"));
    }

    @Test
    public void depositPaidFromTheWalletShowsThereAfterwards() {
        MineBalanceActivity wallet = wallet(NEW);
        // A user with no deposit sees 押金 +0, and the button reads 交押金 and opens the deposit
        // screen, priced at 99, instead of the refund.
        assertTrue(texts(wallet).containsAll(List.of("押金 +0", "交押金")));
        wallet.findViewById(R.id.removeBalance).performClick();
        RechargeDepositActivity deposit = follow(wallet, RechargeDepositActivity.class);
        assertTrue(texts(deposit).containsAll(List.of("押金充值", "99")));
        PayTask.testPaid = true;
        TestServer.pause();
        deposit.findViewById(R.id.immediateRecharge).performClick();
        // The deposit screen finishing marks the payment as done; after a reload the wallet shows
        // the deposit and offers the refund.
        TestServer.waitFor(deposit::isFinishing);

        walletController.pause().resume();
        TestServer.waitFor(() -> texts(wallet).contains("押金 +99.00"));
        assertTrue(texts(wallet).contains("退押金"));
    }

    @Test
    public void aSecondDepositIsRefused() {
        MineTest.login(backend, PAID);
        TestServer.pause();
        // Opened directly for a user who has already paid. The server refuses with a toast, the
        // screen stays open and the deposit stays at 99.00.
        RechargeDepositActivity deposit = Robolectric.buildActivity(RechargeDepositActivity.class).setup().get();
        PayTask.testPaid = true;
        deposit.findViewById(R.id.immediateRecharge).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("押金已缴纳"));
        assertFalse(deposit.isFinishing());
        assertEquals("99.00", backend.server.account(PAID, "deposit"));
    }

    @Test
    public void refundWithAReasonConfirmedInTheDialogZeroesTheDeposit() {
        RemoveBalanceReasonActivity reasons = refundScreen(PAID);
        // The first reason is checked by default; tapping another one moves the choice to it.
        assertTrue(((RadioButton) shown(reasons, "不常使用了")).isChecked());
        shown(reasons, "充电宝不好用").performClick();
        reasons.findViewById(R.id.mRemoveBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the confirmation dialog must send nothing, so the deposit is still 99.00.
        dialog.findViewById(R.id.closeRemoveBalance).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("99.00", backend.server.account(PAID, "deposit"));

        TestServer.pause();
        reasons.findViewById(R.id.mRemoveBtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(dialog.getWindow().getDecorView()).contains("确定要退押金吗？"));
        // Confirming sends the refund with the chosen reason. The server zeroes the deposit and
        // records that reason, and the reason screen finishes into the success page.
        dialog.findViewById(R.id.removeBalanceBtn).performClick();
        TestServer.waitFor(reasons::isFinishing);
        RemoveBalanceSucActivity done = follow(reasons, RemoveBalanceSucActivity.class);
        assertTrue(texts(done).contains("押金退还申请已提交"));
        assertEquals("0", backend.server.account(PAID, "deposit"));
        assertEquals("充电宝不好用", backend.server.refunds.lastReason(PAID));
    }

    @Test
    public void refundIsRefusedWhileABorrowIsOpenAndBalanceInArrearsLeadsToTopUp() {
        RemoveBalanceReasonActivity reasons = refundScreen(PAID);
        // The borrow is opened on the server after the reason screen has loaded, so only the
        // server's answer to the refund can refuse it.
        backend.server.openBorrow(PAID, "st1");   // borrowed meanwhile, on another phone
        reasons.findViewById(R.id.mRemoveBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.removeBalanceBtn).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("您有未完成的借用订单，请归还后再退押金"));
        assertFalse(reasons.isFinishing());
        assertEquals("99.00", backend.server.account(PAID, "deposit"));

        // The deposit-less user gets a paid deposit and a negative balance; the refund tap then
        // shows an arrears dialog instead of the reason screen.
        backend.server.setAccount(NEW, "deposit", "99.00");
        backend.server.setAccount(NEW, "balance", "-3.00");
        MineBalanceActivity wallet = wallet(NEW);
        wallet.findViewById(R.id.removeBalance).performClick();
        Dialog arrears = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(arrears.getWindow().getDecorView()).contains("钱包余额为负,请先充值!"));
        TestServer.pause();
        // The dialog's top-up button leads to the top-up screen.
        clickText(arrears.getWindow().getDecorView(), "前往充值");
        follow(wallet, RechargeMoneyActivity.class);
    }

    /** The wallet of the logged-in user, once his balance shows. */
    private MineBalanceActivity wallet(String phone) {
        MineTest.login(backend, phone);
        walletController = Robolectric.buildActivity(MineBalanceActivity.class).setup();
        MineBalanceActivity wallet = walletController.get();
        // Waits for the exact balance string the server holds for this phone, so the screen shows
        // this user's account and not one from before.
        TestServer.waitFor(() -> texts(wallet).contains(backend.server.account(phone, "balance")));
        TestServer.pause();   // the borrow status is in, and the last test's taps are past the double-tap filter
        return wallet;
    }

    /** The refund screen, opened from the wallet, once its reasons show. */
    private RemoveBalanceReasonActivity refundScreen(String phone) {
        MineBalanceActivity wallet = wallet(phone);
        wallet.findViewById(R.id.removeBalance).performClick();
        RemoveBalanceReasonActivity reasons = follow(wallet, RemoveBalanceReasonActivity.class);
        // The last reason showing means the list has loaded.
        TestServer.waitFor(() -> texts(reasons).contains("其他原因"));
        TestServer.pause();
        return reasons;
    }

    /** The shown view with this text. */
    private static View shown(Activity activity, String text) {
        // Searches from the window's decor view; if the text is missing the test fails with that
        // text instead of a later null error.
        View found = MineTest.find(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no \"" + text + "\" shown");
        return found;
    }
}
