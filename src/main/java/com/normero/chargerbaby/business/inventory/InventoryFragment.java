/*
 * Shows an organisation's stock screen. A header shows power bank and cable counts, and below it a
 * paged stock log list can be filtered by goods type. The account info comes in through the
 * arguments Bundle. initView reads it, requests the header counts through the presenter and starts
 * the list, whose pages InventoryLogModel.getPageAt fetches with the map from buildParams. A
 * string-keyed RxManage event lets notifyRefresh, from anywhere, reload both the counts and the
 * list while this view exists. The "调拨" panel offers in and out allocation, which open
 * InventoryAllocateActivity with type 1 or 2.
 */
package com.normero.chargerbaby.business.inventory;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.business.inventory.allocate.InventoryAllocateActivity;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.BusInventoryFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.bus_inventory_fragment)
public final class InventoryFragment extends BaseChargerBabyFragment<InventoryPresenter, InventoryModule> implements InventoryContract.InventoryView {

    /**
     * Assigned in initView; the refresh handler and onBackPressedSupport depend on it being set.
     */
    BusInventoryFragmentBinding binding;
    /**
     * Stays null when the arguments lack a valid AccountInfoBean, and then refreshes do nothing.
     */
    AccountInfoBean accountInfo;


    public static InventoryFragment newInstance(AccountInfoBean accountInfo){
        Bundle args = new Bundle();
        args.putSerializable(AccountInfoBean.class.getSimpleName(), accountInfo);
        InventoryFragment fragment = new InventoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the list filter. typeId "" requests all goods, "1" power banks and "2" cables, as the
     * radio group does. type is always empty. getPageAt later adds page and size to this same map.
     */
    HashMap buildParams(String typeId){
        HashMap params = Maps.newHashMap();
        params.put("battery_good_id", typeId);
        params.put("type", "");
        return params;
    }

    /**
     * 通知库存页刷新数据的消息
     */
    private final static String _INVENTORYFRAGMENT_REFERSH_DATA = "_INVENTORYFRAGMENT_REFERSH_DATA";

    /**
     * Posts through a fresh RxManage with a null payload; only a listener registered on the same
     * key receives it.
     */
    public final static void notifyRefresh(){
        new RxManage().post(_INVENTORYFRAGMENT_REFERSH_DATA, null);
    }

    private RxManage refreshRxManage;

    private void registerRefreshListener() {
        refreshRxManage = new RxManage();
        // The handler ignores its payload and acts only when the account has a non-empty org_id.
        // It then reloads the header counts and refetches the list with its current parameters.
        refreshRxManage.on(_INVENTORYFRAGMENT_REFERSH_DATA, o -> {
            if(accountInfo!=null && accountInfo.getInstitution_response()!=null && !TextUtils.isEmpty(accountInfo.getInstitution_response().getOrg_id())){
                loadInventory(accountInfo);
                binding.recyclerView.reFetch();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }


    /**
     * Does nothing without a non-empty org_id, so no request is made for an account without an
     * organisation.
     */
    final void loadInventory(AccountInfoBean accountInfo) {
        if(accountInfo!=null && accountInfo.getInstitution_response()!=null && !TextUtils.isEmpty(accountInfo.getInstitution_response().getOrg_id())){
            mPresenter.loadInventory(accountInfo.getInstitution_response().getOrg_id());
        }
    }

    @Override
    public void showInventory(List<InventoryModel> inventoryModels) {
        // A null or empty list resets both counts to "0". Otherwise only entries with goods id "1"
        // or "2" update their text, and a type absent from the list keeps its previous value.
        // Example: [{battery_good_id "1", battery_num "5"}] sets the power bank count to "5" and
        // leaves the cable count unchanged. An empty battery_num shows as "0".
        if(inventoryModels==null||inventoryModels.isEmpty()){
            binding.headItem.chargerBabyNumText.setText("0");
            binding.headItem.chargerLineText.setText("0");
        }else{
            for(InventoryModel model: inventoryModels){
                if(model!=null && !TextUtils.isEmpty(model.battery_good_id) && "1".equals(model.battery_good_id)){
                    binding.headItem.chargerBabyNumText.setText(TextUtils.isEmpty(model.battery_num)?"0":model.battery_num);
                }
                if(model!=null && !TextUtils.isEmpty(model.battery_good_id) && "2".equals(model.battery_good_id)){
                    binding.headItem.chargerLineText.setText(TextUtils.isEmpty(model.battery_num)?"0":model.battery_num);
                }
            }
        }
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (BusInventoryFragmentBinding)viewBinding;
        binding.commonTitle.backButton.setOnClickListener(view -> pop());
        binding.commonTitle.titleText.setText("库存日志");
        binding.commonTitle.sureText.setText("调拨");
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        // The title action toggles the allocation panel between visible and gone. Tapping the
        // panel itself, or either button, hides it again.
        binding.commonTitle.sureText.setOnClickListener(view -> {
            binding.typeLayout.setVisibility(binding.typeLayout.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
        });

        binding.typeLayout.setOnClickListener(view -> binding.typeLayout.setVisibility(View.GONE));
        // The instanceof check also rejects null, so a missing or foreign argument leaves
        // accountInfo null and requests no counts.
        if(getArguments()!=null){
            Serializable serializable = getArguments().getSerializable(AccountInfoBean.class.getSimpleName());
            if(serializable!=null && serializable instanceof AccountInfoBean){
                accountInfo = (AccountInfoBean) serializable;
                loadInventory(accountInfo);
            }
        }

        // The list fetches through InventoryLogModel.getPageAt, which receives this parameter map.
        // The loading, loaded and empty callbacks show and hide the shared progress indicator. The
        // first fetch requests all goods types.
        binding.recyclerView.setItemView(InventoryVH.class)
                .setOnLoadedDataListener(position -> hideWaitProgress())
                .setOnLoadingDataListener(position -> showWaitProgress())
                .setOnEmptyDataListener(position -> hideWaitProgress())
                .setPresenter(mPresenter).setParam(buildParams("")).reFetch();

        // Checking m01RB before attaching the listener keeps this initial selection from starting
        // a second fetch on top of the one above.
        binding.headItem.recordRadioGroup.check(R.id.m01RB);
        // Each selection builds a new parameter map and refetches, so the filter replaces the
        // previous one instead of adding to it.
        binding.headItem.recordRadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.m01RB:
                    binding.recyclerView.setParam(buildParams("")).reFetch();
                    break;
                case R.id.m02RB:
                    binding.recyclerView.setParam(buildParams("1")).reFetch();
                    break;
                case R.id.m03RB:
                    binding.recyclerView.setParam(buildParams("2")).reFetch();
                    break;
                default:
                    break;
            }
        });

        binding.typeLayout.setVisibility(View.GONE);

        binding.inBtn.setOnClickListener(view -> {
            InventoryAllocateActivity.start(mContext, 1);
            binding.typeLayout.setVisibility(View.GONE);
        });
        binding.outBtn.setOnClickListener(view -> {
            InventoryAllocateActivity.start(mContext, 2);
            binding.typeLayout.setVisibility(View.GONE);
        });

        // Registered last, once binding is assigned, because the refresh handler uses it.
        registerRefreshListener();
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener here stops refresh events from reaching a binding whose view is
        // gone. A new listener is registered on the next initView.
        if(refreshRxManage!=null){
            refreshRxManage.clear();
            refreshRxManage = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open allocation panel takes the back press: it is closed and the press is consumed
        // instead of leaving the screen.
        if(binding.typeLayout.getVisibility() == View.VISIBLE){
            binding.typeLayout.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressedSupport();
    }
}
