/*
 * Click handler for the invite row in IntegralMakeFragment's settings list. It ignores the row
 * binding and forwards the click to the fragment's onInviteClick.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class InviteClickListener implements ApesSettingItemConfig.ClickListener {
    private final IntegralMakeFragment fragment;

    private InviteClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.ClickListener create(IntegralMakeFragment fragment) {
        return new InviteClickListener(fragment);
    }

    @Override
    public void onClick(SettingItemBinding settingItemBinding) {
        fragment.onInviteClick();
    }
}
