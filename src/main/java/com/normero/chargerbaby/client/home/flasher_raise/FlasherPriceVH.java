/*
 * Binds one cell of the markup price grid: the label with a 元 suffix, and a selected state taken
 * from hasSelect. A tap sends the cell's position to FlasherRaisePresenter.selectPrice, which
 * marks the model and redraws the grid.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.databinding.HomeFlasherPriceItemBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class FlasherPriceVH extends BaseViewHolder<FlasherPriceModel> {
    HomeFlasherPriceItemBinding homeFlasherPriceItemBinding;
    public FlasherPriceVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(FlasherPriceModel o) {
        return R.layout.home_flasher_price_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding baseBinding, int position, FlasherPriceModel data) {
        homeFlasherPriceItemBinding = (HomeFlasherPriceItemBinding) baseBinding;
        homeFlasherPriceItemBinding.priceItemText.setText(data.label+"元");
        // The selection is reset first so a recycled cell never keeps the previous option's
        // highlight.
        homeFlasherPriceItemBinding.priceItemText.setSelected(false);
        if(data.hasSelect){
            homeFlasherPriceItemBinding.priceItemText.setSelected(true);
        }
        homeFlasherPriceItemBinding.priceItemText.setOnClickListener(v -> {
            // The position captured at bind time is what gets reported; with any other presenter
            // type the tap is ignored.
            if(getPresenter() != null && getPresenter() instanceof FlasherRaisePresenter){
                ((FlasherRaisePresenter)getPresenter()).selectPrice(position);
            }
        });
    }
}
