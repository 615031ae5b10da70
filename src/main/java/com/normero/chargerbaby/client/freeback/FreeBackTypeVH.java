/*
 * Binds one feedback type to a grid cell. The cell's selected state is reset and then set from
 * hasSelect, so a recycled view keeps no old highlight. A tap goes through the presenter to the
 * fragment, which moves the flag and refreshes the list.
 */
package com.normero.chargerbaby.client.freeback;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.databinding.FreeBackTypeItemLayoutBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class FreeBackTypeVH extends BaseViewHolder<FreeBackConfigModel> {

    FreeBackTypeItemLayoutBinding freeBackTypeItemLayoutBinding;

    public FreeBackTypeVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(FreeBackConfigModel freeBackConfigModel) {
        // Every item uses the same layout.
        return R.layout.free_back_type_item_layout;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding vb, final int position, FreeBackConfigModel model) {
        freeBackTypeItemLayoutBinding = (FreeBackTypeItemLayoutBinding) vb;
        freeBackTypeItemLayoutBinding.freeBackTypeTV.setText(model.label);
        freeBackTypeItemLayoutBinding.freeBackTypeTV.setSelected(false);
        if (model.hasSelect) {
            freeBackTypeItemLayoutBinding.freeBackTypeTV.setSelected(true);
        }
        freeBackTypeItemLayoutBinding.freeBackTypeTV.setOnClickListener(v -> {
            // The position is the one captured at bind time; the instanceof check skips the call
            // for any other presenter type.
            if (getPresenter() != null && getPresenter() instanceof FreeBackPresenter) {
                ((FreeBackPresenter) getPresenter()).selectType(position);
          }
        });
    }

}
