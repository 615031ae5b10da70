/*
 * Back button listener for the personal center. It pops the MineFragment, but skips the pop when
 * ClickFilter reports a fast click.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class MineBackClickListener implements View.OnClickListener{
    private final MineFragment fragment;

    private MineBackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MineFragment fragment) {
        return new MineBackClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) return;
        this.fragment.pop();
    }
}
