/*
 * Shows an earnings header and a paged payment-log list. initView sets up the title bar, connects
 * the list to the presenter with a filter map, and makes the radio group refetch with another
 * payment type. It then reads the account info from the arguments to fill in the balance and total
 * earnings, and to decide whether the withdraw action is shown. The presenter also pushes a fresh
 * balance through showBalance, which writes to the same text view.
 */
package com.normero.chargerbaby.business.earning;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.business.withdraw.main.WithdrawActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.databinding.BusEarningFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.bus_earning_fragment)
public final class EarningFragment extends BaseChargerBabyFragment<EarningPresenter, EarningModule> implements EarningContract.EarningView {

    /**
     * Set in initView; showBalance and showAccountInfo dereference it, so neither may run before
     * initView.
     */
    BusEarningFragmentBinding binding;
    /**
     * Stays null when the arguments hold no AccountInfoBean; in that case the withdraw action
     * passes null to WithdrawActivity.start, and the visibility check at the end of initView is
     * skipped.
     */
    AccountInfoBean accountInfo;

    /**
     * Stores the bean under the same simple-class-name key that initView reads back.
     */
    public static EarningFragment newInstance(AccountInfoBean accountInfoBean) {

        Bundle args = new Bundle();
        args.putSerializable(AccountInfoBean.class.getSimpleName(), accountInfoBean);
        EarningFragment fragment = new EarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new map is built on every call, with a fixed payment_type of benefit and type of
     * institution, plus the filter passed in.
     */
    private HashMap buildParams(String payment_type) {

        HashMap hashMap = Maps.newHashMap();
        hashMap.put("payment_type", "benefit");
        hashMap.put("", payment_type);
        hashMap.put("type", "institution");
        return hashMap;
    }

    private void showAccountInfo(AccountInfoBean accountInfoBean) {

        // Each part is filled in only when its nested object is present. An empty balance reaches
        // showBalance, which turns it into "0"; an empty total benefit is set to "0" directly,
        // without formatting.
        if (accountInfoBean != null && accountInfoBean.getInstitution_response() != null) {

            String balance = accountInfoBean.getInstitution_response().getBalance();
            showBalance(TextUtils.isEmpty(balance) ? "" : balance);
        }

        if (accountInfoBean != null && accountInfoBean.getUser_account() != null) {

            String total_benefit = accountInfoBean.getUser_account().getTotal_benefit();
            binding.busEarningHeadItem.earningsCountTextView.setText(TextUtils.isEmpty(total_benefit)? "0":FormatUtils.formatDecimalString(total_benefit));
        }
    }

    @Override
    public void showBalance(String balance) {

        // Null or empty input shows "0"; anything else is passed through
        // FormatUtils.formatDecimalString.
        binding.busEarningHeadItem.balanceTextView.setText(TextUtils.isEmpty(balance)? "0":FormatUtils.formatDecimalString(balance));

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (BusEarningFragmentBinding) binding;

        this.binding.commonTitle.backButton.setOnClickListener((view) -> {

            pop();
        });

        this.binding.commonTitle.titleText.setText("");
        this.binding.commonTitle.sureText.setText("");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        // Uses the accountInfo value at click time, which is the one read from the arguments
        // further down in initView.
        this.binding.commonTitle.sureText.setOnClickListener((view) -> {

            WithdrawActivity.start(view.getContext(), accountInfo);
        });


        // The list builds EarningVH rows, shows the wait spinner while loading, and hides it once
        // data is loaded or found empty. reFetch starts the first load with the same filter used
        // by the first radio button, which is checked next.
        this.binding.tRecyclerView.setItemView(EarningVH.class)
                .setOnLoadedDataListener((data -> {
                    hideWaitProgress();
                }))
                .setOnLoadingDataListener((data -> {
                    showWaitProgress();
                }))
                .setOnEmptyDataListener((data -> {
                    hideWaitProgress();
                }))
                .setPresenter(mPresenter)
                .setParam(buildParams(""))
                .reFetch();

        // The button is checked before the listener is attached, so this initial check does not
        // trigger a second fetch.
        this.binding.busEarningHeadItem.recordRadioGroup.check(R.id.m01RB);
        this.binding.busEarningHeadItem.recordRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Each button replaces the list parameters with a new map and refetches: m02RB filters
            // by institution_brrow and m03RB by institution_return. Any other id is ignored.
            switch (checkedId) {

                case R.id.m01RB:
                    this.binding.tRecyclerView.setParam(buildParams("")).reFetch();
                    break;
                case R.id.m02RB:
                    this.binding.tRecyclerView.setParam(buildParams("institution_brrow")).reFetch();
                    break;
                case R.id.m03RB:
                    this.binding.tRecyclerView.setParam(buildParams("institution_return")).reFetch();
                    break;
            }
        });

        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(AccountInfoBean.class.getSimpleName());

            // Only an AccountInfoBean is accepted; anything else leaves accountInfo null and the
            // header unchanged.
            if (serializable != null && serializable instanceof AccountInfoBean) {
                accountInfo = ((AccountInfoBean) serializable);
                showAccountInfo(accountInfo);
            }
        }

        if (accountInfo != null && accountInfo.getInstitution_response() != null) {

            BorrowOrgBean mOrg = accountInfo.getInstitution_response();
            // Institution type "2" hides the withdraw action, while any other or missing type
            // keeps it visible. When accountInfo is null, the earlier VISIBLE setting stands.
            if (mOrg != null && !TextUtils.isEmpty(mOrg.institution_type) && mOrg.institution_type.equals("2")) {

                this.binding.commonTitle.sureText.setVisibility(View.GONE);
            } else {

                this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
            }
        }
    }
}
