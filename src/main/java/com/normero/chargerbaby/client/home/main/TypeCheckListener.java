/*
 * RadioGroup listener holding a presenter, an int array and a Runnable. Each check change forwards
 * them, with the group and the checked id, to presenter.lambda$getUnfinishedOrderView$25, while
 * GroupCheckListener sends the same arguments to $26.
 */
package com.normero.chargerbaby.client.home.main;

import android.widget.RadioGroup;

final class TypeCheckListener implements RadioGroup.OnCheckedChangeListener {
  private final HomeMainPresenter presenter;
  private final int[] indexes;
  private final Runnable callback;

  private TypeCheckListener(HomeMainPresenter presenter, int[] indexes, Runnable callback) {
    this.presenter = presenter;
    this.indexes = indexes;
    this.callback = callback;
  }

  public static RadioGroup.OnCheckedChangeListener create(HomeMainPresenter presenter, int[] indexes,
      Runnable callback) {
    return new TypeCheckListener(presenter, indexes, callback);
  }

  @Override public void onCheckedChanged(RadioGroup p0, int p1) {
    presenter.lambda$getUnfinishedOrderView$25(indexes,callback,p0,p1);
  }
}
