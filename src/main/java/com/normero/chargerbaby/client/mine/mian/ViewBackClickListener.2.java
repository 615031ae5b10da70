package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

/**
 * Forwards clicks to the owning fragment's onBackClick and holds that fragment for its lifetime.
 */
final class ViewBackClickListener implements View.OnClickListener {

  private final MineFragment fragment;

  private ViewBackClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MineFragment fragment) {
    return new ViewBackClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
