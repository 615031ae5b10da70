/*
 * Shows one commodity for a points exchange, lets the user choose a delivery address and submits
 * the order. initView reads the commodity from the arguments, popping when it is missing, binds
 * the exchange button and registers on the EventBus; onResume loads the default address until one
 * is set. A confirm click builds a RequestConfirmOrderInfo and submits it, and the response
 * reaches onOrderPayCreated, which opens PayActivity for a positive price or treats a non-positive
 * price as already paid. Payment results return as PayStatusEvent through the bus and lead to the
 * history screen.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.address.entity.AddressEntity;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.integral.entity.CommodityModel;
import com.normero.chargerbaby.client.mine.integral.entity.OrderPayInfo;
import com.normero.chargerbaby.client.mine.integral.exchange.history.IntegralExchageHistoryActivity;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.databinding.IntegralExchageMainFragmentBinding;
import com.normero.lib.thirdutils.glide.GlideProxy;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayOrderTypes;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.integral_exchage_main_fragment
)
public final class IntegralExchageMainFragment extends BaseChargerBabyFragment<IntegralExchangePresenter, IntegralExchageMainModule> implements IntegralExchageMainContract.IntegralExchageMainView {
    /**
     * Current delivery address; null until the default list or the picker supplies one, and
     * confirmExchange sends no order while it is null.
     */
    AddressEntity address;
    /**
     * Order id from the last order-creation response, reset when that response carries no data.
     */
    String orderId;

    /**
     * Stores the commodity in the arguments under the CommodityModel simple name, the key initView
     * reads back.
     */
    public static IntegralExchageMainFragment newInstance(CommodityModel model) {
        IntegralExchageMainFragment fragment = new IntegralExchageMainFragment();
        Bundle args = new Bundle();
        args.putSerializable(CommodityModel.class.getSimpleName(), model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in initView; every view update in this class goes through it, so none may run
     * before initView.
     */
    private IntegralExchageMainFragmentBinding binding;

    /**
     * Stores the address and reveals the address block; a null address or one without full_address
     * shows the empty-address text instead of the detail row, and each text view is cleared when
     * its value is missing.
     */
    private void showAddress(AddressEntity addressEntity) {
        address = addressEntity;
        // The block is hidden in initView and appears only once an address result arrives, so the
        // picker cannot be opened before the first load finishes.
        binding.addressInfoLayout.setVisibility(View.VISIBLE);

        // Example: an address with consignee and phone but no full_address shows the empty text,
        // yet it is still stored, so confirmExchange accepts it.
        if (addressEntity == null || TextUtils.isEmpty(addressEntity.full_address)) {
            binding.addressNullTV.setVisibility(View.VISIBLE);
            binding.addressInfoRelativeLayout.setVisibility(View.GONE);
        } else {
            binding.addressNullTV.setVisibility(View.GONE);
            binding.addressInfoRelativeLayout.setVisibility(View.VISIBLE);
        }
        binding.shopNameTV.setText(addressEntity == null ? "" : Strings.nullToEmpty(addressEntity.consignee));
        binding.phoneTV.setText(addressEntity == null ? "" : Strings.nullToEmpty(addressEntity.phone));
        binding.addressTV.setText(addressEntity == null ? "" : Strings.nullToEmpty(addressEntity.full_address));
    }

    // Called with the address chosen in the address picker
    static void onAddressSelected(IntegralExchageMainFragment fragment, AddressEntity addressEntity) {
        fragment.showAddress(addressEntity);
    }

    /**
     * Takes the first entry of the default-address response as the selection; a null or empty list
     * shows the empty-address state and leaves address null, so the next onResume asks again.
     */
    static void onAddressListLoaded(IntegralExchageMainFragment fragment, ArrayList data) {
        if (data != null && data.size() > 0) {
            // The cast assumes the list holds AddressEntity items.
            fragment.showAddress((AddressEntity) data.get(0));
        } else {
            fragment.showAddress((AddressEntity) null);
        }
    }

    /**
     * Builds the order only when an address is set and the commodity has an id, otherwise it shows
     * a toast and sends nothing. The request carries the receiver id, the points formatted as an
     * integer and a one-item list for the commodity; the presenter's response comes back through
     * PayInfoConsumer to onOrderPayCreated.
     */
    static void confirmExchange(IntegralExchageMainFragment fragment, CommodityModel model, View view) {
        RequestConfirmOrderInfo confirmOrderInfo = new RequestConfirmOrderInfo();
        if (fragment.address != null) {
            confirmOrderInfo.receiver_id = fragment.address.id;
            if (!TextUtils.isEmpty(model.id)) {
                confirmOrderInfo.exchange_point = FormatUtils.formatInteger(model.integralValue);
                RequestOrderInfo orderInfo = new RequestOrderInfo();
                orderInfo.good_id = model.id;
                // The item is added before its quantity is set; this is fine because the list
                // holds the same object reference.
                confirmOrderInfo.order_item_list = new ArrayList<>();
                confirmOrderInfo.order_item_list.add(orderInfo);
                orderInfo.quantity = "";
                fragment.mPresenter.submitOrderPay(confirmOrderInfo, PayInfoConsumer.create(fragment, model));
            } else {
                fragment.showMessage("");
            }
        } else {
            fragment.showMessage("");
        }
    }

    /**
     * Stores the order id, then picks the payment path from the commodity price: above zero it
     * opens PayActivity with the order id, the INTEGRAL_EXCHANGE type and the price as text; zero
     * or below it shows a toast and calls handlePayResult(true) at once. A null response or a null
     * price stops here.
     */
    static void onOrderPayCreated(IntegralExchageMainFragment fragment, CommodityModel model, OrderPayInfo data) {
        fragment.orderId = data == null ? "" : data.id;
        if (data != null) {
            if (model.price != null) {

                if (model.price > 0) {
                    String price = String.valueOf(model.price);
                    if (!TextUtils.isEmpty(price)) {
                        // RechargeNavigationListener lets the payment screen send the user on to
                        // the recharge page.
                        PayActivity.launch(fragment.mContext, BaseApiConfig.create(),
                                data.id, PayOrderTypes.INTEGRAL_EXCHANGE, price,
                                RechargeNavigationListener.getInstance());
                    } else {
                        fragment.showMessage("");
                    }
                } else {
                    fragment.showMessage("");
                    fragment.handlePayResult(true);
                }
            }
        }
    }

    /**
     * Binds the commodity to the list-item views and wires the exchange button; a null model shows
     * a toast and pops the fragment. The market price is struck through, and both the postage
     * value and the real price show the commodity price formatted as a decimal.
     */
    private void showCommodity(CommodityModel model) {
        if (model == null) {
            showMessage("");
            pop();
        } else {
            GlideProxy.getInstance().loadNetImage(mContext, model.image, R.drawable.img_null, R.drawable.img_null, binding.listItemInclude.iconIV);
            binding.listItemInclude.nameTV.setText(Strings.nullToEmpty(model.name));
            binding.listItemInclude.priceTV.setText(model.product == null ? "" : FormatUtils.formatDecimal(model.product.market_price));
            // setFlags replaces all paint flags with strike-through alone.
            binding.listItemInclude.priceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Example: an integralValue of null or 0 clears the points text; 300 shows it
            // formatted by formatInteger.
            if(model.integralValue != null && model.integralValue.doubleValue()>0.00) {
                binding.listItemInclude.integralUseTV.setText("" + FormatUtils.formatInteger(model.integralValue)+"");
            }else{
                binding.listItemInclude.integralUseTV.setText("");
            }
            binding.postageTV.setText("");
            binding.goodCountTV.setText("");
            binding.listItemInclude.postValueTV.setText(FormatUtils.formatDecimal(model.price));
            binding.realPriceTV.setText(FormatUtils.formatDecimal(model.price));
            // The listener captures this model, so a confirm always orders the commodity on
            // screen.
            binding.exchangeButton.setOnClickListener(ConfirmClickListener.create(this, model));
        }

    }

    /**
     * Short toast on mContext, used for every validation and payment message in this class.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * true opens the exchange history and finishes the host activity; false opens the recharge
     * screen. onOrderPayCreated calls it for a non-positive price and onEventBus calls it on
     * payment success.
     */
    public void handlePayResult(boolean result) {
        if (result) {
            IntegralExchageHistoryActivity.start(mContext);
            // Finishing the activity, not just popping, takes the host off the back stack so Back
            // does not return to this order.
            _mActivity.finish();
        } else {
            RechargeMoneyActivity.start(mContext);
        }
    }

    @Override
    public void initPresenter() {
        // Unlike the activity, the fragment passes itself as the view, so presenter messages reach
        // showMessage here.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Paired with the unregister in onDestroy; keeping the pair means the bus stops delivering
        // payment events to this fragment after it is destroyed.
        EventBus.getInstance().register(this);
        this.binding = (IntegralExchageMainFragmentBinding) binding;

        this.binding.commonTitle.backButton.setOnClickListener(PopClickListener.create(this));
        this.binding.commonTitle.titleText.setText("");
        this.binding.listItemInclude.exchangeBtn.setVisibility(View.GONE);
        // Reads the commodity under the key newInstance used; missing arguments, a null value or
        // another type pop the fragment without binding the commodity.
        Serializable serializable = getArguments() == null ? null : getArguments().getSerializable(CommodityModel.class.getSimpleName());
        if (serializable == null || !(serializable instanceof CommodityModel)) {
            pop();
        } else {
            // Stays hidden until the address load started in onResume calls showAddress.
            this.binding.addressInfoLayout.setVisibility(View.GONE);
            this.binding.addressInfoLayout.setOnClickListener(AddressClickListener.create(this));
            showCommodity((CommodityModel) serializable);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles only a PayStatusEvent with command 0: success goes to handlePayResult(true), failure
     * opens the history screen and pops this fragment, skipped when mContext is null.
     */
    @Subscribe
    public void onEventBus(BaseEventModel model) {
        if (model != null && model instanceof PayStatusEvent && model.getCommond() == 0) {
            if (((PayStatusEvent) model).isSuccess()) {
                handlePayResult(true);
            } else {
                if (mContext != null) {
                    IntegralExchageHistoryActivity.start(mContext);
                    pop();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the default address only until one is chosen, so a pause keeps the picked one
        if (address == null) {
            // The result comes back through AddressListConsumer to onAddressListLoaded; an empty
            // result leaves address null, so each resume tries again.
            mPresenter.loadDefaultAddress(AddressListConsumer.create(this));
        }
    }

}
