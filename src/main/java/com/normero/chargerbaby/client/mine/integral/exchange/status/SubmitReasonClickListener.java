/*
 * Submit handler for the close-reason picker. It looks for the chosen reason in the list the
 * dialog displays and reports it, or shows a toast asking for a choice. The dialog closes only
 * after a reason has been reported.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.utils.ProcessUtil;

import java.util.ArrayList;

final class SubmitReasonClickListener implements View.OnClickListener {
    private final ArrayList reasons;
    private final Context context;
    private final OrderCloseDialog.OrderCloseCallback callback;
    private final Dialog dialog;

    private SubmitReasonClickListener(ArrayList reasons, Context context, OrderCloseDialog.OrderCloseCallback callback, Dialog dialog) {
        this.reasons = reasons;
        this.context = context;
        this.callback = callback;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ArrayList reasons, Context context, OrderCloseDialog.OrderCloseCallback callback, Dialog dialog) {
        return new SubmitReasonClickListener(reasons, context, callback, dialog);
    }

    @Override
    public void onClick(View v) {
        // While processing is reported, the tap is dropped before any check is made.
        if(ProcessUtil.isProcessing()) {
            return;
        }

        String closeReason = "";
        if (reasons != null && !reasons.isEmpty()) {
            // Elements are cast to OrderCloseReasonModel and null entries are skipped. The first
            // entry with isChoised set wins, so if two were marked, the earlier one in list order
            // is sent.
            for (Object object : reasons) {
                OrderCloseReasonModel model = (OrderCloseReasonModel)object;
                if (model != null && model.isChoised) {
                    closeReason = model.name;
                    break;
                }
            }
        }
        // A chosen reason with an empty name counts as no choice: the toast shows and the dialog
        // stays open.
        if (TextUtils.isEmpty(closeReason)) {
            Toast.makeText(context, "请选择关闭的原因", Toast.LENGTH_SHORT).show();
        } else {
            if (callback != null) {
                // The reason name goes in the status slot and detail is "".
                callback.onReasonSelected(v, closeReason, "");
            }

            if(dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
