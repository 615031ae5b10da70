/*
 * Form screen for moving stock in (type 1) or out (type 2). It reads two goods counts, a phone
 * number and an SMS code, checks them in field order, builds the request map and hands it to the
 * presenter. Requesting a code starts a 30-second countdown on the code button, and success, pop
 * and destroy each cancel it. On success it tells the home and inventory screens to refresh, then
 * starts the success fragment in place of itself.
 */
package com.normero.chargerbaby.business.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.chargerbaby.business.home.BusinessHomeFragment;
import com.normero.chargerbaby.business.inventory.InventoryFragment;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.PhoneUtils;
import com.normero.chargerbaby.databinding.BusInventoryAllocateFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.bus_inventory_allocate_fragment)
public final class InventoryAllocateFragment extends BaseChargerBabyFragment<InventoryAllocatePresenter, InventoryAllocateModule> implements InventoryAllocateContract.InventoryAllocateView {
    /**
     * Stays 0 until initView reads the argument. Only 1 and 2 get past initView.
     */
    int allocateType = 0;
    BusInventoryAllocateFragmentBinding binding;
    /**
     * Null while no countdown runs. Only startCountdown and cancelCountdown assign it.
     */
    private InventoryAllocateFragment.VerifyCodeTimer timer;

    /**
     * The type is carried in the arguments so it survives recreation. initView reads it back under
     * the same key.
     */
    public static InventoryAllocateFragment newInstance(int allocateType) {
        Bundle args = new Bundle();
        args.putInt("allocateType", allocateType);
        InventoryAllocateFragment fragment = new InventoryAllocateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cancels any running timer first, so a repeated request restarts the count rather than
     * running two timers on one button. Before initView sets the binding, no timer is created.
     */
    final void startCountdown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null == timer && binding != null) {
            timer = new VerifyCodeTimer(binding, 30000, 1000);
            timer.start();
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // resetButton re-enables the button, restores its label and cancels the timer. Clearing
        // the reference lets startCountdown build a new one.
        if (null != timer) {
            timer.resetButton();
            timer = null;
        }
    }

    @Override
    public void onAllocateSuccess() {
        // Stops the countdown before leaving so no later tick touches this form's button.
        cancelCountdown();
        BusinessHomeFragment.refreshData();
        InventoryFragment.notifyRefresh();
        // The success screen gets the same type so it can show the matching in or out result.
        startWithPop(InventoryAllocateSucFragment.newInstance(allocateType));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (BusInventoryAllocateFragmentBinding) viewDataBinding;

        binding.commonTitle.backButton.setOnClickListener(view -> pop());
        // Missing arguments fall back to 0, which the next check rejects.
        allocateType = getArguments() != null ? getArguments().getInt("allocateType", 0) : 0;

        // Any other type closes the screen before the form's button listeners are set.
        if (allocateType != 1 && allocateType != 2) {
            pop();
            return;
        }

        binding.commonTitle.titleText.setText(allocateType == 1 ? "调拨入库" : "调拨出库");


        binding.sureButton.setText(allocateType == 1 ? "确定入库" : "确定出库");


        //获取验证码
        binding.verifiButton.setOnClickListener(view -> {
            if (!ClickFilter.isFastClick()) {
                String phoneNum = binding.phoneNumEditText.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    showMessage("请输入手机号码!");
                } else if (!PhoneUtils.isMobileNumber(phoneNum)) {
                    showMessage("请输入有效的手机号码!");
                } else if (mPresenter != null) {
                    // The countdown starts as soon as the request is issued, not on its success,
                    // so a failed send still locks the button until the count ends.
                    mPresenter.sendMessage(phoneNum);
                    startCountdown();
                }
            }
        });
        binding.sureButton.setOnClickListener(view -> {
            if (!ClickFilter.isFastClick()) {
                String chargerBabyNum = binding.chargerBabyNumEditText.getText().toString();
                String chargerLineNum = binding.chargerLineNumEditText.getText().toString();
                String phoneNum = binding.phoneNumEditText.getText().toString();
                String inStore = "";
                String verifiCode = binding.verifiEditText.getText().toString();
                // Only the first failed check is shown, in this order: charger count, cable count,
                // phone, phone format, code.
                if (TextUtils.isEmpty(chargerBabyNum)) {
                    showMessage("请输入充电宝的数量!");
                } else if (TextUtils.isEmpty(chargerLineNum)) {
                    showMessage("请输入充电线的数量!");
                } else if (TextUtils.isEmpty(phoneNum)) {
                    showMessage("请输入手机号码!");
                } else if (!PhoneUtils.isMobileNumber(phoneNum)) {
                    showMessage("请输入有效的手机号码!");
                } else if (TextUtils.isEmpty(verifiCode)) {
                    showMessage("请输入验证码!");
                } else {
                    // Builds one entry per goods type: id "1" carries chargerBabyNum and id "2"
                    // carries chargerLineNum. The count key is battery_in_num for type 1 and
                    // battery_out_num for type 2.
                    ArrayList<HashMap> battery = new ArrayList<>();
                    HashMap cdb = Maps.newHashMap();
                    cdb.put("battery_good_id", "1");
                    cdb.put(allocateType == 1 ? "battery_in_num" : "battery_out_num", chargerBabyNum);
                    battery.add(cdb);

                    HashMap cx = Maps.newHashMap();
                    cx.put("battery_good_id", "2");
                    cx.put(allocateType == 1 ? "battery_in_num" : "battery_out_num", chargerLineNum);
                    battery.add(cx);

                    // For type 2 the map holds stock_out_institution_id, out_info_list with both
                    // entries, phone and check_code. Type 1 uses the matching _in_ keys.
                    HashMap params = Maps.newHashMap();
                    params.put(allocateType == 1 ? "stock_in_institution_id" : "stock_out_institution_id", inStore);
                    params.put(allocateType == 1 ? "in_info_list" : "out_info_list", battery);
                    params.put("phone", phoneNum);
                    params.put("check_code", verifiCode);
                    // The type picks the endpoint through the presenter. The endpoint must match
                    // the key names chosen above.
                    if (allocateType == 1) {
                        mPresenter.allocateIn(params);
                    } else {
                        mPresenter.allocateOut(params);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so no tick runs against the views after the fragment is destroyed.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void pop() {
        // Back navigation through pop stops the countdown too, including the back button and the
        // invalid-type exit.
        cancelCountdown();
        super.pop();
    }

    /**
     * Static, so it holds only the binding and not the fragment.
     */
    private static class VerifyCodeTimer extends CountDownTimer {
        BusInventoryAllocateFragmentBinding binding;

        public VerifyCodeTimer(BusInventoryAllocateFragmentBinding binding, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.binding = binding;
        }

        /**
         * 重置按钮状态
         */
        private void resetButton() {
            // Restores the button like onFinish does, and also cancels the timer so no tick
            // disables the button again.
            if (binding.verifiButton != null) {
                binding.verifiButton.setEnabled(true);
                binding.verifiButton.setText("获取验证码");
            }
            cancel();
        }

        @Override
        public void onFinish() {
            if (binding.verifiButton != null) {
                binding.verifiButton.setEnabled(true);
                binding.verifiButton.setText("获取验证码");
            }

        }

        @Override
        public void onTick(long l) {
            // Each tick disables the button and shows the whole seconds left. For example, 12400
            // ms left gives 12400 / 1000 = 12, shown as "12s".
            if (binding.verifiButton != null) {
                binding.verifiButton.setEnabled(false);
            }
            if (binding.verifiButton != null) {
                binding.verifiButton.setText(String.valueOf(l / 1000) + "s");
            }
        }
    }
}
