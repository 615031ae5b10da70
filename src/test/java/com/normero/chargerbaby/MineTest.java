/*
 * Drives the account centre screen against the test server and holds the helpers that PointsTest
 * reuses. login stores the ticket and a UserInfo built from the server's profile. texts, find and
 * clickText read and click what is visible on a screen, and follow takes the intent the last click
 * started and builds that screen. The tests check the centre's values for a user with and without
 * a deposit, that each row starts its screen, and the version check. They also check that editing
 * the profile and taking a photo change the profile held by the server.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.info.PersonInfoActivity;
import com.normero.chargerbaby.client.mine.address.main.AddressMainActivity;
import com.normero.chargerbaby.client.mine.balance.MineBalanceActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.mine.history.BorrowHistoryActivity;
import com.normero.chargerbaby.client.mine.integral.main.IntegralMainActivity;
import com.normero.chargerbaby.client.mine.invite.InviteFriendActivity;
import com.normero.chargerbaby.client.mine.mian.MineActivity;
import com.normero.chargerbaby.client.mine.setting.SettingActivity;
import com.normero.chargerbaby.common.h5.H5Activity;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.photo_picker.PhotoTakeActivity;

import org.junit.Rule;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** The account centre and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public TestServer backend = new TestServer();

    /** Logged in as the app leaves it: the ticket, and the user the home screen stored. */
    static void login(TestServer backend, String phone) {
        Context app = RuntimeEnvironment.getApplication();
        TicketBean ticket = new TicketBean();
        ticket.ticket = backend.server.ticketFor(phone);
        TicketBean.updateUserBean(app, ticket);
        // Id, name and sex are copied from the server's profile, so the stored user matches what
        // the server will answer.
        UserInfo user = new UserInfo();
        user.user_id = backend.server.profile(phone, "user_id");
        user.user_name = backend.server.profile(phone, "user_name");
        user.sex = backend.server.profile(phone, "sex");
        UserInfo.updateUserBean(app, user);
    }

    static List<String> texts(Activity activity) {
        // Used with waitFor to poll for text that a server answer puts on screen.
        return Screens.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Clicks the shown view with this text (a row, a tag, a dialog button). */
    static void clickText(View view, String text) {
        // find searches depth first, so only the first visible match is clicked. A second view
        // with the same text is never reached.
        View found = find(view, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" shown");
        found.performClick();
    }

    static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree, so text inside a gone layout cannot
        // match.
        if (!view.isShown()) return null;
        // The match is on the whole text, not on a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the screen the last click asked for. */
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the new screen through create, start and resume with that intent, so it gets
        // the extras the click put there.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void accountCentreShowsTheAccountAndEachRowOpensItsScreen() {
        login(backend, "13800000001");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The test waits for the user's 20.00 balance, which arrives from the server, before
        // reading the other values.
        TestServer.waitFor(() -> texts(mine).contains("20.00"));
        List<String> shown = texts(mine);
        assertTrue(shown.toString(), shown.containsAll(List.of("张小明", "信用额 50 >", "11", "当前版本 V1.4.0914.0959")));
        // This user has a deposit, so the layout offering the deposit payment stays gone. The last
        // test checks the reverse for a user without one.
        assertEquals(View.GONE, mine.findViewById(R.id.mUnFinishChargeLayout).getVisibility());
        // Each pair holds a clickable view and what it must start: a screen class, or, for pages
        // shown in H5Activity, the title passed to it.
        Object[][] rows = {
                {R.id.mUserImage, PersonInfoActivity.class}, {R.id.mWalletBalance, MineBalanceActivity.class},
                {R.id.mUserPoint, IntegralMainActivity.class}, {R.id.mBorrowHistory, BorrowHistoryActivity.class},
                {R.id.mAddressbtn, AddressMainActivity.class}, {R.id.mSendFriend, InviteFriendActivity.class},
                {R.id.mUserSetting, SettingActivity.class}, {R.id.mUserGuide, "用户指南"}, {R.id.mBusinessCooperation, "商务合作"}};
        for (Object[] row : rows) {
            TestServer.pause();
            mine.findViewById((Integer) row[0]).performClick();
            // Taking each intent off the queue leaves it empty for the next row's check.
            Intent next = shadowOf(mine).getNextStartedActivity();
            boolean page = row[1] instanceof String;
            assertEquals(page ? H5Activity.class.getName() : ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // All web pages start the same class, so only the title extra tells these rows apart.
            if (page) assertEquals(row[1], next.getStringExtra(H5Activity.EXTRA_TITLE_NAME));
        }
        // the app reads the update URL at its start, before this test's server is up
        UpdateConfig.getConfig().url(backend.server.baseUrl() + "common/appUpdate/update");
        TestServer.pause();
        // This click starts the update check at the URL set just above.
        mine.findViewById(R.id.mVersionInfo).performClick();
        // the answer shows when the "checking" message's time is up
        TestServer.waitFor(() -> {
            // Each poll moves the main looper clock on by one second, so the delayed answer can
            // come through.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return texts(mine).contains("当前是最新版本!");
        });
    }

    @Test
    public void profileSavesNameSexAndAPhotoAsAvatar() throws Exception {
        login(backend, "13800000001");
        // The controller is kept so the centre can be paused and resumed at the end, which makes
        // it show the new name.
        ActivityController<MineActivity> mine = Robolectric.buildActivity(MineActivity.class).setup();
        TestServer.waitFor(() -> texts(mine.get()).contains("20.00"));
        TestServer.pause();
        mine.get().findViewById(R.id.mUserImage).performClick();
        PersonInfoActivity info = follow(mine.get(), PersonInfoActivity.class);
        TextView name = info.findViewById(R.id.mUserName);
        assertEquals("张小明", name.getText().toString());
        // The new name goes into the field and the women option is picked before saving, so the
        // save sends both.
        name.setText("张大明");
        info.findViewById(R.id.mWomenSex).performClick();

        takePhotoAndSave(info);
        // The server's profile, not the screen, is checked, so the save must have reached the
        // server.
        assertEquals("张大明", backend.server.profile("13800000001", "user_name"));
        assertEquals("female", backend.server.profile("13800000001", "sex"));
        String avatar = backend.server.profile("13800000001", "user_img");
        String prefix = backend.server.baseUrl() + "files/";
        // The saved avatar must be a URL under the test server's files path, and the stored file
        // under that name must be non-empty.
        assertTrue(avatar, avatar.startsWith(prefix));
        assertTrue(backend.server.mine.file(avatar.substring(prefix.length())).length > 0);

        // After pausing and resuming, the centre must show the name saved above.
        mine.pause().resume();
        TestServer.waitFor(() -> texts(mine.get()).contains("张大明"));
    }

    @Test
    public void aFailedUploadKeepsTheSavedAvatar() throws Exception {
        login(backend, "13800000001");
        // The avatar the server holds before the attempt.
        String before = backend.server.profile("13800000001", "user_img");
        // With the upload address property cleared, the test expects the server's avatar to stay
        // unchanged.
        System.clearProperty("qiniu.upload.url");
        takePhotoAndSave(Robolectric.buildActivity(PersonInfoActivity.class).setup().get());
        assertEquals(before, backend.server.profile("13800000001", "user_img"));
    }

    /** Takes a picture for the avatar, waits for its upload, saves and waits for the page to close. */
    private static void takePhotoAndSave(PersonInfoActivity info) throws Exception {
        // A 64 by 48 ARGB picture is written as a PNG to a temp file and used as the captured
        // photo.
        File photo = File.createTempFile("camera", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points the photo picker's capture path property at that file.
        System.setProperty("photopicker.capture.path", photo.getPath());
        TestServer.pause();
        info.findViewById(R.id.mUserImage).performClick();
        PhotoTakeActivity camera = follow(info, PhotoTakeActivity.class);
        // The capture intent the picker started for a result is answered with RESULT_OK and no
        // data intent.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        View progress = info.findViewById(R.id.mProgressLayout);
        // Saving only after the progress layout is gone makes sure the upload had finished, as the
        // method's own description requires.
        TestServer.waitFor(() -> progress.getVisibility() == View.GONE);
        TestServer.pause();
        info.findViewById(R.id.mSaveBtn).performClick();
        // the page closes half a second after the server's answer
        TestServer.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so the half-second close delay can
            // pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return info.isFinishing();
        });
    }

    @Test
    public void withoutDepositTheCentreOffersTheDepositPayment() {
        // This user has no deposit yet.
        login(backend, "13800000002");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TestServer.waitFor(() -> texts(mine).contains("李小红"));
        // Without a deposit the layouts swap compared with the first test, and the credit amount
        // reads 0.
        assertEquals(View.GONE, mine.findViewById(R.id.mFinishChargeLayout).getVisibility());
        assertTrue(texts(mine).contains("信用额 0 >"));
        TestServer.pause();
        // The unfinished layout is the entry to the deposit payment.
        mine.findViewById(R.id.mUnFinishChargeLayout).performClick();
        assertEquals(RechargeDepositActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
