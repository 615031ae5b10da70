/*
 * Exercises the red-packet lottery: drawing, the award history, and earning a draw by sharing a
 * paid order. A user is logged in by storing the ticket the backend issues for a phone. Assertions
 * read the backend's own records (draws left, awards, account balance) as well as the screens.
 * Because screens answer asynchronously, each step waits with waitFor, and TestServer.pause
 * separates clicks so the app's one-second double-click filter lets them through. Dialogs and
 * toasts are found through Robolectric's latest-dialog and latest-toast shadows, so every check
 * depends on which dialog opened last.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.client.red_packets.history.RedPacketsHostoryActivity;
import com.normero.chargerbaby.client.red_packets.main.RedPacketsMainActivity;
import com.normero.lib.account.TicketBean;
import com.normero.lib.thirdutils.module.share.ShareDialog;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedPacketsTest {

    @Rule
    public TestServer backend = new TestServer();

    static void login(TestServer backend, String phone) {
        TicketBean ticket = new TicketBean();
        // The ticket comes from the backend for this phone, so the app's later calls are answered
        // as that user.
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
    }

    @Test
    public void eachDrawShowsTheAwardAndCountsDownUntilNoneAreLeft() {
        login(backend, "13800000001");
        RedPacketsMainActivity lottery = Robolectric.buildActivity(RedPacketsMainActivity.class).setup().get();
        TextView left = lottery.findViewById(R.id.mTimeNumTV);
        // The user starts with two draws, and the loop spends both, expecting the counter to read
        // 1 and then 0.
        waitFor(() -> "2".equals(left.getText().toString()));
        for (String expected : new String[]{"1", "0"}) {
            lottery.findViewById(R.id.mOpenBtn).performClick();
            // A draw counts as done only when an award dialog is showing and the counter has
            // dropped to the expected value.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && expected.equals(left.getText().toString()));
            Dialog award = ShadowDialog.getLatestDialog();
            assertTrue(award.findViewById(R.id.mTitleTV) != null);
            // Closing each award dialog keeps the next round's isShowing check from matching the
            // previous dialog.
            award.findViewById(R.id.mCloseBtn).performClick();
        }
        assertEquals(0, backend.server.redPackets.drawsLeft("u1"));
        List<JsonObject> awards = backend.server.redPackets.awards("u1");
        // The expected balance is rebuilt from the two newest awards. It starts at 20.00 and each
        // award whose award_type is not F adds 1.88: one such award gives 21.88, two give 23.76,
        // none leaves 20.00.
        BigDecimal balance = new BigDecimal("20.00");
        for (JsonObject award : awards.subList(awards.size() - 2, awards.size())) {
            JsonObject prize = award.getAsJsonObject("task_award_response");
            if (!"F".equals(prize.get("award_type").getAsString())) {
                balance = balance.add(new BigDecimal("1.88"));
            }
        }
        // The values are compared as plain strings, so the two-decimal scale of 20.00 and 1.88
        // must match the backend's formatting.
        assertEquals(balance.toPlainString(), backend.server.account("13800000001", "balance"));

        lottery.findViewById(R.id.mOpenBtn).performClick();
        waitFor(() -> "您的抽奖次数已用完！".equals(ShadowToast.getTextOfLatestToast()));
        // A refused draw adds no award. 13 in total after two draws means the user had 11 before
        // this test drew.
        assertEquals(13, backend.server.redPackets.awards("u1").size());
    }

    @Test
    public void historyPagesTheAwardsAndACodeAwardCopiesItsCode() {
        login(backend, "13800000001");
        RedPacketsHostoryActivity history = Robolectric.buildActivity(RedPacketsHostoryActivity.class).setup().get();
        TRecyclerView<?> list = history.findViewById(R.id.mHistoryList);
        // The first page holds ten awards. In the backend's order, row 0 is a code award and row 1
        // a cash award.
        waitFor(() -> list.getBeans().size() == 10);
        RecyclerView rows = list.getXRecyclerView();
        View code = rows.getLayoutManager().findViewByPosition(0);
        View cash = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("兑换码：CB8K2Q7M", ((TextView) code.findViewById(R.id.mTipTV)).getText().toString());
        assertEquals("红包已存入您的余额", ((TextView) cash.findViewById(R.id.mTipTV)).getText().toString());
        assertEquals("1.88元", ((TextView) cash.findViewById(R.id.mContentTV)).getText().toString());
        // Cash rows hide the exchange button; only the code row keeps it.
        assertEquals(View.GONE, cash.findViewById(R.id.mExchangeBtn).getVisibility());
        TextView exchange = code.findViewById(R.id.mExchangeBtn);
        assertEquals("立即兑换", exchange.getText().toString());
        exchange.performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the bare code is copied, without the label prefix shown in the row.
        assertEquals("CB8K2Q7M", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Scrolling to the last row is what asks for the next page here. The 3 seconds of looper
        // time let the smooth scroll finish, and the next page brings the total to 11.
        rows.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> list.getBeans().size() == 11);
    }

    /** Opens the share targets the page started and picks one; the stand-in reports the share done. */
    private static void share(PaySucActivity page, int target) {
        // getNextStartedActivity removes the intent it returns, so each call reads the share
        // screen started since the previous call.
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
        // The share screen is built from that same intent, so it gets whatever extras the page
        // passed.
        Robolectric.buildActivity(ShareDialog.class, share).setup().get().findViewById(target).performClick();
    }

    @Test
    public void sharingAnOrderFromTheResultPageGrantsADrawAndTheGuideOpensTheLottery() {
        login(backend, "13800000001");
        DeviceOrderBean order = new DeviceOrderBean();
        order.borrow_out_id = "bo9";
        order.total_money = "90.00";
        BorrowGoodsBean goods = new BorrowGoodsBean();
        goods.battery_name = "苹果接口";
        goods.end_money = "90.00";
        order.borrow_goods = new ArrayList<>(List.of(goods));
        // The order travels under the giveBackBean extra, which is the key the result page reads.
        PaySucActivity page = Robolectric.buildActivity(PaySucActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaySucActivity.class).putExtra("giveBackBean", order)).setup().get();
        // Opening the result page shows a dialog, and clicking its image starts the share flow.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestServer.pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.mContentIV).performClick();

        share(page, R.id.wechat_share);
        // The guide dialog is recognised by its award button and appears once the share is
        // reported done.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mAwardBtn) != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        // Three draws: the two every user starts with, plus the one granted for order bo9.
        assertEquals(3, backend.server.redPackets.drawsLeft("u1"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.mActivityIV).getVisibility());

        // the same order shared again (from the banner) grants nothing more
        TestServer.pause();
        page.findViewById(R.id.mActivityIV).performClick();
        share(page, R.id.qq_zone);
        // A second share of bo9 is refused with this toast.
        waitFor(() -> "该订单已领取过抽奖机会".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.server.redPackets.drawsLeft("u1"));
        // No new dialog opened, so the guide is still the latest.
        assertSame(guide, ShadowDialog.getLatestDialog());

        TestServer.pause();
        guide.findViewById(R.id.mAwardBtn).performClick();
        // The guide's award button starts the lottery from the result page.
        assertEquals(RedPacketsMainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
