package com.normero.chargerbaby.client.home.main;

import android.view.View;

import com.normero.chargerbaby.common.map.model.ChargerInfo;

/**
 * Click listener that hands the captured ChargerInfo and the clicked view to
 * BikeVH.onCallClick.
 */
final class BikeClickListener implements View.OnClickListener {
  private final BikeVH vh;
  private final ChargerInfo info;

  private BikeClickListener(BikeVH vh, ChargerInfo info) {
    this.vh = vh;
    this.info = info;
  }

  public static View.OnClickListener create(BikeVH vh, ChargerInfo info) {
    return new BikeClickListener(vh, info);
  }

  @Override public void onClick(View p0) {
    BikeVH.onCallClick(vh, info, p0);
  }
}
