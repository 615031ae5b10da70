/*
 * Hosts the address form fragment, opened either blank for a new address or filled in for an
 * existing one. Each start method puts an _isEdit flag into the intent, and the editing variant
 * also puts the entity under its class's simple name. onCreateActivity reads these back and loads
 * the matching AddressEditFragment into fl_container.
 */
package com.normero.chargerbaby.client.mine.address.edit;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

import java.io.Serializable;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class AddressEditActivity
        extends BaseChargerBabyActivity<AddressEditPresenterImpl, AddressEditModule>{

    public static void start(@NonNull Context context) {
        // Nothing is started when ClickFilter.isFastClick() returns true; the same check guards
        // the editing variant below.
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.putExtra("_isEdit",false);
            intent.setClass(context, AddressEditActivity.class);
            context.startActivity(intent);
        }
    }

    public static void start(@NonNull Context context, @NonNull AddressEntity addressEntity) {
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.putExtra("_isEdit",true);
            intent.putExtra(AddressEntity.class.getSimpleName(),addressEntity);
            intent.setClass(context, AddressEditActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is loaded only on a fresh start, not when the activity is restored from
        // saved state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null){
                // A missing flag defaults to true, so an intent without it is treated as an edit;
                // if the entity is then absent or of another type, no fragment is loaded at all.
                boolean isEdit = intent.getBooleanExtra("_isEdit",true);
               if (isEdit){
                   Serializable serializable = intent.getSerializableExtra(AddressEntity.class.getSimpleName());
                   if (serializable != null && serializable instanceof AddressEntity){
                       AddressEntity addressEntity = (AddressEntity)serializable;
                       loadRootFragment(R.id.fl_container, AddressEditFragment.newInstance(addressEntity));
                   }
               }else {
                   loadRootFragment(R.id.fl_container, AddressEditFragment.newInstance());
               }
            }
        }
    }

    @Override
    public void initPresenter() {
        // The activity passes no view here; the fragment sets up its own presenter with itself as
        // the view.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
