/*
 * Checks the message screen against the test server: ordering, paging, the empty view and opening
 * links. open stores a ticket for a phone and builds MsgActivity, whose list then loads from the
 * server. The first test adds 32 messages for one user and expects a first page of 30 with the
 * newest on top. It scrolls to the end to load the rest, then clicks rows to check that only a row
 * with a link starts H5Activity.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.chargerbaby.common.msg.MsgActivity;
import com.normero.chargerbaby.common.msg.NoticeModel;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message list: the user's messages newest first, 30 a page, the empty view, and links. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void listsNewestFirstPagedBy30AndOpensHttpsLinks() {
        // 31 plain messages plus the linked one below make 32 added here, all with an empty link
        // except the last.
        for (int i = 1; i <= 31; i++) {
            backend.server.addMessage("13800000001", "通知" + i, "");
        }
        // This message is added last, so it is the newest and must be row 0, with 通知31 as row 1.
        backend.server.addMessage("13800000001", "活动详情", "https://promo.example/a");
        TRecyclerView<NoticeModel> list = open("13800000001").findViewById(R.id.mRecyclerView);
        TestServer.waitFor(() -> !list.getBeans().isEmpty());
        assertEquals(30, list.getBeans().size());
        assertEquals("活动详情", list.getBeans().get(0).content);
        assertEquals("通知31", list.getBeans().get(1).content);

        RecyclerView rows = list.getXRecyclerView();
        rows.scrollToPosition(29);
        // Idling the main looper lets the jump to row 29 be laid out before the scroll that
        // follows.
        shadowOf(rows.getContext().getMainLooper()).idle();
        rows.smoothScrollBy(0, 10);  // reaching the last row loads the next page
        // 30 rows from the first page plus 5 from the second give 35.
        TestServer.waitFor(() -> list.getBeans().size() == 35);
        assertEquals("欢迎使用共享充电宝", list.getBeans().get(34).content);  // the oldest, from the seed

        // Scrolling back and idling attaches row 0 again, so findViewByPosition can return it.
        rows.scrollToPosition(0);
        shadowOf(rows.getContext().getMainLooper()).idle();
        View first = rows.getLayoutManager().findViewByPosition(0);
        TextView content = first.findViewById(R.id.msg_content_id);
        // A row shows its content and its link on two lines joined by a newline.
        assertEquals("活动详情\nhttps://promo.example/a", content.getText().toString());
        TestServer.pause();
        first.performClick();
        // The started screen is read from the application's record of started screens.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://promo.example/a", page.getStringExtra(H5Activity.EXTRA_URL));
        // Row 1's message was added with an empty link.
        rows.getLayoutManager().findViewByPosition(1).performClick();  // no link: stays
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        MsgActivity msg = open("13800000002");
        // This number has no messages, so the list's empty layout must become shown.
        TestServer.waitFor(() -> msg.findViewById(R.id.emptyLayout).isShown());
        assertTrue(Screens.visibleTexts(msg.getWindow().getDecorView()).contains("暂无消息"));
        assertFalse(((TRecyclerView<?>) msg.findViewById(R.id.mRecyclerView)).getBeans().size() > 0);
    }

    private MsgActivity open(String phone) {
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
        // The screen is built after the ticket is stored, so its first load already carries that
        // user's ticket.
        return Robolectric.buildActivity(MsgActivity.class).setup().get();
    }
}
