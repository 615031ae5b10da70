/*
 * Listener for the version row. It drops clicks that ClickFilter reports as fast, shows a checking
 * message, then starts MineFragment.checkUpdate, which reports back only when no update is found.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.common.utils.ClickFilter;

final class MineUpdateClickListener implements View.OnClickListener{
    private final MineFragment fragment;

    private MineUpdateClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MineFragment fragment) {
        return new MineUpdateClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) return;
        fragment.showMessage("正在检查更新中,请稍候...");
        this.fragment.checkUpdate();
    }
}
