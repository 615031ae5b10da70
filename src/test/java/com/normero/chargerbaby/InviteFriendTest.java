/*
 * Checks the invite screen in two cases: with no stored user the share button still starts the
 * share screen, and with a stored user the QR image loads and the share Intent carries an invite
 * link. That link is built from the user's id and the URL-encoded name. Login reuses
 * RedPacketsTest.login, and the share targets run as their own activity, built from the captured
 * Intent.
 */
package com.normero.chargerbaby;

import static com.normero.chargerbaby.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.invite.InviteFriendActivity;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.module.share.ShareDialog;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void withoutAStoredUserTheShareStillOpensItsTargets() {
        // Only a ticket is stored here and no UserInfo is written, which is the case the test name
        // describes.
        RedPacketsTest.login(backend, "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        invite.findViewById(R.id.actionbar_sure).performClick();
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void showsTheQrOfTheInviteLinkAndSharesItThroughTheChosenTarget() {
        RedPacketsTest.login(backend, "13800000001");
        UserInfo user = new UserInfo();
        user.user_id = "u1";
        user.user_name = "张小明";
        UserInfo.updateUserBean(RuntimeEnvironment.getApplication(), user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ImageView qr = invite.findViewById(R.id.mineInviteImg);
        // the placeholder logo is a BitmapDrawable; the loaded QR fades in over it
        waitFor(() -> qr.getDrawable() instanceof TransitionDrawable);

        invite.findViewById(R.id.actionbar_sure).performClick();
        Intent share = shadowOf(invite).getNextStartedActivity();
        // The expected link is the server's base URL, then the register page, then the user id as
        // invitor and the name passed through Uri.encode, so the non-ASCII name arrives
        // percent-encoded.
        String link = backend.server.baseUrl() + "register.html?invitor=u1&name=" + Uri.encode("张小明");
        assertEquals(link, share.getStringExtra("shareUrl"));
        assertTrue(share.getStringExtra("shareContent").contains("张小明"));
        // The share screen is built from the Intent the invite screen produced, so it sees the
        // same url and content extras.
        ShareDialog targets = Robolectric.buildActivity(ShareDialog.class, share).setup().get();
        targets.findViewById(R.id.qq_share).performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // One more second of main-looper time must pass after the success toast before the share
        // screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(targets.isFinishing());
    }
}
