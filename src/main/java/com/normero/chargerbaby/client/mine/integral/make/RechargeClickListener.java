/*
 * Click handler for the recharge row in IntegralMakeFragment's settings list. It ignores the row
 * binding and forwards the click to the fragment's onRechargeClick.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class RechargeClickListener implements ApesSettingItemConfig.ClickListener{
    private final IntegralMakeFragment fragment;

    private RechargeClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.ClickListener create(IntegralMakeFragment fragment) {
        return new RechargeClickListener(fragment);
    }

    @Override
    public void onClick(SettingItemBinding settingItemBinding) {
        fragment.onRechargeClick();
    }
}
