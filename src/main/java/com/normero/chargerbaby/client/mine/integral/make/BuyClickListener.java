/*
 * Click handler for the buy row in IntegralMakeFragment's settings list. It ignores the row
 * binding and forwards the click to the fragment's onBuyClick.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class BuyClickListener implements ApesSettingItemConfig.ClickListener {
    private final IntegralMakeFragment fragment;

    private BuyClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.ClickListener create(IntegralMakeFragment fragment) {
        return new BuyClickListener(fragment);
    }

    @Override
    public void onClick(SettingItemBinding settingItemBinding) {
        fragment.onBuyClick();
    }
}
