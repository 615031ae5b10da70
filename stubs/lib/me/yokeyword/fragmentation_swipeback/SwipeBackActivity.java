// Stand-in for the Fragmentation library (me.yokeyword.fragmentation_swipeback), written from its
// callers: a SupportActivity with a swipe-back layout whose gesture can be switched off.
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(this);
        }
        return mSwipeBackLayout;
    }
}
