/*
 * Vertical, non-reversed linear layout manager; it adds no behaviour to LinearLayoutManager.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class BaseLinearLayoutManager extends LinearLayoutManager {

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }
}
