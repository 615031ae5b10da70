/*
 * Builds cluster marker bitmaps for the IClusterIcon interface. The constructor sizes a 50dp
 * square, binds the background drawable to it, and works out the text paint and its anchor once.
 * Each makeIcon call then paints that background and the second argument, centred on the anchor,
 * into a new bitmap.
 */
package com.normero.chargerbaby.client.home.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.normero.chargerbaby.client.R;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.lib.thirdutils.map.api.clusterutil.ui.IClusterIcon;

public class ClusterIconMaker implements IClusterIcon {

    public ClusterIconMaker(Context context)
    {
        this.context = context;

        iconWidth = ScreenUtil.dip2px(50);
        iconHeight = ScreenUtil.dip2px(50);

        background = this.context.getResources().getDrawable(R.drawable.map_cluster_bg);

        bounds = new Rect(0, 0, iconWidth, iconHeight);

        background.setBounds(bounds);

        // Horizontal text anchor at 43/84 of the width, just right of centre; for example, a
        // 168px-wide icon gives 168 * 43 / 84 = 86.0.
        textX = bounds.width() * 43 / 84.0f;

        textPaint.setColor(Color.parseColor("#d6214b"));
        textPaint.setTextSize(ScreenUtil.dip2px(14));

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();


        // Baseline is half the height (integer division) plus half the text size, then adjusted by
        // the font metrics' bottom minus descent.
        textY = iconHeight / 2 + textPaint.getTextSize() / 2 + fontMetrics.bottom - fontMetrics.descent;

    }

    Drawable background;

    Rect bounds;

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    float textX;
    float  textY;

    private final Context context;

    int iconWidth = 0;
    int iconHeight = 0;

    @Override
    public Bitmap makeIcon(String... args) {

        Bitmap bmp = null;

        try
        {
            String poiCount = "";
            // Only args[1] is drawn; with fewer than two args or a null second one, the string
            // stays empty and the icon shows just the background.
            if(args != null && args.length >= 2 && (args[1] != null))
            {
                poiCount = args[1];
            }

            bmp = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);

            // The background bounds were set once in the constructor, so it fills the whole bitmap
            // on every call.
            background.draw(canvas);

            float textWidth = textPaint.measureText(poiCount);
            // Subtracting half the measured width centres the string on textX.
            canvas.drawText(poiCount, textX - textWidth/2, textY, textPaint);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure returns null rather than a partly drawn bitmap.
            bmp = null;
        }

        return  bmp;
    }
}
