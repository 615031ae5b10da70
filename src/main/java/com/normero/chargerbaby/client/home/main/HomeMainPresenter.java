/*
 * Drives the home screen's power-bank panels through a rider, reading and writing a data-bound
 * layout and getting all server data and location from HomeMapPresenter. The flasher button checks
 * login, deposit and borrow state, then opens one of four things: the call-borrow panel, the
 * return panel, an order card or a recharge prompt. Created orders move through a wait panel timed
 * by RiderWaitTimer, a rider card polled by FlasherOrderTimer, an arrival/payment card and an
 * evaluation card. Two timers are kept: waitTimer is the borrow-duration clock, gated by
 * tickEnabled and timerActive. orderTimer is shared by both order timers, and stopTimeCounterOne
 * cancels whichever one it holds.
 */
package com.normero.chargerbaby.client.home.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackSucEvent;
import com.normero.chargerbaby.client.home.evaluate.EvaluateVH;
import com.normero.chargerbaby.client.home.flasher_list.FlasherListActivity;
import com.normero.chargerbaby.client.home.flasher_raise.FlasherRaiseActivity;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.home.model.EvaluateBean;
import com.normero.chargerbaby.client.home.model.FlasherBean;
import com.normero.chargerbaby.client.home.model.OrderPirceInfo;
import com.normero.chargerbaby.client.home.model.RiderBorrowOrderInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderDetailInfo;
import com.normero.chargerbaby.client.home.model.RiderOrderInfo;
import com.normero.chargerbaby.client.home.model.UserEvaluateBean;
import com.normero.chargerbaby.client.home.model.UserLocationBean;
import com.normero.chargerbaby.client.home.model.UserOrderBean;
import com.normero.chargerbaby.client.home.order_cancel.OrderCancelLayout;
import com.normero.chargerbaby.client.home.order_cancel.OrderCancelModel;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowActivity;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.time.TimeHelper;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;
import com.normero.chargerbaby.databinding.FlasherLayoutBinding;
import com.normero.lib.account.TicketBean;
import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.normero.mvp.lib.base.listview.CoreAdapter;
import com.baidu.location.BDLocation;
import com.google.common.base.Strings;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HomeMainPresenter {
    /**
     * Every load, order and location call goes through this presenter, and its context becomes
     * this one's, so it must not be null at construction.
     */
    HomeMapPresenter mapPresenter;

    FlasherLayoutBinding binding;
    Context context;
    /**
     * Rider list handed to FlasherListActivity; setFlashers refills this same instance instead of
     * replacing it.
     */
    ArrayList<FlasherBean> flashers = new ArrayList<>();

    HomeMainPresenter(FlasherLayoutBinding binding, HomeMapPresenter mapPresenter) {
        this.binding = binding;
        this.context = mapPresenter.context;
        this.mapPresenter = mapPresenter;

        // Every panel starts hidden; only the handlers below and the show methods reveal them.
        hideNearbyFlasher();
        hideBorrowLayout();
        onHideWaitLayout();
        onHideReturnLayout();
        onHideFlasherOrderLayout();
        hideDepositAndBalance();
        hideEvaluateLayout();

        // Logged-in users get borrow status and then account info, loaded in sequence; only a
        // positive deposit lets the status choose which panel opens.
        binding.flasherBtn.setOnClickListener(v -> {
            hideDepositAndBalance();
            TicketBean ticketBean = TicketBean.getInstance(v.getContext());
            if (ticketBean != null && !TextUtils.isEmpty(ticketBean.ticket)) {
                mapPresenter.loadBorrowStatus(status -> mapPresenter.loadAccountInfo(account -> {
                    // A null account or an empty deposit text counts as unreadable account info
                    // and shows a retry message, not the deposit prompt.
                    if (account != null && account.getUser_account() != null && !TextUtils.isEmpty(account.getUser_account().getDeposit())) {
                        String depositText = account.getUser_account().getDeposit();
                        float deposit;
                        try {
                            // Unparseable deposit text falls back to 0, which leads to the deposit
                            // recharge prompt below.
                            deposit = Float.valueOf(depositText);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            deposit = 0.0F;
                        }
                        if (deposit > 0.0F) {
                            if (status != null) {
                                // State 0 opens the call-borrow panel with a fresh price. 1 asks
                                // the user to finish the pending order. 2 opens the return panel
                                // for the unfinished device order. 3, 4 and 5 reload the rider
                                // order and route it through showUserOrder. 8 shows the balance
                                // prompt. Any other value shows a retry message.
                                switch (status.getOrderState()) {
                                    case 0:
                                        mapPresenter.loadOrderPrice(info -> showNearbyFlashers(info));
                                        break;
                                    case 1:
                                        DialogUtils.showDialog(context, "提示",
                                                "您还有订单未完成，请先取消订单!",
                                                "查看订单",
                                                (dialog, which) -> mapPresenter.loadUnfinishedStock(order -> QrBorrowActivity.startWithOrder(context, order)),
                                                null, true);
                                        break;
                                    case 2:
                                        // Price and unfinished device order load in sequence;
                                        // false keeps the refresh hint hidden.
                                        mapPresenter.loadOrderPrice(info -> mapPresenter.loadUnfinishedStock(order -> showBorrowLayout(info, false, order)));
                                        break;
                                    case 3:
                                    case 4:
                                        mapPresenter.loadUnfinishedOrder(true, order -> showUserOrder(order));
                                        break;
                                    case 5:
                                        mapPresenter.loadUnfinishedOrder(true, order -> showUserOrder(order));
                                        break;
                                    case 8:
                                        // Only one recharge prompt is shown at a time; this one
                                        // carries the current balance formatted by FormatUtils, or
                                        // "0".
                                        binding.rechargeBalanceLayout.getRoot().setVisibility(View.VISIBLE);
                                        binding.rechargeInfoLayout.getRoot().setVisibility(View.GONE);
                                        binding.rechargeBalanceLayout.balanceText.setText(account != null && account.getUser_account() != null
                                                ? FormatUtils.formatDecimalString(account.getUser_account().getBalance())
                                                : "0");
                                        break;
                                    default:
                                        showMessage("无法获取当前用户状态，请重试!!!");
                                        break;
                                }
                            } else {
                                showMessage("无法获取当前用户状态，请重试!!!");
                            }
                        } else {
                            // A zero or negative deposit shows the deposit prompt and hides the
                            // balance prompt.
                            binding.rechargeInfoLayout.getRoot().setVisibility(View.VISIBLE);
                            binding.rechargeBalanceLayout.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        showMessage("无法获取当前用户信息，请重试!!!");
                    }
                }));
            } else {
                // A missing ticket or an empty ticket counts as logged out.
                LoginActivity.startLogin(v.getContext());
            }
        });

        // Each recharge button hides its own prompt before opening the recharge screen, so the
        // prompt is already gone when the user comes back.
        binding.rechargeInfoLayout.rechargeDepositButton.setOnClickListener(v -> {
            binding.rechargeInfoLayout.getRoot().setVisibility(View.GONE);
            RechargeDepositActivity.start(v.getContext());
        });

        binding.rechargeBalanceLayout.rechargeBalanceButton.setOnClickListener(v -> {
            binding.rechargeBalanceLayout.getRoot().setVisibility(View.GONE);
            RechargeMoneyActivity.start(v.getContext());
        });
    }

    /**
     * The borrow-duration clock built by timerCounter; it is non-null only while that clock runs.
     */
    private CountDownTimer waitTimer;
    /**
     * Holds the current RiderWaitTimer or FlasherOrderTimer. Both timer classes read presenter
     * fields, and stopTimeCounterOne cancels this timer and clears the field.
     */
    private CountDownTimer orderTimer;
    /**
     * The borrow clock ticks only while both flags are true. stopTimer clears both flags.
     * updateBorrowStatus clears timerActive for every state except 2 and 5, and sets both flags
     * again when it starts the clock.
     */
    private boolean tickEnabled = true;
    private boolean timerActive = false;

    /**
     * From Android 6.0 on, CALL_PHONE is a runtime permission, so TedPermission requests it before
     * dialing and a denial shows a toast instead. Older versions dial directly.
     */
    private void callPhone(final Context context, final String number) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new TedPermission(context).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    dialPhone(context, number);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有电话权限，无法拨号!", Toast.LENGTH_SHORT).show();
                }
            }).setPermissions(
                    Manifest.permission.CALL_PHONE
            ).check();
        } else {
            dialPhone(context, number);
        }
    }

    /**
     * Opens the call-borrow panel with info.price as the base fee, or with a no-riders hint in
     * place of the unit when the list is empty. Picking a rider swaps the choose row for that
     * rider's row and switches the shown price to info.doorPicking. The call button then creates
     * the borrow order with the picked id and doorPicking, or with an empty id and info.price.
     */
    private void showNearbyFlashers(final OrderPirceInfo info) {
        if (info == null || TextUtils.isEmpty(info.price)) {
            showMessage("请求失败！");
            return;
        }
        // One-element array so the lambdas can write the picked rider id; it belongs to this
        // showing only.
        final String[] selectedId = {""};
        binding.callBorrowLayout.chooseFlasherLayout.setVisibility(View.VISIBLE);
        binding.callBorrowLayout.priceText.setText(info.price);
        // The empty-list check runs once when the panel opens; a later setFlashers call does not
        // update these texts.
        binding.callBorrowLayout.priceText.setVisibility(flashers == null || flashers.isEmpty() ? View.GONE : View.VISIBLE);
        binding.callBorrowLayout.priceUnitText.setText(flashers == null || flashers.isEmpty() ? "附近暂时无闪电侠" : "元");

        binding.callBorrowLayout.getRoot().setVisibility(View.VISIBLE);

        final View.OnClickListener listener = v -> FlasherListActivity.start(v.getContext(), flashers, flasher -> {
            // A pick with no user_id, or made while doorPicking is empty, is ignored and the panel
            // stays unchanged.
            if (flasher != null && !TextUtils.isEmpty(flasher.user_id) && info != null && !TextUtils.isEmpty(info.doorPicking)) {
                binding.callBorrowLayout.chooseFlasherLayout.setVisibility(View.GONE);
                binding.callBorrowLayout.flasherInfoLayout.setVisibility(View.VISIBLE);
                binding.callBorrowLayout.flasherName.setText(flasher.user != null && !TextUtils.isEmpty(flasher.user.user_name) ? flasher.user.user_name : "");
                ImageLoader.getInstance().loadCircleUrl(context, flasher.user != null ? flasher.user.user_img : "", R.drawable.img_photo, R.drawable.img_photo, binding.callBorrowLayout.flasherPhoto);
                selectedId[0] = flasher.user_id;
                binding.callBorrowLayout.priceText.setText(info.doorPicking);
            }
        });
        // Both rows open the same list, so the user can pick again after choosing.
        binding.callBorrowLayout.chooseFlasherLayout.setOnClickListener(listener);
        binding.callBorrowLayout.flasherInfoLayout.setOnClickListener(listener);
        binding.callBorrowLayout.callBtn.setOnClickListener(v -> {
            if (!ClickFilter.isFastClick()) {
                // The panel closes before the location check, so a missing location leaves it
                // closed and only asks for a new fix.
                hideNearbyFlasher();
                final BDLocation location = mapPresenter.getLastLocation();
                if (location != null) {
                    // The address text joins district, street and street number, with each null
                    // read as empty.
                    mapPresenter.createRiderBorrowOrder("", selectedId[0], "" + location.getLatitude(), "" + location.getLongitude(),
                            TextUtils.isEmpty(selectedId[0]) ? info.price : info.doorPicking, "",
                            Strings.nullToEmpty(location.getDistrict()) + Strings.nullToEmpty(location.getStreet()) + Strings.nullToEmpty(location.getStreetNumber()));
                } else {
                    mapPresenter.onRequestLocation();
                    showMessage("获取当前位置失败,请稍候重试！");
                }
            }
        });
    }

    /**
     * Also hides the picked-rider row, so the next showing starts from the choose row.
     */
    public void hideNearbyFlasher() {
        binding.callBorrowLayout.getRoot().setVisibility(View.GONE);
        binding.callBorrowLayout.flasherInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the return panel (callReturnLayout) and keeps its amounts in one-element arrays shared
     * by the listeners. Choosing both add-ons turns the action into a pay button that calls
     * buyCharge. Otherwise the action calls a rider through requestGiveBack with the current
     * price. isOrderRefresh only toggles the refresh hint.
     */
    void showBorrowLayout(final OrderPirceInfo info, boolean isOrderRefresh, final DeviceOrderBean bean) {
        if (info == null) {
            showMessage("请求失败！");
            return;
        }
        final String[] selectedId = {""};
        binding.callReturnLayout.priceText.setText(info.price);
        binding.callReturnLayout.chooseFlasherLayout.setVisibility(View.VISIBLE);
        binding.callReturnLayout.refreshHint.setVisibility(isOrderRefresh ? View.VISIBLE : View.INVISIBLE);
        binding.callReturnLayout.getRoot().setVisibility(View.VISIBLE);
        // Integer.valueOf rejects decimal text such as "5.5", which leaves price at 0.
        final int[] price = new int[]{0};
        try {
            price[0] = Integer.valueOf(info.price);
        } catch (Exception ex) {
        }

        final int[] groupMoney = new int[]{0};
        final int[] typeMoney = new int[]{0};
        final int[] check = new int[]{0};

        // Recomputes the shown amount and rebinds the action button from the current choices.
        // Example: with both add-ons chosen, check = 9 + 90 = 99 and the button pays. With either
        // add-on left out, check falls back to price and the button calls a rider.
        final Runnable runnable = () -> {
            if (groupMoney[0] > 0 && typeMoney[0] > 0) {
                check[0] = groupMoney[0] + typeMoney[0];
                binding.callReturnLayout.actionBtn.setText("去付款");
                binding.callReturnLayout.chooseFlasherLayout.setVisibility(View.GONE);
                binding.callReturnLayout.flasherInfoLayout.setVisibility(View.GONE);
                binding.callReturnLayout.actionBtn.setOnClickListener(v -> {
                    if (!ClickFilter.isFastClick()) {
                        // A non-null order posts GiveBackSucEvent(0) and opens the payment-success
                        // screen; the panel closes whatever the result.
                        mapPresenter.buyCharge(DeviceOrderBean.getBorrow2ResultBean(bean, true, true), order -> {
                            if (order != null) {
                                EventBus.getInstance().postEvent(new GiveBackSucEvent(0));
                                PaySucActivity.startWithOrder(context, order);
                            }
                            hideBorrowLayout();
                        });
                    }
                });
            } else {
                // The add-on amounts are not added to the fee here; only whether each was chosen
                // goes along in the device order.
                check[0] = price[0];
                binding.callReturnLayout.actionBtn.setText("呼叫闪电侠");
                // Brings back the picked-rider row if a rider was already chosen, otherwise the
                // choose row.
                if (TextUtils.isEmpty(selectedId[0])) {
                    binding.callReturnLayout.chooseFlasherLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.callReturnLayout.flasherInfoLayout.setVisibility(View.VISIBLE);
                }
                binding.callReturnLayout.actionBtn.setOnClickListener(v -> {
                    if (!ClickFilter.isFastClick()) {
                        requestGiveBack(selectedId[0], String.valueOf(check[0]), "",
                                DeviceOrderBean.getBorrow2ResultBean(bean, groupMoney[0] > 0, typeMoney[0] > 0));
                    }
                });
            }
            binding.callReturnLayout.priceText.setText(String.valueOf(check[0]));
        };
        // Runs once so the panel opens in the call-rider state with the base price.
        runnable.run();

        // Listeners are removed before the reset so that check() does not run a previous showing's
        // listeners. Those listeners would rerun an old runnable and rebind the action button to
        // stale amounts.
        binding.callReturnLayout.groupRadioGroup.setOnCheckedChangeListener(null);
        binding.callReturnLayout.typeRadioGroup.setOnCheckedChangeListener(null);
        binding.callReturnLayout.groupRadioGroup.check(binding.callReturnLayout.groupDefaultRadio.getId());
        binding.callReturnLayout.typeRadioGroup.check(binding.callReturnLayout.typeDefaultRadio.getId());

        binding.callReturnLayout.groupRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.callReturnLayout.groupBuyRadio.isChecked()) {
                // Add-on amounts in whole units: 9 for the group option; the type option below
                // adds 90.
                groupMoney[0] = 9;
            } else {
                groupMoney[0] = 0;
            }
            runnable.run();
        });

        binding.callReturnLayout.typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.callReturnLayout.typeBuyRadio.isChecked()) {
                typeMoney[0] = 90;
            } else {
                typeMoney[0] = 0;
            }
            runnable.run();
        });

        // A pick also switches price to doorPicking when it parses, then reruns the runnable so
        // the amount and the button follow. If both add-ons are chosen, the pay state stays and
        // the rows stay hidden.
        View.OnClickListener listener = v -> FlasherListActivity.start(v.getContext(), flashers, flasher -> {
            if (flasher != null && !TextUtils.isEmpty(flasher.user_id) && info != null && !TextUtils.isEmpty(info.doorPicking)) {
                binding.callReturnLayout.chooseFlasherLayout.setVisibility(View.GONE);
                binding.callReturnLayout.flasherInfoLayout.setVisibility(View.VISIBLE);
                binding.callReturnLayout.flasherName.setText(flasher.user != null && !TextUtils.isEmpty(flasher.user.user_name) ? flasher.user.user_name : "");
                ImageLoader.getInstance().loadCircleUrl(context, flasher.user != null ? flasher.user.user_img : "", R.drawable.img_photo, R.drawable.img_photo, binding.callReturnLayout.flasherPhoto);
                selectedId[0] = flasher.user_id;
                try {
                    price[0] = Integer.valueOf(info.doorPicking);
                } catch (Exception ex) {
                }
                runnable.run();
            }
        });
        binding.callReturnLayout.chooseFlasherLayout.setOnClickListener(listener);
        binding.callReturnLayout.flasherInfoLayout.setOnClickListener(listener);
    }

    /**
     * Hides the return panel together with its picked-rider row.
     */
    void hideBorrowLayout() {
        binding.callReturnLayout.getRoot().setVisibility(View.GONE);
        binding.callReturnLayout.flasherInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Stops both the borrow clock and the order timer. The cleared flags let updateBorrowStatus
     * restart the clock the next time it sees state 2 or 5.
     */
    void stopTimer() {
        tickEnabled = false;
        timerActive = false;
        stopTimeCounter();
        stopTimeCounterOne();
    }

    void hideDepositAndBalance() {
        binding.rechargeInfoLayout.getRoot().setVisibility(View.GONE);
        binding.rechargeBalanceLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides the call, return and recharge panels. The order cards (wait, rider, arrival, evaluate)
     * stay, since they follow the server's order state.
     */
    void hideOverlay() {
        hideNearbyFlasher();
        hideBorrowLayout();
        hideDepositAndBalance();
    }

    /**
     * Drops the flasher shown as picked in the call panels; the next showing starts from the choose
     * row.
     */
    void clearSelected() {
        binding.callBorrowLayout.flasherInfoLayout.setVisibility(View.GONE);
        binding.callReturnLayout.flasherInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the return panel's add-on choices back to "not bought".
     */
    void resetState() {
        // This showing's listeners stay attached, so a changed selection fires them, zeroing the
        // add-on amounts and rerunning the panel update.
        binding.callReturnLayout.groupRadioGroup.check(binding.callReturnLayout.groupDefaultRadio.getId());
        binding.callReturnLayout.typeRadioGroup.check(binding.callReturnLayout.typeDefaultRadio.getId());
    }

    /**
     * Starts the 60 s wait for a rider to accept, shortened by the time already passed since
     * send_time. Example: sent 15 s ago gives 60000 - 15000 = 45000 ms. A missing or unparseable
     * time keeps the full 60 s, and a send_time in the future is ignored. If more than 60 s have
     * passed, the value is zero or negative, and CountDownTimer then finishes at once, going
     * straight to the raise-price screen. Only when the wait panel is not already visible is any
     * order timer cancelled and a new one started.
     */
    private void onShowFlasherWaitLayout(final RiderOrderInfo info, final DeviceOrderBean bean) {
        KLog.e("HomeMain", "*** onShowFlahserWaitLayout ***");
        if (binding.waitLendLayout.getRoot().getVisibility() != View.VISIBLE) {
            stopTimeCounterOne();
            long stime = 60000;
            Date date = FormatUtils.parseDate("yyyy-MM-dd HH:mm:ss", info == null ? "" : info.send_time);
            if (date != null) {
                long timediff = TimeHelper.getNow(context).getTime() - date.getTime();
                if (timediff > 0) {
                    stime = stime - timediff;
                }
            }
            // The timer keeps info and bean so that, when time runs out, it can pass them to
            // openFlasherRaise.
            orderTimer = new RiderWaitTimer(this, stime, 1000, info, bean);
            orderTimer.start();

            binding.waitLendLayout.getRoot().setVisibility(View.VISIBLE);
            // No reason model is given here, so cancelOrder sends the default reason "100".
            binding.waitLendLayout.cancelBtn.setOnClickListener(v -> cancelOrder(info == null ? "" : info.id, (OrderCancelModel) null));
        }
    }

    /**
     * stopTimeCounterOne cancels orderTimer whatever it holds, so hiding the wait panel also stops
     * a running FlasherOrderTimer.
     */
    void onHideWaitLayout() {
        KLog.e("HomeMain", "*** onHideFlahserWaitLayout ***");
        stopTimeCounterOne();
        binding.waitLendLayout.countdownText.setText("0");
        binding.waitLendLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Replaces any order timer with an hour-long FlasherOrderTimer, then fills the rider card from
     * bean, using blank text, "0" or "1" where data is missing. Each call starts a new timer even
     * when the card is already visible. RiderWaitTimer therefore hides the wait panel first,
     * because doing that afterwards would cancel the timer started here.
     */
    void onShowFlasherOrderLayout(final RiderOrderInfo info, final FlasherBean bean) {
        stopTimeCounterOne();
        KLog.e("HomeMain", "*** onShowFlasherOrderLayout ***");
        orderTimer = new FlasherOrderTimer(this, 3600000, 1000);
        orderTimer.start();

        binding.orderLayout.flasherName.setText(bean != null && bean.user != null ? Strings.nullToEmpty(bean.user.user_name) : "");
        binding.orderLayout.scoreText.setText(bean != null && bean.user_evaluate != null ? Strings.nullToEmpty(bean.user_evaluate.score) : "");

        ImageLoader.getInstance().loadCircleUrl(context, bean != null && bean.user != null ? Strings.nullToEmpty(bean.user.user_img) : "", R.drawable.img_photo, R.drawable.img_photo, binding.orderLayout.flasherPhoto);

        if (bean != null && bean.user_evaluate != null) {
            UserEvaluateBean evaluate = bean.user_evaluate;
            binding.orderLayout.evaluateCountText.setText(TextUtils.isEmpty(evaluate.total_num) ? "0" : evaluate.total_num);
        } else {
            binding.orderLayout.evaluateCountText.setText("0");
        }
        if (bean != null && bean.user_location != null) {
            try {
                UserLocationBean flasherLocation = bean.user_location;
                // The distance text is parsed back to a number. Math.ceil(distance * 10) rounds up
                // to tenths, e.g. 2.34 gives ceil(23.4) = 24. Results over 1000, and any parse
                // failure, show 1.
                Double distance = Double.valueOf(mapPresenter.getDistanceText(Double.parseDouble(Strings.nullToEmpty(flasherLocation.lat)), Double.parseDouble(Strings.nullToEmpty(flasherLocation.lng))));
                int dis = (int) Math.ceil(distance * 10);
                if (dis > 1000) {
                    dis = 1;
                }
                binding.orderLayout.distanceText.setText(String.valueOf(dis));
            } catch (Exception jx) {
                jx.printStackTrace();
                binding.orderLayout.distanceText.setText("1");
            }
        } else {
            binding.orderLayout.distanceText.setText("1");

        }

        // Cancelling from the rider card goes through the reason dialog, unlike the wait panel's
        // direct cancel.
        binding.orderLayout.cancelBtn.setOnClickListener(v -> showCancelDialog(info == null ? "" : info.id));

        // The rider's account field is used as the number; dialPhone shows a message when it is
        // empty.
        binding.orderLayout.callBtn.setOnClickListener(v -> {
            if (bean != null && bean.user != null) {
                String account = bean.user.account;
                callPhone(v.getContext(), account);
            } else {
                showMessage("号码异常，无法正常拨打");
            }
        });

        binding.orderLayout.getRoot().setVisibility(View.VISIBLE);
    }

    void onHideFlasherOrderLayout() {
        binding.orderLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the arrival card after clearing the wait and rider cards. Order type "1" shows
     * info.total_price plus an optional markup note. Type "2" adds the device order's total_money
     * to info.total_price. Any other type leaves the price and status text from an earlier
     * showing.
     */
    private void onShowReturnLayout(DeviceOrderBean deviceOrder, final RiderOrderInfo info) {

        onHideWaitLayout();
        onHideFlasherOrderLayout();

        String messagFormat = "";
        if (info != null && "1".equals(info.order_type)) {
            String priceString = TextUtils.isEmpty(info.total_price) ? "0" : info.total_price;
            binding.arriveLayout.totalPriceText.setText(FormatUtils.formatDecimalString(priceString));
            binding.arriveLayout.statusText.setText("已送达");

            messagFormat = TextUtils.isEmpty(info.markup_price) ? "" : "，内已含加价费" + FormatUtils.formatDecimalString(info.markup_price) + "元";

        } else if (info != null && "2".equals(info.order_type)) {
            // Example: a total_money of "3" and a total_price of "5" show the sum 8.0 through
            // FormatUtils, with a breakdown of 3 borrow fee plus 5 service fee.
            double borrowFee = FormatUtils.parseDouble(deviceOrder != null && !TextUtils.isEmpty(deviceOrder.total_money) ? deviceOrder.total_money : "0");
            double serviceFee = FormatUtils.parseDouble(TextUtils.isEmpty(info.total_price) ? "0" : info.total_price);
            binding.arriveLayout.totalPriceText.setText(FormatUtils.formatDecimalString(String.valueOf(borrowFee + serviceFee)));
            binding.arriveLayout.statusText.setText("已归还");
            messagFormat = "" +
                    ("，借用费" + FormatUtils.formatDecimalString(String.valueOf(borrowFee)) + "元")
                    + ("+服务费" + FormatUtils.formatDecimalString(String.valueOf(serviceFee)))
                    + ("元");
        }


        // The detail line shows only when a breakdown was built; for type 1, an empty markup_price
        // hides it.
        if (info != null && !TextUtils.isEmpty(messagFormat)) {
            binding.arriveLayout.priceDetailText.setText(messagFormat);
            binding.arriveLayout.priceDetailText.setVisibility(View.VISIBLE);
        } else {
            binding.arriveLayout.priceDetailText.setVisibility(View.GONE);
        }


        binding.arriveLayout.serviceBtn.setOnClickListener(v -> callPhone(v.getContext(), "400-000-0000"));
        // A successful confirmPay swaps the arrival card for the evaluation card and stops the
        // borrow clock; a failure leaves the card up.
        binding.arriveLayout.payBtn.setOnClickListener(v -> {
            if (info != null && !TextUtils.isEmpty(info.id)) {
                mapPresenter.confirmPay(info.id, success -> {
                    if (success) {
                        onHideReturnLayout();
                        showEvaluateLayout(info.id, info.receiver_id);
                        stopTimeCounter();
                    }
                });
            } else {
                showMessage("订单支付失败，订单信息不完整");
            }
        });
        binding.arriveLayout.getRoot().setVisibility(View.VISIBLE);
    }

    void onHideReturnLayout() {
        binding.arriveLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Routes by rider order state: 2 shows the rider card, 4 the arrival card after the order
     * timer is cancelled, and 1 the wait panel. Other states, and null data, change nothing.
     */
    void showUserOrder(UserOrderBean bean) {
        if (bean != null && bean.order != null) {
            if (bean.order.getOrderState() == 2) {
                onShowFlasherOrderLayout(bean.order, bean.receive_user);
            } else if (bean.order.getOrderState() == 4) {
                stopTimeCounterOne();
                onShowReturnLayout(bean.returnOrder, bean.order);
            } else if (bean.order.getOrderState() == 1) {
                onShowFlasherWaitLayout(bean.order, bean.returnOrder);
            }
        }
    }


    /**
     * Creates the return order at the last known location, taking borrow_out_id and borrow_goods
     * from the device order, or "" and null without one. On a non-null result the return panel
     * closes and the wait panel opens for the returned rider order. Without a location it asks for
     * a fix and sends nothing.
     */
    private void requestGiveBack(String shape, String fee, String description, DeviceOrderBean deviceOrder) {
        final BDLocation location = mapPresenter.getLastLocation();
        if (location == null) {
            mapPresenter.onRequestLocation();
            showMessage("获取当前位置失败,请稍候重试！");
        } else {
            mapPresenter.createRiderReturnOrder(shape, String.valueOf(location.getLatitude())
                    , String.valueOf(location.getLongitude())
                    , fee, description, Strings.nullToEmpty(location.getDistrict()) + Strings.nullToEmpty(location.getStreet()) + Strings.nullToEmpty(location.getStreetNumber()),
                    deviceOrder == null ? "" : deviceOrder.borrow_out_id,
                    deviceOrder == null ? null : deviceOrder.borrow_goods,
                    result -> {
                        if (result != null) {
                            hideBorrowLayout();
                            onShowFlasherWaitLayout(result.rider_order, result.borrow_order);
                        } else {
                            showMessage("呼叫闪电侠失败，请稍候重试！");
                        }
                    });
        }
    }

    /**
     * Sets the flasher button label and the borrow clock from the status. States 2 and 5 show
     * diff_time and start the clock only when timerActive is false, so repeated polls do not
     * restart it. Every other state clears timerActive and stops the clock, and 3 and 4 also
     * reload the rider order card. A null status changes nothing.
     */
    void updateBorrowStatus(BorrowStatusBean status) {
        if (status != null) {
            switch (status.getOrderState()) {
                case 0:
                    timerActive = false;
                    binding.flasherBtn.setText("闪电借");
                    stopTimeCounter();
                    break;
                case 1:
                    timerActive = false;
                    binding.flasherBtn.setText("闪电借");
                    stopTimeCounter();
                    break;
                case 2:
                    binding.flasherBtn.setText("闪电还");
                    binding.flasherBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.borrowTime.setText(status.getDiffTimeFormat());
                    if (!timerActive) {
                        timerActive = true;
                        tickEnabled = true;
                        // The array lets every tick of the clock advance this same start value.
                        final long[] startTime = {status.diff_time};
                        timerCounter(startTime);
                    }
                    break;
                case 5:
                    binding.flasherBtn.setText("闪电还");
                    binding.flasherBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.borrowTime.setText(status.getDiffTimeFormat());
                    if (!timerActive) {
                        timerActive = true;
                        tickEnabled = true;
                        final long[] startTime = {status.diff_time};
                        timerCounter(startTime);
                    }

                    break;
                case 8:
                    binding.flasherBtn.setText("闪电借");
                    timerActive = false;
                    stopTimeCounter();
                    break;
                case 3:
                case 4:
                    mapPresenter.loadUnfinishedOrder(true, order -> showUserOrder(order));
                    timerActive = false;
                    binding.flasherBtn.setText("闪电借");
                    stopTimeCounter();
                    break;
                default:
                    timerActive = false;
                    binding.flasherBtn.setText("闪电借");
                    stopTimeCounter();
                    break;

            }
        }
    }

    /**
     * Opens the wait panel for a newly created rider borrow order; null does nothing.
     */
    void showRiderBorrowOrder(RiderBorrowOrderInfo info) {
        if (info != null) {
            onShowFlasherWaitLayout(info.rider_order, info.borrow_order);
        }
    }

    /**
     * When no ticket is stored, resets the button label and stops the borrow clock.
     */
    void refreshLoginState() {
        TicketBean tickBean = TicketBean.getInstance(context);
        if (tickBean == null || TextUtils.isEmpty(tickBean.ticket)) {
            binding.flasherBtn.setText("闪电借");
            stopTimeCounter();
        }
    }

    /**
     * borrowTimeLayout is the anchor from which Snackbar finds its parent; the message is dropped
     * if that view is null.
     */
    public void showMessage(String message) {
        if (binding.borrowTimeLayout != null) {
            Snackbar.make(binding.borrowTimeLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * stopTimeCounter runs first and clears waitTimer, so the null check passes and a fresh
     * hour-long clock starts. Each tick adds 1000 to startTime[0] and shows it, e.g. 65000 becomes
     * 66000. A tick that finds either flag false stops the clock. onFinish calls back with the
     * same array, so counting continues past the hour.
     */
    private void timerCounter(final long[] startTime) {
        stopTimeCounter();
        binding.borrowTimeLayout.setVisibility(View.VISIBLE);
        if (waitTimer == null) {
            waitTimer = new CountDownTimer(3600000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tickEnabled && timerActive) {
                        startTime[0] += 1000;
                        binding.borrowTime.setText(FormatUtils.formatDuration(startTime[0]));
                    } else {
                        stopTimeCounter();
                    }
                }

                @Override
                public void onFinish() {
                    timerCounter(startTime);
                }
            };
            waitTimer.start();
        }
    }

    /**
     * Hides the clock row and drops the timer, which lets timerCounter build a new one.
     */
    void stopTimeCounter() {
        binding.borrowTimeLayout.setVisibility(View.GONE);
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }

    /**
     * Leaves everything unchanged when no order timer exists.
     */
    void stopTimeCounterOne() {
        KLog.e("HomeMain", "*** stopTimeCounterOne ***");
        if (orderTimer != null) {
            orderTimer.cancel();
            orderTimer = null;
        }
    }

    /**
     * 拨打电话（直接拨打）
     */
    private void dialPhone(Context context, String number) {
        // An empty number shows a message instead of starting a call.
        if (!TextUtils.isEmpty(number)) {
            Intent intent = new Intent();
            // ACTION_CALL places the call directly and requires CALL_PHONE, which callPhone
            // requests first on Android 6.0 and later.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            context.startActivity(intent);
        } else {
            showMessage("号码异常，无法正常拨打");
        }
    }

    /**
     * Clears and refills the existing list; a null or empty input leaves it empty.
     */
    void setFlashers(List<FlasherBean> flashers) {
        if (this.flashers != null) {
            this.flashers.clear();
        }
        if (this.flashers != null && flashers != null && !flashers.isEmpty()) {
            this.flashers.addAll(flashers);
        }
    }

    /**
     * Reached when the rider wait runs out; it hides the wait panel and opens the raise-price
     * screen. Cancelling there cancels the order with the default reason. Otherwise requestBorrow
     * resends with info.price, the raise amount and info.receiver_id, using "0" and "" when info
     * is null.
     */
    void openFlasherRaise(final RiderOrderInfo info, final DeviceOrderBean bean) {
        onHideWaitLayout();
        FlasherRaiseActivity.start(context, (isCancel, raisePrice) -> {
            if (isCancel) {
                cancelOrder(info == null ? "" : info.id, (OrderCancelModel) null);
            } else {
                requestBorrow(info == null ? "0" : info.price, raisePrice, info == null ? "" : info.receiver_id, bean);
            }
        });
    }

    /**
     * Built once for each showing. The objects of both lists are reused across showings, so their
     * old selections are cleared first. A rating of exactly 5 lists evaluateList; anything lower
     * lists starEvaluateList.
     */
    private void showEvaluateLayout(final String orderId, final String riderId) {
        if (binding.evaluateLayout.getRoot().getVisibility() != View.VISIBLE) {
            // clear the previous selection of evaluate items
            Runnable clearSelection = () -> {
                for (List<EvaluateBean> list : Arrays.asList(mapPresenter.evaluateList, mapPresenter.starEvaluateList)) {
                    if (list == null) continue;
                    for (EvaluateBean evaluate : list) {
                        if (evaluate != null) {
                            evaluate.isSelected = false;
                        }
                    }
                }
            };
            clearSelection.run();

            // Two columns, one span for each item.
            BaseGridLayoutManager layoutManager = new BaseGridLayoutManager(context, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });

            binding.evaluateLayout.evaluateRecycler.setLayoutManager(layoutManager);
            // Starts on evaluateList because the rating starts at 5.
            binding.evaluateLayout.evaluateRecycler.setItemView(EvaluateVH.class).setFooterView(null).setPresenter(mapPresenter).replaceData(mapPresenter.evaluateList);

            binding.evaluateLayout.ratingBar.setRating(5);
            binding.evaluateLayout.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                if (rating == 5.0F) {
                    binding.evaluateLayout.evaluateRecycler.replaceData(mapPresenter.evaluateList);
                } else {
                    binding.evaluateLayout.evaluateRecycler.replaceData(mapPresenter.starEvaluateList);
                }
            });

            binding.evaluateLayout.submitBtn.setOnClickListener(v -> {
                if (!ClickFilter.isClickWithin(300L)) {
                    // The rating is truncated to int, e.g. 4.5 sends 4.
                    int rating = (int) binding.evaluateLayout.ratingBar.getRating();
                    RecyclerView.Adapter adapter = binding.evaluateLayout.evaluateRecycler.getAdapter();
                    String code = "";
                    // Only the first selected item's code is sent; with none selected, a message
                    // asks for a choice and nothing is sent.
                    if (adapter != null && adapter instanceof CoreAdapter) {
                        List allItem = ((CoreAdapter) adapter).getALLItem();
                        if (allItem != null && !allItem.isEmpty()) {
                            for (Object item : allItem) {
                                EvaluateBean evaluate = (EvaluateBean) item;
                                if (evaluate != null && evaluate.isSelected) {
                                    code = evaluate.code;
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(code)) {
                        showMessage("请选择评价内容!!!");
                    } else {
                        mapPresenter.confirmEvaluate(String.valueOf(rating), orderId, riderId, code);
                        mapPresenter.loadStatus();
                        hideEvaluateLayout();
                    }
                }
            });
            binding.evaluateLayout.skipBtn.setOnClickListener(v -> {
                // Skipping sends a rating of 5 with an empty code.
                mapPresenter.confirmEvaluate(String.valueOf(5), orderId, riderId, "");
                hideEvaluateLayout();
                mapPresenter.loadStatus();
            });

            binding.evaluateLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    void hideEvaluateLayout() {
        binding.evaluateLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * The dialog's cancel button sends the reason from the layout's last chosen model and then
     * dismisses; the close button only dismisses.
     */
    void showCancelDialog(final String orderId) {

        final Dialog dialog = new Dialog(context, R.style.NobackDialog);

        final OrderCancelLayout cancelLayout = new OrderCancelLayout(context);
        cancelLayout.findViewById(R.id.mCancelBtn).setOnClickListener(v -> {
            cancelOrder(orderId, cancelLayout.getLastOrderCancelModel());
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        cancelLayout.findViewById(R.id.mCloseBtn).setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(cancelLayout);
        dialog.setCancelable(true);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * With a device order this becomes a return request: requestGiveBack gets phone as shape,
     * deviceType as fee and longitude as the description text. Without one it hides the
     * call-borrow panel and creates a borrow order with deviceType as the price and longitude as
     * the extra amount. openFlasherRaise passes raisePrice as longitude.
     */
    private void requestBorrow(String deviceType, double longitude, String phone, DeviceOrderBean deviceOrder) {

        if (deviceOrder != null) {
            requestGiveBack(phone, deviceType, String.valueOf(longitude), deviceOrder);
        } else {
            hideNearbyFlasher();
            final BDLocation location = mapPresenter.getLastLocation();
            if (location != null) {
                mapPresenter.createRiderBorrowOrder("", phone, ""
                        + location.getLatitude(), "" + location.getLongitude(), deviceType, String.valueOf(longitude),
                        Strings.nullToEmpty(location.getDistrict()) + Strings.nullToEmpty(location.getStreet()) + Strings.nullToEmpty(location.getStreetNumber()));
            } else {
                mapPresenter.onRequestLocation();
                showMessage("获取当前位置失败,请稍候重试！");
            }
        }
    }

    /**
     * Taps for which ClickFilter.isFastClick is true do nothing. An empty orderId sends nothing,
     * reloads the status and shows a failure message. Otherwise the reason is the model's
     * description, or "100" without one. Success stops the order timer and hides both order cards,
     * and the status is reloaded whatever the result.
     */
    private void cancelOrder(final String orderId, final OrderCancelModel model) {

        if (ClickFilter.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(orderId)) {
            mapPresenter.loadStatus();
            showMessage("取消订单失败，请稍候重试！");
        } else {
            String reason = model == null || TextUtils.isEmpty(model.description) ? "100" : model.description;
            mapPresenter.cancelRiderOrder(orderId, reason, success -> {
                if (success) {
                    stopTimeCounterOne();
                    onHideWaitLayout();
                    onHideFlasherOrderLayout();
                    showMessage("取消订单成功");
                }
                mapPresenter.loadStatus();
            });
        }
    }

    /**
     * Receives the rider order detail of a status poll (see RiderOrderDetailConsumer).
     */
    interface RiderOrderDetailCallback {
        void onRiderOrderDetail(RiderOrderDetailInfo info);
    }

    /**
     * Receives the user's unfinished rider order (see UserOrderDelegateConsumer).
     */
    interface UserOrderDelegateCallback {
        void onUserOrderDelegate(UserOrderBean bean);
    }

}
