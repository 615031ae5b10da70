/*
 * Credit history screen: initView keeps the binding, wires the back button and the title, then
 * gives the history list its row holder and the empty, loaded and loading listeners before calling
 * reFetch.
 */
package com.normero.chargerbaby.client.mine.integral.history;

import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.IntegralHistoryFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.integral_history_fragment)
public final class IntegralHistoryFragment extends BaseChargerBabyFragment<IntegralHistoryPresenterImpl, IntegralHistoryModule>
        implements IntegralHistoryContract.IntegralHistoryView {

    /**
     * Package-visible so that the load-state listeners can toggle emptyLayout; it is null until
     * initView runs.
     */
    IntegralHistoryFragmentBinding binding;

    public static IntegralHistoryFragment newInstance() {
        return new IntegralHistoryFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (IntegralHistoryFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("信用额记录");
        // The listeners are attached before reFetch, so they receive the callbacks of the first
        // load.
        this.binding.historyList.setItemView(IntegralHistoryVH.class).setOnEmptyDataListener(EmptyDataListener.create(this)).setOnLoadedDataListener(LoadedDataListener.create(this)).setOnLoadingDataListener(LoadingDataListener.create(this)).reFetch();
    }
}
