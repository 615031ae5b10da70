/*
 * Handles list item clicks for a CustomDialog. It passes the tapped position as which to the
 * Builder's itemClickListener, read at click time, then dismisses the dialog.
 */
package com.normero.chargerbaby.common.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.normero.chargerbaby.common.widget.dialog.CustomDialog.Builder;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    private final Builder builder;
    private final CustomDialog dialog;

    private ItemClickListener(Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(Builder builder, CustomDialog dialog) {
        return new ItemClickListener(builder, dialog);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
        // With no itemClickListener, the click is ignored and the dialog stays open.
        if (builder.itemClickListener != null) {
            builder.itemClickListener.onClick(dialog, which);
            dialog.dismiss();
        }
    }
}
