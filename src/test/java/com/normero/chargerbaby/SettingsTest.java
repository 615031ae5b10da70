/*
 * Checks the settings screen and the web page it opens. Each settings row must start H5Activity
 * with the row's own label as title and the row's URL string resource as address. TestServer.pause
 * before each click lets the double-click filter pass, and getNextStartedActivity takes the intent
 * that the click started. The second test starts H5Activity directly with a title and a URL, then
 * checks the title bar, the URL the WebView loaded, and that back finishes the page.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.setting.SettingActivity;
import com.normero.chargerbaby.common.h5.H5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowOpensItsPageTitledWithTheRowLabel() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.actionbar_title)).getText().toString());
        // Each pair holds a row's view id and the string resource with the URL that row must open.
        int[][] rows = {
                {R.id.mUserProtocol, R.string.me_protocol_url_str},
                {R.id.mDepositNote, R.string.setting_deposit_note_url_str},
                {R.id.mRechargeInstructions, R.string.setting_recharge_instructions_url_str}};
        for (int[] row : rows) {
            // Without the pause, a second click within a second would be filtered out and no page
            // would start.
            TestServer.pause();
            TextView label = settings.findViewById(row[0]);
            label.performClick();
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            // The expected title is read from the label on screen, so renaming a row in the layout
            // needs no change here.
            assertEquals(label.getText().toString(), page.getStringExtra(H5Activity.EXTRA_TITLE_NAME));
            assertEquals(settings.getString(row[1]), page.getStringExtra(H5Activity.EXTRA_URL));
        }
    }

    @Test
    public void pageShowsItsTitleLoadsItsUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra(H5Activity.EXTRA_TITLE_NAME, "押金说明")
                .putExtra(H5Activity.EXTRA_URL, "http://api.example/h5/deposit_note.html");
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("押金说明", ((TextView) page.findViewById(R.id.actionbar_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // The shadow records the last URL passed to loadUrl.
        assertEquals("http://api.example/h5/deposit_note.html", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.actionbar_back).performClick();
        // isFinishing turns true once finish has been called, so the back button must call it.
        assertTrue(page.isFinishing());
    }
}
