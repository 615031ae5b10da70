/*
 * Click handler for the settings title back button that calls pop on the owning SettingFragment,
 * built through the static factory.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final SettingFragment fragment;

  private BackClickListener(SettingFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SettingFragment fragment) {
    return new BackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.pop();
  }
}
