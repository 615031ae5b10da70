// Stand-in for the welcome-screen library's configuration: the pages, their default background and
// whether swiping past the last page completes the guide.
package com.stephentuso.welcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What WelcomeActivity shows.
 */
public class WelcomeConfiguration {
    private final List<WelcomePage> pages;
    private final int defaultBackgroundColorRes;
    private final boolean swipeToDismiss;

    private WelcomeConfiguration(Builder builder) {
        this.pages = Collections.unmodifiableList(new ArrayList<>(builder.pages));
        this.defaultBackgroundColorRes = builder.defaultBackgroundColorRes;
        this.swipeToDismiss = builder.swipeToDismiss;
    }

    /**
     * Index of the last real page; with swipeToDismiss an empty page follows it.
     */
    public int lastViewablePageIndex() {
        return pages.size() - 1;
    }

    List<WelcomePage> pages() {
        return pages;
    }

    int defaultBackgroundColorRes() {
        return defaultBackgroundColorRes;
    }

    boolean swipeToDismiss() {
        return swipeToDismiss;
    }

    /**
     * Collects the pages and options.
     */
    public static class Builder {
        private final List<WelcomePage> pages = new ArrayList<>();
        private int defaultBackgroundColorRes = 0;
        private boolean swipeToDismiss = false;

        public Builder(android.content.Context context) {
        }

        public Builder defaultBackgroundColor(int colorRes) {
            this.defaultBackgroundColorRes = colorRes;
            return this;
        }

        public Builder page(WelcomePage page) {
            pages.add(page);
            return this;
        }

        public Builder swipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        public WelcomeConfiguration build() {
            return new WelcomeConfiguration(this);
        }
    }
}
