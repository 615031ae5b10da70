// Stand-in for the welcome-screen library's activity: shows the configured pages in a ViewPager
// (layout welcome_activity, ids wel_root and wel_view_pager); swiping past the last page completes
// the guide when swipeToDismiss is on, and completing closes the screen.
package com.stephentuso.welcome;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.normero.chargerbaby.client.R;

import java.util.List;

/**
 * A guide of swipeable pages, described by the subclass's configuration().
 */
public abstract class WelcomeActivity extends AppCompatActivity {

    protected ViewPager viewPager;

    private WelcomeConfiguration welcomeConfiguration;

    protected abstract WelcomeConfiguration configuration();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        welcomeConfiguration = configuration();
        setContentView(R.layout.welcome_activity);
        viewPager = (ViewPager) findViewById(R.id.wel_view_pager);
        final List<WelcomePage> pages = welcomeConfiguration.pages();
        final int count = pages.size() + (welcomeConfiguration.swipeToDismiss() ? 1 : 0);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page after the last one is empty: reaching it dismisses the guide.
                View view = position < pages.size()
                        ? pages.get(position).createView(WelcomeActivity.this, welcomeConfiguration.defaultBackgroundColorRes())
                        : new View(WelcomeActivity.this);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position > welcomeConfiguration.lastViewablePageIndex()) {
                    completeWelcomeScreen();
                }
            }
        });
    }

    /**
     * Ends the guide: reports success to a caller and closes the screen.
     */
    protected void completeWelcomeScreen() {
        setResult(RESULT_OK);
        finish();
    }
}
