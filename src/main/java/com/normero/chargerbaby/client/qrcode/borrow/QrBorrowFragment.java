/*
 * Shows a borrow order's QR code and goods, then polls the server until the borrow is taken out,
 * and then switches to a return view with a running elapsed-time clock. Each factory method
 * supplies either a QrBorrowBean or a DeviceOrderBean, and initView reads whichever one is present
 * and fills the borrow layout. The bind methods then ask the presenter for the QR image and for
 * the borrow status. The presenter calls back into showError with the image URL, into
 * showOrderInfo once the state is "2", and otherwise into setCancelEnabled, which repeats the
 * status query every 3 seconds while running is true. The cancel, return and buy buttons cancel
 * the order, open the return screen or pay for the goods; onDestroy clears running and stops the
 * timer, so polling and ticking end.
 */
package com.normero.chargerbaby.client.qrcode.borrow;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackChargeActivity;
import com.normero.chargerbaby.client.back.GiveBackSucEvent;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.dialog.DescriptionDialog;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;
import com.normero.chargerbaby.databinding.ActivityQrBorrowFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_qr_borrow_fragment)
public final class QrBorrowFragment extends BaseChargerBabyFragment<QrBorrowPresenter, QrBorrowModule> implements QrBorrowContract.QrBorrowView {
    /**
     * Set only when the fragment was created from a QrBorrowBean; setupSubmitButton checks it
     * before deviceOrderBean.
     */
    QrBorrowBean qrBorrowBean;
    /**
     * Read from the arguments or replaced by showOrderInfo with the server's latest order; the
     * return button hands it to the return screen.
     */
    DeviceOrderBean deviceOrderBean;
    /**
     * Empty until a bind method stores the order id; the cancel button shows a failure toast
     * instead of sending a request while it is empty.
     */
    String borrowOrderId = "";
    CountDownTimer countDownTimer;
    /**
     * Shared gate for both the status polling in setCancelEnabled and the timer ticks; only
     * onDestroy clears it, and nothing sets it back to true.
     */
    boolean running = true;
    /**
     * Running clock value shown in borrowTime; startTimer does not reset it, so a restarted timer
     * continues from the previous total.
     */
    public long elapsedMillis = 0;

    private ActivityQrBorrowFragmentBinding binding;

    /**
     * The arguments key "deviceOrderBean" must match the key that initView reads in its second
     * branch.
     */
    public static QrBorrowFragment newInstance(DeviceOrderBean deviceOrderBean) {
        QrBorrowFragment fragment = new QrBorrowFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceOrderBean", deviceOrderBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keyed by the class's simple name, which is the key initView tests first.
     */
    public static QrBorrowFragment newInstance(QrBorrowBean qrBorrowBean) {
        QrBorrowFragment fragment = new QrBorrowFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(QrBorrowBean.class.getSimpleName(), qrBorrowBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any existing timer is cancelled first so that two timers never add to elapsedMillis at once;
     * the null check after it therefore always passes.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            // 总时长,计时的时间间隔
            countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (running) {
                        // Time is counted from ticks rather than read from the clock; for example,
                        // after 90 ticks elapsedMillis is 90000 and the label reads 01:30.
                        elapsedMillis += 1000; // 每次加1秒
                        binding.borrowTime.setText(formatElapsed(elapsedMillis));
                    } else {
                        // Once running is false, the next tick cancels the timer instead of
                        // updating the views.
                        stopTimer();
                    }
                }

                @Override
                public void onFinish() {
                    startTimer();
                }
            }.start();
        }
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding swipeBackViewDataBinding) {
        // Kept in a field because the timer, the presenter callbacks and the bind methods all
        // write to these views.
        binding = (ActivityQrBorrowFragmentBinding) swipeBackViewDataBinding;

        binding.commonTitle.backButton.setOnClickListener(v -> pop());
        binding.commonTitle.titleText.setText("扫码确认借用");
        binding.commonTitle.sureText.setText("租金说明");
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        binding.commonTitle.sureText.setOnClickListener(v -> new DescriptionDialog().showBorrowDescDialog(getActivity()));
        binding.cancelBorrow.setOnClickListener(v -> pop());
        // Because this listener is set last, it is the one the cancel button uses. Quick repeated
        // taps are dropped, and the request goes to the presenter, whose success path ends in
        // setSubmitEnabled(true), which finishes the activity.
        binding.cancelBorrow.setOnClickListener(v -> {
            if (ClickFilter.isFastClick()) {

            } else {
                if (!TextUtils.isEmpty(borrowOrderId)) {
                    mPresenter.cancelBorrow(borrowOrderId);
                } else {
                    showToast("取消失败，请重试！");
                }
            }
        });
        binding.giveBack.setOnClickListener(v -> {
            if (ClickFilter.isFastClick()) {

            } else {
                // Finishing the host activity removes this borrow page from behind the return
                // screen.
                GiveBackChargeActivity.start(getActivity(), deviceOrderBean, false);
                getActivity().finish();
            }
        });
        // Borrow details are shown first; showOrderInfo swaps to backLayout once the server
        // reports state "2".
        binding.borrowLayout.setVisibility(View.VISIBLE);
        binding.backLayout.setVisibility(View.GONE);
        // A QrBorrowBean takes precedence over a DeviceOrderBean. With neither argument, nothing
        // is bound and no request is sent.
        if (getArguments() != null && getArguments().getSerializable(QrBorrowBean.class.getSimpleName()) != null) {
            qrBorrowBean = (QrBorrowBean) getArguments().getSerializable(QrBorrowBean.class.getSimpleName());
            bindBorrowBean(qrBorrowBean);
        } else if (getArguments() != null && getArguments().getSerializable("deviceOrderBean") != null) {
            deviceOrderBean = (DeviceOrderBean) getArguments().getSerializable("deviceOrderBean");
            if (deviceOrderBean != null) {
                bindDeviceOrder(deviceOrderBean);
            }
        }

        // Must run after the beans above are read, because it decides the buy button from them.
        setupSubmitButton();
    }

    /**
     * Builds the order that the buy dialog will purchase, or hides buyButton when there is nothing
     * to buy.
     */
    private void setupSubmitButton() {
        if (qrBorrowBean != null && !TextUtils.isEmpty(qrBorrowBean.borrow_out_code) && qrBorrowBean.borrow_goods != null && !qrBorrowBean.borrow_goods.isEmpty()) {
            DeviceOrderBean deviceOrderBean = new DeviceOrderBean();
            deviceOrderBean.borrow_out_id = qrBorrowBean.id;
            deviceOrderBean.borrow_goods = new ArrayList<>();
            // Each non-null entry with a battery_good_id becomes a purchase line of type "2", with
            // the entry's battery_num as its return count; entries without an id are skipped. For
            // example, two entries where one lacks an id yield one line.
            for (GoodsEnumBean goodsEnumBean : qrBorrowBean.borrow_goods) {
                if (goodsEnumBean != null && !TextUtils.isEmpty(goodsEnumBean.battery_good_id)) {
                    BorrowGoodsBean borrowGoodsBean = new BorrowGoodsBean();
                    borrowGoodsBean.battery_good_stock_borrow_info_id = goodsEnumBean.id;
                    borrowGoodsBean.battery_good_id = goodsEnumBean.battery_good_id;
                    borrowGoodsBean.battery_return_num = goodsEnumBean.battery_num;
                    borrowGoodsBean.type = "2";
                    deviceOrderBean.borrow_goods.add(borrowGoodsBean);
                }
            }
            // The button is hidden when the order id is empty or every entry was skipped.
            if (TextUtils.isEmpty(deviceOrderBean.borrow_out_id) || deviceOrderBean.borrow_goods.isEmpty()) {
                binding.buyButton.setVisibility(View.GONE);
            } else {
                binding.buyButton.setOnClickListener(v -> showBuyConfirmDialog(deviceOrderBean));
            }
        } else if (deviceOrderBean != null) {
            // The conversion is left to DeviceOrderBean; a null result or an empty goods list
            // hides the button.
            DeviceOrderBean resultBean = DeviceOrderBean.getBorrow2ResultBean(deviceOrderBean, true, true);
            if (resultBean == null || resultBean.borrow_goods.isEmpty()) {
                binding.buyButton.setVisibility(View.GONE);
            } else {
                binding.buyButton.setOnClickListener(v -> showBuyConfirmDialog(resultBean));
            }
        } else {
            binding.buyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation and then buys the given order; only the confirm button has a listener.
     */
    final void showBuyConfirmDialog(DeviceOrderBean orderBean) {
        DialogUtils.showWithNegative(mContext,
                "购买提示",
                "您确认付款？如需归还请点“取消”付款\n购买产品：充电宝x1、数据线X1\n购买成功后，非质量问题不可退货\n客服热线：4000000000",
                "确认", (dialog, which) -> {
                    // Repeated quick taps are ignored, so only one purchase request is sent.
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    // An analytics event is recorded before the purchase request.
                    MobclickAgent.onEvent(mContext, "outRightBuyStatus");
                    mPresenter.buyDevice(orderBean,
                            deviceOrderBean -> {
                                // The presenter passes null on failure, so this screen stays open
                                // with only its toast. On success, a GiveBackSucEvent is posted,
                                // the payment result screen opens and this fragment is popped.
                                if (deviceOrderBean != null) {
                                    EventBus.getInstance().postEvent(new GiveBackSucEvent(0));
                                    PaySucActivity.startWithOrder(mContext, deviceOrderBean);
                                    pop();
                                }
                            });
                }, "取消", null,
                null, true
        );
    }

    /**
     * Fills the borrow views from at most the first two goods, stores the order id and starts both
     * server requests; goods beyond the second are not shown.
     */
    public void bindBorrowBean(QrBorrowBean borrowObj) {
        if (borrowObj != null) {
            if (borrowObj.borrow_out_inst != null) {
                binding.borrowAddress.setText("借出点：" + borrowObj.borrow_out_inst.getOrg_name());
            }
            if (borrowObj.borrow_goods != null && borrowObj.borrow_goods.size() > 0) {
                GoodsEnumBean itemOne = borrowObj.borrow_goods.get(0);
                GoodsEnumBean itemTwo = borrowObj.borrow_goods.size() > 1 ? borrowObj.borrow_goods.get(1) : null;
                if (itemOne != null) {
                    binding.borrowName.setText(itemOne.getBattery_name());
                    binding.borrowValues.setText("价值 ¥" + itemOne.getBattery_price());
                }
                if (itemTwo != null) {
                    binding.borrowNameOne.setText(itemTwo.getBattery_name());
                    binding.borrowValuesOne.setText("价值 ¥" + itemTwo.getBattery_price());
                }
            }
            binding.qrNum.setText(borrowObj.getBorrow_out_code());
            borrowOrderId = borrowObj.getId();
            // Posted each time an order is bound; the same event also follows a successful cancel
            // and the switch to state "2".
            EventBus.getInstance().postEvent(new BorrowOrderCreateEvent(0));
            // The QR content is the text "borrow" followed by the out code, so code 123 gives
            // "borrow123"; the resulting image URL arrives in showError.
            mPresenter.requestDimensionUrl("borrow" + borrowObj.getBorrow_out_code());
            // Starts the status poll, which setCancelEnabled keeps going.
            mPresenter.requestBorrowInfo(borrowObj.getId());
        }
    }

    @Override
    public void showError(String dimensionUrl) {
        ImageLoader.getInstance().loadUrl(getActivity(), dimensionUrl, R.drawable.logo, R.drawable.logo, binding.qrImage);
    }

    @Override
    public void setCancelEnabled(boolean enabled) {
        if (running) {
            // 3秒后再次查询借用状态
            new Handler().postDelayed(() -> mPresenter.requestBorrowInfo(borrowOrderId), 3000);
        }
    }

    @Override
    public void showToast(String obj) {
        Toast.makeText(mContext, obj, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            EventBus.getInstance().postEvent(new BorrowOrderCreateEvent(0));
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void showOrderInfo(DeviceOrderBean orderBean) {
        if (orderBean != null) {
            this.deviceOrderBean = orderBean;
            binding.backLayout.setVisibility(View.VISIBLE);
            binding.borrowLayout.setVisibility(View.GONE);
            startTimer();
        }
    }

    /**
     * Mirrors bindBorrowBean for a DeviceOrderBean, also filling the borrow counts; an empty
     * end_money is shown as a fixed fallback value.
     */
    public void bindDeviceOrder(DeviceOrderBean borrowObj) {
        if (borrowObj != null) {
            if (borrowObj.borrow_out_inst != null) {
                binding.borrowAddress.setText("借出点：" + borrowObj.borrow_out_inst.getOrg_name());
            }
            if (borrowObj.borrow_goods != null && borrowObj.borrow_goods.size() > 0) {
                BorrowGoodsBean itemOne = borrowObj.borrow_goods.get(0);
                BorrowGoodsBean itemTwo = borrowObj.borrow_goods.size() > 1 ? borrowObj.borrow_goods.get(1) : null;
                if (itemOne != null) {
                    binding.borrowName.setText(itemOne.getBattery_name());
                    binding.borrowNum.setText(itemOne.getBattery_borrow_num());
                    binding.borrowValues.setText("价值 ¥" + (!TextUtils.isEmpty(itemOne.getEnd_money()) ? itemOne.getEnd_money() : "90"));
                }
                if (itemTwo != null) {
                    binding.borrowNameOne.setText(itemTwo.getBattery_name());
                    binding.borrowNumOne.setText(itemTwo.getBattery_borrow_num());
                    binding.borrowValuesOne.setText("价值 ¥" + (!TextUtils.isEmpty(itemTwo.getEnd_money()) ? itemTwo.getEnd_money() : "9"));
                }
            }
            binding.qrNum.setText(borrowObj.borrow_out_code);
            borrowOrderId = borrowObj.id;
            EventBus.getInstance().postEvent(new BorrowOrderCreateEvent(0));
            mPresenter.requestDimensionUrl("borrow" + borrowObj.borrow_out_code);
            mPresenter.requestBorrowInfo(borrowObj.id);
        }
    }

    /**
     * Builds "HH:MM:SS", leaving out the hour part while it is zero, with each part padded to two
     * digits. For example, 3725000 ms gives 1 h, the remaining 125000 ms gives 2 min and the
     * remaining 5000 ms gives 5 s, so "01:02:05"; 65000 ms gives "01:05".
     */
    public String formatElapsed(long millis) {
        int hours = (int) millis / (1000 * 60 * 60);
        int minutes = (int) (millis - (hours * 1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) (millis - (hours * 1000 * 60 * 60) - (minutes * 60 * 1000)) / 1000;

        StringBuilder timeString = new StringBuilder();
        if (hours > 0) {
            timeString.append(hours > 9 ? hours : "0" + hours).append(":");
        }
        timeString.append(minutes > 9 ? minutes : "0" + minutes).append(":");
        timeString.append(seconds > 9 ? seconds : "0" + seconds);

        return timeString.toString();
    }

    @Override
    public void onDestroy() {
        // Cleared before the timer stops, so any tick or status callback that still arrives sees
        // it and does not continue.
        running = false; // 停止计时
        stopTimer(); // 停止计时器
        super.onDestroy();
    }
}
