/*
 * Calls the model's Rx endpoints and routes the results to the view, adding every subscription to
 * mRxManage. Every callback checks mView for null before using it. createOrder and payIns build
 * string parameter maps. getRechargeConfig and isCustomRechargeEnable show progress when
 * subscribed. setApiConfig passes the config on to the model, so presenter and model use the same
 * one.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeMoneyPresenter extends RechargeMoneyContract.Presenter {
	@Override
	public void createOrder(String type, String money_real, String mOrgID) {

		if (mView != null) {
			// Progress is shown before the request, and both callbacks hide it.
			mView.showWaitProgress();
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("type", type);
        params.put("money_real", money_real);
		// Holds "" for a personal recharge.
		params.put("institution_id", mOrgID);

		mRxManage.add(mModel.createOrder(params).subscribe(new Consumer<PayOrderInfoBean>() {
			@Override
			public void accept(PayOrderInfoBean payOrderInfoBean) {

				if (mView != null) {
					mView.hideWaitProgress();
					mView.loadOrderInfoBean(payOrderInfoBean);
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				if (mView != null) {
					mView.hideWaitProgress();
					// The throwable's message is preferred; the fixed text is used only when it is
					// null or empty.
					mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "创建订单失败，请稍候重试！");
				}
			}
		}));
	}

    @Override
    public void getRechargeConfig() {
        // doOnSubscribe ties the progress indicator to the moment the request is actually
        // subscribed.
        mRxManage.add(mModel.getRechargeConfig(null).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<ArrayList<RechargeModel>>() {
            @Override
            public void accept(ArrayList<RechargeModel> rechargeModels) throws Exception {

                if (mView != null) {
                    // The list is passed even when null or empty; the view shows the message for
                    // that case.
                    mView.loadRechargeConfig(rechargeModels);
                    mView.hideWaitProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {


                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ?
                            throwable.getMessage() : "金额数据获取失败，请稍候重试！");
                }
            }
        }));
    }

    @Override
    public void isCustomRechargeEnable() {

        mRxManage.add(mModel.isCustomRechargeEnable(null).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<ArrayList<RechargeModel>>() {
            @Override
            public void accept(ArrayList<RechargeModel> rechargeModels) throws Exception {

                if (mView != null) {
                    boolean isEnable = false;
                    // Enabled only when the first item's code parses to 1. For example, "1" gives
                    // true, while "0", "2" or "yes" give false.
                    if (rechargeModels != null && !rechargeModels.isEmpty() && rechargeModels.get(0) != null && !TextUtils.isEmpty(rechargeModels.get(0).code)) {
                        try {
                            isEnable = Integer.valueOf(rechargeModels.get(0).code) == 1;
                        } catch (Exception e) {
                            isEnable = false;
                        }
                    }
                    mView.isCustomRechargeEnable(isEnable);
                    mView.hideWaitProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "配置获取失败，请稍候重试");
                }
            }
        }));
    }

    @Override
    public void onSelectRechargeConfig(RechargeModel model) {
        if (mView != null) {
            mView.onSelectRechargeConfig(model);
        }
    }

    @Override
    public void payIns(String orderID, String mDataType) {
        if (mView != null) {
            mView.showWaitProgress();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderID);
        params.put("data_type", mDataType);

        mRxManage.add(mModel.payIns(params).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(BaseResponseModel baseResponseModel) {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // Success requires http_code to be exactly the string "200". Anything else
                    // reports failure with the server message or "支付失败".
                    if (baseResponseModel != null && "200".equals(baseResponseModel.http_code)) {
                        mView.loadPayStatu(true);
                    } else {
                        mView.showMsg(baseResponseModel != null && !TextUtils.isEmpty(baseResponseModel.message) ? baseResponseModel.message : "支付失败");
                        mView.loadPayStatu(false);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // Failure is reported before the message. The fragment's loadPayStatu acts
                    // only on true.
                    mView.loadPayStatu(false);
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "创建订单失败，请稍候重试！");
                }
            }
        }));
    }

    @Override
    public void setApiConfig(IApiConfig mIApiConfig) {
        super.setApiConfig(mIApiConfig);
        // super keeps the config for getApiConfig, which the fragment passes to PayActivity. The
        // model needs it for its own requests.
        mModel.setApiConfig(mIApiConfig);
    }
}
