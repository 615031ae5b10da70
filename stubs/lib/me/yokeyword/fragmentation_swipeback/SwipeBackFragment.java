// Stand-in for the Fragmentation library (me.yokeyword.fragmentation_swipeback), written from its
// callers: a SupportFragment whose view could be swiped away. No swipe gesture is rebuilt, so the
// view is used as it is.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean mSwipeBackEnable = true;

    public View attachToSwipeBack(View view) {
        return view;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
    }
}
