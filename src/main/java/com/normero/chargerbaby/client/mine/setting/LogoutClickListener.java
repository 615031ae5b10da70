/*
 * Click handler for the exit-login button that only delegates to SettingFragment.logout, where the
 * sign-out steps live.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private LogoutClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new LogoutClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.logout();
  }
}
