/*
 * Click handler holding a HomeMainPresenter and a FlasherLayoutBinding. Each click passes that
 * binding and the clicked view to presenter.lambda$actionFlasher$18. The constructor is private,
 * so instances come only from create.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.databinding.FlasherLayoutBinding;

final class ActionClickListener implements View.OnClickListener {
  private final HomeMainPresenter presenter;
  private final FlasherLayoutBinding binding;

  private ActionClickListener(HomeMainPresenter presenter, FlasherLayoutBinding binding) {
    this.presenter = presenter;
    this.binding = binding;
  }

  public static View.OnClickListener create(HomeMainPresenter presenter,
      FlasherLayoutBinding binding) {
    return new ActionClickListener(presenter, binding);
  }

  @Override public void onClick(View p0) {
    presenter.lambda$actionFlasher$18(binding,p0);
  }
}
