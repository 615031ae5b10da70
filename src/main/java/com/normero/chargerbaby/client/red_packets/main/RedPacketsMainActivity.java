/*
 * Host activity for the red packets screen: it supplies only a container layout and, on first
 * creation, loads RedPacketsMainFragment into it. launch starts the activity unless ClickFilter
 * reports a fast repeated click.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
		contentViewId = R.layout.activity_fragment
)
public final class RedPacketsMainActivity extends BaseChargerBabyActivity {

	@Override
	public void initView(ViewDataBinding viewDataBinding) {

	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void onCreateActivity(Bundle savedInstanceState) {
		// A saved state means the fragment was already added and comes back with it, so loading
		// again here would stack a second copy.
		if (savedInstanceState == null) {
			loadRootFragment(R.id.fl_container, RedPacketsMainFragment.newInstance());
		}
	}

	public static void launch(@NonNull Context context) {
		if (!ClickFilter.isFastClick()) {
			Intent home = new Intent();
			home.setClass(context, RedPacketsMainActivity.class);
			context.startActivity(home);
		}
	}

}
