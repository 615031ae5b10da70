/*
 * Binds one RechargeModel to a grid cell: the label with a "元" suffix, and the selected state
 * taken from isSelected. A click hands the model to RechargeMoneyPresenter.onSelectRechargeConfig,
 * which updates the flags in the fragment's list. It then redraws the whole adapter, so the
 * previously highlighted cell is cleared too.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdRechageItemBinding;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class RechargeVH extends BaseViewHolder<RechargeModel> {

    public RechargeVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(RechargeModel entity) {
        return R.layout.lib_third_rechage_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding mViewBinding, int pos, final RechargeModel entity) {
        LibThirdRechageItemBinding binding = (LibThirdRechageItemBinding) mViewBinding;

        // A null entity or an empty label hides the text.
        if (entity == null || TextUtils.isEmpty(entity.label)) {
            binding.mRechargeItemTV.setVisibility(View.GONE);
        } else {
            binding.mRechargeItemTV.setVisibility(View.VISIBLE);
            binding.mRechargeItemTV.setText(entity.label + "元");
        }

        // setSelected drives the cell's selected-state appearance and is false for a null entity.
        binding.mRechargeItemTV.setSelected(entity != null && entity.isSelected);

        binding.mRechargeItemTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BasePresenter mPresenter = getPresenter();
                // Selection is forwarded only to a RechargeMoneyPresenter. With any other
                // presenter the click just refreshes.
                if (mPresenter != null && (mPresenter instanceof RechargeMoneyPresenter)) {
                    ((RechargeMoneyPresenter)mPresenter).onSelectRechargeConfig(entity);
                }
                // A full refresh is needed because the flags of other items changed as well.
                getCoreAdapter().notifyDataSetChanged();
            }
        });
    }
}
