/*
 * Host screen for one credit-exchange order. start launches it with an order id, and
 * onCreateActivity places IntegralExchangeDetailFragment into R.id.fl_container, built either from
 * a serialized OrderModel extra or from that id. The presenter is wired with a null view, because
 * the fragment does the display work.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

/**
 * 兑换详情交易详情
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class IntegralExchangeDetailActivity extends BaseChargerBabyActivity<IntegralExchangeDetailPresenter, IntegralExchangeDetailModule> {


    /**
     * Does nothing while ProcessUtil.isProcessing() reports true. Otherwise it sets only the
     * "orderId" extra, so screens opened this way take the id branch below whenever the id is
     * non-empty.
     */
    public static void start(@NonNull Context context,String orderId) {
        if(ProcessUtil.isProcessing()){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,IntegralExchangeDetailActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // When there is saved state, nothing more is loaded, so the root fragment is not added a
        // second time.
        if(savedInstanceState!=null){
            return;
        }
        // A serialized OrderModel extra under the key "OrderModel" takes precedence over the id;
        // when neither is present, no fragment is loaded.
        OrderModel order= (OrderModel) getIntent().getExtras().getSerializable(OrderModel.class.getSimpleName());
        String orderId=getIntent().getExtras().getString("orderId");
        if(getIntent() != null && order!=null){
            loadRootFragment(R.id.fl_container, IntegralExchangeDetailFragment.newInstanceFromOrder(order));
        }else if(getIntent() != null && !TextUtils.isEmpty(orderId)){
            loadRootFragment(R.id.fl_container, IntegralExchangeDetailFragment.newInstance(orderId));
        }
    }
}
