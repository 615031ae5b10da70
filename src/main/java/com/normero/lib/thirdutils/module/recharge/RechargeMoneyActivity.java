/*
 * Hosts the recharge screen. The two launch helpers put only the API config's class name and an
 * org flag (plus the org ID in the org variant) into the Intent. onCreateActivity then builds a
 * new config instance from that name through its public no-arg constructor and loads a
 * RechargeMoneyFragment into fl_container. Because only the class name is passed, field values set
 * on the caller's config instance are not carried over.
 */
package com.normero.lib.thirdutils.module.recharge;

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

public final class RechargeMoneyActivity extends BaseActivity
{

	@Override
	protected int getContentViewID()
	{
		return R.layout.lib_third_activity_fragment;
	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState)
	{
		// Runs only on first creation, so a recreated activity does not stack a second root
		// fragment.
		if (savedInstanceState == null) {

			boolean isOrg = getIntent().getBooleanExtra(RechargeMoneyFragment.KEY_IS_ORG, false);

			IApiConfig mIApiConfig = null;
			try {
				// A missing extra, an unknown class or a class without a public no-arg constructor
				// ends up in the catch below. The config then stays null and no fragment is
				// loaded.
				mIApiConfig = (IApiConfig) Class.forName(getIntent().getStringExtra(RechargeMoneyFragment.KEY_API_CONFIG))
					.getConstructor()
					.newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (mIApiConfig != null) {
				String mOrgID = getIntent().getStringExtra(RechargeMoneyFragment.KEY_ORG_ID);
				// The org variant is used when the org flag is set or an org ID is present. A
				// personal launch carries neither, so it gets the single-argument fragment.
				if (TextUtils.isEmpty(mOrgID) && !isOrg) {
					loadRootFragment(R.id.fl_container, RechargeMoneyFragment.getInstance(mIApiConfig));
				} else {
					loadRootFragment(R.id.fl_container, RechargeMoneyFragment.getInstance(mIApiConfig, mOrgID));
				}
			}
		}
	}

	@Override
	public void initView(ViewDataBinding mViewBinding)
	{
	}

	@Override
	public void initPresenter()
	{
	}

	public static void launch(@NonNull final Context mContext, @NonNull IApiConfig mIApiConfig) {
		// Returns without starting anything while ProcessUtil reports processing.
		if (ProcessUtil.isProcessing()) {
			return;
		}
		Intent mIntent = new Intent();
		mIntent.setClass(mContext, RechargeMoneyActivity.class);
		mIntent.putExtra(RechargeMoneyFragment.KEY_API_CONFIG, mIApiConfig.getClass().getName());
		mIntent.putExtra(RechargeMoneyFragment.KEY_IS_ORG, false);
		mContext.startActivity(mIntent);
	}

	public static void launch(@NonNull final Context mContext, @NonNull IApiConfig mIApiConfig, @NonNull String mOrgID) {

		if (ProcessUtil.isProcessing()) {
			return;
		}

		// An empty org ID is logged and dropped instead of opening an org recharge screen that has
		// no institution.
		if (TextUtils.isEmpty(mOrgID)) {
			Log.e("geolo", "请输入合法的机构ID");
			return;
		}
		Intent mIntent = new Intent();
		mIntent.setClass(mContext, RechargeMoneyActivity.class);
		mIntent.putExtra(RechargeMoneyFragment.KEY_ORG_ID, mOrgID);
		mIntent.putExtra(RechargeMoneyFragment.KEY_API_CONFIG, mIApiConfig.getClass().getName());
		mIntent.putExtra(RechargeMoneyFragment.KEY_IS_ORG, true);
		mContext.startActivity(mIntent);
	}
}
