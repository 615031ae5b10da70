/*
 * Checks the borrow history and credit screens against the test backend, with the user chosen by
 * phone number through MineTest.login. Each screen answers asynchronously, so the test runs the
 * main looper with TestServer.waitFor until a known text appears, and only then reads the visible
 * texts with MineTest.texts. For the first number, the history shows ten orders and grows to
 * twelve when the next page is fetched; the second number has no orders and gets the empty text.
 * The credit screen must show the total, the monthly change and a log with the invite entry above
 * the on-time return entry.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.MineTest.login;
import static com.normero.chargerbaby.MineTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.credit.MineCreditActivity;
import com.normero.chargerbaby.client.mine.history.BorrowHistoryActivity;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The borrow history and the credit points log. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void borrowHistoryShowsThePastOrdersPageByPage() {
        login(backend, "13800000001");
        BorrowHistoryActivity history = Robolectric.buildActivity(BorrowHistoryActivity.class).setup().get();
        // Waiting on a text from the second asserted order means both orders are bound before the
        // snapshot below is taken.
        TestServer.waitFor(() -> texts(history).contains("赵骑手"));
        List<String> shown = texts(history);
        // The failure message is the whole text list, so a failing check shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("借用历史", "2.00", "元", "0天1小时15分", "王府井书店", "东单咖啡馆", "充电宝", " ( 还 )")));
        assertTrue(shown.toString(), shown.containsAll(List.of("3.50", "0天2小时10分", "赵骑手", "数据线")));
        TRecyclerView<?> list = history.findViewById(R.id.borrowHistoryList);
        assertEquals(10, list.getBeans().size());
        // the next page, as scrolling to the end asks for it
        list.getXRecyclerView().fetch();
        // The list grows from 10 to 12 beans, so this user's second page holds two orders.
        TestServer.waitFor(() -> list.getBeans().size() == 12);
        // Once rows exist, the empty view stays hidden.
        assertFalse(history.findViewById(R.id.emptyLayout).isShown());
    }

    @Test
    public void borrowHistoryWithoutOrdersShowsTheEmptyView() {
        login(backend, "13800000002");
        BorrowHistoryActivity history = Robolectric.buildActivity(BorrowHistoryActivity.class).setup().get();
        TestServer.waitFor(() -> texts(history).contains("暂无借用记录"));
    }

    @Test
    public void creditDetailShowsTotalMonthlyChangeAndLog() {
        login(backend, "13800000001");
        MineCreditActivity credit = Robolectric.buildActivity(MineCreditActivity.class).setup().get();
        // The summary line and a log entry are awaited together, so the assertions below never
        // read a half-loaded screen.
        TestServer.waitFor(() -> texts(credit).contains("信用积分 +20") && texts(credit).contains("邀请好友"));
        List<String> shown = texts(credit);
        assertTrue(shown.toString(), shown.containsAll(List.of("120", "邀请好友", "+15", "超时归还", "-5", "按时归还", "+10")));
        // indexOf gives -1 for a missing text, but containsAll above already proved both texts are
        // present, so this compares real positions.
        assertTrue(shown.indexOf("邀请好友") < shown.indexOf("按时归还"));
    }
}
