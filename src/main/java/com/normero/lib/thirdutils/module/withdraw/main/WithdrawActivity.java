/*
 * Starts the withdraw screen in either personal or organisation mode and hosts WithdrawFragment as
 * its single root fragment. Both launch overloads put the config class name, the phone number and
 * the mode flag into the intent under WithdrawFragment's keys. onCreateActivity reads them back,
 * rebuilds the IApiConfig by reflection and calls the matching WithdrawFragment factory.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.utils.ProcessUtil;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseActivity;

import java.lang.reflect.Constructor;

public final class WithdrawActivity extends BaseActivity<WithdrawPresenter, WithdrawModule> {
    /**
     * Only the class name of cfg travels in the intent, so the receiving side can rebuild it only
     * if that class has a public no-argument constructor. Nothing is started while
     * ProcessUtil.isProcessing() returns true.
     */
    public static void launch(@NonNull Context context, IApiConfig cfg, String _phoneNum) {
        if (ProcessUtil.isProcessing()) return;

        Intent            intent = new Intent();
        intent.setClass(context, WithdrawActivity.class);
        intent.putExtra(WithdrawFragment.KEY_API_CONFIG, cfg.getClass().getName());
        intent.putExtra(WithdrawFragment.KEY_PHONE_NUM, _phoneNum);
        intent.putExtra(WithdrawFragment.KEY_IS_ORG, false);
        context.startActivity(intent);
    }

    public static void launch(@NonNull Context context, IApiConfig cfg, @NonNull String orgId, String _phoneNum) {
        if (ProcessUtil.isProcessing()) return;
        // An empty organisation ID or phone number only logs an error, and no screen is started.
        if (TextUtils.isEmpty(orgId) || TextUtils.isEmpty(_phoneNum)) {
            Log.e("geolo", "请输入合法的机构ID");
        } else {
            Intent intent = new Intent();
            intent.setClass(context, WithdrawActivity.class);
            intent.putExtra(WithdrawFragment.KEY_ORG_ID, orgId);
            intent.putExtra(WithdrawFragment.KEY_API_CONFIG, cfg.getClass().getName());
            intent.putExtra(WithdrawFragment.KEY_PHONE_NUM, _phoneNum);
            intent.putExtra(WithdrawFragment.KEY_IS_ORG, true);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_activity_fragment;
    }

    @Override
    public void initPresenter() {
        // No view is passed here; the hosted WithdrawFragment wires the presenter with itself as
        // the view.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding binding) {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Runs only on first creation; on recreation the platform restores the fragments from
        // saved state, so the root fragment is loaded only once.
        if (savedInstanceState == null) {

            boolean isOrg = getIntent().getBooleanExtra(WithdrawFragment.KEY_IS_ORG, false);

            IApiConfig cfg = null;
            // The named class needs a public no-argument constructor; any failure is printed and
            // leaves cfg null.
            try {
                Class<?> configClass = Class.forName(getIntent().getStringExtra(WithdrawFragment.KEY_API_CONFIG));
                Constructor<?> cons = configClass.getConstructor();
                cfg = (IApiConfig) cons.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String orgID = getIntent().getStringExtra(WithdrawFragment.KEY_ORG_ID);
            String _phoneNum = getIntent().getStringExtra(WithdrawFragment.KEY_PHONE_NUM);

            // The org ID and the mode flag must agree: an empty ID in personal mode, or a
            // non-empty ID in organisation mode. Any other combination loads no fragment.
            if (TextUtils.isEmpty(orgID) && !isOrg) {
                loadRootFragment(R.id.fl_container, WithdrawFragment.getInstance(cfg, _phoneNum));
            } else if (!TextUtils.isEmpty(orgID) && isOrg) {
                loadRootFragment(R.id.fl_container, WithdrawFragment.getInstance(cfg, orgID, _phoneNum));
            }
        }
    }

}
