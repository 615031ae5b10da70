/*
 * Shows a confirmation screen after devices are stocked in or out. `newInstance` stores an int
 * under "type" in the argument bundle, and `initView` reads it back to pick the title and message
 * texts. The back button pops this fragment off the stack.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.BusInventoryAllocateSucFragmentBinding;
import com.normero.chargerbaby.client.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.bus_inventory_allocate_suc_fragment)
public class InventoryAllocateSucFragment extends BaseChargerBabyFragment {

    /**
     * Type 1 means stock-in succeeded and type 2 means stock-out succeeded; the value travels in
     * the arguments bundle.
     */
    public static InventoryAllocateSucFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        InventoryAllocateSucFragment fragment = new InventoryAllocateSucFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private BusInventoryAllocateSucFragmentBinding binding;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(ViewDataBinding bin) {

        this.binding = (BusInventoryAllocateSucFragmentBinding)bin;
        binding.commonTitle.backButton.setOnClickListener(view -> InventoryAllocateSucFragment.this.pop());

        if(getArguments() != null){
            int type = getArguments().getInt("type",0);
            // Any other value, including the default 0 when the key is absent, leaves the texts
            // from the layout unchanged.
            if(type == 1 || type == 2){
                binding.commonTitle.titleText.setText(type == 1 ? "入库成功" : "出库成功");
                binding.typeNameTextView.setText(type == 1 ? "入库成功" : "出库成功");
                binding.typeDescriptionTextView.setText("所填设备已" + (type == 1 ?  "入库" : "出库") + "，请刷新查看");
            }
        }
    }
}
