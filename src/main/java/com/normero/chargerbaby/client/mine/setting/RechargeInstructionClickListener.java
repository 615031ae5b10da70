/*
 * Opens H5Activity for the recharge-instructions row with the row's current text and the address
 * from setting_recharge_instructions_url_str; only the view and resource differ from the protocol
 * and deposit-note listeners.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

final class RechargeInstructionClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private RechargeInstructionClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new RechargeInstructionClickListener(fragment);
  }

  @Override public void onClick(View view) {
    H5Activity.start(fragment.mContext, fragment.binding.rechargeInstructions.getText().toString(),
        fragment.getString(R.string.setting_recharge_instructions_url_str));
  }
}
