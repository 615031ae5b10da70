/*
 * Host activity that starts the payment flow in a PayFragment. The static launch overloads pack
 * the order data into an Intent, passing the API configuration as a class name and the event
 * listener as a ReflectBean built by ReflectUtils. onCreateActivity reads those extras back,
 * rebuilds the configuration by reflection and the listener through ReflectUtils, and loads either
 * the plain or the agency variant of PayFragment into R.id.fl_container.
 */
package com.normero.lib.thirdutils.module.payment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.bean.ReflectBean;
import com.normero.lib.thirdutils.module.payment.PayFragment.OnEventListener;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.lib.thirdutils.utils.ReflectUtils;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseActivity;
import com.google.common.base.Strings;

public final class PayActivity extends BaseActivity<PayPresenter, PayModule> {

    public static void launch(@NonNull Context context, @NonNull IApiConfig apiConfig, @NonNull String orderId, int orderType, @NonNull String orderMoney, OnEventListener listener){
        // Non-agency launch that passes an empty removeRadio array.
        launch(context,apiConfig,orderId,orderType, orderMoney,new String[]{},listener);
    }

    public static void launch(@NonNull Context context, @NonNull IApiConfig apiConfig, @NonNull String orderId, int orderType, @NonNull String agentId, @NonNull String orderMoney, OnEventListener listener){
        // Agency launch that passes an empty removeRadio array.
        launch(context,apiConfig,orderId,orderType, agentId,orderMoney,new String[]{},listener);
    }

    public static void launch(@NonNull Context context,@NonNull IApiConfig apiConfig, @NonNull String orderId, int orderType, @NonNull String agentId,@NonNull String orderMoney, String[] removeRadio, OnEventListener listener){
        // Nothing is launched while ProcessUtil.isProcessing() returns true.
        if(!ProcessUtil.isProcessing()){
            // An agency launch needs an agent ID; an empty or null one is only logged and no
            // activity starts.
            if (TextUtils.isEmpty(agentId)) {
                Log.e("geolo","请输入合法的机构ID");
                return;
            }

            Intent startActivity = new Intent();
            startActivity.setClass(context, PayActivity.class);
            startActivity.putExtra("_KEY_ORDER_ID",orderId);
            // Only the class name travels; onCreateActivity rebuilds it through its public
            // no-argument constructor, so a class without one cannot be loaded.
            startActivity.putExtra("_KEY_API_CONFIG",apiConfig.getClass().getName());
            startActivity.putExtra("_KEY_ORDER_TYPE",orderType);
            startActivity.putExtra("_KEY_ORG_ID",Strings.nullToEmpty(agentId));
            startActivity.putExtra("_KEY_ORDER_MONEY",Strings.nullToEmpty(orderMoney));
            startActivity.putExtra("_KEY_REMOVE_RADIO",removeRadio);
            // Marks the agency path so onCreateActivity picks the agentId variant of PayFragment.
            startActivity.putExtra("_isOrg",true);
            startActivity.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(listener));

            context.startActivity(startActivity);
        }
    }

    public static void launch(@NonNull Context context,@NonNull IApiConfig apiConfig, @NonNull String orderId, int orderType, @NonNull String orderMoney, String[] removeRadio, OnEventListener listener){
        if(!ProcessUtil.isProcessing()){
            Intent startActivity = new Intent();
            startActivity.setClass(context, PayActivity.class);
            startActivity.putExtra("_KEY_ORDER_ID",orderId);
            startActivity.putExtra("_KEY_API_CONFIG",apiConfig.getClass().getName());
            startActivity.putExtra("_KEY_ORDER_TYPE",orderType);
            startActivity.putExtra("_KEY_ORDER_MONEY",Strings.nullToEmpty(orderMoney));
            startActivity.putExtra("_KEY_REMOVE_RADIO",removeRadio);
            // No _KEY_ORG_ID is put here, so the activity reads a null agent ID and, with _isOrg
            // false, takes the non-agency branch.
            startActivity.putExtra("_isOrg",false);
            startActivity.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(listener));

            context.startActivity(startActivity);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_activity_fragment;
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {

        if(getIntent() == null){
            finish();
            return;
        }

        // The raw int extra, 0 if absent, goes through PayOrderTypes.PayTypeUtil.getValue before
        // use.
        int payOrderType = PayOrderTypes.PayTypeUtil.getValue(getIntent().getIntExtra("_KEY_ORDER_TYPE",0));
        final boolean isOrg = getIntent().getBooleanExtra("_isOrg",false);
        final String orderId = getIntent().getStringExtra("_KEY_ORDER_ID");
        final String agentId = getIntent().getStringExtra("_KEY_ORG_ID");
        final String orderMoney = getIntent().getStringExtra("_KEY_ORDER_MONEY");
        final String[] radio = getIntent().getStringArrayExtra("_KEY_REMOVE_RADIO");

        // The fragment is added only on a fresh start; when recreated from saved state nothing new
        // is loaded here.
        if (savedInstanceState == null) {

            //通过反射创建接口配置
            IApiConfig apiConfig = null;
            try {
                apiConfig = (IApiConfig)Class.forName(getIntent().getStringExtra("_KEY_API_CONFIG")).getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // If the class name is missing or cannot be instantiated, the exception is printed and
            // no fragment is loaded.
            if(apiConfig == null){
                return;
            }

            OnEventListener onEventListener = (OnEventListener) ReflectUtils.getAnonymousClassByReflect((ReflectBean) getIntent().getExtras().getSerializable(ReflectBean.class.getSimpleName()));

            // A non-agency launch has no agent ID and _isOrg false, so it lands here; an agency
            // launch always carries a non-empty agent ID because launch checks it, so it takes the
            // else branch.
            if(TextUtils.isEmpty(agentId) && !isOrg) {
                PayFragment fragment = PayFragment.getInstance(apiConfig,orderId,payOrderType,orderMoney,radio);
                fragment.setOnEventListener(onEventListener);
                loadRootFragment(R.id.fl_container, fragment);
            }else{
                PayFragment fragment = PayFragment.getInstance(apiConfig,orderId,payOrderType,agentId,orderMoney,radio);
                fragment.setOnEventListener(onEventListener);
                loadRootFragment(R.id.fl_container, fragment);
            }
        }
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,null,mModel);
    }
}
