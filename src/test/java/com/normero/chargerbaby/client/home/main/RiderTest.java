/*
 * Robolectric tests of the home screen's rider panel, which calls a rider to bring a power bank or
 * to take one back. They also cover the rider list, price raise, cancel reason and rating steps
 * around the panel. Each test sets a position and permissions, opens the panel as a fixture user
 * with riderPanel, then drives its sub-layouts. It checks which layout shows and which fields the
 * server's rider store holds for the user's last order. Rider actions are plain HTTP calls made
 * with a rider's ticket, and the panel learns of them only by polling, so tests advance the shadow
 * clock with tickUntil.
 */
package com.normero.chargerbaby.client.home.main;

import static com.normero.chargerbaby.TestServer.pause;
import static com.normero.chargerbaby.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.normero.chargerbaby.Screens;
import com.normero.chargerbaby.TestServer;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.flasher_list.FlasherListActivity;
import com.normero.chargerbaby.client.home.flasher_raise.FlasherRaiseActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.mine.history.BorrowHistoryActivity;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.databinding.FlasherLayoutBinding;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The rider ("flasher") panel of the home screen, its rider list and raise screens and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RiderTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Set only by riderPanel, and close() destroys it without a null check, so each test has to
     * open the panel before it ends.
     */
    private ActivityController<HomeActivity> screen;

    /** Closes the home screen, so that it stops its timers and hears no events of later tests. */
    @After
    public void close() {
        screen.destroy();
    }

    @Before
    public void reportedLocation() {
        // Runs before each test builds the home screen, giving it a position to report and
        // granting the location, storage and phone permissions it asks for.
        System.setProperty("location.lat", "39.915");
        System.setProperty("location.lng", "116.404");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Opens the home screen as the user and switches to the rider tab (which this build hides). */
    private HomeActivity riderPanel(String phone) {
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        // Logs in the same way as the update tests, by storing a server-issued ticket as the
        // current user.
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        // The panel is switched to only after the presenter holds a location; the two-rider list
        // is then expected to load.
        waitFor(() -> home.mPresenter.getLastLocation() != null);
        // The tab is shown by hand so that the click can reach it.
        home.binding.riderTab.setVisibility(View.VISIBLE);
        home.binding.riderTab.performClick();
        // Two riders come back for this position; the list test checks that a third fixture rider
        // is not among them.
        waitFor(() -> home.riderPanel.flashers.size() == 2);
        return home;
    }

    /**
     * Runs the app's clock a second at a time until the condition holds. Each tick comes a millisecond
     * or two late, as on a phone.
     */
    private static void tickUntil(BooleanSupplier done) {
        // At most 70 ticks of 1001, 1002, 1001, ... ms, about 70 s of app time, which is more than
        // the 60-second wait countdown. Between ticks the main looper is idled up to four times
        // with 20 ms sleeps, so answers from server threads can arrive. The condition is checked
        // before each step, and the final assert fails the test if it never held.
        for (int i = 0; i < 70 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(1001 + i % 2));
            for (int j = 0; j < 4 && !done.getAsBoolean(); j++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The rider 赵闪电 confirms the user's order in his app: the first call accepts it, the second says he is there. */
    private void riderConfirms(String confirm, String phone) throws IOException {
        // Builds share/batteryRiderOrder/ plus the action and the user's last order id.
        URL url = new URL(backend.server.baseUrl() + "share/batteryRiderOrder/" + confirm + "/" + order(phone, "id"));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // The rider's ticket makes the server treat the call as that rider. Any status but 200
        // fails the test.
        c.setRequestProperty("ticket", backend.server.ticketFor("13700000001"));
        assertEquals(200, c.getResponseCode());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The row of the list at the position. */
    private static View row(TRecyclerView<?> list, int position) {
        // Asks the layout manager, which gives null for a row not yet laid out; tests therefore
        // idle the main looper before reading rows.
        return list.getXRecyclerView().getLayoutManager().findViewByPosition(position);
    }

    private String order(String phone, String field) {
        // Reads one field of the user's most recent rider order from the server, as a string.
        return backend.server.riders.lastOrder(phone, field);
    }

    /** Calls a rider to bring a power bank without choosing one, and waits for the wait panel. */
    private static FlasherLayoutBinding callRider(HomeActivity home) {
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        // The call panel shows first; the pause lets the call tap past the double-tap filter.
        waitFor(() -> panel.callBorrowLayout.getRoot().isShown());
        pause();
        panel.callBorrowLayout.callBtn.performClick();
        // The wait panel showing means the order has been placed.
        waitFor(() -> panel.waitLendLayout.getRoot().isShown());
        return panel;
    }

    /** The rider accepts the user's order; polling turns the wait panel into the rider card. */
    private void accepted(FlasherLayoutBinding panel, String phone, String confirm) throws IOException {
        riderConfirms(confirm, phone);
        // The panel hears of the acceptance only on its next poll, so the clock is ticked until
        // the rider card appears.
        tickUntil(() -> panel.orderLayout.getRoot().isShown());
    }

    @Test
    public void callingARiderShowsThePriceLetsOneBePickedAndWaitsWithACountdown() {
        HomeActivity home = riderPanel("13800000001");
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        waitFor(() -> panel.callBorrowLayout.getRoot().isShown());
        // With no rider chosen the panel shows the base price of 5 yuan.
        assertEquals("5", text(panel.callBorrowLayout.priceText));
        assertEquals("元", text(panel.callBorrowLayout.priceUnitText));

        pause();
        panel.callBorrowLayout.chooseFlasherLayout.performClick();
        // The rider list is a started activity; building it from that intent is what lets the
        // chosen row reach the panel.
        Intent intent = shadowOf(home).getNextStartedActivity();
        FlasherListActivity list = Robolectric.buildActivity(FlasherListActivity.class, intent).setup().get();
        TRecyclerView<?> rows = list.findViewById(R.id.flasherListRv);
        List<String> shown = Screens.visibleTexts(list.getWindow().getDecorView());
        // Each rider shows a score and a distance.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("赵闪电", "4.8分", "0.14", "钱飞毛", "4.5分", "2.77")));
        assertFalse(shown.contains("孙远行"));
        // Picking the second row closes the list and puts that rider on the panel with his own
        // price of 8.
        row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals("钱飞毛", text(panel.callBorrowLayout.flasherName));
        assertEquals("8", text(panel.callBorrowLayout.priceText));

        pause();
        panel.callBorrowLayout.callBtn.performClick();
        waitFor(() -> panel.waitLendLayout.getRoot().isShown());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.callBorrowLayout.getRoot().isShown());
        // After one idle the countdown reads 59.
        assertEquals("59", text(panel.waitLendLayout.countdownText));
        // The server order is in state 1 for rider r2 at price 8, and the user's borrow status is
        // now 3.
        assertEquals("1", order("13800000001", "state"));
        assertEquals("r2", order("13800000001", "receiver_id"));
        assertEquals("8", order("13800000001", "price"));
        assertEquals("3", backend.server.borrowStatus("13800000001"));
    }

    @Test
    public void withoutADepositTheCallButtonAsksForOneInstead() {
        // This user has no deposit, so the deposit prompt shows instead of the call panel.
        HomeActivity home = riderPanel("13800000002");
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        waitFor(() -> panel.rechargeInfoLayout.getRoot().isShown());
        assertFalse(panel.callBorrowLayout.getRoot().isShown());
        pause();
        // Its button opens the deposit screen, and no rider order is created.
        panel.rechargeInfoLayout.rechargeDepositButton.performClick();
        assertEquals(RechargeDepositActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, backend.server.riders.orderCount("13800000002"));
    }

    @Test
    public void whileWaitingThePollTurnsToTheRiderCardOnceARiderAccepts() throws IOException {
        HomeActivity home = riderPanel("13800000001");
        FlasherLayoutBinding panel = callRider(home);
        // Reaching 55 shows the countdown runs while waiting, before any acceptance.
        tickUntil(() -> "55".equals(text(panel.waitLendLayout.countdownText)));
        // confirmBorrow moves the order to state 2 with receiver r1. The card then shows that
        // rider's name, score 4.8 and 25 ratings.
        accepted(panel, "13800000001", "confirmBorrow");
        assertFalse(panel.waitLendLayout.getRoot().isShown());
        assertEquals("赵闪电", text(panel.orderLayout.flasherName));
        assertEquals("4.8", text(panel.orderLayout.scoreText));
        assertEquals("25", text(panel.orderLayout.evaluateCountText));
        assertEquals("2", order("13800000001", "state"));
        assertEquals("r1", order("13800000001", "receiver_id"));
    }

    @Test
    public void noAcceptanceInAMinuteOffersARaiseThatResendsTheOrderAndNoRaiseCancelsIt() {
        HomeActivity home = riderPanel("13800000001");
        FlasherLayoutBinding panel = callRider(home);
        // With no acceptance the countdown runs out and the panel starts the raise screen, which
        // is read as the next started activity.
        tickUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertFalse(panel.waitLendLayout.getRoot().isShown());
        FlasherRaiseActivity raise = Robolectric.buildActivity(FlasherRaiseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TRecyclerView<?> prices = raise.findViewById(R.id.raisePriceRecycler);
        // Three amounts are offered; tapping the middle one shows 5 as the raise.
        waitFor(() -> prices.getBeans().size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.visibleTexts(raise.getWindow().getDecorView()).containsAll(Arrays.asList("2元", "5元", "10元")));
        row(prices, 1).findViewById(R.id.priceItemText).performClick();
        assertEquals("5", text(raise.findViewById(R.id.moneyUpText)));
        pause();
        // Raising resends the same order rather than adding one: the count stays 1, the markup of
        // 5 on the base of 5 gives a total of 10, and the state returns to 1.
        raise.findViewById(R.id.priceUpText).performClick();
        assertTrue(raise.isFinishing());
        waitFor(() -> panel.waitLendLayout.getRoot().isShown());
        assertEquals(1, backend.server.riders.orderCount("13800000001"));
        assertEquals("5", order("13800000001", "markup_price"));
        assertEquals("10", order("13800000001", "total_price"));
        assertEquals("1", order("13800000001", "state"));

        // A second timeout offers the raise again.
        tickUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        raise = Robolectric.buildActivity(FlasherRaiseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        pause();
        // Declining it cancels the order (state 9, appraise 100) and sets the borrow status back
        // to 0.
        raise.findViewById(R.id.notPriceUpText).performClick();
        assertTrue(raise.isFinishing());
        waitFor(() -> "9".equals(order("13800000001", "state")));
        assertEquals("100", order("13800000001", "appraise"));
        assertEquals("0", backend.server.borrowStatus("13800000001"));
    }

    @Test
    public void theRiderCardCancelsWithTheReasonChosenInTheDialog() throws IOException {
        HomeActivity home = riderPanel("13800000001");
        FlasherLayoutBinding panel = callRider(home);
        accepted(panel, "13800000001", "confirmBorrow");
        panel.orderLayout.cancelBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TRecyclerView<?> reasons = dialog.findViewById(R.id.selectRv);
        // The dialog's reasons load from the server, so the test waits for both before tapping.
        waitFor(() -> reasons.getBeans().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping two rows leaves only the second selected; its text becomes the order's appraise
        // once cancelled.
        row(reasons, 0).performClick();
        row(reasons, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row(reasons, 0).findViewById(R.id.itemTv).isSelected());
        assertTrue(row(reasons, 1).findViewById(R.id.itemTv).isSelected());
        pause();
        dialog.findViewById(R.id.mCancelBtn).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> "9".equals(order("13800000001", "state")));
        assertEquals("等待太久", order("13800000001", "appraise"));
        // The rider card closes only after the cancel answer arrives.
        waitFor(() -> !panel.orderLayout.getRoot().isShown());
        assertEquals("0", backend.server.borrowStatus("13800000001"));
    }

    @Test
    public void buyingBothGoodsInsteadPaysTheBorrowAndOpensTheResultPage() {
        // A balance of 200.00 covers the 99 purchase.
        backend.server.setAccount("13800000003", "balance", "200.00");
        HomeActivity home = riderPanel("13800000003");
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        waitFor(() -> panel.callReturnLayout.getRoot().isShown());
        panel.callReturnLayout.groupBuyRadio.performClick();
        assertEquals("呼叫闪电侠", text(panel.callReturnLayout.actionBtn));
        // The buy type turns the button into a pay button with a price of 99.
        panel.callReturnLayout.typeBuyRadio.performClick();
        assertEquals("去付款", text(panel.callReturnLayout.actionBtn));
        assertEquals("99", text(panel.callReturnLayout.priceText));
        pause();
        // Paying opens the result page, clears the borrow status and creates no rider order.
        panel.callReturnLayout.actionBtn.performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(PaySucActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(panel.callReturnLayout.getRoot().isShown());
        assertEquals("0", backend.server.borrowStatus("13800000003"));
        assertEquals(0, backend.server.riders.orderCount("13800000003"));
    }

    @Test
    public void anArrivedRiderIsPaidAndRatedWithTheLastTagChosen() throws IOException {
        HomeActivity home = riderPanel("13800000001");
        FlasherLayoutBinding panel = callRider(home);
        accepted(panel, "13800000001", "confirmBorrow");
        // A second confirmBorrow marks the rider as arrived: the panel shows a total of 5.00 and
        // the borrow status becomes 5.
        riderConfirms("confirmBorrow", "13800000001");
        tickUntil(() -> panel.arriveLayout.getRoot().isShown());
        assertFalse(panel.orderLayout.getRoot().isShown());
        assertEquals("已送达", text(panel.arriveLayout.statusText));
        assertEquals("5.00", text(panel.arriveLayout.totalPriceText));
        assertEquals("5", backend.server.borrowStatus("13800000001"));
        assertEquals(17, backend.server.stock("st1", "1"));   // fetched at the nearest station, a borrow like any

        // Paying takes 5.00 from 20.00, leaving 15.00; it sets order state 5 and borrow status 2,
        // after which a return at a station is accepted.
        panel.arriveLayout.payBtn.performClick();
        waitFor(() -> panel.evaluateLayout.getRoot().isShown());
        assertEquals("5", order("13800000001", "state"));
        assertEquals("15.00", backend.server.account("13800000001", "balance"));
        assertEquals("2", backend.server.borrowStatus("13800000001"));
        assertNotNull(backend.server.requestReturn("13800000001"));   // it can be returned at a station
        TRecyclerView<?> tags = panel.evaluateLayout.evaluateRecycler;
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = Screens.visibleTexts(panel.evaluateLayout.getRoot());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("送达及时", "态度很好")));

        pause();
        // Submitting with no tag chosen keeps the rating panel open with a prompt, and the order
        // stays in state 5.
        panel.evaluateLayout.submitBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.evaluateLayout.getRoot().isShown());
        assertTrue(Screens.visibleTexts(home.getWindow().getDecorView()).contains("请选择评价内容!!!"));
        assertEquals("5", order("13800000001", "state"));

        // Setting 4 stars redraws the tag list. After two taps only the second tag stays chosen
        // and is submitted as the content.
        panel.evaluateLayout.ratingBar.setRating(4);
        shadowOf(Looper.getMainLooper()).idle();
        row(tags, 0).findViewById(R.id.labelTv).performClick();
        row(tags, 1).findViewById(R.id.labelTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("沟通一般", text(row(tags, 1).findViewById(R.id.labelTv)));
        pause();
        panel.evaluateLayout.submitBtn.performClick();
        waitFor(() -> "6".equals(order("13800000001", "state")));
        assertEquals("4", order("13800000001", "score"));
        assertEquals("沟通一般", order("13800000001", "content"));
        assertFalse(panel.evaluateLayout.getRoot().isShown());
        // The rider's rating count goes from 25 to 26 while his score stays 4.8.
        assertEquals("26", backend.server.riders.evaluation("r1", "total_num"));
        assertEquals("4.8", backend.server.riders.evaluation("r1", "score"));
    }

    @Test
    public void reopeningTheReturnPanelForgetsTheRiderAndTheGoodsChosenBefore() {
        backend.server.setAccount("13800000003", "balance", "50.00");
        HomeActivity home = riderPanel("13800000003");
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        waitFor(() -> panel.callReturnLayout.getRoot().isShown());
        pause();
        panel.callReturnLayout.chooseFlasherLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        FlasherListActivity list = Robolectric.buildActivity(FlasherListActivity.class, intent).setup().get();
        row(list.findViewById(R.id.flasherListRv), 1).performClick();
        // With the second rider and the group choice the price reads 8.
        panel.callReturnLayout.groupBuyRadio.performClick();
        assertEquals("8", text(panel.callReturnLayout.priceText));

        pause();
        // Reopening the panel resets it to the default group and the price of 5, and the order it
        // then places has no receiver.
        panel.flasherBtn.performClick();
        waitFor(() -> panel.callReturnLayout.groupDefaultRadio.isChecked());
        assertEquals("5", text(panel.callReturnLayout.priceText));
        pause();
        panel.callReturnLayout.actionBtn.performClick();
        waitFor(() -> panel.waitLendLayout.getRoot().isShown());
        assertEquals("5", order("13800000003", "price"));
        assertEquals("", order("13800000003", "receiver_id"));
    }

    @Test
    public void aRiderCalledToTakeTheBankBackIsPaidTheBorrowWithHisFeeAndSkippingRatesFive() throws IOException {
        // A balance of 50.00 is enough for the rent plus the fee.
        backend.server.setAccount("13800000003", "balance", "50.00");
        HomeActivity home = riderPanel("13800000003");
        FlasherLayoutBinding panel = home.riderPanel.binding;
        panel.flasherBtn.performClick();
        waitFor(() -> panel.callReturnLayout.getRoot().isShown());
        assertEquals("5", text(panel.callReturnLayout.priceText));
        assertEquals("呼叫闪电侠", text(panel.callReturnLayout.actionBtn));
        pause();
        panel.callReturnLayout.actionBtn.performClick();
        waitFor(() -> panel.waitLendLayout.getRoot().isShown());
        assertFalse(panel.callReturnLayout.getRoot().isShown());
        // Order type 2 and the borrow's out id tie the order to the open borrow; the borrow status
        // becomes 4.
        assertEquals("2", order("13800000003", "order_type"));
        assertEquals("bo1", order("13800000003", "borrow_out_id"));
        assertEquals("4", backend.server.borrowStatus("13800000003"));
        accepted(panel, "13800000003", "confirmReturn");
        // A second confirmReturn marks the bank as taken back.
        riderConfirms("confirmReturn", "13800000003");
        tickUntil(() -> panel.arriveLayout.getRoot().isShown());
        assertEquals("已归还", text(panel.arriveLayout.statusText));
        // out at st1 for 35 minutes: one hour's rent, 1.00
        assertEquals("6.00", text(panel.arriveLayout.totalPriceText));
        // The detail line shows the two parts of the total.
        assertEquals("，借用费1.00元+服务费5.00元", text(panel.arriveLayout.priceDetailText));

        // Paying takes 6.00 from 50.00, leaving 44.00, and ends the borrow with status 0.
        panel.arriveLayout.payBtn.performClick();
        waitFor(() -> panel.evaluateLayout.getRoot().isShown());
        assertEquals("44.00", backend.server.account("13800000003", "balance"));
        assertEquals("0", backend.server.borrowStatus("13800000003"));
        // Skipping stores a score of 5 with empty content, and the rider's totals still reach 26
        // ratings at 4.8.
        panel.evaluateLayout.skipBtn.performClick();
        waitFor(() -> "6".equals(order("13800000003", "state")));
        assertEquals("5", order("13800000003", "score"));
        assertEquals("", order("13800000003", "content"));
        assertFalse(panel.evaluateLayout.getRoot().isShown());
        assertEquals("26", backend.server.riders.evaluation("r1", "total_num"));
        assertEquals("4.8", backend.server.riders.evaluation("r1", "score"));
        // the finished borrow is in the history, taken back by the rider
        BorrowHistoryActivity history = Robolectric.buildActivity(BorrowHistoryActivity.class).setup().get();
        // The history lists the 1.00 rent and the rider's name.
        waitFor(() -> Screens.visibleTexts(history.getWindow().getDecorView()).containsAll(Arrays.asList("1.00", "赵闪电")));
    }
}
