package com.normero.chargerbaby.client.mine.address.main;

import android.content.DialogInterface;

/**
 * Dialog button listener for one view holder and list item; the dialog and pressed button index
 * pass unchanged to AddressMainVH.onDeleteConfirmed.
 */
final class DeleteConfirmedListener implements DialogInterface.OnClickListener {
  private final AddressMainVH viewHolder;
  private final AddressMainListModel model;

  private DeleteConfirmedListener(AddressMainVH viewHolder, AddressMainListModel model) {
    this.viewHolder = viewHolder;
    this.model = model;
  }

  public static DialogInterface.OnClickListener create(AddressMainVH viewHolder, AddressMainListModel model) {
    return new DeleteConfirmedListener(viewHolder, model);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AddressMainVH.onDeleteConfirmed(viewHolder, model, dialog, which);
  }
}
