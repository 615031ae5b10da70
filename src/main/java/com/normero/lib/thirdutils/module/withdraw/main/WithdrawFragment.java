/*
 * Runs the main withdraw screen: it shows the current balance and a two-column grid of withdraw
 * amounts. The withdraw button leads through WithdrawAccountFragment and WithdrawCaptchaFragment
 * before the presenter is asked to withdraw. initView reads the mode, organisation ID and phone
 * number from the arguments, then requests the balance and the options. The presenter answers
 * through the WithdrawContract.View methods, which fill balance, mWithdrawModelList and
 * mCurrentWithdrawModel. The button handler reads that shared state, so it goes on only when an
 * option is selected and the balance covers it.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawFragmentBinding;
import com.normero.lib.thirdutils.module.withdraw.account.WithdrawAccountCallBack;
import com.normero.lib.thirdutils.module.withdraw.account.WithdrawAccountFragment;
import com.normero.lib.thirdutils.module.withdraw.record.WithdrawRecordFragment;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.lang.reflect.Constructor;
import java.text.DecimalFormat;
import java.util.List;

public final class WithdrawFragment extends BaseFragment<WithdrawPresenter, WithdrawModule> implements WithdrawContract.View {
    private LibThirdWithdrawFragmentBinding mViewBinding;

    /**
     * Starts as "0", so the balance check rejects every amount until loadWithdrawMoney stores a
     * real value.
     */
    private String balance = "0";

    /**
     * Rounds to two decimals, e.g. "12.5" gives "12.50" and "3" gives "3.00"; an empty string
     * gives "0".
     */
    private String formatMoney(String money) {
        return TextUtils.isEmpty(money) ? "0" : new DecimalFormat("######0.00").format(Double.valueOf(money));
    }

    /**
     * Personal mode: no organisation ID is stored, so initView reads it back as an empty string.
     */
    public static WithdrawFragment getInstance(IApiConfig cfg, String _phoneNum) {
        Bundle args = new Bundle();
        args.putString(KEY_API_CONFIG, cfg.getClass().getName());
        args.putString(KEY_PHONE_NUM, _phoneNum);
        args.putBoolean(KEY_IS_ORG, false);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WithdrawFragment getInstance(IApiConfig cfg, String orgID, String _phoneNum) {
        Bundle args = new Bundle();
        args.putString(KEY_ORG_ID, orgID);
        args.putString(KEY_API_CONFIG, cfg.getClass().getName());
        args.putString(KEY_PHONE_NUM, _phoneNum);
        args.putBoolean(KEY_IS_ORG, true);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The activity uses these same keys for its intent extras, and WithdrawCaptchaFragment uses
     * the same strings for its own arguments.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    static final String KEY_ORG_ID     = "_KEY_ORG_ID";
    static final String KEY_IS_ORG     = "_isOrg";
    static final String KEY_PHONE_NUM  = "_key_phoneNum";

    private List<WithdrawModel> mWithdrawModelList; //充值金额的数据

    private WithdrawModel mCurrentWithdrawModel;    //当前选择充值的金额

    private String mOrgID; //传递过来的机构ID

    private boolean isOrg; //是否是机构提现

    private String mPhoneNum;

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);

        try {
            Class<?>           configClass = Class.forName(getArguments().getString(KEY_API_CONFIG));
            Constructor<?>     cons        = configClass.getConstructor();
            // Rebuilt from the class name because only the name is stored in the arguments. It
            // needs a public no-argument constructor, and on failure setApiConfig is skipped.
            mPresenter.setApiConfig((IApiConfig) cons.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (LibThirdWithdrawFragmentBinding) binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("申请提现");

        isOrg = getArguments().getBoolean(KEY_IS_ORG);
        mOrgID = getArguments().getString(KEY_ORG_ID,"");
        mPhoneNum = getArguments().getString(KEY_PHONE_NUM);

        // An organisation request without an ID leaves at once, before any listener is set or any
        // request is made.
        if (TextUtils.isEmpty(mOrgID) && isOrg) {
            showMsg("无法获取机构信息！");
            pop();
            return;
        }

        mViewBinding.mWithdrawRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen follows the same mode and gets the organisation ID only in
                // organisation mode.
                WithdrawFragment.this.start(isOrg ? WithdrawRecordFragment.getInstance(mPresenter.getApiConfig(), mOrgID) : WithdrawRecordFragment.getInstance(mPresenter.getApiConfig()));
            }
        });
        // The mode decides which request fetches the balance; it is fired together with the
        // options request below.
        if (isOrg) {
            mPresenter.getOrgDetails(mOrgID);
        } else {
            mPresenter.getBlance();
        }
        mPresenter.getWithdrawConfig();

        BaseGridLayoutManager baseGridLayoutManager = new BaseGridLayoutManager(mContext, 2);
        // Every item takes one of the two columns.
        baseGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mViewBinding.mWithdrawRV.setLayoutManager(baseGridLayoutManager);
        mViewBinding.mWithdrawRV.setItemView(WithdrawVH.class).setFooterView(null).setPresenter(mPresenter);

        mViewBinding.mWithdrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProcessUtil.isProcessing()) return;

                if (mCurrentWithdrawModel == null) {
                    showMsg("没有获取到充值金额的数据，请稍后重试!");
                    return;
                }
                // The option's code is its amount; a code that does not parse leaves money at 0,
                // which the next check rejects.
                String code = mCurrentWithdrawModel.code;
                double money = 0d;
                try {
                    money = Double.valueOf(code);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Needs 0 < money <= balance. For example, balance "50" with code "20" passes,
                // while code "100" shows the insufficient-balance message.
                if (!(Double.valueOf(balance) >= money && money > 0)) {
                    showMsg("余额不足");
                    return;
                }
                // Concatenating a double keeps a decimal, so code "20" becomes "20.0".
                final String finalMoney = "" + money;
                WithdrawFragment.this.start(WithdrawAccountFragment.getInstance(new WithdrawAccountCallBack() {
                    @Override
                    public void withdrawAccountCallBack(final String email, final String cardName) {
                        // The phone number comes from this fragment's arguments, not from the
                        // account step.
                        start(WithdrawCaptchaFragment.getInstance(mPresenter.getApiConfig(), new WithdrawCallBack() {
                            @Override
                            public void codeCallBack(String phoneNum) {

                                // The callback's argument is the four-character code checked by
                                // WithdrawCaptchaFragment. Organisation mode adds mOrgID, and
                                // personal mode passes null.
                                if (isOrg) {
                                    if (!TextUtils.isEmpty(mOrgID))
                                        mPresenter.withDraw(finalMoney, email, cardName, phoneNum, mOrgID);
                                    else {
                                        showMsg("机构信息异常，无法提现！");
                                    }
                                } else {
                                    mPresenter.withDraw(finalMoney, email, cardName, phoneNum, null);
                                }
                            }
                        }, mPhoneNum));
                    }
                }));


            }
        });

    }

    @Override
    public void loadWithdrawConfig(List<WithdrawModel> mWithdrawModelList) {
        this.mWithdrawModelList = mWithdrawModelList;
        if (mWithdrawModelList == null || mWithdrawModelList.isEmpty()) {
            showMsg("没有获取到充值金额的数据，请稍后重试!");
        } else {
            // The first option is preselected so the button works without a tap; on an empty
            // answer, mCurrentWithdrawModel is left unchanged.
            mCurrentWithdrawModel = mWithdrawModelList.get(0);
            mCurrentWithdrawModel.isSelected = true;
            mViewBinding.mWithdrawRV.replaceData(mWithdrawModelList);
        }
    }

    @Override
    public void loadWithdrawMoney(WithdrawMoneyBean bean) {
        // A null bean or an empty balance counts as "0"; the value is stored even when the binding
        // is missing.
        balance = (bean == null || TextUtils.isEmpty(bean.balance)) ? "0" : bean.balance;
        if (mViewBinding != null)
            mViewBinding.mMoneyTV.setText(formatMoney(balance));
    }

    @Override
    public void onSelectWithdrawConfig(WithdrawModel mCurrentWithdrawModel) {
        // A null choice is stored as is and makes the button show the no-data message. Otherwise,
        // only the new option keeps isSelected set.
        this.mCurrentWithdrawModel = mCurrentWithdrawModel;
        if (this.mCurrentWithdrawModel != null) {

            if (mWithdrawModelList != null && !mWithdrawModelList.isEmpty()) {
                for (WithdrawModel model : mWithdrawModelList) {
                    model.isSelected = false;
                }
            }

            this.mCurrentWithdrawModel.isSelected = true;
        }
    }

    @Override
    public void showMsg(String remarks) {
        // Nothing is shown once the fragment has no view.
        if (getView() != null)
            Snackbar.make(getView(), remarks, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void withDrawSuc(boolean bool) {
        if (bool) {
            // Shows the stored balance string as is, without formatMoney; a false result does
            // nothing.
            mViewBinding.mMoneyTV.setText(String.valueOf(balance));
            // Posts WithdrawStatusEvent(true) on the EventBus before showing the success screen.
            EventBus.getInstance().postEvent(new WithdrawStatusEvent(true));
            start(WithdrawSucFragment.getInstance());
        }
    }

}
