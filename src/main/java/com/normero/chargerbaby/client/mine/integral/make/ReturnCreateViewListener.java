/*
 * Called when the return row's view is created. It passes the row binding to
 * IntegralMakeFragment.setupItemView, which sets the row height, the icon size and the
 * description's top margin.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class ReturnCreateViewListener implements ApesSettingItemConfig.CreateViewListener{
    private final IntegralMakeFragment fragment;

    private ReturnCreateViewListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.CreateViewListener create(IntegralMakeFragment fragment) {
        return new ReturnCreateViewListener(fragment);
    }

    @Override
    public void onCreateView(SettingItemBinding settingItemBinding) {
        fragment.setupItemView(settingItemBinding);
    }
}
