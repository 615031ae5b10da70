package com.normero.chargerbaby.client.mine.mian;

import android.view.View;

/**
 * Keeps one shared instance, because it holds no state and clicks go to a static fragment method.
 */
final class ViewSingletonClickListener implements View.OnClickListener {

  private static final ViewSingletonClickListener INSTANCE = new ViewSingletonClickListener();

  private ViewSingletonClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(View view) {
    MineFragment.onSingletonClick(view);
  }
}
