/*
 * Shows one credit-exchange order: the first item's picture, name and struck-through market price,
 * the cash still due after credit, the consignee and address, and a pay button. Data arrives
 * either as a serialized OrderModel argument shown at once, or as an order id that the presenter
 * fetches and hands back through showOrder. orderId is kept in a field so that refresh events from
 * rxManage can reload the order and successful payments reported on EventBus can move on; both
 * subscriptions are removed in onDestroy.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.detail;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.integral.entity.OrderModel;
import com.normero.chargerbaby.client.mine.integral.exchange.history.IntegralExchageHistoryActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.FormatUtils;
import com.normero.chargerbaby.databinding.IntegralExchageDetailFragmentBinding;
import com.normero.lib.thirdutils.glide.GlideProxy;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxManage;
import com.google.common.base.Strings;
import com.google.common.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

@ActivityFragmentInject(
        contentViewId = R.layout.integral_exchage_detail_fragment
)
public final class IntegralExchangeDetailFragment extends BaseChargerBabyFragment<IntegralExchangeDetailPresenter, IntegralExchangeDetailModule> implements IntegralExchangeDetailContract.IntegralExchangeDetailView {

    protected RxManage rxManage = new RxManage();

    private IntegralExchageDetailFragmentBinding binding;

    public static IntegralExchangeDetailFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        IntegralExchangeDetailFragment fragment = new IntegralExchangeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IntegralExchangeDetailFragment newInstanceFromOrder(OrderModel order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(OrderModel.class.getSimpleName(), order);
        IntegralExchangeDetailFragment fragment = new IntegralExchangeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * Subscribes g to the "_ORDERDETAILSFRAGMENT_REFERSH_DATA" event on this fragment's own
     * RxManage; a null rxManage skips the subscription.
     */
    private void listenRefresh(Consumer g) {
        if (null == rxManage) {
            return;
        }

        rxManage.on("_ORDERDETAILSFRAGMENT_REFERSH_DATA", g);


    }


    /**
     * Id of the order on screen; set from the arguments in initView and again by each showOrder
     * call, and used by loadOrder to refetch.
     */
    private String orderId;

    @Override
    protected void initView(ViewDataBinding binding) {
        // Paired with unregister in onDestroy, so payment results reach onEventBus only while the
        // fragment exists.
        EventBus.getInstance().register(this);

        this.binding = (IntegralExchageDetailFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("兑换详情");
        // The exchange button and bottom bar start hidden; showOrder reveals the bottom bar only
        // for orders still in pendingPayment.
        this.binding.listItemInclude.exchangeBtn.setVisibility(View.GONE);
        this.binding.bottomLayout.setVisibility(View.GONE);

        // An id argument wins over a serialized order. The id path fetches through the presenter,
        // which shows the wait indicator, while the order path renders at once without a request.
        if (getArguments().getString("orderId") != null) {
            orderId = getArguments().getString("orderId");
            mPresenter.loadOrderDetails(orderId);
        } else if (getArguments().getSerializable(OrderModel.class.getSimpleName()) != null) {
            OrderModel order = (OrderModel) getArguments().getSerializable(OrderModel.class.getSimpleName());
            orderId = order == null ? "" : order.id;
            showOrder(order);
        }


        listenRefresh(RefreshConsumer.create(this));

        this.binding.logisticsLayout.setVisibility(View.GONE);
    }

    /**
     * Refetches with the last known orderId and does nothing if the presenter is not set.
     */
    public void loadOrder() {
        if (mPresenter != null) {
            mPresenter.loadOrderDetails(orderId);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        if (rxManage != null) {
            rxManage.clear();
        }
        super.onDestroy();
    }

    /**
     * Reacts only to a PayStatusEvent with command 0 that reports success, opening the exchange
     * history and closing this screen; null and other events are ignored.
     */
    @Subscribe
    public void onEventBus(BaseEventModel eventModel){
        if(eventModel==null){
            return;
        }
        if((eventModel instanceof PayStatusEvent) && eventModel.getCommond() == 0){
            if(((PayStatusEvent) eventModel).isSuccess()){
                navigateAfterExchange(true);
            }
        }
    }

    @Override
    public void showOrder(OrderModel mOrder) {
        // Comparing from the constant side means a null order causes no error; any other status
        // leaves the bottom bar as it was.
        if ("pendingPayment".equals(mOrder == null ? "" : mOrder.order_status)) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        orderId = mOrder == null ? "" : mOrder.id;
        if ((null != mOrder) && !TextUtils.isEmpty(mOrder.shipping_method_name)) {
            binding.logisticsLayout.setVisibility(View.VISIBLE);
            // Shipping method and zip code are joined with no separator, and each null becomes an
            // empty string.
            binding.logisticsTV.setText(Strings.nullToEmpty(mOrder.shipping_method_name) + Strings.nullToEmpty(mOrder.zip_code));
        }

        // Only the first order item is shown; with no items an empty url is passed, and img_null
        // serves as both the placeholder and the error image.
        GlideProxy.getInstance().loadNetImage(mContext, (mOrder != null && mOrder.order_item_list != null && !mOrder.order_item_list.isEmpty()) ? mOrder.order_item_list.get(0).thumbnail : "", R.drawable.img_null, R.drawable.img_null, binding.listItemInclude.iconIV);
        binding.listItemInclude.nameTV.setText(mOrder != null && mOrder.order_item_list != null && !mOrder.order_item_list.isEmpty() && (mOrder.order_item_list.get(0) != null) && !TextUtils.isEmpty(mOrder.order_item_list.get(0).name) ? mOrder.order_item_list.get(0).name.trim() : "");
        // Stays "0" when the order, its items, the first item's good or its product is missing,
        // which makes the payable price below 0.
        String priceString = "0";
        if (mOrder != null && mOrder.order_item_list != null && !mOrder.order_item_list.isEmpty() && (mOrder.order_item_list.get(0).good != null) && (mOrder.order_item_list.get(0).good.product != null)) {
            priceString = FormatUtils.formatDecimal(mOrder.order_item_list.get(0).good.product.market_price);
        }
        binding.listItemInclude.priceTV.setText("￥" + FormatUtils.formatDecimalString(priceString));
        binding.listItemInclude.priceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 信用额抵扣后仍需支付的金额
        double price = 0.0;
        // Works out the cash still due. If the credit covers the market price, nothing is due and
        // the credit shown is capped at the price rounded up: 150 credit on 99.5 shows 100
        // consumed and 0 due. Otherwise the difference is due: 30 credit on 100 leaves 70.
        try {
            double exchangePoint = Double.valueOf(mOrder != null && !TextUtils.isEmpty(mOrder.exchange_point) ? mOrder.exchange_point : "0");
            // priceString must be something Double can parse. If either parse fails, the catch
            // leaves both price labels untouched and price at 0.0, and that 0.0 is what the pay
            // button receives.
            double marketPrice = Double.valueOf(priceString);
            if(exchangePoint>=marketPrice){
                exchangePoint=Math.ceil(marketPrice);
            }else{
                price=marketPrice-exchangePoint;
            }
            binding.listItemInclude.postValueTV.setText(FormatUtils.formatDecimal(price));
            binding.realPriceTV.setText(FormatUtils.formatDecimal(price));
            if(exchangePoint>0.0){
                binding.listItemInclude.integralUseTV.setText("(已消耗"+FormatUtils.formatInteger(exchangePoint)+"信用额)");
            }else{
                binding.listItemInclude.integralUseTV.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        binding.timeTV.setText(mOrder == null ? "" : Strings.nullToEmpty(mOrder.create_date));
        binding.nameTV.setText(mOrder == null ? "" : Strings.nullToEmpty(mOrder.consignee));
        binding.phoneTV.setText(mOrder == null ? "" : Strings.nullToEmpty(mOrder.phone));
        binding.addressTV.setText(mOrder == null ? "" : Strings.nullToEmpty(mOrder.receipt_address));

        // Each call creates a new listener holding this order and price, replacing the one set by
        // any earlier showOrder.
        binding.exchangeButton.setOnClickListener(PayClickListener.create(this, mOrder, price));
    }

    /**
     * true opens the exchange history and finishes the host activity; false opens the recharge
     * page and keeps this screen.
     */
    public void navigateAfterExchange(boolean toHistory) {
        if(toHistory){
            IntegralExchageHistoryActivity.start(mContext);
            _mActivity.finish();
        }else{
            RechargeMoneyActivity.start(mContext);
        }

    }

    public void showToast(String message) {
        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }
}
