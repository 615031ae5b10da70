/*
 * Builds the withdrawal record screen from an API config, passed by class name, and an optional
 * organisation id. initPresenter rebuilds the config and hands it to the presenter, whose
 * setApiConfig also passes it to its module. initView sets the titles, shows zero totals and
 * starts the paged list in mRecordRV with the id as its parameter. It then asks the presenter for
 * the totals, which return through showInfo. The totals request uses the config set in
 * initPresenter.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordFragmentBinding;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

import java.lang.reflect.Constructor;

/**
 * Withdrawal records: the totals on top and the paged list of requests below. The organisation
 * variant sends its id with every request.
 */
public final class WithdrawRecordFragment extends BaseFragment<WithdrawRecordPresenter, WithdrawRecordModule> {
    /**
     * Argument keys. KEY_API_CONFIG holds a class name, not an instance, so the config class needs
     * a public no-argument constructor.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    /**
     * Absent for a personal account; getString then returns null, and that null is passed on as
     * the list parameter and as the totals id.
     */
    static final String KEY_ORG_ID     = "_KEY_ORG_ID";

    private LibThirdWithdrawRecordFragmentBinding mViewBinding;

    /**
     * Personal-account variant, which stores only the config class name.
     */
    public static WithdrawRecordFragment getInstance(IApiConfig cfg) {
        Bundle args = new Bundle();
        args.putString(KEY_API_CONFIG, cfg.getClass().getName());
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Organisation variant; orgId is stored next to the config name and later sent with both the
     * list and the totals requests.
     */
    public static WithdrawRecordFragment getInstance(IApiConfig cfg, @NonNull String orgId) {
        Bundle args = new Bundle();
        args.putString(KEY_API_CONFIG, cfg.getClass().getName());
        args.putString(KEY_ORG_ID, orgId);
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_record_fragment;
    }

    @Override
    protected void initPresenter() {
        // setVM runs first because the presenter's setApiConfig forwards the config to its mModel.
        mPresenter.setVM(mContext, this, mModel);
        try {
            // The config travels as a class name and is rebuilt through its no-argument
            // constructor.
            Class<?> configClass = Class.forName(getArguments().getString(KEY_API_CONFIG));
            Constructor<?> cons = configClass.getConstructor();
            mPresenter.setApiConfig((IApiConfig) cons.newInstance());
        } catch (Exception e) {
            // Any failure here, such as an unknown class, no public no-argument constructor or
            // absent arguments, is only logged, and the config is then not set.
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (LibThirdWithdrawRecordFragmentBinding) binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现记录");
        mViewBinding.mMoneyLayout.mConcessionalTitle.setText("累计收益");
        mViewBinding.mMoneyLayout.mIntegralTitle.setText("提现中");
        mViewBinding.mMoneyLayout.mIndentTitle.setText("已提现");
        // Shows 0 in all three totals until loadRecords answers.
        showInfo(null);

        // Null for the personal variant.
        String orgId = getArguments().getString(KEY_ORG_ID);
        // The list and the totals share one wait indicator, so whichever finishes first may hide
        // it while the other still loads.
        mViewBinding.mRecordRV
                .setItemView(WithdrawRecordVH.class)
                .setFooterView(null)
                .setParam(orgId)
                .setOnLoadingDataListener(new IOnLoadingDataListener() {
                    @Override
                    public void onLoadingDataCallBack(int pageNo) {
                        showWaitProgress();
                    }
                })
                .setOnLoadedDataListener(new IOnLoadedDataListener() {
                    @Override
                    public void onLoadedDataCallBack(int pageNo) {
                        hideWaitProgress();
                    }
                })
                .setOnEmptyDataListener(new IOnEmptyDataListener() {
                    @Override
                    public void onEmptyDataCallBack(int pageNo) {
                        // An empty page clears the indicator too; without this it would stay up
                        // when there are no records.
                        hideWaitProgress();
                    }
                })
                .setPresenter(mPresenter)
                .reFetch();

        // Fetches the totals with a request separate from the list pages.
        mPresenter.loadRecords(orgId);
    }

    /**
     * A null info shows 0 everywhere.
     */
    void showInfo(WithdrawRecordInfo info) {
        // Each total is a float, so String.valueOf prints forms like 0.0 or 12.5 with no currency
        // formatting.
        mViewBinding.mMoneyLayout.mConcessionalTV.setText(String.valueOf(info == null ? 0f : info.total_benefit));
        mViewBinding.mMoneyLayout.mIntegralTV.setText(String.valueOf(info == null ? 0f : info.withdraw_process));
        mViewBinding.mMoneyLayout.mIndentTV.setText(String.valueOf(info == null ? 0f : info.withdraw_complete));
    }
}
