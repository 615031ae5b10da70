/*
 * Hosts AddressMainFragment in fl_container and is opened through start. The fragment is created
 * without a selection listener, so rows show no arrow and the list is used for managing addresses.
 */
package com.normero.chargerbaby.client.mine.address.main;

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
public final class AddressMainActivity extends BaseChargerBabyActivity<AddressMainPresenter, AddressMainModule> {

    @Override
    public void initPresenter() {
        // Passes null as the view; AddressMainFragment binds itself as the view of its own
        // presenter.
        mPresenter.setVM(this, null, mModel);
    }

    public static void start(@NonNull Context context) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, AddressMainActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Runs only on a fresh start, because after recreation the restored fragment is already
        // there and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, AddressMainFragment.create(null));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {
    }
}
