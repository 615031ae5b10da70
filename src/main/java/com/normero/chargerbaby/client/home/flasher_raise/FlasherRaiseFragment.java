/*
 * Lets the user pick a markup amount from a three-column grid and reports it through
 * PriceCallback. initView sets up the grid and asks the presenter for the prices, which arrive in
 * showPrices. Cell taps come back through showSelectedIndex, which moves the hasSelect flag and
 * updates the shown amount. Confirm sends onResult(false, amount) and finishes the activity. The
 * close and no-markup buttons send onResult(true, 0) and pop.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;

import com.normero.chargerbaby.databinding.HomeFlasherRaiseFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.google.common.base.Strings;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.home_flasher_raise_fragment)
public final class FlasherRaiseFragment extends BaseChargerBabyFragment<FlasherRaisePresenter, FlasherRaiseModule> implements FlasherRaiseContract.FlasherRaiseView {

    private HomeFlasherRaiseFragmentBinding binding;
    /**
     * -1 means nothing has been chosen yet; confirm reports nothing while it stays -1.
     */
    int selectedIndex = -1;
    PriceCallback callback;
    /**
     * The list last given to showPrices, which the grid adapter also holds, so hasSelect changes
     * made here show after notifyDataSetChanged.
     */
    ArrayList<FlasherPriceModel> prices;

    public static FlasherRaiseFragment newInstance(PriceCallback callback1) {
        FlasherRaiseFragment fragment = new FlasherRaiseFragment();
        fragment.setCallback(callback1);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    //非空判断
    final void confirm() {
        // Fast repeated taps are dropped before any other check.
        if (ClickFilter.isFastClick()) return;
        if (selectedIndex == -1) {
            showSnackbar("请选择加价金额");
        } else if (callback != null) {
            String price = "0";
            // With an empty list the amount sent is 0. With labels "5", "10" and "20" and index 1,
            // the callback gets false and 10.0. A non-numeric label makes Double.valueOf throw.
            if(prices != null && prices.size() > 0){
                price = prices.get(selectedIndex).label;
            }
            callback.onResult(false,Double.valueOf(price));
            // Finishes the whole activity rather than popping the fragment.
            getActivity().finish();
        }
    }

    private void setCallback(PriceCallback callback) {
        this.callback = callback;
    }

    public void showSnackbar(String text) {
        Snackbar.make(binding.priceUpText, text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showSelectedIndex(int index) {
        // The old flag is cleared only if the old index still fits the current list.
        if(selectedIndex != -1){
            if(prices != null && prices.size() > 0 && prices.size() > selectedIndex){
                prices.get(selectedIndex).hasSelect = false;
            }
        }
        // An index outside the list leaves selectedIndex and the flags unchanged.
        if(prices != null && prices.size() > 0 && prices.size() > index){
            prices.get(index).hasSelect = true;
            selectedIndex = index;
        }
        binding.moneyUpText.setText(prices != null && !prices.isEmpty() && prices.get(index) != null ?  Strings.nullToEmpty(prices.get(index).label) : "");
        // Rebinds every cell so both the old and the new highlight update.
        binding.raisePriceRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showPrices(ArrayList<FlasherPriceModel> flasherPriceModels) {
        this.prices = flasherPriceModels;
        binding.raisePriceRecycler.replaceData(flasherPriceModels);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (HomeFlasherRaiseFragmentBinding) binding;
        // Each cell takes one of three spans, so the prices fill rows of three.
        BaseGridLayoutManager baseGridLayoutManager = new BaseGridLayoutManager(mContext,3);
        baseGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        //设置GridLayoutManager
        this.binding.raisePriceRecycler.setLayoutManager(baseGridLayoutManager);
        this.binding.raisePriceRecycler
                .setItemView(FlasherPriceVH.class)
                .setIsRefreshable(false)
                .setPresenter(mPresenter);
        // The request starts as soon as the view is built; the grid stays empty until showPrices
        // runs.
        mPresenter.loadPriceModels();
        this.binding.closeButton.setOnClickListener(v -> {
            if (callback != null) {
                // The close button and the no-markup button both report a cancel with 0 and pop
                // the fragment.
                callback.onResult(true,0d);
            }
            pop();
        });
        this.binding.notPriceUpText.setOnClickListener(v -> {
            if (callback != null) {
                callback.onResult(true,0d);
            }
            pop();
        });
        this.binding.priceUpText.setOnClickListener(v -> {
            confirm();
        });
    }





    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
