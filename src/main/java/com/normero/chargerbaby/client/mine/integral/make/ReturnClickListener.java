/*
 * Click handler for the return row in IntegralMakeFragment's settings list. It ignores the row
 * binding and forwards the click to the fragment's onReturnClick.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class ReturnClickListener implements ApesSettingItemConfig.ClickListener{
    private final IntegralMakeFragment fragment;

    private ReturnClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.ClickListener create(IntegralMakeFragment fragment) {
        return new ReturnClickListener(fragment);
    }

    @Override
    public void onClick(SettingItemBinding settingItemBinding) {
        fragment.onReturnClick();
    }
}
