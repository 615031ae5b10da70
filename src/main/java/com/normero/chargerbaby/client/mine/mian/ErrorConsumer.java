/*
 * Error handler for MinePresenter's load chain: prints the stack trace, hides the wait indicator
 * and shows the throwable's message on the view.
 */
package com.normero.chargerbaby.client.mine.mian;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {

  private final MinePresenter presenter;

  private ErrorConsumer(MinePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Throwable> create(MinePresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void accept(Throwable throwable) {
    throwable.printStackTrace();

    if (presenter.mView != null) {
      presenter.mView.hideWaitProgress();
      // A null throwable, or a null or empty message, shows the fixed fallback text instead.
      presenter.mView.showMessage(
          (throwable == null || TextUtils.isEmpty(throwable.getMessage())) ? "数据初始化失败，请稍候重试！"
              : throwable.getMessage());
    }
  }
}
