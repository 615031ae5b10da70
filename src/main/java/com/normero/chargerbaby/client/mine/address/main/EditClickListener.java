package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

/**
 * Click listener holding only the list item; clicks go to AddressMainVH.onEditClick
 * with the item and view.
 */
final class EditClickListener implements View.OnClickListener {
  private final AddressMainListModel model;

  private EditClickListener(AddressMainListModel model) {
    this.model = model;
  }

  public static View.OnClickListener create(AddressMainListModel model) {
    return new EditClickListener(model);
  }

  @Override
  public void onClick(View view) {
    AddressMainVH.onEditClick(model, view);
  }
}
