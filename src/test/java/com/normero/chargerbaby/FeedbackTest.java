/*
 * Exercises the feedback screen. open() logs a customer in through RedPacketsTest.login and waits
 * until the four feedback types are loaded into the grid. One test picks a type, sends text,
 * checks that the backend stored it with that type and the user's id, and checks that the screen
 * then closes. The other sends with empty text, with no type chosen and with blank text, and
 * checks that each is refused, that nothing is stored and that the screen stays open.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.freeback.FreeBackActivity;
import com.normero.mvp.lib.base.listview.TRecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Rule
    public TestServer backend = new TestServer();

    private FreeBackActivity open() {
        RedPacketsTest.login(backend, "13800000001");
        FreeBackActivity feedback = Robolectric.buildActivity(FreeBackActivity.class).setup().get();
        TRecyclerView<?> types = feedback.findViewById(R.id.freeBackTypeList);
        // A test can pick a type by position only once all four types are in the grid.
        waitFor(() -> types.getBeans().size() == 4);
        return feedback;
    }

    private static void send(FreeBackActivity feedback, String text) {
        ((EditText) feedback.findViewById(R.id.freeBackContentEt)).setText(text);
        // Waits before the click, as the merchant tests' click does, so a quick second send is not
        // dropped.
        TestServer.pause();
        feedback.findViewById(R.id.freeBackCommitBtn).performClick();
    }

    @Test
    public void chosenTypeAndTextAreSentAndStoredThenTheScreenCloses() {
        FreeBackActivity feedback = open();
        RecyclerView grid = ((TRecyclerView<?>) feedback.findViewById(R.id.freeBackTypeList)).getXRecyclerView();
        // The types are laid out 3 to a row.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 1 is the type the backend later stores as billing.
        grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.freeBackTypeItem).performClick();
        // Runs the queued work, so the selection is applied before the view is read again.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again, because the row may have been rebound after the click.
        View chosen = grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.freeBackTypeItem);
        assertTrue(chosen.isSelected());

        send(feedback, "充电宝充不进电");
        waitFor(() -> Screens.visibleTexts(feedback.getWindow().getDecorView()).contains("提交反馈内容成功"));
        // Exactly one entry: the chosen type, the text as typed and the logged-in user's id, u1.
        List<JsonObject> stored = backend.server.redPackets.feedback();
        assertEquals(1, stored.size());
        assertEquals("billing", stored.get(0).get("type").getAsString());
        assertEquals("充电宝充不进电", stored.get(0).get("content").getAsString());
        assertEquals("u1", stored.get(0).get("user_id").getAsString());
        // The screen finishes only after the clock has moved on 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutTextOrTypeIsRefusedWithAMessage() {
        FreeBackActivity feedback = open();
        // Empty text is caught first: with no type chosen either, the message still asks for text.
        send(feedback, "");
        waitFor(() -> Screens.visibleTexts(feedback.getWindow().getDecorView()).contains("请输入反馈内容"));
        // With text but no type, the message now asks for a type.
        send(feedback, "没选类型");
        waitFor(() -> Screens.visibleTexts(feedback.getWindow().getDecorView()).contains("请选择反馈类型"));
        RecyclerView grid = ((TRecyclerView<?>) feedback.findViewById(R.id.freeBackTypeList)).getXRecyclerView();
        grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.freeBackTypeItem).performClick();
        // Spaces alone still count as no text, even with a type chosen; this time the refusal is
        // read from the latest toast.
        send(feedback, "   ");
        waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three sends reached the backend, and the screen is still open.
        assertEquals(0, backend.server.redPackets.feedback().size());
        assertFalse(feedback.isFinishing());
    }
}
