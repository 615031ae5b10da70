// Stand-in for the welcome-screen library's basic page: an image with a title and a description.
package com.stephentuso.welcome;

import android.content.Context;
import android.widget.LinearLayout;

public class BasicPage extends WelcomePage {
    private final int drawableRes;
    private final String title;
    private final String description;

    public BasicPage(int drawableRes, String title, String description) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.description = description;
    }

    @Override
    LinearLayout createView(Context context, int defaultBackgroundColorRes) {
        LinearLayout layout = column(context, drawableRes, defaultBackgroundColorRes);
        layout.addView(text(context, title));
        layout.addView(text(context, description));
        return layout;
    }
}
