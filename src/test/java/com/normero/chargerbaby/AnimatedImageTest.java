/*
 * Checks that two image views decode their own asset, told apart by bitmap width: the scan
 * screen's progress view and a LocationRefreshImageView built directly.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.qrcode.ClientQRCodeActivity;
import com.normero.chargerbaby.common.widget.LocationRefreshImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedImageTest {

    /**
     * Fails with ClassCastException when the view holds anything but a BitmapDrawable, such as no
     * image at all.
     */
    private static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void imagesShowTheirOwnAsset() {
        // the scan screen's progress view (loading.png is 48 px wide, location_refresh.png 40 px)
        Activity scan = Robolectric.buildActivity(ClientQRCodeActivity.class).setup().get();
        // Built with the scan activity as context, the refresh view loads its asset on its own,
        // without the screen's layout.
        assertEquals(48, width(scan.findViewById(R.id.mProgressLayout)));
        assertEquals(40, width(new LocationRefreshImageView(scan)));
    }
}
