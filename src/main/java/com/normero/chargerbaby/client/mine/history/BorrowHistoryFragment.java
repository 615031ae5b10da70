/*
 * Shows the borrow history list. initView casts the binding, wires the back button and title text,
 * then gives the list widget a row view class and three listeners before calling fetch last. Each
 * listener holds this fragment and reads its binding field, so binding must be assigned before
 * fetch runs, as it is here.
 */
package com.normero.chargerbaby.client.mine.history;

import android.databinding.ViewDataBinding;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.ActivityBorrowHistoryFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_borrow_history_fragment)
public final class BorrowHistoryFragment extends BaseChargerBabyFragment<BorrowHistoryPresenter, BorrowHistoryModule> implements BorrowHistoryContract.BorrowHistoryView {
    /**
     * Package-visible so the listener classes can toggle emptyLayout; it stays null until initView
     * assigns it.
     */
    ActivityBorrowHistoryFragmentBinding binding;

    public static BorrowHistoryFragment newInstance() {
        BorrowHistoryFragment fragment = new BorrowHistoryFragment();
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding mdb) {
        binding = (ActivityBorrowHistoryFragmentBinding) mdb;
        binding.commonTitle.backButton.setOnClickListener(PopClickListener.create(this));
        binding.commonTitle.titleText.setText("借用历史");
        binding.borrowHistoryList
                .setItemView(BorrowHistoryVH.class)
                .setOnEmptyDataListener(EmptyDataListener.create(this))
                .setOnLoadedDataListener(LoadedDataListener.create(this))
                .setOnLoadingDataListener(LoadingDataListener.create(this))
                .fetch();
    }

}
