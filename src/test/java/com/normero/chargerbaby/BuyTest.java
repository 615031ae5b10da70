/*
 * Checks the customer's buy flow from start to end. A seeded user is logged in by storing a ticket
 * from the backend and is given a balance that covers the price. BuyActivity is then started with
 * a borrow order built by hand as its extra. Pressing buy goes to the backend; the test waits for
 * that user's borrow status to become 0, then for the pay-success screen the buy screen starts. It
 * builds that screen from the same intent and checks its texts, the 90.00 price among them.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.buy.BuyActivity;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.client.qrcode.borrow.GoodsEnumBean;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.lib.account.TicketBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void buyScreenBuysTheBorrowedGoodsAndShowsTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        TicketBean ticket = new TicketBean();
        ticket.ticket = server.server.ticketFor("13800000003");
        // Storing the ticket logs the app in as this user before the screen is built.
        TicketBean.updateUserBean(app, ticket);
        server.server.setAccount("13800000003", "balance", "100.00");   // enough for the buy, so no arrears
        // the open borrow order of the seeded user
        QrBorrowBean borrow = new QrBorrowBean();
        borrow.id = "bo1";
        borrow.borrow_out_code = "A001";
        GoodsEnumBean good = new GoodsEnumBean();
        good.id = "bgi1";
        good.battery_good_id = "1";
        good.battery_num = "1";
        borrow.borrow_goods = new ArrayList<>(List.of(good));
        // The borrow bean is put in as an extra keyed by its simple class name.
        Intent intent = new Intent(app, BuyActivity.class).putExtra(QrBorrowBean.class.getSimpleName(), borrow);
        Activity buy = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();

        buy.findViewById(R.id.mBuyBtn).performClick();
        TestServer.waitFor(() -> "0".equals(server.server.borrowStatus("13800000003")));
        // A one-slot array, because the lambda can only capture effectively final locals and still
        // has to hand the intent out.
        Intent[] result = new Intent[1];
        TestServer.waitFor(() -> (result[0] = shadowOf(buy).getNextStartedActivity()) != null);
        assertEquals(PaySucActivity.class.getName(), result[0].getComponent().getClassName());
        Activity page = Robolectric.buildActivity(PaySucActivity.class, result[0]).setup().get();
        List<String> texts = Screens.visibleTexts(page.getWindow().getDecorView());
        // The text list is the failure message, so a failed check shows every visible text.
        assertTrue(texts.toString(), texts.containsAll(List.of("购买成功", "充电宝购买 ¥90.00", "-90.00", "购买点：王府井书店")));
    }
}
