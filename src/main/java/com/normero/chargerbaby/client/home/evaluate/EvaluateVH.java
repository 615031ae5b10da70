/*
 * Binds one label item for each EvaluateBean. Binding shows or hides the label text and copies
 * bean.isSelected onto the view's selected state. A click clears the bean this holder marked last,
 * marks the clicked one and rebinds the whole adapter, so every row redraws from the flags.
 */
package com.normero.chargerbaby.client.home.evaluate;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.databinding.EvaluateItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class EvaluateVH extends BaseViewHolder<EvaluateBean> {

    public EvaluateVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(EvaluateBean o) {
        return R.layout.home_flasher_evaluate_item;
    }

    /**
     * Bean this holder last marked selected through a click; it stays null until the first click
     * and is cleared before the next click marks another.
     */
    private EvaluateBean mLastSelectedBean;

    @Override
    public void onBindViewHolder(ViewDataBinding baseBinding, int position, EvaluateBean bean) {
        if(baseBinding != null){
            EvaluateItemBinding binding = (EvaluateItemBinding)baseBinding;
            if (bean != null && !TextUtils.isEmpty(bean.label)) {
                binding.labelTv.setVisibility(View.VISIBLE);
                binding.labelTv.setText(Strings.nullToEmpty(bean.label));
            } else {
                binding.labelTv.setVisibility(View.GONE);
            }
            // The selected state is set even when the label is hidden, so a recycled view never
            // keeps the previous row's state.
            binding.labelTv.setSelected(bean!= null && bean.isSelected);
            //注册监听
            binding.labelTv.setOnClickListener(v -> {
                if(mLastSelectedBean != null){
                    mLastSelectedBean.isSelected = false;
                }
                if(bean != null){
                    bean.isSelected = true;
                }
                mLastSelectedBean = bean;
                // Rebinding every row is how both the cleared flag and the newly set flag reach
                // the views.
                getCoreAdapter().notifyDataSetChanged();
            });
        }
    }
}
