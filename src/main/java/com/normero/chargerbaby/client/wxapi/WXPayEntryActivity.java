package com.normero.chargerbaby.client.wxapi;

import com.normero.chargerbaby.client.pay.utils.RechargeStatusEvent;
import com.normero.chargerbaby.common.utils.RechargeStore;
import com.normero.lib.thirdutils.module.payment.PayWXEntryActivity;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends PayWXEntryActivity implements IWXAPIEventHandler {
    /**
     * Only a paid answer (isOk) stores the recharge flag and posts RechargeStatusEvent(0), after
     * the base class handles the result.
     */
    @Override
    public void paySuccess(boolean isOk) {
        super.paySuccess(isOk);
        if (!isOk) return;
        RechargeStore.setHasRecharge(this, true);//存储充值状态为已充值
        EventBus.getInstance().postEvent(new RechargeStatusEvent(0));
    }
}
