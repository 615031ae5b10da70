// Stand-in for the Fragmentation library (me.yokeyword.fragmentation_swipeback), written from its
// callers: the edge-swipe container. No swipe gesture is rebuilt; it only keeps whether the
// gesture is enabled.
package me.yokeyword.fragmentation_swipeback;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean mEnable = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }
}
