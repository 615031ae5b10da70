/*
 * Hosts the personal-info screen: start launches it from any Context unless
 * ClickFilter.isFastClick reports a fast click, and onCreateActivity places a PersonInfoFragment
 * in fl_container.
 */
package com.normero.chargerbaby.client.info;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class PersonInfoActivity extends BaseChargerBabyActivity {

    public static void start(@NonNull Context context) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, PersonInfoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle state) {
        // A non-null state means the activity is being recreated and Android restores its
        // fragments itself, so adding the fragment again here would stack a duplicate.
        if (state == null) {
            loadRootFragment(R.id.fl_container, PersonInfoFragment.newInstance());
        }
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
