/*
 * Hosts the feedback screen. start() opens it from any Context, but drops the call when
 * ClickFilter reports a fast click. onCreateActivity puts a new FreeBackFragment into
 * fl_container, and the presenter and view hooks here do nothing.
 */
package com.normero.chargerbaby.client.freeback;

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
        contentViewId = R.layout.activity_fragment)
public final class FreeBackActivity extends BaseChargerBabyActivity{



    public static void start(@NonNull Context context){
        if(ClickFilter.isFastClick()){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, FreeBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is added only on a fresh launch; when the activity is recreated with saved
        // state, no second copy is loaded.
        if(savedInstanceState == null){
            loadRootFragment(R.id.fl_container, FreeBackFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
