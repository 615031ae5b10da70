/*
 * Hosts the success screen whose fragment sets the title text. start opens this activity with an
 * explicit intent. On a fresh creation, onCreateActivity puts a new RemoveBalanceSucFragment into
 * fl_container of the shared activity_fragment layout. The presenter and view hooks are empty.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class RemoveBalanceSucActivity extends BaseChargerBabyActivity{

    /**
     * Unlike MineCreditActivity.start, there is no fast-click filter, so repeated taps can open
     * the screen more than once.
     */
    public static void start(@NonNull Context context){
        Intent intent = new Intent();
        intent.setClass(context,RemoveBalanceSucActivity.class);
        context.startActivity(intent);
    }

    public RemoveBalanceSucActivity() {
    }

    @Override
    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // Android restores existing fragments on recreation, so loading the root fragment again
        // would add a second copy.
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, RemoveBalanceSucFragment.newInstance());
        }

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
