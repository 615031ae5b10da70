/*
 * Opens the message screen. start() launches this activity unless ClickFilter reports a click
 * within the last second. On a fresh launch onCreateActivity puts a NoticeListFragment into
 * fl_container, and that fragment shows the list.
 */
package com.normero.chargerbaby.common.msg;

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
public final class MsgActivity extends BaseChargerBabyActivity {
    public static void start(@NonNull Context context) {
        // ClickFilter keeps one timestamp shared by all its callers. A click anywhere else in the
        // last second makes this call return without starting the activity.
        if (ClickFilter.isFastClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, MsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void onCreateActivity(Bundle bundle) {
        // A saved-state bundle means the fragment manager is restoring the earlier fragment.
        // Loading another root fragment then would stack a duplicate.
        if (bundle == null) {
            loadRootFragment(R.id.fl_container, NoticeListFragment.newInstance());
        }
    }
}
