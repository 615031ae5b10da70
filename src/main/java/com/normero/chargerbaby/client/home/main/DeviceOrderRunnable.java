/*
 * Runnable that captures a HomeMainPresenter, three int arrays, a DeviceOrderBean, an int flag
 * array and a String array. On run it hands those six values, in that order, to
 * presenter.lambda$getUnfishedOrder$10.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

final class DeviceOrderRunnable implements Runnable {
  private final HomeMainPresenter presenter;
  /**
   * The arrays are stored by reference and not copied, so an element written into one after create
   * is what run passes on.
   */
  private final int[] firstIndexes;
  private final int[] secondIndexes;
  private final int[] thirdIndexes;
  private final DeviceOrderBean order;
  private final int[] flags;
  private final String[] names;

  private DeviceOrderRunnable(HomeMainPresenter presenter, int[] firstIndexes, int[] secondIndexes,
      int[] thirdIndexes, DeviceOrderBean order, int[] flags, String[] names) {
    this.presenter = presenter;
    this.firstIndexes = firstIndexes;
    this.secondIndexes = secondIndexes;
    this.thirdIndexes = thirdIndexes;
    this.order = order;
    this.flags = flags;
    this.names = names;
  }

  public static Runnable create(HomeMainPresenter presenter, int[] firstIndexes, int[] secondIndexes,
      int[] thirdIndexes, DeviceOrderBean order, int[] flags, String[] names) {
    return new DeviceOrderRunnable(presenter, firstIndexes, secondIndexes, thirdIndexes, order, flags, names);
  }

  /**
   * run may be called more than once, and each call forwards the same captured objects.
   */
  @Override public void run() {
    presenter.lambda$getUnfishedOrder$10(firstIndexes,secondIndexes,thirdIndexes,order,flags,names);
  }
}
