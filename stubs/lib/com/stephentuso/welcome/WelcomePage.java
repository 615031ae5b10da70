// Stand-in for the welcome-screen library's page: one page of the guide, with its background
// colour, that makes its own view.
package com.stephentuso.welcome;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page shown by WelcomeActivity.
 */
public abstract class WelcomePage {
    private int backgroundColorRes = 0;

    public WelcomePage background(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    /**
     * Makes the page's view; the page's own background, else the given default colour resource.
     */
    abstract LinearLayout createView(Context context, int defaultBackgroundColorRes);

    /**
     * A centred column with the page's image, for subclasses to add text to.
     */
    LinearLayout column(Context context, int drawableRes, int defaultBackgroundColorRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int colorRes = backgroundColorRes != 0 ? backgroundColorRes : defaultBackgroundColorRes;
        if (colorRes != 0) {
            layout.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
        ImageView image = new ImageView(context);
        image.setImageResource(drawableRes);
        image.setAdjustViewBounds(true);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }
}
