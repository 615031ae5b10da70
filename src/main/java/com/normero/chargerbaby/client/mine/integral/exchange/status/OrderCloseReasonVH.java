/*
 * View holder for close-reason rows. It shows each model's name, puts an icon on the one chosen
 * row, and on a click records that row's position and redraws the whole list so the old choice
 * loses its icon.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.status;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.databinding.OrderCloseDialogItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class OrderCloseReasonVH extends BaseViewHolder<OrderCloseReasonModel> {

	/**
	 * Position of the chosen row. The start value -1 matches no row, so no icon shows until the
	 * first click.
	 */
	private int mLastChoisedIndex = -1;

	public OrderCloseReasonVH(Context context) {
		super(context);
	}

	@Override
	public int getViewType(OrderCloseReasonModel orderCloseReasonModel) {
		return R.layout.order_close_dialog_item;
	}

	@Override
	public void onBindViewHolder(ViewDataBinding viewDataBinding, final int position, OrderCloseReasonModel cache) {
		OrderCloseDialogItemBinding binding = (OrderCloseDialogItemBinding) viewDataBinding;
		// A null model or a null name shows as empty text.
		binding.typeName.setText(cache == null ? "" : Strings.nullToEmpty(cache.name));
		binding.typeChosenIcon.setVisibility(mLastChoisedIndex == position ? View.VISIBLE : View.GONE);
		if (cache != null) {
			// Keeps the model's flag in step with the icon, so the choice can be read from the
			// data after binding.
			cache.isChoised = (mLastChoisedIndex == position);
		}
		binding.getRoot().setOnClickListener(view -> {
			// Clicks are ignored while ProcessUtil reports processing.
			if (!ProcessUtil.isProcessing()) {
				mLastChoisedIndex = position;
				// Rebinding every row moves the icon and resets each isChoised flag.
				getCoreAdapter().notifyDataSetChanged();
			}
		});
	}
}
