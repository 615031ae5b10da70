/*
 * Fragment that shows the user's exchange history as a paged list and reloads it when asked.
 * initView stores the binding, wires the back button and title, and configures historyList with
 * the row holder, the presenter and three load-state listeners. It then starts the first fetch.
 * Those listeners read the binding field, so the field must be set before any callback arrives.
 * The fragment is registered on the EventBus from onActivityCreated until onDestroy, and refetches
 * the list after a successful payment event.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.history;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.IntegralExchageHistoryFragmentBinding;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * 兑换记录
 */
@ActivityFragmentInject(contentViewId = R.layout.integral_exchage_history_fragment)
public final class IntegralExchageHistoryFragment extends BaseChargerBabyFragment<ExchangeHistoryPresenter, IntegralExchageHistoryModule> implements IntegralExchageHistoryContract.HistoryView {
    /**
     * Kept so the empty, loaded and loading listeners can reach emptyLayout; it stays null until
     * initView runs.
     */
    IntegralExchageHistoryFragmentBinding binding;

    public static IntegralExchageHistoryFragment newInstance() {
        return new IntegralExchageHistoryFragment();
    }

    @Override
    public void refresh() {
        binding.historyList.reFetch();
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the HistoryView, so presenter callbacks such as refresh() reach
        // it.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {

        this.binding = (IntegralExchageHistoryFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("兑换记录");
        this.binding.historyList.setItemView(IntegralExchageHistoryVH.class)
                .setPresenter(mPresenter)
                .setOnEmptyDataListener(EmptyDataListener.create(this))
                .setOnLoadedDataListener(LoadedDataListener.create(this))
                .setOnLoadingDataListener(LoadingDataListener.create(this))
                .reFetch();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventBus(BaseEventModel eventModel) {
        if (eventModel != null && eventModel instanceof PayStatusEvent) {
            // Only command 0 with the success flag set triggers a refetch; every other payment
            // event is ignored.
            if (eventModel.getCommond() == 0 && ((PayStatusEvent) eventModel).isSuccess()) {
                refresh();
            }
        }
    }
}
