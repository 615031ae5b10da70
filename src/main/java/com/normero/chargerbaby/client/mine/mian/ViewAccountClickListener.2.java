package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

/**
 * Forwards clicks to the owning fragment's onAccountClick and holds that fragment for its
 * lifetime.
 */
final class ViewAccountClickListener implements View.OnClickListener {

  private final MineFragment fragment;

  private ViewAccountClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineFragment fragment) {
    return new ViewAccountClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onAccountClick(view);
  }
}
