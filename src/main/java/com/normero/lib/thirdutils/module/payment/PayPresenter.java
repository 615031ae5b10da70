/*
 * Pays an order by first asking the server, sending the order id, the order type as dataType and
 * the payTask name of the chosen way to pay. It then finishes by way: balance reports success at
 * once, WeChat hands the server's fields to the WeChat SDK, and Alipay runs its SDK on io and
 * reads the result. Balance lookups load either the institution's map or the user_account part of
 * the user's account into the view. Every callback checks mView first, because the view may be
 * gone by the time a request returns.
 */
package com.normero.lib.thirdutils.module.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Pays through the server. A balance payment ends with the server's answer, an Alipay payment
 * with the Alipay SDK's answer; a WeChat payment is answered to PayWXEntryActivity, which posts
 * the PayStatusEvent itself.
 */
public class PayPresenter extends PayContract.Presenter {

    /**
     * The dataType the order is paid as, from PayOrderTypes.
     */
    private int mPayOrderType;

    /**
     * Set by PayFragment.initPresenter before any payment; until then it is 0, which is sent as
     * dataType "0".
     */
    void setPayOrderType(int payOrderType) {
        this.mPayOrderType = payOrderType;
    }

    @Override
    public void setApiConfig(IApiConfig iApiConfig) {
        super.setApiConfig(iApiConfig);
        // Also set on the model, so PayModule builds its services with the same config.
        mModel.setApiConfig(iApiConfig);
    }

    @Override
    public void onPay(final boolean isAgent, String orderId, final int payType, String payMoney) {
        if (mView != null) {
            // The wait progress is hidden in both callbacks, before any SDK step starts.
            mView.showWaitProgress();
        }
        // For example, payType 2 on a deposit order requests
        // pay/{orderId}/dataType/3/payTask/wechat.
        mRxManage.add(mModel.pay(orderId, String.valueOf(mPayOrderType), PayOrderTypes.PayTypeUtil.getPayTask(payType))
                .subscribe(new Consumer<HashMap<String, String>>() {
                    @Override
                    public void accept(HashMap<String, String> payInfo) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                        }
                        // Any payType other than WeChat or Alipay was paid by balance, so the
                        // server's successful answer is the final success.
                        if (payType == PayOrderTypes.PAY_WECHAT) {
                            payWithWechat(payInfo);
                        } else if (payType == PayOrderTypes.PAY_ALIPAY) {
                            payWithAlipay(payInfo, isAgent);
                        } else if (mView != null) {
                            mView.loadPayStatu(true, payType, isAgent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            // The throwable's own message is used when it has one; otherwise a
                            // fixed retry message is shown.
                            mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "支付失败，请稍候重试！");
                        }
                    }
                }));
    }

    private void payWithWechat(Map<String, String> payInfo) {
        // The appid from the server's answer both creates and registers the API before the request
        // is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, payInfo.get("appid"));
        api.registerApp(payInfo.get("appid"));
        PayReq request = new PayReq();
        request.appId = payInfo.get("appid");
        request.partnerId = payInfo.get("partnerid");
        request.prepayId = payInfo.get("prepayid");
        request.nonceStr = payInfo.get("noncestr");
        request.timeStamp = payInfo.get("timestamp");
        request.packageValue = payInfo.get("package");
        request.sign = payInfo.get("sign");
        // The WeChat result does not come back here; PayWXEntryActivity receives it and posts the
        // PayStatusEvent.
        api.sendReq(request);
    }

    private void payWithAlipay(final Map<String, String> payInfo, final boolean isAgent) {
        // Without an Activity context, the Alipay SDK is not called and no status is reported.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        // The SDK call blocks, so it runs on io; resultStatus 9000 means paid.
        mRxManage.add(Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // The server's sign value is passed as the whole order string, and true lets the
                // SDK show its loading screen.
                return new PayTask(activity).payV2(payInfo.get("sign"), true);
            }
        }).compose(RxSchedulers.<Map<String, String>>io_main()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) {
                if (mView != null) {
                    mView.loadPayStatu("9000".equals(result.get("resultStatus")), PayOrderTypes.PAY_ALIPAY, isAgent);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mView != null) {
                    // Any error from the SDK call counts as a failed payment, so the sheet stays
                    // open for another try.
                    mView.loadPayStatu(false, PayOrderTypes.PAY_ALIPAY, isAgent);
                }
            }
        }));
    }

    @Override
    public void getOrgDetails(String agentId) {
        // The whole response is passed on, and PayFragment reads its balance key.
        mRxManage.add(mModel.getOrgBalance(agentId).subscribe(new Consumer<HashMap<String, Object>>() {
            @Override
            public void accept(HashMap<String, Object> balanceInfo) {
                if (mView != null) {
                    mView.loadBalanceInfo(balanceInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mView != null) {
                    mView.showMsg("余额获取失败");
                }
            }
        }));
    }

    /**
     * Hands the view the user_account part of the account, which holds the balance.
     */
    @Override
    public void getBalance() {
        mRxManage.add(mModel.getBalance().subscribe(new Consumer<HashMap<String, Object>>() {
            @Override
            public void accept(HashMap<String, Object> accountInfo) {
                Object account = accountInfo == null ? null : accountInfo.get("user_account");
                // Only a map-valued user_account is passed on, copied into a new HashMap. For
                // example, {"user_account":{"balance":"12.5"}} gives the view {"balance":"12.5"};
                // any other shape leaves the balance display unchanged.
                if (mView != null && account instanceof Map) {
                    mView.loadBalanceInfo(new HashMap<>((Map<?, ?>) account));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (mView != null) {
                    mView.showMsg("余额获取失败");
                }
            }
        }));
    }
}
