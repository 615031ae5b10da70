/*
 * Contract for hosts that can show and hide an optional waiting indicator.
 */
package com.normero.mvp.lib.base;

import android.support.annotation.LayoutRes;

public interface BaseView {

    @LayoutRes
    int getDefaultWaitProgress();

    void showWaitProgress();

    void hideWaitProgress();

}
