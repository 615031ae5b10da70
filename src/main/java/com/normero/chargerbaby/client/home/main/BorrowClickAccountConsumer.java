/*
 * Handles the account info fetched after a borrow-button press. It first requires a positive
 * deposit, then branches on the borrow status that was loaded just before the account request.
 * Depending on the order state it opens the QR scanner through the controller, offers a dialog
 * that leads to the unfinished order, opens the return screen for the unfinished stock, shows a
 * message, or swaps the bottom panels in the binding. The controller, status, clicked view and
 * binding are all captured at creation.
 */
package com.normero.chargerbaby.client.home.main;

import android.view.View;
import android.text.TextUtils;

import com.normero.chargerbaby.client.back.GiveBackChargeActivity;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowActivity;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;
import com.normero.chargerbaby.databinding.HomeConsumerLayoutBinding;

import io.reactivex.functions.Consumer;

final class BorrowClickAccountConsumer implements Consumer {
    private final HomeMainController controller;
    private final BorrowStatusBean borrowStatus;
    private final View view;
    private final HomeConsumerLayoutBinding binding;

    private BorrowClickAccountConsumer(HomeMainController controller, BorrowStatusBean borrowStatus, View view, HomeConsumerLayoutBinding binding) {
        this.controller = controller;
        this.borrowStatus = borrowStatus;
        this.view = view;
        this.binding = binding;
    }

    /**
     * The borrow button's status callback calls this on every press, so each instance holds the
     * status loaded for that press.
     */
    public static Consumer create(HomeMainController controller, BorrowStatusBean borrowStatus, View view, HomeConsumerLayoutBinding binding) {
        return new BorrowClickAccountConsumer(controller, borrowStatus, view, binding);
    }

    @Override
    public void accept(Object o) {
        AccountInfoBean infoBean = (AccountInfoBean) o;
        // A null bean, a null account or an empty deposit string all end in the "cannot get user
        // info" message, and the deposit check is skipped.
        if (infoBean != null && infoBean.getUser_account() != null && !TextUtils.isEmpty(infoBean.getUser_account().getDeposit())) {
            String depositStr = infoBean.getUser_account().getDeposit();
            // Starts at 0 so that a deposit string that fails to parse falls through to the
            // no-deposit panel instead of aborting the handler.
            float deposit = 0;
            try {
                deposit = Float.valueOf(depositStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (deposit > 0) {
                if (borrowStatus != null) {
                    // Any state not listed below only shows the retry message, as a null status
                    // does.
                    switch (borrowStatus.getOrderState()) {
                        case 0:
                            controller.openScanner();
                            break;
                        case 1: {
                            // The dialog's confirm action loads the unfinished stock and opens the
                            // borrow screen with that order.
                            DialogUtils.showDialog(controller.context, "提示", "您还有订单未完成，请先取消订单!", "查看订单", (dialog, which) -> {
                                controller.presenter.loadUnfinishedStock(stock -> QrBorrowActivity.startWithOrder(controller.context, stock));
                            }, null, true);
                            break;
                        }
                        case 2:
                        case 5: {
                            // States 2 and 5 share this path: the presenter loads the unfinished
                            // stock, and the return screen opens with it using the clicked view's
                            // context.
                            controller.presenter.loadUnfinishedStock(stock -> GiveBackChargeActivity.start(view.getContext(), stock, false));
                        }
                        break;
                        case 3:
                            controller.showMessage("当前有未完成的闪电借订单，不能够进行网点借用");
                            break;
                        case 4:
                            controller.showMessage("当前有未完成的闪电还订单，不能够进行网点归还");
                            break;
                        case 8:
                            // Shows the balance panel on its own by hiding the detail and
                            // no-deposit panels.
                            binding.balancePanel.getRoot().setVisibility(View.VISIBLE);
                            binding.chargerDetailPanel.getRoot().setVisibility(View.GONE);
                            binding.noDepositPanel.getRoot().setVisibility(View.GONE);
                            break;

                        default:
                            controller.showMessage("无法获取当前用户状态，请重试!!!");
                            break;
                    }
                } else {
                    controller.showMessage("无法获取当前用户状态，请重试!!!");
                }
            } else {
                // A deposit of 0 or less shows only the no-deposit panel, whose button leads to
                // the deposit top-up screen.
                binding.noDepositPanel.getRoot().setVisibility(View.VISIBLE);
                binding.chargerDetailPanel.getRoot().setVisibility(View.GONE);
                binding.balancePanel.getRoot().setVisibility(View.GONE);
            }
        } else {
            controller.showMessage("无法获取当前用户信息，请重试!!!");
        }
    }
}
