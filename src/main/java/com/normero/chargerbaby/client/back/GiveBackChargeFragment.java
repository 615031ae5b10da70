/*
 * Drives the screen where a user returns or buys the goods of a borrow order. initView reads the
 * order and a buy flag from the arguments, preselects the buy or borrow radio buttons, asks the
 * presenter for credit points and fills in the order. Any change to a radio group or the credit
 * switch recomputes the shown total. Tapping return sends either a return order or, when both
 * items are bought, a confirmed purchase. A created return order leads to a QR dialog and a status
 * poll every 3 seconds, which repeats until state "6" opens the success screen and stops when the
 * dialog closes or the fragment is destroyed.
 */
package com.normero.chargerbaby.client.back;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.dialog.DescriptionDialog;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;
import com.normero.chargerbaby.databinding.ActivityGiveBackChargeFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.activity_give_back_charge_fragment)
public final class GiveBackChargeFragment extends BaseChargerBabyFragment<GiveBackChargePresenter, GiveBackChargeModule> implements GiveBackChargeContract.GiveBackView {

    /**
     * Set from the server reply in showDeviceOrder; the poll runnable reads its id, so polling may
     * only start after that reply.
     */
    DeviceOrderBean returnOrder;
    /**
     * Rebuilt on each showQrDialog; its dismiss listener cancels the pending poll.
     */
    Dialog qrDialog;
    private ActivityGiveBackChargeFragmentBinding binding;
    /**
     * Comes from the arguments; its end_money feeds the fee and it is the base of the return or
     * buy request.
     */
    private DeviceOrderBean borrowOrder;
    /**
     * Created lazily once and reused, so removeCallbacks removes the very instance that
     * postDelayed queued.
     */
    private Runnable dismissRunnable;
    /**
     * Bound to the looper of the thread that constructs the fragment; posted runs execute there.
     */
    private Handler handler = new Handler();

    /**
     * The argument keys must match those that initView reads back.
     */
    public static GiveBackChargeFragment newInstance(DeviceOrderBean orderBean, boolean isBuy) {
        GiveBackChargeFragment fragment = new GiveBackChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceOrderBean", orderBean);
        bundle.putBoolean("isBuy", isBuy);
        fragment.setArguments(bundle);
        return fragment;
    }

    void submitGiveBack() {

        // Builds the request from the borrow order and both buy checkboxes; it may return null,
        // and only a non-null result gets the cleared type and the credit-switch flag.
        DeviceOrderBean resultBean = DeviceOrderBean.getBorrow2ResultBean(borrowOrder, binding.buyStatus.isChecked(), binding.buyStatusOne.isChecked());
        if (resultBean != null) {
            resultBean.type = "";
            //积分
            resultBean.is_exchange = binding.integralSwitchBtn.isChecked();
        }

        boolean buyStatus = binding.buyStatus.isChecked();
        boolean buyStatusOne = binding.buyStatusOne.isChecked();
        // Only buying both items goes through the confirmed purchase; every other combination,
        // including buying just one, is sent as a return order.
        if (!(buyStatus && buyStatusOne)) {
            mPresenter.submitOrder(resultBean);
        } else {
            // the texts of the borrow screen's buy dialog: without a button text the dialog hides its button
            DialogUtils.showWithNegative(mContext,
                    "购买提示",
                    "您确认付款？如需归还请点“取消”付款\n购买产品：充电宝x1、数据线X1\n购买成功后，非质量问题不可退货\n客服热线：4000000000",
                    "确认", (dialog1, which) -> {
                        // The fast-click guard keeps a double tap from sending two purchase
                        // requests.
                        if (!ClickFilter.isFastClick()) {
                            MobclickAgent.onEvent(mContext,"giveBackBuyStatus");
                            mPresenter.buyDevice(resultBean);
                        }
                    }, "取消", null, null, true);
        }
    }

    void resetPayment() {
        if (binding.buyStatus.isChecked() && binding.buyStatusOne.isChecked()) {
            binding.returnImmediately.setText("");
        }else {
            binding.returnImmediately.setText("");
        }
        // The shown total is recomputed on every radio or credit-switch change.
        updateTotalFee();
    }

    private void showQrDialog(String url) {
        View inflate = View.inflate(getActivity(), R.layout.give_back_layout, null);
        View mLayout = inflate.findViewById(R.id.mLayout);
        // Yellow background when either item is bought, white when both are returned.
        if (binding.buyStatus.isChecked() || binding.buyStatusOne.isChecked()) {
            mLayout.setBackgroundColor(Color.parseColor("#ffee00"));
        }else {
            mLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_ffffff));
        }
        ImageView closeRemoveBalance = (ImageView) inflate.findViewById(R.id.closeRemoveBalance);
        ImageView logo = (ImageView) inflate.findViewById(R.id.mQrCodeImg);
        closeRemoveBalance.setOnClickListener((View v) -> {
            if (qrDialog != null) {
                qrDialog.dismiss();
            }
        });
        // The logo serves as placeholder and error image while the QR image loads.
        ImageLoader.getInstance().loadUrl(getActivity(), url, R.drawable.logo, R.drawable.logo, logo);
        qrDialog = new Dialog(getActivity(), R.style.NobackDialog);
        qrDialog.setContentView(inflate);
        qrDialog.setCancelable(true);
        // Closing the dialog by its close button or by back (it is cancelable) removes the pending
        // poll.
        qrDialog.setOnDismissListener(dialog -> scheduleDismiss(true));
        // Not shown while the activity is finishing, since a dialog shown then would outlive its
        // window.
        if (qrDialog != null && !qrDialog.isShowing() && !_mActivity.isFinishing()) {
            qrDialog.show();
        }
    }

    /**
     * Fee rules: both bought 99, first only 90, second only end_money plus 9, none end_money; with
     * the switch on, credits are subtracted without going below 0. Example: end_money "3.5",
     * second only, credits 5: 12.5 - 5 = 7.5 shown; with credits 20 it shows 0.
     */
    private void updateTotalFee() {
        double totalFee = 0;
        String value = binding.integralValueTV.getText().toString();


        double sumCreditValue = 0;
        // Unparsable credit text leaves 0, so credits deduct nothing.
        try {
            sumCreditValue = Double.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the fee depends on which of the two devices are bought
        boolean buyStatus = binding.buyStatus.isChecked();
        boolean buyStatusOne = binding.buyStatusOne.isChecked();


        if (buyStatus && buyStatusOne) {
            totalFee = 99;
        } else if (buyStatus && !buyStatusOne) {
            totalFee = 90;
        } else if (!buyStatus && buyStatusOne) {
            try {
                // If end_money does not parse, the exception skips the +9 and the fee stays 0.
                totalFee = Double.valueOf(borrowOrder.end_money);
                totalFee += 9;
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            try {
                totalFee = Double.valueOf(borrowOrder.end_money);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When the switch is off, the credits are ignored and the full fee is shown.
        if (binding.integralSwitchBtn.isChecked()) {
            //开关开启
            if (totalFee <= sumCreditValue) {
                //抵扣
                binding.borrowMoney.setText(String.valueOf(0));
            } else {
                totalFee = totalFee - sumCreditValue;
                binding.borrowMoney.setText(String.valueOf(totalFee));
            }
        } else {
            binding.borrowMoney.setText(String.valueOf(totalFee));
        }
    }

    /**
     * Minute precision; used as the timestamp in the borrow summary.
     */
    public String currentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(new Date());
    }

    @Override
    public void showGiveBackDetail(GiveBackDetailBean bean) {
        // State "6" counts as a finished return: an event is posted, the success screen opens and
        // the activity closes; any other state, a null bean or an empty state queues the next poll
        // in 3 seconds.
        if (bean != null && !TextUtils.isEmpty(bean.getState())) {
            if (bean.getState().equals("6")) {
                EventBus.getInstance().postEvent(new GiveBackSucEvent(0));
                PaySucActivity.startWithDetail(getActivity(), bean);
                getActivity().finish();
            } else {
                scheduleDismiss(false);
            }
        } else {
            scheduleDismiss(false);
        }
    }

    @Override
    public void showDeviceOrder(DeviceOrderBean bean) {
        // A null reply is ignored, so no QR code is shown and no poll starts.
        if (bean != null) {
            returnOrder = bean;
            if (!TextUtils.isEmpty(bean.id)) {
                // The QR key is "return" followed by the order id, e.g. id "42" gives "return42".
                mPresenter.queryDimensionUrl("return" + bean.id);
            } else {
                showMessage("");
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showIntegralValue(HashMap integral) {
        // A missing key leaves the label unchanged; a null value is shown as "0".
        if (integral != null && integral.containsKey("credit_value")) {
            Object credit_value = integral.get("credit_value");
            binding.integralValueTV.setText(FormatUtils.formatIntegerString(credit_value != null ? credit_value.toString() : "0"));
        }
    }

    /**
     * isCancel true removes the pending run; false queues one more run after 3000 ms, and that
     * run's reply reaches showGiveBackDetail, which decides whether to queue again.
     */
    public void scheduleDismiss(boolean isCancel) {
        if (dismissRunnable == null) {
            dismissRunnable = () -> {
                mPresenter.queryGiveBackInfo(returnOrder.id);
            };
        }
        if (handler != null) {
            if (!isCancel) {
                handler.postDelayed(dismissRunnable, 3000);
            } else {
                handler.removeCallbacks(dismissRunnable);
            }
        }

    }

    @Override
    public void showBuyResult(boolean isSuccess, DeviceOrderBean bean) {
        //购买成功
        if (isSuccess) {
            // Same exit as the finished-return path in showGiveBackDetail, but the success screen
            // starts from the bought order.
            EventBus.getInstance().postEvent(new GiveBackSucEvent(0));
            PaySucActivity.startWithOrder(getActivity(), bean);
            getActivity().finish();
        }
    }

    /**
     * Shows the amount and at most the first two goods; with an empty or null list both rows keep
     * their current visibility.
     */
    public void showBorrowOrder(DeviceOrderBean bean) {
        if (bean != null) {
            borrowOrder = bean;
            binding.borrowMoney.setText(bean.end_money);
            binding.borrowContent.setText("" + currentTime() + "，您借出设备" + bean.getBorrowTimeLong());

            if (bean.borrow_goods != null && bean.borrow_goods.size() > 0) {

                BorrowGoodsBean firstGood = bean.borrow_goods.get(0);
                if (firstGood != null) {
                    binding.borrowLayout.setVisibility(View.VISIBLE);
                    binding.borrowName.setText(firstGood.getBattery_name() + " * " + firstGood.getBattery_borrow_num());
                } else {
                    binding.borrowLayout.setVisibility(View.GONE);
                }

                // The second row appears only when the list has two or more entries.
                BorrowGoodsBean secondGood = (bean.borrow_goods.size() > 1) ? bean.borrow_goods.get(1) : null;
                if (secondGood != null) {
                    binding.borrowLayout1.setVisibility(View.VISIBLE);
                    binding.borrowNameOne.setText(secondGood.getBattery_name() + " * " + secondGood.getBattery_borrow_num());
                } else {
                    binding.borrowLayout1.setVisibility(View.GONE);
                }

            }

        }
    }

    @Override
    public void showRequestMessage(String msg) {
        // The message is the QR image URL; polling starts as soon as the dialog is up.
        showQrDialog(msg);
        scheduleDismiss(false);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding _binding) {


        // Requires arguments made by newInstance; the cast expects the serialized DeviceOrderBean.
        borrowOrder = (DeviceOrderBean) getArguments().getSerializable("deviceOrderBean");

        boolean isBuy = getArguments().getBoolean("isBuy", false);


        binding = (ActivityGiveBackChargeFragmentBinding) _binding;

        binding.commonTitle.backButton.setOnClickListener(v -> {
            pop();
        });
        binding.commonTitle.titleText.setText(isBuy ? "" : "");
        binding.commonTitle.sureText.setText("");
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        binding.commonTitle.sureText.setOnClickListener(v -> {
            //描述
            DescriptionDialog dialog = new DescriptionDialog();
            dialog.showBorrowDescDialog(getActivity());
        });

        //电池一
        binding.borrowStatusOneRG.setOnCheckedChangeListener((group, radioButtonId) -> {
            resetPayment();
        });
        binding.borrowStatusRG.setOnCheckedChangeListener((group, radioButtonId) -> {
            resetPayment();
        });



        // The buy flag preselects buying both items, which routes submitGiveBack to the purchase
        // path.
        if (isBuy) {
            binding.buyStatus.setChecked(true);
            binding.buyStatusOne.setChecked(true);

            binding.borrowStatus.setChecked(false);
            binding.borrowStatusOne.setChecked(false);

        } else {
            binding.buyStatus.setChecked(false);
            binding.buyStatusOne.setChecked(false);

            binding.borrowStatus.setChecked(true);
            binding.borrowStatusOne.setChecked(true);
        }
        //加载积分
        mPresenter.queryIntegral();



        // Sets borrowMoney to the raw end_money, which the resetPayment call below then overwrites
        // with the computed total.
        showBorrowOrder(borrowOrder);

        //立即归还
        binding.returnImmediately.setOnClickListener((View v) -> {
            submitGiveBack();

        });

        // Gives the initial total for the preselected radios.
        resetPayment();
        binding.integralSwitchBtn.setOnClickListener(v -> {
            resetPayment();
        });


    }

    @Override
    public void onDestroy() {
        // closing the QR dialog removes the poll; a reply that came after the dialog closed may
        // have posted it again
        if (qrDialog != null) {
            // Dismissing also fires the dialog's listener, which removes the poll as well.
            qrDialog.dismiss();
        }
        scheduleDismiss(true);
        super.onDestroy();
    }

}
