package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

/**
 * Click listener holding only the view holder; clicks go to
 * AddressMainVH.onDefaultDeleteClick with it and the view.
 */
final class DefaultDeleteClickListener implements View.OnClickListener {
  private final AddressMainVH viewHolder;

  private DefaultDeleteClickListener(AddressMainVH viewHolder) {
    this.viewHolder = viewHolder;
  }

  public static View.OnClickListener create(AddressMainVH viewHolder) {
    return new DefaultDeleteClickListener(viewHolder);
  }

  @Override
  public void onClick(View view) {
    AddressMainVH.onDefaultDeleteClick(viewHolder, view);
  }
}
