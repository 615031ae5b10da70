/*
 * Hosts the markup price screen. start() keeps the PriceCallback in a static field and opens the
 * activity, and a fresh creation loads FlasherRaiseFragment with that callback into fl_container.
 * Pressing back reports onResult(true, 0) before the normal back handling runs.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.home_flasher_raise_activity)
public final class FlasherRaiseActivity extends BaseChargerBabyActivity<FlasherRaisePresenter,FlasherRaiseModule> {

    /**
     * Handed to the fragment through newInstance; it keeps the last caller's callback until the
     * next start().
     */
    private static PriceCallback callback;
    public static void start(@NonNull Context context, PriceCallback callback1) {
        Intent intent = new Intent();
        intent.setClass(context, FlasherRaiseActivity.class);
        callback = callback1;
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, FlasherRaiseFragment.newInstance(callback));
        }
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//拦截返回按钮
            if(callback != null){
                // true with 0 is the same result the fragment sends from its close and no-markup
                // buttons.
                callback.onResult(true,0d);
            }
        }
        // The key still goes to the default handling, so the back action goes ahead after the
        // callback.
        return super.onKeyDown(keyCode, event);
    }

}
