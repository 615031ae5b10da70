/*
 * Click handler for the title bar's right button that starts MsgActivity from the fragment's
 * context; SettingFragment.initView shows that button and sets its icon.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

import com.normero.chargerbaby.common.msg.MsgActivity;

final class MessageClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private MessageClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new MessageClickListener(fragment);
  }

  @Override public void onClick(View view) {
    MsgActivity.start(fragment.mContext);
  }
}
