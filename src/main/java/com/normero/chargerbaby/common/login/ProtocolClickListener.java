/*
 * Click handler for the bind screen's protocol link. It opens H5Activity with a fixed title and
 * the URL from the me_protocol_url_str string resource, using the fragment's activity as the
 * context. H5Activity.start may drop the launch on a fast repeated click.
 */
package com.normero.chargerbaby.common.login;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

final class ProtocolClickListener implements View.OnClickListener {
  private final BindPhoneFragment fragment;

  private ProtocolClickListener(BindPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(BindPhoneFragment fragment) {
    return new ProtocolClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    H5Activity.start(fragment.getActivity(), "服务协议", fragment.getString(R.string.me_protocol_url_str));
  }
}
