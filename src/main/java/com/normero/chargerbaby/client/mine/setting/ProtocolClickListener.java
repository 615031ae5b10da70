/*
 * Opens H5Activity for the user-protocol row, passing the row's text read at click time and the
 * address held in the me_protocol_url_str string resource.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

final class ProtocolClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private ProtocolClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new ProtocolClickListener(fragment);
  }

  @Override public void onClick(View view) {
    H5Activity.start(fragment.mContext, fragment.binding.userProtocol.getText().toString(),
        fragment.getString(R.string.me_protocol_url_str));
  }
}
