/*
 * Host screen for the deposit removal reason flow, launched through start with an explicit intent.
 * It loads the reason fragment into the container and leaves view and presenter setup empty.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class RemoveBalanceReasonActivity extends BaseChargerBabyActivity {
    @Override
    public void initView(ViewDataBinding dataBinding) {

    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Only the first creation adds the fragment. After recreation, savedInstanceState is
        // non-null and the restored fragment is kept, so a second copy is not stacked on top.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, RemoveBalanceReasonFragment.newInstance());
        }

    }

    public static void start(@NonNull Context mContext) {
        Intent it = new Intent();
        it.setClass(mContext, RemoveBalanceReasonActivity.class);
        mContext.startActivity(it);
    }
}
