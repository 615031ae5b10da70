package com.normero.chargerbaby.client.mine.address.main;

import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

/**
 * Receives each response of a stream and hands it, together with the captured presenter, to
 * AddressMainVH.onSetDefaultSuccess.
 */
final class SetDefaultResponseConsumer implements Consumer<BaseResponseModel> {
  private final BasePresenter presenter;

  private SetDefaultResponseConsumer(BasePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<BaseResponseModel> create(BasePresenter presenter) {
    return new SetDefaultResponseConsumer(presenter);
  }

  @Override
  public void accept(BaseResponseModel v) {
    AddressMainVH.onSetDefaultSuccess(presenter, v);
  }
}
