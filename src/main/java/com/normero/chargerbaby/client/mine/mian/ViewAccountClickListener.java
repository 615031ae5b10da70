/*
 * Launches H5Activity with a fixed title and a URL read from string resources. The fragment is
 * kept only so that getString can resolve that URL.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

/**
 * Opens the business cooperation page, and holds the owning fragment for its lifetime.
 */
final class ViewAccountClickListener implements View.OnClickListener{
    private final MineFragment fragment;

    private ViewAccountClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(MineFragment fragment) {
        return new ViewAccountClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        // The title is fixed text, and only the URL comes from resources, so changing the page
        // means changing me_business_cooperation_url_str.
        H5Activity.start(view.getContext(), "商务合作", fragment.getString(R.string.me_business_cooperation_url_str));
    }
}
