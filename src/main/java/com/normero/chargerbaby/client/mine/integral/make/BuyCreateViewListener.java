/*
 * Called when the buy row's view is created. It hands the row binding to
 * IntegralMakeFragment.setupItemView, so this row gets the same 90dp height, 55dp icon and 13dp
 * margin as the others.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class BuyCreateViewListener implements ApesSettingItemConfig.CreateViewListener{
    private final IntegralMakeFragment fragment;

    private BuyCreateViewListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.CreateViewListener create(IntegralMakeFragment fragment) {
        return new BuyCreateViewListener(fragment);
    }

    @Override
    public void onCreateView(SettingItemBinding settingItemBinding) {
        fragment.setupItemView(settingItemBinding);
    }
}
