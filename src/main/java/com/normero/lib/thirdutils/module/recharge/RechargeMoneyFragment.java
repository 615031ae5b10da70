/*
 * Runs the recharge screen: a two-column grid of preset amounts from the model, an optional
 * custom-amount field, and a button that creates a recharge order and opens PayActivity for it.
 * Selection lives in two places: each RechargeModel's isSelected flag and mCurrentRechargeModel.
 * Typing a custom amount clears the flags, and picking a preset clears the text. The fragment
 * listens on the EventBus for PayStatusEvent and reposts success as RechargeStatusEvent. It must
 * be built through getInstance, because initPresenter and initView read the arguments set there.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdRechargeFragmentBinding;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayOrderTypes;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.google.common.eventbus.Subscribe;

import java.util.List;

public final class RechargeMoneyFragment extends BaseFragment<RechargeMoneyPresenter, RechargeMoneyModule> implements RechargeMoneyContract.View
{
    /**
     * These keys are shared by RechargeMoneyActivity's Intent extras and this fragment's
     * arguments.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";

    static final String KEY_IS_ORG = "_isOrg";

    public static final String KEY_ORG_ID = "_KEY_ORG_ID";

	private LibThirdRechargeFragmentBinding mViewBinding;

	private boolean isOrg;

	/**
	 * Defaults to "" when no org ID was passed, and is sent as-is with every order.
	 */
	private String mOrgID;
    /**
     * Holds the last list given to loadRechargeConfig. These are the same objects the grid binds,
     * so flag changes show after notifyDataSetChanged.
     */
    private List<RechargeModel> mRechargeModelList;
    /**
     * The preset amount used when the custom field is empty.
     */
    private RechargeModel mCurrentRechargeModel;


	@Override
	protected int getContentViewID()
	{
		return R.layout.lib_third_recharge_fragment;
	}

	public static RechargeMoneyFragment getInstance(IApiConfig mIApiConfig) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_API_CONFIG, mIApiConfig.getClass().getName());
		bundle.putBoolean(KEY_IS_ORG, false);
		RechargeMoneyFragment mInstance =  new RechargeMoneyFragment();
		mInstance.setArguments(bundle);
		return mInstance;
	}
	/**
	 * 机构用
	 *
	 * @param mOrgID
	 * @return
	 */
	public static RechargeMoneyFragment getInstance(@NonNull IApiConfig mIApiConfig, @NonNull String mOrgID) {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_ORG_ID, mOrgID);
		bundle.putString(KEY_API_CONFIG, mIApiConfig.getClass().getName());
		bundle.putBoolean(KEY_IS_ORG, true);
		RechargeMoneyFragment mInstance =  new RechargeMoneyFragment();
		mInstance.setArguments(bundle);
		return mInstance;
	}

	@Override
	public void initPresenter()
	{
		// The view and model are set first, because the presenter's setApiConfig forwards the
		// config to mModel.
		mPresenter.setVM(mContext, this, mModel);
        try
        {
            // The config is rebuilt from its class name the same way the activity does it. A
            // failure is only printed.
            IApiConfig mIApiConfig = (IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance();
            mPresenter.setApiConfig(mIApiConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
	protected void initView(final ViewDataBinding mViewBinding)
	{
		// Registered here and unregistered in onDestroy.
		EventBus.getInstance().register(this);
		this.mViewBinding = (LibThirdRechargeFragmentBinding) mViewBinding;
		this.mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop();
			}
		});
		this.mViewBinding.mHeadLayout.actionbarTitle.setText("钱包充值");
		this.mViewBinding.mRechargeProtocolLL.setVisibility(View.GONE);
		this.mViewBinding.mRechargeProtocolTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
			}
		});
		isOrg = getArguments().getBoolean(KEY_IS_ORG);
		mOrgID = getArguments().getString(KEY_ORG_ID, "");

		// Org mode without an ID cannot create an order, so the screen shows a message and closes.
		if (TextUtils.isEmpty(mOrgID) && isOrg) {
			showMsg("无法获取机构信息！");
			pop();
		} else {
            // Stays hidden until isCustomRechargeEnable reports the feature as enabled.
            this.mViewBinding.mRechargeCostomET.setVisibility(View.GONE);
            // Both requests start together. Each one shows and hides the wait progress on its own.
            mPresenter.getRechargeConfig();
            mPresenter.isCustomRechargeEnable();
            this.mViewBinding.mRechargeRV.setItemView(RechargeVH.class)
                    .setFooterView(null)
                    .setPresenter(mPresenter);
            BaseGridLayoutManager manager = new BaseGridLayoutManager(mContext, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every item takes one of the two columns.
                    return 1;
                }
            });
            this.mViewBinding.mRechargeRV.setLayoutManager(manager);


            this.mViewBinding.mRechargeCostomET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (TextUtils.isEmpty(s)) {
                        // Emptying the field reruns loadRechargeConfig, which selects the first
                        // preset again.
                        loadRechargeConfig(mRechargeModelList);
                    } else {
                        // Any typed text deselects all presets. The button handler then uses the
                        // text.
                        if (mRechargeModelList != null && !mRechargeModelList.isEmpty()) {
                            for (RechargeModel model : mRechargeModelList) {
                                model.isSelected = false;
                            }
                        }
                        if (RechargeMoneyFragment.this.mViewBinding != null &&
                                RechargeMoneyFragment.this.mViewBinding.mRechargeRV != null &&
                                RechargeMoneyFragment.this.mViewBinding.mRechargeRV.getAdapter() != null) {
                            RechargeMoneyFragment.this.mViewBinding.mRechargeRV.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            this.mViewBinding.immediateRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String money = RechargeMoneyFragment.this.mViewBinding.mRechargeCostomET.getText().toString();
                    // Custom text takes precedence; only an empty field falls back to the current
                    // preset's code. Example: empty field and selected code "50" gives money "50".
                    if (TextUtils.isEmpty(money) && mCurrentRechargeModel != null && !TextUtils.isEmpty(mCurrentRechargeModel.code)) {
                        money = mCurrentRechargeModel.code;
                    }
                    float money_real = 0;
                    try {
                        // Integer.valueOf rejects decimals and blanks. For example, "12.5" throws,
                        // money_real stays 0 and the prompt is shown. "50" becomes 50.0f and is
                        // sent as "50.0".
                        money_real = Integer.valueOf(money);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (money_real <= 0.0f) {
                        showMsg("请选择充值金额");
                    } else {
                        mPresenter.createOrder("recharge", String.valueOf(money_real), mOrgID);
                    }
                }
            });

        }
	}

    @Override
    public void isCustomRechargeEnable(boolean isEnable) {
        if (this.mViewBinding != null && mViewBinding.mRechargeCostomET != null) {
            mViewBinding.mRechargeCostomET.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
	public void loadOrderInfoBean(PayOrderInfoBean mOrderInfoBean)
	{
		// An order without an id is ignored.
		if (mOrderInfoBean != null && !TextUtils.isEmpty(mOrderInfoBean.getId())) {
			if (isOrg) {
                // The org branch uses the overload that also carries mOrgID. The amount is passed
                // as the string form of getMoneyReal.
                PayActivity.launch(mContext, mPresenter.getApiConfig(),mOrderInfoBean.getId(), isOrg ? PayOrderTypes.ORG_RECHARGE : PayOrderTypes.RECHARGE , mOrgID,
                        "" + mOrderInfoBean.getMoneyReal(), null);
			} else {
                PayActivity.launch(mContext, mPresenter.getApiConfig(), mOrderInfoBean.getId(), isOrg ? PayOrderTypes.ORG_RECHARGE : PayOrderTypes.RECHARGE, "" + mOrderInfoBean.getMoneyReal(), null);
			}

	    }
    }

	/**
	 * 充值付款成功
	 * @param isSuccess
	 */
	@Override
	public void loadPayStatu(boolean isSuccess)
	{
		// Only success is reposted, as a RechargeStatusEvent with true.
		if (isSuccess) {
			EventBus.getInstance().postEvent(new RechargeStatusEvent(true));
		}
	}

    @Override
    public void loadRechargeConfig(List<RechargeModel> mRechargeModelList) {
        // Stored even when null or empty, so the text watcher can pass it back later.
        this.mRechargeModelList = mRechargeModelList;
        if (mRechargeModelList == null || mRechargeModelList.isEmpty()) {
            showMsg("没有获取到充值金额的数据，请稍后重试!");
        } else {
            // The first item becomes the current preset and is flagged selected before the grid
            // gets the data.
            mCurrentRechargeModel = mRechargeModelList.get(0);
            mCurrentRechargeModel.isSelected = true;

            mViewBinding.mRechargeRV.replaceData(mRechargeModelList);
        }
    }

	@Override
	public void onDestroy()
	{
		// Unregisters before super.onDestroy.
		EventBus.getInstance().unregister(this);
		super.onDestroy();
	}

	@Subscribe
	public void onEventBus(BaseEventModel event) {

		if (event == null) {
			return;
		}
		if (!(event instanceof PayStatusEvent)) {
			return;
		}

		// Only command 0 is handled; other PayStatusEvent commands are ignored.
		if (event.getCommond() != 0) {
			return;
		}

		if (((PayStatusEvent) event).isSuccess()) {
			loadPayStatu(true);
		}
	}

	@Override
	public void showMsg(String msg)
	{
        // Snackbar needs the fragment's root view, so nothing shows once that view is gone.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
	}

    @Override
    public void onSelectRechargeConfig(RechargeModel model) {
        if (mViewBinding != null && mViewBinding.mRechargeCostomET != null) {
            // The field is cleared before the selection below. If the watcher's empty branch
            // resets the first preset, the chosen model still ends up as the selected one.
            mViewBinding.mRechargeCostomET.setText("");
        }
        this.mCurrentRechargeModel = model;
        if (mCurrentRechargeModel != null) {
            if (mRechargeModelList != null && !mRechargeModelList.isEmpty()) {
                for (RechargeModel rm : mRechargeModelList) {
                    rm.isSelected = false;
                }
            }
            mCurrentRechargeModel.isSelected = true;
        }
    }
}
