/*
 * Runs a two-step payment: pay fetches a signed PayModel from the server through Retrofit and
 * RxJava, then PayResultConsumer hands it to the Alipay or WeChat SDK according to payType. The
 * paying flag, shared with the two consumers in this package, blocks overlapping requests until
 * the server answers or fails. Alipay runs on a new worker thread and posts its result map to
 * resultHandler, which shows a toast and, for data type "3", records the recharge and posts a
 * RechargeStatusEvent. A WeChat request is only sent here; its result is not handled in this
 * class.
 */
package com.normero.chargerbaby.client.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayManager {
    //支付宝参数
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Kept from the last pay call so the Alipay handler, running later, can tell whether to record
     * a recharge; the initial empty value skips that branch.
     */
    private String dataType = "";
    /**
     * Package-private so PayResultConsumer and PayErrorConsumer can reset it; it turns false when
     * the server replies, not when the SDK payment ends.
     */
    boolean paying = false;
    Activity activity;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs PayManager, and handleMessage runs there rather than on the Alipay worker thread.
     */
    private Handler resultHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parseResult();
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Only data type "3" marks the recharge in RechargeStore and notifies
                        // EventBus subscribers; other types get just the toast.
                        if (!TextUtils.isEmpty(dataType) && dataType.equals("3")) {
                            // 记录充值状态并通知
                            RechargeStore.setHasRecharge(activity, true);
                            EventBus.getInstance().postEvent(new RechargeStatusEvent(0));
                        }
                        Toast.makeText(activity, "充值成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(activity, "取消支付", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    PayManager(Activity activity) {
        this.activity = activity;
    }

    public static PayManager create(Activity activity) {
        return new PayManager(activity);
    }

    public void pay(Context context, String dataId, String dataType,
                    String payType) {
        // A second call while a request is in flight is dropped silently, with no toast or
        // callback.
        if (!paying) {
            paying = true;
            // Stored before the request is sent; a later call overwrites it, and the Alipay result
            // is then checked against the newer value.
            this.dataType = dataType;
            // A fresh Api and service are built on every call.
            Api<PayService> payServiceApi = new Api<>(PayService.class, BaseApiConfig.create());
            PayService payService = payServiceApi.getApiService();
            // Success goes to PayResultConsumer with the chosen payType and failure to
            // PayErrorConsumer; both clear paying.
            payService.requestPay(dataId, dataType, payType)
                    .compose(RxSchedulers.io_main())
                    .subscribe(PayResultConsumer.create(this, payType),
                            PayErrorConsumer.create(this));
        }
    }

    void payWithWechat(PayModel payModel) {
        // The SDK api object is created and registered again on every WeChat payment.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        String sign = payModel.sign;
        String appid = payModel.appid;
        String partnerid = payModel.partnerid;
        String prepayid = payModel.prepayid;
        String noncestr = payModel.noncestr;
        String timestamp = payModel.timestamp;
        String pack = payModel.package_value;
        // Each PayReq field is copied unchanged from the server response.
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = pack;
        request.sign = sign;
        api.sendReq(request);
    }

    /**
     * 支付宝支付业务
     */
    public void payWithAlipay(final String orderInfo) {
        // Alipay's payV2 blocks until the user finishes paying, so it runs on a new thread and
        // reports back through resultHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map travels back as msg.obj under SDK_PAY_FLAG, the only what value
                // handleMessage acts on.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };

        // Each payment starts its own thread; nothing joins or cancels it.
        new Thread(payRunnable).start();
    }

}
