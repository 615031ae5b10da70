/*
 * Shows the user's prizes as a paged list. initPresenter binds the shared RedPacketsPresenter to
 * this view and model. initView wires the back button and title, sets RedPacketsHostoryVH as the
 * row view, and registers the loading, loaded and empty callbacks before fetch requests the first
 * page. Those callbacks switch the blocking progress and the empty layout on and off.
 */
package com.normero.chargerbaby.client.red_packets.history;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.red_packets.RedPacketsContract;
import com.normero.chargerbaby.client.red_packets.RedPacketsModule;
import com.normero.chargerbaby.client.red_packets.RedPacketsPresenter;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.RedPacketsHistoryFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.red_packets_hostory_fragment)
public final class RedPacketsHostoryFragment extends BaseChargerBabyFragment<RedPacketsPresenter, RedPacketsModule> implements RedPacketsContract.RedPacketsView {


    RedPacketsHistoryFragmentBinding binding;

    public static RedPacketsHostoryFragment newInstance() {
        return new RedPacketsHostoryFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (RedPacketsHistoryFragmentBinding) viewBinding;
        binding.commonTitle.backButton.setOnClickListener(v -> pop());
        binding.commonTitle.titleText.setText("我的奖品");
        binding.historyList.setItemView(RedPacketsHostoryVH.class)
                .setOnLoadedDataListener(currentPage -> {
                    binding.emptyLayout.setVisibility(View.GONE);
                    hideWaitProgress();
                }).setOnEmptyDataListener(currentPage -> {
            // A page at or below 1 is the first page, so an empty result there means there are no
            // prizes at all. An empty later page leaves the rows already shown and only hides the
            // progress.
            if (currentPage <= 1) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
            hideWaitProgress();
        }).setOnLoadingDataListener(currentPage -> {
            // The blocking progress appears only for the first page, so loading further pages does
            // not cover the list.
            if (currentPage <= 1) {
                showWaitProgress();
            }
            binding.emptyLayout.setVisibility(View.GONE);
        })
                .fetch();
    }
}
