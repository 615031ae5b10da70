package com.normero.chargerbaby.client.home.order_cancel;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.databinding.FlasherOrderCancelItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class OrderCancelVH extends BaseViewHolder<OrderCancelModel> {

    /**
     * The selected position for this holder; -1 means nothing is selected.
     */
    private int mLastSelected = -1;

    public OrderCancelVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(OrderCancelModel model) {
        return R.layout.home_flasher_order_cancel_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, OrderCancelModel model) {
        if(viewDataBinding != null) {
            FlasherOrderCancelItemBinding binding = (FlasherOrderCancelItemBinding) viewDataBinding;
            binding.itemTv.setText(model == null ? "" : Strings.nullToEmpty(model.label));
            // Only the row at mLastSelected is drawn as selected.
            binding.itemTv.setSelected(mLastSelected == position);
            viewDataBinding.getRoot().setOnClickListener(OrderCancelItemClickListener.create(this, position, model));
        }
    }

    /**
     * Stores the position, hands the model to the presenter, then redraws every row so the old
     * selection clears.
     */
    static void handleItemClick(OrderCancelVH vh, int position, OrderCancelModel model, View view) {
        vh.mLastSelected = position;
        BasePresenter presenter = vh.getPresenter();
        // Holders without an OrderCancelPresenter still redraw, but no reason is recorded.
        if (presenter != null && presenter instanceof OrderCancelPresenter) {
            OrderCancelPresenter orderCancelPresenter = (OrderCancelPresenter) presenter;
            orderCancelPresenter.selectModel(model);
        }
        vh.getCoreAdapter().notifyDataSetChanged();
    }
}
