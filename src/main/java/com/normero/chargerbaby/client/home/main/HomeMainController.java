/*
 * Drives the bottom area of the home map screen: the no-deposit, balance and outlet-detail panels,
 * the nearby-outlet list, the borrow button and an elapsed-time counter. The constructor hides the
 * panels and wires the clicks. A borrow press loads the borrow status and then the account info,
 * and hands both to BorrowClickAccountConsumer, which calls back into openScanner, showMessage and
 * the shared binding. updateBorrowButton, the counter's ticks, cancelCountdown and
 * markCountdownStopped share the orderActive and timerEnabled flags, which decide whether the
 * counter keeps running. setChargers supplies the list that loadNearbyChargers later sorts by
 * distance.
 */
package com.normero.chargerbaby.client.home.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.qrcode.ClientQRCodeActivity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.map.model.ChargerInfo;
import com.normero.chargerbaby.common.map.model.GoodInfoBean;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;
import com.normero.lib.account.TicketBean;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.BaseView;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.baidu.mapapi.map.BaiduMap;
import com.google.common.base.Strings;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class HomeMainController {
    HomeConsumerLayoutBinding binding;
    Context context;
    HomeMapPresenter presenter;
    /**
     * Replaced by setChargers and read by loadNearbyChargers. setChargers swaps null or empty
     * input for a new empty list, so this field is never null.
     */
    List<ChargerInfo> chargers = new ArrayList<>();

    /**
     * Cleared by cancelCountdown and markCountdownStopped. A running counter checks it on every
     * tick and stops itself once it is false.
     */
    private boolean timerEnabled = true;
    /**
     * Set when a state 2 or 5 status starts the counter, and cleared by the states that reset the
     * button. It keeps repeated status updates from restarting a counter that is already running.
     */
    private boolean orderActive = false;
    private CountDownTimer countDownTimer;

    HomeMainController(HomeConsumerLayoutBinding binding, HomeMapPresenter presenter) {
        this.binding = binding;
        this.context = presenter.context;
        this.presenter = presenter;
        hideEmptyPanel();
        hideDetailPanel();
        hideDepositPanel();
        hideChargerList();
        // The list shares the presenter, so item interactions go back through it.
        binding.chargerList.setItemView(BikeVH.class).setFooterView(null).setPresenter(presenter);

        binding.noDepositPanel.rechargeDepositButton.setOnClickListener(v -> {
            binding.noDepositPanel.getRoot().setVisibility(View.GONE);
            binding.chargerList.setVisibility(View.GONE);
            RechargeDepositActivity.start(v.getContext());
        });
        binding.balancePanel.rechargeBalanceButton.setOnClickListener(v -> {
            binding.balancePanel.getRoot().setVisibility(View.GONE);
            binding.chargerList.setVisibility(View.GONE);
            RechargeMoneyActivity.start(v.getContext());
        });
        // The deposit check and the state branching happen in BorrowClickAccountConsumer. Two
        // nested requests run here: first the borrow status, then the account info.
        binding.borrowButton.setOnClickListener(v -> {
            hideDetailPanel();
            presenter.clearSelectedMarker();
            TicketBean ticketBean = TicketBean.getInstance(v.getContext());
            // Without a stored login ticket nothing is requested and the login screen opens
            // instead.
            if (ticketBean != null && !TextUtils.isEmpty(ticketBean.ticket)) {
                presenter.loadBorrowStatus(borrowStatus -> presenter.loadAccountInfo(
                        BorrowClickAccountConsumer.create(this, borrowStatus, v, binding)));
            } else {
                LoginActivity.startLogin(v.getContext());
            }
        });
    }

    /**
     * The one-element array lets the anonymous timer add to the elapsed time that is shared across
     * restarts.
     */
    private void startCountdown(final long[] remaining) {
        stopCountdown();
        binding.countdownLayout.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            return;
        }
        // Runs for 24 hours with 1-second ticks. Despite the class name, each tick counts up: a
        // diff_time of 60000 ms shows 61000 ms formatted after the first tick and 62000 ms after
        // the second.
        countDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (timerEnabled && orderActive) {
                    remaining[0] += 1000;
                    binding.countdownText.setText(FormatUtils.formatDuration(remaining[0]));
                } else {
                    // A tick that sees either flag cleared hides the counter and cancels this
                    // timer, so markCountdownStopped takes effect within one second.
                    stopCountdown();
                }
            }

            public void onFinish() {
                // After 24 hours the counter restarts with the same array, so the elapsed time
                // keeps growing rather than resetting.
                startCountdown(remaining);
            }
        };
        countDownTimer.start();
    }

    final void openScanner() {
        // Camera permission is requested at runtime only on API 23 and later. Older versions open
        // the scanner directly.
        if(Build.VERSION.SDK_INT >= 23) {
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // 成功
                            ClientQRCodeActivity.start(context);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            // 获取失败。
                            Toast.makeText(context, "没有拍照权限，无法拍照!", Toast.LENGTH_SHORT).show();
                        }
                    }).setPermissions(Manifest.permission.CAMERA).check();
        }else{
            ClientQRCodeActivity.start(context);
        }
    }

    /**
     * Nulling the field lets the next startCountdown create a new timer.
     */
    private void stopCountdown() {
        binding.countdownLayout.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    void hideEmptyPanel() {
        binding.noDepositPanel.getRoot().setVisibility(View.GONE);
    }


    /**
     * Called with each loaded borrow status. States 2, 4 and 5 show the return label and the
     * status's formatted time. Every other state restores the scan-to-borrow label and icon,
     * clears orderActive and hides the counter.
     */
    void updateBorrowButton(BorrowStatusBean borrowStatusBean) {
        if (borrowStatusBean == null) {
            return;
        }

        int orderState = borrowStatusBean.getOrderState();
        switch (borrowStatusBean.getOrderState()) {
            case 0:
                orderActive = false;
                binding.borrowButton.setText("扫码借");
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.map_scan), null, null, null);
                stopCountdown();
                break;
            case 8:
                binding.borrowButton.setText("扫码借");
                orderActive = false;
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.map_scan), null, null, null);
                stopCountdown();
                break;
            case 1:
            case 3:
                orderActive = false;
                binding.borrowButton.setText("扫码借");
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.map_scan), null, null, null);
                stopCountdown();
                break;
            case 2:
            case 4:
                // init timer
                binding.borrowButton.setText("我要还");
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.countdownText.setText(borrowStatusBean.getDiffTimeFormat());
                // Only state 2 starts the counter. State 4 shows the same label and time text but
                // leaves any running counter as it is.
                if (orderState == 2 && orderActive == false) {
                    orderActive = true;
                    timerEnabled = true;
                    stopCountdown();
                    // Restarting on this path sets both flags again, so a counter stopped earlier
                    // by cancelCountdown can run again.
                    startCountdown(new long[]{borrowStatusBean.diff_time});
                }

                break;
            case 5:
                binding.borrowButton.setText("我要还");
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.countdownText.setText(borrowStatusBean.getDiffTimeFormat());
                if (orderActive == false) {
                    orderActive = true;
                    timerEnabled = true;
                    stopCountdown();
                    startCountdown(new long[]{borrowStatusBean.diff_time});
                }
                break;
            default:
                orderActive = false;
                binding.borrowButton.setText("扫码借");
                binding.borrowButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.map_scan), null, null, null);
                stopCountdown();
                break;
        }
    }

    /**
     * A null bean leaves the text unchanged, while a null account shows an empty string.
     */
    void showBalance(AccountInfoBean infoBean) {
        if (infoBean != null) {
            String text = "";
            if (infoBean.getUser_account() != null) {
                text = Strings.nullToEmpty(infoBean.getUser_account().getBalance());
            }
            binding.balancePanel.balanceText.setText(text);
        }
    }

    public void loadNearbyChargers(BaseView baseView) {
        // Repeated calls that come too quickly after the previous one are ignored.
        if (ClickFilter.isFastClick()) {
            return;
        }

        // Builds a copy sorted by distance, nearest first, by insertion: each outlet is compared
        // from the end of the copy backwards and placed after the first outlet that is not
        // farther. For distances 3, 1, 2 the copy goes [3], then [1,3], then [1,2,3]. Equal
        // distances keep their input order.
        Observable.create((ObservableOnSubscribe<ArrayList<ChargerInfo>>) e -> {
            if (chargers != null && chargers.size() > 0) {
                ArrayList<ChargerInfo> chargerInfos = new ArrayList<>();

                for (int i = 0; i < chargers.size(); i++) {
                    ChargerInfo chargerInfo = chargers.get(i);
                    // Writes the distance text onto each outlet so the list rows and the
                    // comparisons below both use it.
                    chargerInfo.distance = presenter.getDistanceText(chargerInfo.getLat(), chargerInfo.getLng());

                    // 距离从小到大排序
                    if (chargerInfos != null && chargerInfos.size() > 0) {
                        for (int j = chargerInfos.size() - 1; j >= 0; j--) {
                            ChargerInfo chargerInfoTemp = chargerInfos.get(j);

                            if (Double.valueOf(chargerInfo.distance) >= Double.valueOf(chargerInfoTemp.distance)) {
                                chargerInfos.add(j + 1, chargerInfo);
                                break;
                            } else {
                                if (j == 0) {
                                    chargerInfos.add(0, chargerInfo);
                                    break;
                                }
                            }
                        }
                    } else {
                        chargerInfos.add(chargerInfo);
                    }
                }

                e.onNext(chargerInfos);
                e.onComplete();

            } else {
                // An empty list is reported as an error, so the error branch below hides the list
                // and shows a toast.
                e.onError(new Throwable("附近未发现网点"));
            }
        })
                .compose(RxSchedulers.io_main())
                .doOnSubscribe(disposable -> baseView.showWaitProgress())
                .subscribe(chargers -> {
                    // Showing the list hides all three panels, so only one bottom view is visible
                    // at a time.
                    binding.chargerList.replaceData(chargers);
                    binding.chargerList.setVisibility(View.VISIBLE);
                    binding.noDepositPanel.getRoot().setVisibility(View.GONE);
                    binding.chargerDetailPanel.getRoot().setVisibility(View.GONE);
                    binding.balancePanel.getRoot().setVisibility(View.GONE);
                    baseView.hideWaitProgress();
                }, throwable -> {
                    binding.chargerList.setVisibility(View.GONE);
                    Toast.makeText(context, "附近未发现网点", Toast.LENGTH_SHORT).show();
                    baseView.hideWaitProgress();
                });
    }

    /**
     * Opens the detail panel and hides the empty, balance and list views. The map argument is not
     * used here.
     */
    public void showChargerDetail(BaiduMap mBaiduMap, ChargerInfo chargerInfo) {
        if (context == null || chargerInfo == null) {
            return;
        }

        hideEmptyPanel();
        binding.chargerDetailPanel.getRoot().setVisibility(View.VISIBLE);
        hideDepositPanel();
        hideChargerList();

        binding.chargerDetailPanel.orgNameText.setText(chargerInfo.getOrg_name());
        binding.chargerDetailPanel.orgAddressText.setText(chargerInfo.getOrg_adress());
        // Joins the contact name with the business-day text in parentheses, and leaves out
        // whichever part is empty.
        binding.chargerDetailPanel.contactText.setText((TextUtils.isEmpty(chargerInfo.getUser_name()) ? "" : chargerInfo.getUser_name())
                + (TextUtils.isEmpty(chargerInfo.getOn_business_day_desc()) ? "" : "(" + chargerInfo.getOn_business_day_desc() + ")"));
        String batteryStr;
        if (chargerInfo.getBattery_good_stock_res_list() != null && chargerInfo.getBattery_good_stock_res_list().size() > 0) {
            int len = chargerInfo.getBattery_good_stock_res_list().size();
            batteryStr = "";
            for (int i = 0; i < len; i++) {
                GoodInfoBean info = chargerInfo.getBattery_good_stock_res_list().get(i);
                if (info != null) {
                    // Items print as name, count and the unit, separated by commas. For example,
                    // items A with 3 and B with 0 give "A3个,B0个". Null items are skipped.
                    batteryStr = batteryStr + info.battery_name + info.battery_num + "个" + (i == len - 1 ? "" : ",");
                }
            }
        } else {
            // A null or empty stock list shows a fixed zero-stock text instead.
            batteryStr = "充电宝0个,数据线0个";
        }
        binding.chargerDetailPanel.stockText.setText(batteryStr);

        binding.chargerDetailPanel.phoneText.setText(chargerInfo.getPhone());
        // The outlet is captured in this listener, so a call uses the number of the outlet shown
        // when the panel was opened.
        binding.chargerDetailPanel.callButton.setOnClickListener(v -> {
            String number = chargerInfo.getPhone();
            if (!TextUtils.isEmpty(number)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + number));
                // The call permission is requested at runtime only on API 23 and later. The intent
                // starts only once it is granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    new TedPermission(context)
                            .setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                    showMessage("没有拨打电话权限，无法拨打");
                                }
                            }).setPermissions(Manifest.permission.CALL_PHONE).check();
                } else {
                    context.startActivity(intent);
                }
            } else {
                showMessage("网点号码异常，无法正常拨打");
            }
        });
    }

    public void showMessage(String message) {
        // The snackbar is anchored on the no-deposit panel's root view, whether or not that panel
        // is showing.
        if (binding.noDepositPanel.getRoot() != null) {
            Snackbar
                    .make(binding.noDepositPanel.getRoot(), message, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    public void setChargers(List<ChargerInfo> chargerInfos) {
        if (chargerInfos != null && chargerInfos.size() > 0) {
            chargers = chargerInfos;
        } else {
            chargers = new ArrayList<>();
        }
    }

    void hideDetailPanel() {
        binding.chargerDetailPanel.getRoot().setVisibility(View.GONE);
    }

    void hideDepositPanel() {
        binding.balancePanel.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides the no-deposit and balance prompts.
     */
    void hideOverlay() {
        hideEmptyPanel();
        hideDepositPanel();
    }

    /**
     * Hides the outlet detail and the nearby list. Returns true when either was showing, so a back
     * press that closes one does nothing else.
     */
    boolean closeDetail() {
        boolean detailShown = binding.chargerDetailPanel.getRoot().getVisibility() == View.VISIBLE;
        hideDetailPanel();
        // hideChargerList is the left operand, so it always runs and the list is always hidden,
        // even when the detail panel was showing.
        return hideChargerList() || detailShown;
    }

    /**
     * Returns whether the list was visible, which lets callers know a view was actually closed.
     */
    boolean hideChargerList() {
        if (binding.chargerList.getVisibility() == View.VISIBLE) {
            binding.chargerList.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Stops the counter now. The cleared flag also makes any later tick stop itself, until
     * updateBorrowButton starts a new counter for a state 2 or 5 order.
     */
    void cancelCountdown() {
        timerEnabled = false;
        stopCountdown();
    }

    /**
     * With a login ticket the presenter reloads the status. Without one, the button falls back to
     * the scan-to-borrow label and the counter is hidden.
     */
    void handleScanRequest() {
        TicketBean ticketBean = TicketBean.getInstance(context);
        if (ticketBean != null && !TextUtils.isEmpty(ticketBean.ticket)) {
            presenter.loadStatus();
        } else {
            binding.borrowButton.setText("扫码借");
            stopCountdown();
        }
    }

    /**
     * Unlike cancelCountdown, this leaves the timer running until its next tick sees the cleared
     * flag and stops it.
     */
    void markCountdownStopped() {
        timerEnabled = false;
    }
}
