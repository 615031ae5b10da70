/*
 * Opens H5Activity for the deposit-note row, passing the row's text as the first argument and the
 * address from the setting_deposit_note_url_str string resource.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

final class DepositNoteClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private DepositNoteClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new DepositNoteClickListener(fragment);
  }

  @Override public void onClick(View view) {
    // The text is read at click time, so a changed row label carries through.
    H5Activity.start(fragment.mContext, fragment.binding.depositNote.getText().toString(),
        fragment.getString(R.string.setting_deposit_note_url_str));
  }
}
