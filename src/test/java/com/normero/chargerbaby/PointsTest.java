/*
 * Drives the points screens against the test server: the points centre and its goods, goods
 * details, exchanges paid with credit and balance, the order history and detail, the pay screen,
 * the credit amount log and the earn points page. Screens are opened through open or follow, which
 * record each controller in opened so closeScreens can tear them all down after the test. row
 * waits for a text and returns the list row showing it. pointsCentre logs a user in and waits for
 * the goods list. The server's account, points and order records are read directly to check what
 * each action changed.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.MineTest.clickText;
import static com.normero.chargerbaby.MineTest.login;
import static com.normero.chargerbaby.MineTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.integral.detail.IntegralDetailActivity;
import com.normero.chargerbaby.client.mine.integral.exchange.detail.IntegralExchangeDetailActivity;
import com.normero.chargerbaby.client.mine.integral.exchange.history.IntegralExchageHistoryActivity;
import com.normero.chargerbaby.client.mine.integral.exchange.history.IntegralExchageHistoryModule;
import com.normero.chargerbaby.client.mine.integral.exchange.main.IntegralExchageMainActivity;
import com.normero.chargerbaby.client.mine.integral.history.IntegralHistoryActivity;
import com.normero.chargerbaby.client.mine.integral.main.IntegralMainActivity;
import com.normero.chargerbaby.client.mine.integral.make.IntegralMakeActivity;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The points mall: points centre, goods, exchanges and their orders, the credit amount's log. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = "13800000001";   // has exchange orders and a credit amount log
    private static final String BUYER = "13800000003";   // has addresses

    /** The screens a test opened, closed after it so their fragments leave the app's event bus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Screens are destroyed newest first, so each one is torn down before the screen that
        // started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Pause and stop run before destroy, so each screen goes through the same lifecycle
            // steps as a real close.
            opened.get(i).pause().stop().destroy();
        }
    }

    /** Opens a screen from its Intent. */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // The tests pass a null intent for screens opened without extras.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // Every screen is recorded here, including those reached through follow, so closeScreens
        // covers them all.
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen the last action asked for. */
    private <A extends Activity> A follow(Activity from, Class<A> type) {
        // The started intent is consumed, so two follows from one screen need two clicks.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** The shown row of a list that holds this text. */
    private static View row(Activity screen, int list, String text) {
        // Waiting for the text first makes sure the list has its server data before its rows are
        // scanned.
        TestServer.waitFor(() -> texts(screen).contains(text));
        View found = screen.findViewById(list);
        // A TRecyclerView wraps the RecyclerView that holds the rows. Any other list id is cast to
        // a ViewGroup and used as it is.
        ViewGroup rows = found instanceof TRecyclerView ? ((TRecyclerView<?>) found).getXRecyclerView() : (ViewGroup) found;
        // Only attached children are scanned, so a row off screen is not found, and the first
        // child holding the text wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.visibleTexts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        // Reached when the text is on screen but in no row of this list.
        throw new AssertionError("no row " + text);
    }

    /** The points centre of the user, with its goods shown. */
    private IntegralMainActivity pointsCentre(String phone) {
        login(backend, phone);
        IntegralMainActivity main = open(IntegralMainActivity.class, null);
        // 车载充电器 is among the goods, so its appearance means the goods list has loaded.
        TestServer.waitFor(() -> texts(main).contains("车载充电器"));
        TestServer.pause();
        return main;
    }

    @Test
    public void pointsCentreShowsPointsCreditAndGoodsAndConvertsHundreds() {
        IntegralMainActivity main = pointsCentre(PHONE);
        List<String> shown = texts(main);
        // 120 is the server's credit and 50 its credit_value. Each good shows its price, the rest
        // to pay and the credit it consumes, for example ￥68.0 less 50 is 18.00 and ￥30.0 less 30
        // is 0.00.
        assertTrue(shown.toString(), shown.containsAll(List.of("120", "50", "Type-C充电线", "￥30.0", "0.00", "(可消耗30信用额)",
                "迷你充电宝", "￥68.0", "18.00", "(可消耗50信用额)")));

        // Opens the dialog that converts points into credit amount.
        main.findViewById(R.id.mMakeIntegralBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 150 is refused because it is not a multiple of 100, and 200 because it is more than the
        // 120 held. Each toast is checked right after its click.
        for (String[] refused : new String[][]{{"150", "请输入100倍数的兑换值!"}, {"200", "超出了可兑换信用积分值!"}}) {
            ((TextView) dialog.findViewById(R.id.mEdit)).setText(refused[0]);
            TestServer.pause();
            dialog.findViewById(R.id.mNextBtn).performClick();
            assertEquals(refused[1], ShadowToast.getTextOfLatestToast());
        }
        ((TextView) dialog.findViewById(R.id.mEdit)).setText("100");
        TestServer.pause();
        dialog.findViewById(R.id.mNextBtn).performClick();
        // A new dialog and a credit amount of 60 appear once the server accepts: 100 points bring
        // 10 credit, so 50 + 10 = 60.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && texts(main).contains("60"));
        // The new dialog reports the 10 credit gained.
        assertEquals("10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mIntegralValueTV)).getText().toString());
        // The points left are 120 − 100 = 20.
        assertTrue(texts(main).contains("20"));
        assertEquals("20", backend.server.account(PHONE, "credit"));
        assertEquals("60", backend.server.account(PHONE, "credit_value"));
    }

    @Test
    public void goodsDetailShowsTheGoodsImages() {
        IntegralMainActivity main = pointsCentre(PHONE);
        row(main, R.id.mBoutiqueList, "迷你充电宝").performClick();
        IntegralDetailActivity detail = follow(main, IntegralDetailActivity.class);
        assertTrue(texts(detail).contains("迷你充电宝"));
        // Holds one view for each detail image of the good.
        ViewGroup images = detail.findViewById(R.id.mInfoContentLL);
        // 迷你充电宝 has three detail images.
        assertEquals(3, images.getChildCount());
        // an image loaded from the server is fitted to the width
        TestServer.waitFor(() -> ((ImageView) images.getChildAt(2)).getScaleType() == ImageView.ScaleType.FIT_XY);

        TestServer.pause();
        // The centre is still open, so the next good is clicked there.
        row(main, R.id.mBoutiqueList, "车载充电器").performClick();
        IntegralDetailActivity none = follow(main, IntegralDetailActivity.class);
        assertTrue(texts(none).contains("暂无商品详情"));
        // A good without details gets the empty text and no image views.
        assertEquals(0, ((ViewGroup) none.findViewById(R.id.mInfoContentLL)).getChildCount());
    }

    @Test
    public void exchangeWithNothingToPayMakesTheOrderAndOpensTheHistory() {
        // Sets the buyer's credit amount to 50, which is at least the 30 the cable consumes,
        // leaving 0.00 to pay.
        backend.server.setAccount(BUYER, "credit_value", "50");
        IntegralMainActivity main = pointsCentre(BUYER);
        row(main, R.id.mBoutiqueList, "Type-C充电线").findViewById(R.id.mExchangeBtn).performClick();
        IntegralExchageMainActivity exchange = follow(main, IntegralExchageMainActivity.class);
        // The exchange screen shows one of the buyer's addresses once it has loaded.
        TestServer.waitFor(() -> texts(exchange).contains("北京市朝阳区建国路88号"));
        assertTrue(texts(exchange).containsAll(List.of("Type-C充电线", "30", "实付：￥", "0.00")));

        TestServer.pause();
        clickText(exchange.getWindow().getDecorView(), "确认兑换");
        // With nothing to pay, confirming closes the exchange screen and opens the history instead
        // of a pay screen.
        TestServer.waitFor(exchange::isFinishing);
        follow(exchange, IntegralExchageHistoryActivity.class);
        JsonObject order = backend.server.points.orders(BUYER).get(0);
        // A fully covered order goes straight to pending shipment.
        assertEquals("pendingShipment", order.get("order_status").getAsString());
        assertEquals("30", order.get("exchange_point").getAsString());
        assertEquals("北京市朝阳区建国路88号", order.get("receipt_address").getAsString());
        // 50 − 30 = 20 credit amount left.
        assertEquals("20", backend.server.account(BUYER, "credit_value"));
    }

    @Test
    public void exchangeWithAPricePaysTheRestFromTheBalance() {
        backend.server.setAccount(BUYER, "credit_value", "50");
        // A balance of 20.00 covers the 18.00 left after 50 credit comes off the ￥68.0 price.
        backend.server.setAccount(BUYER, "balance", "20.00");
        IntegralMainActivity main = pointsCentre(BUYER);
        row(main, R.id.mBoutiqueList, "迷你充电宝").findViewById(R.id.mExchangeBtn).performClick();
        IntegralExchageMainActivity exchange = follow(main, IntegralExchageMainActivity.class);
        TestServer.waitFor(() -> texts(exchange).contains("北京市朝阳区建国路88号"));
        // Opens the address choice; picking the second address below changes the order's receipt
        // address.
        exchange.findViewById(R.id.mAddressInfoFL).performClick();
        row(exchange, R.id.mAddressList, "上海市浦东新区世纪大道100号").findViewById(R.id.mAddressInfoLL).performClick();
        TestServer.waitFor(() -> texts(exchange).contains("上海市浦东新区世纪大道100号"));
        // 68 − 50 = 18.00 to pay.
        assertTrue(texts(exchange).contains("18.00"));

        TestServer.pause();
        clickText(exchange.getWindow().getDecorView(), "确认兑换");
        // The pay screen starts only after the server answers, so its intent is awaited with peek
        // and not taken.
        TestServer.waitFor(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        PayActivity pay = follow(exchange, PayActivity.class);
        assertEquals(7, pay.getIntent().getIntExtra("_KEY_ORDER_TYPE", 0));
        // The sheet shows the 18.0 due and the 20.00 balance.
        TestServer.waitFor(() -> texts(pay).containsAll(List.of("￥18.0", "￥20.00")));
        TestServer.pause();
        pay.findViewById(com.normero.lib.thirdutils.R.id.mPayBtn).performClick();
        // Paying from the balance must close both the pay screen and the exchange screen.
        TestServer.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.isFinishing());
        follow(exchange, IntegralExchageHistoryActivity.class);
        JsonObject order = backend.server.points.orders(BUYER).get(0);
        assertEquals("pendingShipment", order.get("order_status").getAsString());
        assertEquals("上海市浦东新区世纪大道100号", order.get("receipt_address").getAsString());
        // 20.00 − 18.00 leaves 2.00, and all 50 credit is used.
        assertEquals("2.00", backend.server.account(BUYER, "balance"));
        assertEquals("0", backend.server.account(BUYER, "credit_value"));
    }

    @Test
    @Config(qualifiers = "h800dp")   // all four orders on the screen
    public void historyShowsOrdersByStatusAndCancelsAndDeletesThemOnTheServer() {
        login(backend, PHONE);
        IntegralExchageHistoryActivity history = open(IntegralExchageHistoryActivity.class, null);
        // The unpaid order's row shows its good, price, credit consumed, the rest to pay and a
        // cancel button.
        assertTrue(Screens.visibleTexts(row(history, R.id.mHistoryList, "立即付款"))
                .containsAll(List.of("迷你充电宝", "￥68.00", "(已消耗50信用额)", "￥18.00", "取消订单")));
        // There must be a row for an order pending shipment and one for a shipped order.
        row(history, R.id.mHistoryList, "[待发货]");
        row(history, R.id.mHistoryList, "[已发货]");
        assertTrue(Screens.visibleTexts(row(history, R.id.mHistoryList, "删除订单")).contains("车载充电器"));

        TestServer.pause();
        // Cancels the unpaid order po1 and confirms in the dialog.
        clickText(row(history, R.id.mHistoryList, "立即付款"), "取消订单");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestServer.waitFor(() -> "canceled".equals(backend.server.points.status("po1")));
        // Cancelling returns the order's credit amount: 50 + 50 = 100.
        assertEquals("100", backend.server.account(PHONE, "credit_value"));
        TestServer.waitFor(() -> !texts(history).contains("立即付款"));

        TestServer.pause();
        // Deletes the 车载充电器 order after confirming.
        clickText(row(history, R.id.mHistoryList, "车载充电器"), "删除订单");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        TestServer.waitFor(() -> !texts(history).contains("车载充电器"));
        // The server still holds po1 to po3, so the deleted order was a fourth one, and the
        // cancelled po1 is kept.
        assertEquals(List.of("po1", "po2", "po3"), ids(backend.server.points.orders(PHONE)));
        // no screen confirms a receipt (the buyer's shipped row is a label); the app's own call does
        new IntegralExchageHistoryModule().onCusReceiptBuy("po3").subscribe(done -> { }, failed -> { });
        TestServer.waitFor(() -> "received".equals(backend.server.points.status("po3")));
    }

    private static List<String> ids(List<JsonObject> orders) {
        // Collects the ids in the server's order, so the whole list can be compared at once.
        List<String> ids = new ArrayList<>();
        for (JsonObject o : orders) ids.add(o.get("id").getAsString());
        return ids;
    }

    @Test
    public void orderDetailHasThePayBarAndAShortBalanceOffersTopUp() {
        // 5.00 is less than the 18.00 due.
        backend.server.setAccount(PHONE, "balance", "5.00");
        login(backend, PHONE);
        IntegralExchageHistoryActivity history = open(IntegralExchageHistoryActivity.class, null);
        TestServer.pause();
        // The row's own pay button opens the order detail, not the pay screen.
        clickText(row(history, R.id.mHistoryList, "立即付款"), "立即付款");
        IntegralExchangeDetailActivity detail = follow(history, IntegralExchangeDetailActivity.class);
        TestServer.waitFor(() -> texts(detail).contains("北京市东城区王府井大街1号"));
        // The detail must show the good, the credit consumed, the receiver and the 18.00 to pay.
        assertTrue(texts(detail).containsAll(List.of("迷你充电宝", "(已消耗50信用额)", "张小明", "需付：￥", "18.00", "立即付款")));

        TestServer.pause();
        clickText(detail.getWindow().getDecorView(), "立即付款");
        PayActivity pay = follow(detail, PayActivity.class);
        TestServer.waitFor(() -> texts(pay).contains("￥5.00"));
        pay.findViewById(com.normero.lib.thirdutils.R.id.mPayBtn).performClick();
        // The short balance is caught on the pay screen, which offers a top-up.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("余额不足，是否前往充值？", shadowOf(offer).getMessage().toString());
        TestServer.pause();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(RechargeMoneyActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Nothing was paid, so the order stays pending payment.
        assertEquals("pendingPayment", backend.server.points.status("po1"));
        // back from the top-up, the sheet shows the new balance
        backend.server.setAccount(PHONE, "balance", "30.00");
        // The pay screen is the last one opened; pausing and resuming makes it show the balance
        // again.
        opened.get(opened.size() - 1).pause().resume();
        TestServer.waitFor(() -> texts(pay).contains("￥30.00"));
    }

    @Test
    public void payScreenShowsTheServersRefusalAndUnpaidAlipayAndTheOrderStaysUnpaid() {
        login(backend, PHONE);
        // The detail is opened directly with the order id extra instead of through the history.
        IntegralExchangeDetailActivity detail = open(IntegralExchangeDetailActivity.class, new Intent().putExtra("orderId", "po1"));
        TestServer.waitFor(() -> texts(detail).contains("18.00"));
        TestServer.pause();
        clickText(detail.getWindow().getDecorView(), "立即付款");
        PayActivity pay = follow(detail, PayActivity.class);
        // The pay screen has loaded a balance of 20.00, which is enough for the 18.00 due.
        TestServer.waitFor(() -> texts(pay).contains("￥20.00"));
        // The server's balance is lowered after the screen loaded, so the screen still shows
        // 20.00.
        backend.server.setAccount(PHONE, "balance", "5.00");   // spent elsewhere meanwhile
        pay.findViewById(com.normero.lib.thirdutils.R.id.mPayBtn).performClick();
        // The server's refusal of the payment must show as this toast.
        TestServer.waitFor(() -> ShadowToast.showedToast("余额不足，请先充值"));

        // With Alipay chosen the payment stays unfinished: the screen stays open and neither the
        // order nor the balance changes.
        pay.findViewById(com.normero.lib.thirdutils.R.id.mAlipayRB).performClick();
        pay.findViewById(com.normero.lib.thirdutils.R.id.mPayBtn).performClick();
        TestServer.waitFor(() -> texts(pay).contains("支付未完成"));
        assertFalse(pay.isFinishing());
        assertEquals("pendingPayment", backend.server.points.status("po1"));
        assertEquals("5.00", backend.server.account(PHONE, "balance"));
    }

    @Test
    public void creditAmountLogShowsItsChangesPageByPage() {
        login(backend, PHONE);
        IntegralHistoryActivity log = open(IntegralHistoryActivity.class, null);
        // The first page has loaded, with 兑换商品 among its rows.
        TestServer.waitFor(() -> texts(log).contains("兑换商品"));
        // Spent credit shows with a minus and earned credit with a plus.
        assertTrue(texts(log).containsAll(List.of("信用额记录", "兑换商品", "-50.0", "活动奖励", "+50.0")));
        TRecyclerView<?> list = log.findViewById(R.id.mHistoryList);
        // The first page holds 10 rows.
        assertEquals(10, list.getBeans().size());
        // Asks the list for its next page; two more rows bring the total to 12.
        list.getXRecyclerView().fetch();
        TestServer.waitFor(() -> list.getBeans().size() == 12);
    }

    @Test
    public void earnPointsPageOpensWithItsRows() {
        // Opened without a login and checked right after setup, without waiting for the server.
        IntegralMakeActivity make = open(IntegralMakeActivity.class, null);
        assertTrue(texts(make).containsAll(List.of("赚积分", "借用充电宝", "每借1次获得5积分", "归还充电宝", "每归还1次获得20积分")));
        // five rows with a divider between each two
        assertEquals(9, ((RecyclerView) make.findViewById(R.id.mSettingItemRV)).getAdapter().getItemCount());
    }
}
