/*
 * Launches H5Activity with a fixed title and a URL read from string resources. The fragment is
 * kept only so that getString can resolve that URL.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

/**
 * Opens the user guide page, and holds the owning fragment for its lifetime.
 */
final class ViewBackClickListener implements View.OnClickListener{
    private final MineFragment fragment;

    private ViewBackClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MineFragment fragment) {
        return new ViewBackClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The title is fixed text, and only the URL comes from user_client_url_str in resources.
        H5Activity.start(view.getContext(), "用户指南", fragment.getString(R.string.user_client_url_str));
    }
}
