/*
 * Opens the library's top-up, payment, withdraw and photo-picker screens from a bare host activity
 * through their static launch methods. started then rebuilds each screen from the captured Intent,
 * so the screen sees exactly the extras its launcher built. Screens are read as visible texts
 * through Screens.visibleTexts and driven through the top fragment's views. login stores a backend
 * ticket after a pause. Both withdraw tests reach the SMS-code page through
 * enterAccountForSmsCode, which waits for the texted code that the next step reads back. A last
 * test checks the MVP template activity's fragment.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.eventbus.Subscribe;
import com.normero.chargerbaby.business.api.ApiConfig;
import com.normero.chargerbaby.client.wxapi.WXPayEntryActivity;
import com.normero.chargerbaby.mvp.BusinessHomeFragment;
import com.normero.chargerbaby.mvp.MVPActivity;
import com.normero.lib.account.TicketBean;
import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyActivity;
import com.normero.lib.thirdutils.module.withdraw.main.WithdrawActivity;
import com.normero.lib.thirdutils.photo_picker.PhotoPickerUtils;
import com.normero.lib.thirdutils.photo_picker.PhotoTakeActivity;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The library's screens, each opened with the Intent its launch method builds. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    private static final String OWNER = "13900000001";  // runs the institution st1

    @Rule
    public TestServer backend = new TestServer();

    /**
     * A plain activity built for each test instance; every launch starts from it, and started
     * reads its next started Intent.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private void login(String phone) {
        TestServer.pause();  // the launch methods ignore a call within 500 ms of the last one
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(RuntimeEnvironment.getApplication(), ticket);
    }

    /** The activity the last launch asked for, started from its Intent. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Waits because some launches follow a server reply; checking the class before building
        // catches a launch of the wrong screen.
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured Intent, so extras such as the order type and org id reach the
        // new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(Activity a) {
        return Screens.visibleTexts(a.getWindow().getDecorView());
    }

    private static View top(FragmentActivity a) {
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the page on top; an empty list
        // throws.
        return fragments.get(fragments.size() - 1).getView();
    }

    private static void click(View root, String text) {
        // Only touchable views are searched, so plain labels with the same text are skipped; the
        // first match is clicked.
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /** Records the payment and top-up events the screens post. */
    public static final class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(BaseEventModel e) {
            // Stored as the simple class name plus ":true" or ":false" for payment status, so the
            // list can be compared as plain strings.
            seen.add(e.getClass().getSimpleName() + (e instanceof PayStatusEvent ? ":" + ((PayStatusEvent) e).isSuccess() : ""));
        }
    }

    @Test
    public void orgTopUpOrderGoesToPaymentWhereWechatAndAlipayLeaveItUnpaid() {
        login(OWNER);
        RechargeMoneyActivity.launch(host, new ApiConfig(), "st1");
        RechargeMoneyActivity recharge = started(host, RechargeMoneyActivity.class);
        // The amount options appear after loading; the one starting with 50元 is the sign that they
        // are ready.
        TestServer.waitFor(() -> texts(recharge).stream().anyMatch(t -> t.startsWith("50元")));
        TestServer.pause();
        // The full label of the 20元 option is looked up, since the option only has to start with
        // the amount.
        click(top(recharge), texts(recharge).stream().filter(t -> t.startsWith("20元")).findFirst().get());
        top(recharge).findViewById(R.id.immediateRecharge).performClick();

        PayActivity pay = started(recharge, PayActivity.class);
        // Order type 6 and org id st1 are the extras the top-up passed on to payment.
        assertEquals(6, pay.getIntent().getIntExtra("_KEY_ORDER_TYPE", 0));
        assertEquals("st1", pay.getIntent().getStringExtra("_KEY_ORG_ID"));
        assertTrue(texts(pay).containsAll(Arrays.asList("￥20.00", "微信支付", "支付宝支付")));
        assertFalse(pay.findViewById(R.id.mBalanceRB).isShown());  // a top-up is not paid from the balance it fills

        Events events = new Events();
        // Registered only around the two payment attempts, so seen holds just their results.
        EventBus.getInstance().register(events);
        TestServer.pause();
        pay.findViewById(R.id.mAlipayRB).performClick();
        pay.findViewById(R.id.mPayBtn).performClick();
        // The first attempt's outcome is shown as text on the payment screen, which stays open.
        TestServer.waitFor(() -> texts(pay).contains("支付未完成"));
        TestServer.pause();
        pay.findViewById(R.id.mWechatRB).performClick();
        pay.findViewById(R.id.mPayBtn).performClick();
        // The second attempt goes through the entry activity, which is finishing as soon as it is
        // set up.
        WXPayEntryActivity wechat = started(pay, WXPayEntryActivity.class);
        EventBus.getInstance().unregister(events);
        assertTrue(wechat.isFinishing());
        // Both attempts posted a failed PayStatusEvent and the balance stayed at its starting
        // 150.00, so nothing was credited.
        assertEquals(Arrays.asList("PayStatusEvent:false", "PayStatusEvent:false"), events.seen);
        assertFalse(pay.isFinishing());
        assertEquals("150.00", backend.server.account(OWNER, "balance"));
    }

    /** Fills the account page the withdraw button opened and sends it, which texts the owner a code. */
    private void enterAccountForSmsCode(WithdrawActivity withdraw) {
        // Waits until the account page is the top fragment before typing.
        TestServer.waitFor(() -> top(withdraw).findViewById(R.id.mAccount) != null);
        ((EditText) top(withdraw).findViewById(R.id.mAccount)).setText("shop@example.com");
        ((EditText) top(withdraw).findViewById(R.id.mName)).setText("王店长");
        top(withdraw).findViewById(R.id.mCommit).performClick();
        // Committing the account makes the server text a code to the owner, which the caller reads
        // back with lastSms.
        TestServer.waitFor(() -> backend.server.lastSms(OWNER) != null);
    }

    @Test
    public void withdrawTakesAmountAccountAndSmsCodeAndTheRecordListsIt() {
        login(OWNER);
        WithdrawActivity.launch(host, new ApiConfig(), "st1", OWNER);
        WithdrawActivity withdraw = started(host, WithdrawActivity.class);
        // The 150.00 balance and the amount options must all be on screen before an amount is
        // chosen.
        TestServer.waitFor(() -> texts(withdraw).containsAll(Arrays.asList("150.00", "50元", "100元")));
        TestServer.pause();
        click(top(withdraw), "50元");
        top(withdraw).findViewById(R.id.mWithdrawBtn).performClick();
        enterAccountForSmsCode(withdraw);
        // The code page shows the owner's number with a +86 prefix.
        assertTrue(texts(withdraw).contains("+86" + OWNER));
        ((EditText) top(withdraw).findViewById(R.id.m_Code_ET)).setText(backend.server.lastSms(OWNER));
        top(withdraw).findViewById(R.id.m_Next_Btn).performClick();
        TestServer.waitFor(() -> texts(withdraw).contains("提现成功"));
        // 150.00 minus the 50 withdrawn leaves 100.00.
        assertEquals("100.00", backend.server.account(OWNER, "balance"));
        top(withdraw).findViewById(R.id.actionbar_back).performClick();
        assertTrue(withdraw.isFinishing());

        TestServer.pause();
        // The pause above keeps this second launch from being ignored as a repeat of the first.
        WithdrawActivity.launch(host, new ApiConfig(), "st1", OWNER);
        WithdrawActivity again = started(host, WithdrawActivity.class);
        TestServer.waitFor(() -> texts(again).contains("100.00"));
        TestServer.pause();
        top(again).findViewById(R.id.mWithdrawRecordBtn).performClick();
        TestServer.waitFor(() -> texts(again).contains("¥50.00"));
        List<String> record = texts(again);
        assertEquals("提现中", record.get(record.indexOf("¥50.00") + 1));  // newest first, still in progress
    }

    @Test
    public void withdrawRefusesMoreThanTheBalanceAndAWrongSmsCode() {
        login(OWNER);
        WithdrawActivity.launch(host, new ApiConfig(), "st1", OWNER);
        WithdrawActivity withdraw = started(host, WithdrawActivity.class);
        TestServer.waitFor(() -> texts(withdraw).contains("200元"));
        TestServer.pause();
        click(top(withdraw), "200元");
        top(withdraw).findViewById(R.id.mWithdrawBtn).performClick();
        // 200 is more than the 150.00 balance, so the screen says so and stays on the amount page;
        // mAccount is null because the account page never opened.
        TestServer.waitFor(() -> texts(withdraw).contains("余额不足"));
        assertEquals(null, top(withdraw).findViewById(R.id.mAccount));

        TestServer.pause();
        click(top(withdraw), "100元");
        top(withdraw).findViewById(R.id.mWithdrawBtn).performClick();
        enterAccountForSmsCode(withdraw);
        ((EditText) top(withdraw).findViewById(R.id.m_Code_ET)).setText("0000".equals(backend.server.lastSms(OWNER)) ? "1111" : "0000");
        top(withdraw).findViewById(R.id.m_Next_Btn).performClick();
        TestServer.waitFor(() -> texts(withdraw).contains("提现申请请求失败！"));
        // The failed request leaves the balance unchanged.
        assertEquals("150.00", backend.server.account(OWNER, "balance"));
    }

    @Test
    public void takenPhotoComesBackAsThePickerPathAndBackGivesTheEmptyAnswer() throws Exception {
        File photo = File.createTempFile("camera", ".jpg");
        // The capture path property points the picker at this temp file, which is the path the
        // answer must carry.
        System.setProperty("photopicker.capture.path", photo.getPath());
        List<List<String>> answers = new ArrayList<>();
        // Each answer the callback gets is appended, so answers.get(n) is the result of the n-th
        // pick in this test.
        PhotoPickerUtils.getInstance(host).onPhotoPicker(1, true, false, true, null, answers::add);
        PhotoTakeActivity camera = started(host, PhotoTakeActivity.class);
        // Feeds RESULT_OK back for the capture Intent the screen started, as a returning camera
        // would.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(Arrays.asList(photo.getAbsolutePath())), answers);
        assertTrue(camera.isFinishing());

        PhotoPickerUtils.getInstance(host).onPhotoPicker(1, true, false, true, null, answers::add);
        PhotoTakeActivity cancelled = started(host, PhotoTakeActivity.class);
        cancelled.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Pressing back hands null to the callback; that null is the empty answer of the test
        // name.
        assertEquals(null, answers.get(1));
        assertTrue(cancelled.isFinishing());

        // rebuilt while the camera is open: no second camera, and the picture still comes back
        shadowOf(host).clearNextStartedActivities();
        PhotoPickerUtils.getInstance(host).onPhotoPicker(1, true, false, true, null, answers::add);
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Built by hand from the host's launch, so its setup starts the capture Intent exactly
        // once.
        ActivityController<PhotoTakeActivity> rebuilt = Robolectric.buildActivity(PhotoTakeActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Cleared before recreate, so the path in the third answer has to come from what the
        // screen kept across recreation.
        System.clearProperty("photopicker.capture.path");
        // The earlier call took the host's launch; this one is the camera capture the screen
        // started.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(host).getNextStartedActivity().getAction());
        rebuilt.recreate();
        // Recreating the screen must not start a second capture.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        shadowOf(rebuilt.get()).callOnActivityResult(233, Activity.RESULT_OK, null);
        // The third pick's answer is the temp file's path even though the property was already
        // cleared.
        assertEquals(Arrays.asList(photo.getAbsolutePath()), answers.get(2));
    }

    @Test
    public void mvpTemplateActivityShowsItsFragment() {
        MVPActivity mvp = Robolectric.buildActivity(MVPActivity.class).setup().get();
        // Looked up in the client app's R rather than the library R imported above, hence the full
        // name.
        Fragment shown = mvp.getSupportFragmentManager().findFragmentById(com.normero.chargerbaby.client.R.id.fl_container);
        assertTrue(shown instanceof BusinessHomeFragment);
        assertTrue(shown.getView().isShown());
    }
}
