/*
 * Click handler for the borrow row in IntegralMakeFragment's settings list. It ignores the row
 * binding and forwards the click to the fragment's onBorrowClick.
 */
package com.normero.chargerbaby.client.mine.integral.make;

import com.normero.lib.databinding.SettingItemBinding;
import com.normero.lib.item.ApesSettingItemConfig;

final class BorrowClickListener implements ApesSettingItemConfig.ClickListener{
    private final IntegralMakeFragment fragment;

    private BorrowClickListener(IntegralMakeFragment fragment) {
        this.fragment = fragment;
    }

    public static ApesSettingItemConfig.ClickListener create(IntegralMakeFragment fragment) {
        return new BorrowClickListener(fragment);
    }

    @Override
    public void onClick(SettingItemBinding settingItemBinding) {
        fragment.onBorrowClick();
    }
}
