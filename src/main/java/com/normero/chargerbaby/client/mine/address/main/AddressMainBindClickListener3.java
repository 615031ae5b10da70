package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

/**
 * Click listener holding only the list item; clicks go to AddressMainVH.onEditClick
 * with the item and view.
 */
final class AddressMainBindClickListener3 implements View.OnClickListener {
  private final AddressMainListModel model;

  private AddressMainBindClickListener3(AddressMainListModel model) {
    this.model = model;
  }

  public static View.OnClickListener create(AddressMainListModel model) {
    return new AddressMainBindClickListener3(model);
  }

  @Override
  public void onClick(View view) {
    AddressMainVH.onEditClick(model, view);
  }
}
