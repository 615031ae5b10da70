/*
 * Hosts the credit screen. start opens this activity unless ClickFilter reports a fast repeat
 * click. On a fresh creation, onCreateActivity loads MineCreditFragment into fl_container of the
 * activity_fragment layout. The presenter and view hooks stay empty, and the fragment does the
 * screen's work.
 */
package com.normero.chargerbaby.client.mine.credit;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class MineCreditActivity extends BaseChargerBabyActivity{

    public static void start(@NonNull Context context){
        // A rapid second tap is dropped, so a double tap does not launch two copies of the screen.
        if(!ClickFilter.isFastClick()){
            Intent intent = new Intent();
            intent.setClass(context,MineCreditActivity.class);
            context.startActivity(intent);
        }
    }

    public MineCreditActivity() {
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // Android restores fragments itself when there is saved state, so the fragment is loaded
        // only on a fresh creation.
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, MineCreditFragment.newInstance());
        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
