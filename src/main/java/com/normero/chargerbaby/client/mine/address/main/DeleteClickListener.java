package com.normero.chargerbaby.client.mine.address.main;

import android.view.View;

/**
 * Click listener bound to one view holder and list item; each click goes to
 * AddressMainVH.onDeleteClick with both and the view.
 */
final class DeleteClickListener implements View.OnClickListener {
  private final AddressMainVH viewHolder;
  private final AddressMainListModel model;

  private DeleteClickListener(AddressMainVH viewHolder, AddressMainListModel model) {
    this.viewHolder = viewHolder;
    this.model = model;
  }

  public static View.OnClickListener create(AddressMainVH viewHolder, AddressMainListModel model) {
    return new DeleteClickListener(viewHolder, model);
  }

  @Override
  public void onClick(View view) {
    AddressMainVH.onDeleteClick(viewHolder, model, view);
  }
}
