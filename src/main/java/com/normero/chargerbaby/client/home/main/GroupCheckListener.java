/*
 * RadioGroup listener holding a presenter, an int array and a Runnable. On each check change it
 * forwards them, with the group and the newly checked id, to
 * presenter.lambda$getUnfinishedOrderView$26.
 */
package com.normero.chargerbaby.client.home.main;

import android.widget.RadioGroup;

final class GroupCheckListener implements RadioGroup.OnCheckedChangeListener {
  private final HomeMainPresenter presenter;
  /**
   * Kept by reference and not copied, so writes made through it are visible to every other holder
   * of the same array.
   */
  private final int[] indexes;
  private final Runnable callback;

  private GroupCheckListener(HomeMainPresenter presenter, int[] indexes, Runnable callback) {
    this.presenter = presenter;
    this.indexes = indexes;
    this.callback = callback;
  }

  public static RadioGroup.OnCheckedChangeListener create(HomeMainPresenter presenter, int[] indexes,
      Runnable callback) {
    return new GroupCheckListener(presenter, indexes, callback);
  }

  @Override public void onCheckedChanged(RadioGroup p0, int p1) {
    presenter.lambda$getUnfinishedOrderView$26(indexes,callback,p0,p1);
  }
}
