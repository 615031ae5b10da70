/*
 * Shows an institution's withdrawal history from the AccountInfoBean passed to newInstance: its
 * total benefit fills the header, and its org id drives both the paged record list and a
 * RecordPresenter request whose totals return through showInfo. EventBus registration in initView
 * is undone in onDestroyView.
 */
package com.normero.chargerbaby.business.withdraw.record;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.WithdrawRecordFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.base.Strings;

import java.io.Serializable;

@ActivityFragmentInject(contentViewId = R.layout.withdraw_record_fragment)
public final class RecordFragment extends BaseChargerBabyFragment<RecordPresenter, WithdrawRecordModule> implements WithdrawRecordContract.RecordView {

    private WithdrawRecordFragmentBinding binding;

    public static RecordFragment newInstance(AccountInfoBean bean) {
        Bundle args = new Bundle();
        // The class simple name is the bundle key, and initView reads it back with the same key,
        // so both sides must change together.
        args.putSerializable(AccountInfoBean.class.getSimpleName(), bean);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showInfo(WithdrawRecordInfo info) {
        // A null info shows "0"; otherwise the float goes through String.valueOf, so 12.5 shows as
        // "12.5" and 100 as "100.0".
        binding.withdrawRecordMoneyLayout.completeTextView.setText(String.valueOf(info == null ? "0" : info.withdraw_complete));
        binding.withdrawRecordMoneyLayout.processTextView.setText(String.valueOf(info == null ? "0" : info.withdraw_process));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this.mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {

        binding = (WithdrawRecordFragmentBinding) dataBinding;
        EventBus.getInstance().register(this);
        binding.commonTitle.titleText.setText("提现记录");
        binding.commonTitle.backButton.setOnClickListener((View v) -> pop());
        AccountInfoBean accountInfoBean = null;
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(AccountInfoBean.class.getSimpleName());

            if (serializable != null && serializable instanceof AccountInfoBean) {
                accountInfoBean = (AccountInfoBean) serializable;
                // Shows "0" when the user account is missing or its total benefit is null or
                // empty; otherwise the text is the total benefit string as received.
                binding.withdrawRecordMoneyLayout.totalBenefitTextView.setText(accountInfoBean.getUser_account() == null || TextUtils.isEmpty(accountInfoBean.getUser_account().getTotal_benefit()) ? "0" : Strings.nullToEmpty(accountInfoBean.getUser_account().getTotal_benefit()));
            }
        }

        // With no valid bean in the arguments, neither the list nor the summary request starts and
        // the screen keeps its layout defaults.
        if (accountInfoBean != null) {
            String orgId = accountInfoBean.getInstitution_response().getOrg_id();
            // The list gets the org id as its paging parameter and the presenter, shows the wait
            // progress while loading, hides it when data or an empty result arrives, and fetches
            // at once.
            binding.recordRecyclerView
                    .setItemView(WithdrawRecordVH.class)
                    .setFooterView(null)
                    .setParam(orgId)
                    .setOnLoadedDataListener(i -> hideWaitProgress())
                    .setOnLoadingDataListener(i -> showWaitProgress())
                    .setOnEmptyDataListener(i -> hideWaitProgress())
                    .setPresenter(mPresenter)
                    .reFetch();

            // Asks for the totals separately; that request uses page 1 with size 1, so it reads
            // the summary rather than the rows.
            mPresenter.loadRecords(orgId);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the register call in initView.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }
}
