/*
 * Hosts the allocate-stock flow. start() launches it with an allocate type. On first creation it
 * loads InventoryAllocateFragment into its container and passes that type on.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

/**
 * 调拨库存
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class InventoryAllocateActivity extends BaseChargerBabyActivity<InventoryAllocatePresenter, InventoryAllocateModule> {
    /**
     * @param allocateType = 1 调拨入库 = 2 调拨出库
     */
    public static void start(@NonNull Context context, int allocateType) {
        // A call is dropped, so nothing starts, when the type is not 1 or 2 or when ClickFilter
        // reports a fast click.
        if (!ClickFilter.isFastClick() && (allocateType == 1 || allocateType == 2)) {
            Intent intent = new Intent();
            intent.setClass(context, InventoryAllocateActivity.class);
            intent.putExtra("allocateType", allocateType);
            context.startActivity(intent);
        }
    }

    @Override
    public void initPresenter() {
        // The view argument is null here. The fragment binds itself as view in its own
        // initPresenter.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Loads the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one. A missing extra gives 0, and the fragment then pops itself.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, InventoryAllocateFragment.newInstance(getIntent().getIntExtra("allocateType", 0)));
        }
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
