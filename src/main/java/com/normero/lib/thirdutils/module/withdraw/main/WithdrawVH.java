/*
 * Shows one withdrawal option in an amount cell: its label with a 元 suffix, hidden when the label
 * is missing, and highlighted when the option is selected. A tap passes the option to the
 * presenter when that presenter is a WithdrawPresenter, then redraws the list.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawMoneyItemBinding;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawVH extends BaseViewHolder<WithdrawModel> {

    public WithdrawVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(WithdrawModel entity) {
        // Every option uses the same cell layout, so the view type is the layout id whatever the
        // entity.
        return R.layout.lib_third_withdraw_money_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding mViewBinding, int pos, final WithdrawModel entity) {
        LibThirdWithdrawMoneyItemBinding binding = (LibThirdWithdrawMoneyItemBinding) mViewBinding;

        if (entity == null || TextUtils.isEmpty(entity.label)) {
            binding.mItemTV.setVisibility(View.GONE);
        } else {
            binding.mItemTV.setVisibility(View.VISIBLE);
            binding.mItemTV.setText(entity.label + "元");
        }

        // The selected state is set on every bind, so a reused cell does not keep an earlier row's
        // highlight. A null entity always shows as unselected.
        binding.mItemTV.setSelected(entity != null && entity.isSelected);

        binding.mItemTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasePresenter mPresenter = getPresenter();
                if (mPresenter != null && (mPresenter instanceof WithdrawPresenter)) {
                    ((WithdrawPresenter) mPresenter).onSelectWithdrawConfig(entity);
                }
                // Redraws every row so the previous option loses its highlight.
                getCoreAdapter().notifyDataSetChanged();
            }
        });
    }
}
