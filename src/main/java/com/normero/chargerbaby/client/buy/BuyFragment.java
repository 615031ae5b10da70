/*
 * Builds a DeviceOrderBean order from the fragment's arguments and wires it to the buy button. The
 * arguments hold either a QrBorrowBean, mapped item by item into BorrowGoodsBean entries, or a
 * DeviceOrderBean converted by getBorrow2ResultBean. An invalid or absent order shows a message
 * and pops the fragment. A click calls BuyPresenterImpl.buyDevice, and its consumers answer
 * through onBuyResult.
 */
package com.normero.chargerbaby.client.buy;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.back.GiveBackSucEvent;
import com.normero.chargerbaby.client.mine.history.BorrowGoodsBean;
import com.normero.chargerbaby.client.model.DeviceOrderBean;
import com.normero.chargerbaby.client.pay.PaySucActivity;
import com.normero.chargerbaby.client.qrcode.borrow.GoodsEnumBean;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.BuyFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.buy_fragment
)
public final class BuyFragment extends BaseChargerBabyFragment<BuyPresenterImpl, BuyModule> implements BuyContract.BuyView {

    private BuyFragmentBinding binding;

    /**
     * Stores the bean under its class simple name, the key that initView reads back.
     */
    public static BuyFragment newInstance(QrBorrowBean bean) {
        BuyFragment recordFragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(QrBorrowBean.class.getSimpleName(), bean);
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBuyResult(boolean b, DeviceOrderBean bean) {
        // Only success is acted on here. On failure the presenter's consumers have already hidden
        // the progress and shown any message.
        if (b) {
            // Posted before PaySucActivity opens and the fragment pops, so subscribers hear of the
            // purchase even though this screen then leaves.
            EventBus.getInstance().postEvent(new GiveBackSucEvent(0));
            PaySucActivity.startWithOrder(mContext, bean);
            pop();
        }

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (BuyFragmentBinding) viewDataBinding;

        binding.commonTitle.backButton.setOnClickListener(PopClickListener.create(this));
        binding.commonTitle.titleText.setText("");

        // A QrBorrowBean argument wins. The DeviceOrderBean branch is tried only when none is
        // stored.
        if (getArguments() != null && getArguments().getSerializable(QrBorrowBean.class.getSimpleName()) != null) {
            QrBorrowBean bean = (QrBorrowBean) getArguments().getSerializable(QrBorrowBean.class.getSimpleName());
            //两个有一个为空,参数不对
            if (bean == null || TextUtils.isEmpty(bean.borrow_out_code) || bean.borrow_goods == null || bean.borrow_goods.isEmpty()){
                showMessage("");
                pop();
                return;
            }
            //否则构建订单
            DeviceOrderBean borrowOrderBean = new DeviceOrderBean();
            borrowOrderBean.borrow_out_id = bean.id;
            borrowOrderBean.borrow_goods = new ArrayList<>();
            // Null entries and entries with an empty battery_good_id are skipped. For example,
            // three goods where one lacks battery_good_id give an order with two items.
            for (GoodsEnumBean goodsEnumBean : bean.borrow_goods) {
                if (goodsEnumBean != null && !TextUtils.isEmpty(goodsEnumBean.battery_good_id)) {
                    BorrowGoodsBean bor = new BorrowGoodsBean();
                    bor.battery_good_stock_borrow_info_id = goodsEnumBean.id;
                    bor.battery_good_id = goodsEnumBean.battery_good_id;
                    bor.battery_return_num = goodsEnumBean.battery_num;
                    bor.type = "";
                    borrowOrderBean.borrow_goods.add(bor);
                }
            }

            // Checked again after filtering: if every entry was skipped, borrow_goods is empty and
            // the order is rejected even though the input list was not.
            if (TextUtils.isEmpty(borrowOrderBean.borrow_out_id) || borrowOrderBean.borrow_goods.isEmpty()) {
                //订单无效
                showMessage("");
                pop();
                return;
            }
            // The order is built once here and captured by the listener, so every click submits
            // the same object.
            binding.buyBtn.setOnClickListener(QrBorrowClickListener.create(this, borrowOrderBean));
        } else if (getArguments() != null && getArguments().getSerializable(DeviceOrderBean.class.getSimpleName()) != null) {
            // A null result from getBorrow2ResultBean, or one with no goods, counts as an invalid
            // order.
            DeviceOrderBean borrowOrderBean = DeviceOrderBean.getBorrow2ResultBean((DeviceOrderBean) getArguments().getSerializable(DeviceOrderBean.class.getSimpleName()), true, true);

            if (borrowOrderBean == null || borrowOrderBean.borrow_goods.isEmpty()) {
                //订单无效
                showMessage("");
                pop();
                return;
            }

            binding.buyBtn.setOnClickListener(DeviceBorrowClickListener.create(this, borrowOrderBean));
        } else {
            // With no usable argument, or no arguments at all, there is nothing to buy, so the
            // screen closes at once.
            showMessage("");
            pop();
        }


    }
}
