// Stand-in for the welcome-screen library's title page: an image with a title.
package com.stephentuso.welcome;

import android.content.Context;
import android.widget.LinearLayout;

public class TitlePage extends WelcomePage {
    private final int drawableRes;
    private final String title;

    public TitlePage(int drawableRes, String title) {
        this.drawableRes = drawableRes;
        this.title = title;
    }

    @Override
    LinearLayout createView(Context context, int defaultBackgroundColorRes) {
        LinearLayout layout = column(context, drawableRes, defaultBackgroundColorRes);
        layout.addView(text(context, title));
        return layout;
    }
}
