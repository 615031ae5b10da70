/*
 * Builds and shows one of two information dialogs from a layout, each with a close image whose
 * listener holds this object. The current dialog lives in a package-visible field that both
 * listener classes read at click time. Each show call replaces that reference, so a close click
 * always dismisses the dialog shown last.
 */
package com.normero.chargerbaby.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.normero.chargerbaby.client.R;

public class DescriptionDialog {

     /**
      * Package-visible so the listener classes can reach it; null until a show method has run.
      */
     Dialog dialog;

    public void showBorrowDescDialog(Context context){
        View view = View.inflate(context, R.layout.borrow_desc_layout, null);
        ImageView cancel= (ImageView) view.findViewById(R.id.closeRemoveBalance);
        cancel.setOnClickListener(DialogDismissListener.create(this));

        dialog = new Dialog(context, R.style.NobackDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Same steps as showBorrowDescDialog with a different layout; only the listener class differs.
     */
    public void showBusDescDialog(Context context){
        View view = View.inflate(context, R.layout.bus_show_desc_layout, null);
        ImageView cancel= (ImageView) view.findViewById(R.id.closeRemoveBalance);
        cancel.setOnClickListener(DialogCloseListener.create(this));

        dialog = new Dialog(context, R.style.NobackDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
