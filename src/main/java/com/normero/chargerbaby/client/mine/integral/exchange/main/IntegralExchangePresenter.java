/*
 * Presenter for the exchange screen that runs two requests, order creation through the inherited
 * model and a default-address lookup. Each request shows a wait progress on subscribe and hides it
 * when the request finishes. The result goes to a caller-supplied consumer, or null on failure.
 * Both subscriptions are added to the shared mRxManage.
 */
package com.normero.chargerbaby.client.mine.integral.exchange.main;

import android.text.TextUtils;

import com.normero.chargerbaby.client.mine.address.main.AddressMainListModel;
import com.normero.chargerbaby.client.mine.address.main.AddressMainModule;
import com.normero.chargerbaby.client.mine.integral.entity.OrderPayInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Consumer;

public class IntegralExchangePresenter extends IntegralExchageMainContract.IntegralExchageMainBasePresenter {

	/**
	 * The callback gets the created OrderPayInfo on success and null on error, so callers must
	 * treat null as a failure.
	 */
	public void submitOrderPay(RequestConfirmOrderInfo requestOrderInfo, final Consumer<OrderPayInfo> callback) {

		mRxManage.add(mModel.createOrderPay(requestOrderInfo)
				.doOnSubscribe(v -> mView.showWaitProgress())
				.subscribe(
						v -> {
							if (mView != null) {
								mView.hideWaitProgress();
							}
							if (callback != null) {
								callback.accept(v);
							}
						},
						ex -> {
							if (mView != null) {
								mView.hideWaitProgress();
								// Shows the exception message when it has text, otherwise a fixed
								// fallback message.
								mView.showMessage(ex != null && !TextUtils.isEmpty(ex.getMessage()) ? ex.getMessage() : "订单创建失败，请稍候重试！");
							}
							if (callback != null) {
								callback.accept(null);
							}
						}));
	}

	/**
	 * A null list means the load failed, which callers can tell apart from an empty result.
	 */
	public void loadDefaultAddress(final Consumer<ArrayList<AddressMainListModel>> callback) {

		// first page with a single entry, default address only
		HashMap<String, String> params = Maps.newHashMap();
		params.put("page", "1");
		params.put("size", "1");
		// String.valueOf(true) sends the literal text "true".
		params.put("is_default", String.valueOf(true));
		mRxManage.add(new AddressMainModule().listUserReceiver(params)
				.doOnSubscribe(v -> mView.showWaitProgress())
				.subscribe(
						v -> {
							if (mView != null) {
								mView.hideWaitProgress();
							}
							if (callback != null) {
								callback.accept(v);
							}
						},
						ex -> {
							if (mView != null) {
								mView.hideWaitProgress();
								mView.showMessage(ex != null && !TextUtils.isEmpty(ex.getMessage()) ? ex.getMessage() : "默认地址加载失败，请稍候重试！");
							}
							if (callback != null) {
								callback.accept(null);
							}
						}));
	}
}
