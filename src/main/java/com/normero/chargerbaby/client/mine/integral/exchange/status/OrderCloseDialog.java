/*
 * Builds and shows two order dialogs from layouts: a plain confirm dialog, and a close-reason
 * picker that shows its choices in a two-column grid. Each dialog reports through
 * OrderCloseCallback only from its confirm or submit button. Each closes from the mCancelPicTV
 * view without reporting anything. The picker builds a new reason list on every call, so a
 * selection never carries over from one opening to the next.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.normero.mvp.lib.base.listview.XRecyclerView;

import java.util.ArrayList;

public class OrderCloseDialog {
    /**
     * The view is the tapped button. The meaning of the two strings depends on the sender:
     * ConfirmClickListener sends "false" and "0", while SubmitReasonClickListener sends the chosen
     * reason name and an empty string.
     */
    public interface OrderCloseCallback {
        void onReasonSelected(View view, String status, String detail);
    }

    /**
     * Returns a new list of five reasons in display order, all with isChoised set to false.
     */
    private static ArrayList<OrderCloseReasonModel> buildCloseReasons() {
        ArrayList<OrderCloseReasonModel> list = new ArrayList<>();

        OrderCloseReasonModel model = new OrderCloseReasonModel();
        model.name = "不想说";
        model.isChoised = false;
        list.add(model);

        model = new OrderCloseReasonModel();
        model.name = "线下已售";
        model.isChoised = false;
        list.add(model);

        model = new OrderCloseReasonModel();
        model.name = "在平台上已售";
        model.isChoised = false;
        list.add(model);

        model = new OrderCloseReasonModel();
        model.name = "双方没谈好";
        model.isChoised = false;
        list.add(model);

        model = new OrderCloseReasonModel();
        model.name = "未及时付款";
        model.isChoised = false;
        list.add(model);

        return list;
    }

    public static void showConfirmDialog(Context context, OrderCloseCallback checkListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent and then handed to createCustomDialog as the
        // dialog's content.
        View layout = inflater.inflate(R.layout.sell_car_confirm_dialog, null);

        final Dialog dialog = CustomAlertDialogUtils.createCustomDialog(context, "", layout,null,false);
        layout.findViewById(R.id.mConfirmBtn).setOnClickListener(ConfirmClickListener.create(checkListener, dialog));

        layout.findViewById(R.id.mCancelPicTV).setOnClickListener(DismissClickListener.create(dialog));

        dialog.show();

    }

    public static void showCloseReasonDialog(Context context, OrderCloseCallback checkListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.sell_car_close_reason_dialog,null);

        XRecyclerView mCloseReasonRV = (XRecyclerView) layout.findViewById(R.id.mCloseReasonRV);
        BaseGridLayoutManager layoutManager = new BaseGridLayoutManager(context, 2);
        // Each item takes one of the two spans, so the five reasons fill rows of 2, 2 and 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mCloseReasonRV.setLayoutManager(layoutManager);
        // The list passed to replaceData is also the one the submit listener scans for isChoised
        // when it is tapped.
        final ArrayList<OrderCloseReasonModel> mCloseReasons = buildCloseReasons();
        mCloseReasonRV.setItemView(OrderCloseReasonVH.class)
                .setFooterView(null)
                .replaceData(mCloseReasons);

        // The dialog is created before the listeners are attached because both the submit and
        // cancel listeners take it, in order to dismiss it.
        final Dialog dialog = CustomAlertDialogUtils.createCustomDialog(context, "", layout,null,false);
        layout.findViewById(R.id.mSubmitTV).setOnClickListener(SubmitReasonClickListener.create(mCloseReasons, context, checkListener, dialog));

        layout.findViewById(R.id.mCancelPicTV).setOnClickListener(CancelClickListener.create(dialog));

        dialog.show();

    }
}
