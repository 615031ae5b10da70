package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

/**
 * Click listener bound to one view holder and list item; each click goes to
 * AddressMainVH.onAddressClick with both and the view.
 */
final class AddressClickListener implements View.OnClickListener {
  private final AddressMainVH viewHolder;
  private final AddressMainListModel model;

  private AddressClickListener(AddressMainVH viewHolder, AddressMainListModel model) {
    this.viewHolder = viewHolder;
    this.model = model;
  }

  public static View.OnClickListener create(AddressMainVH viewHolder, AddressMainListModel model) {
    return new AddressClickListener(viewHolder, model);
  }

  @Override
  public void onClick(View view) {
    AddressMainVH.onAddressClick(viewHolder, model, view);
  }
}
