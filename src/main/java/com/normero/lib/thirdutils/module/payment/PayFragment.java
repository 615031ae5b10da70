/*
 * Shows a payment sheet for one order and drives it through PayPresenter. create packs the order
 * into fragment arguments, and initPresenter rebuilds the API config from its class name. initView
 * decides which of the three payment radios are visible and checks the first visible one, and
 * onResume loads the balance when that row is shown. A pay click either opens the top-up dialog or
 * asks the presenter to pay. Each outcome comes back as a PayStatusEvent on the shared EventBus,
 * which onEventBus turns into a toast and finish or into a snackbar, and the fragment is
 * registered on that bus from initView until onDestroy.
 */
package com.normero.lib.thirdutils.module.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.common.eventbus.Subscribe;
import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdPayFragmentBinding;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 支付: shows the amount and the ways to pay it (balance, WeChat, Alipay; those named in
 * removeRadio are hidden, and a top-up never offers the balance). Every payment that ends posts a
 * PayStatusEvent; a paid one closes the screen.
 */
public final class PayFragment extends BaseFragment<PayPresenter, PayModule> implements PayContract.View {

    /**
     * Called when the balance is too short, to open the top-up screen.
     */
    public interface OnEventListener {
        /**
         * Called only from the top-up dialog's positive button, with the fragment's context,
         * whether the sheet was created for an organisation, and the agent id (empty for a
         * personal sheet).
         */
        void gotoRechargePage(Context context, boolean isOrg, String agentId);
    }

    /**
     * Argument keys written by create and read back in initPresenter and initView, so both sides
     * must use these same constants.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    static final String KEY_ORDER_ID = "_KEY_ORDER_ID";
    static final String KEY_ORDER_TYPE = "_KEY_ORDER_TYPE";
    static final String KEY_ORG_ID = "_KEY_ORG_ID";
    static final String KEY_ORDER_MONEY = "_KEY_ORDER_MONEY";
    static final String KEY_REMOVE_RADIO = "_KEY_REMOVE_RADIO";
    static final String KEY_IS_ORG = "_isOrg";

    private LibThirdPayFragmentBinding mViewBinding;
    private OnEventListener mOnEventListener;
    private boolean isOrg;
    private String mOrderId;
    private String mOrgID;
    private String mOrderMoney;
    private int mPayOrderType;
    /**
     * Null until the balance has loaded.
     */
    private Double mBalance;
    /**
     * True when the balance row is visible. It also decides whether onResume fetches a balance, so
     * while it is false mBalance stays null and the shortfall check in onPayClick never fires.
     */
    private boolean mBalanceShown;

    public static PayFragment getInstance(@NonNull IApiConfig apiConfig, String orderId, int payOrderType, String orderMoney, String[] removeRadio) {
        // Personal sheet: there is no agent id and isOrg is false, so onResume reads the user
        // balance.
        return create(apiConfig, orderId, payOrderType, "", orderMoney, removeRadio, false);
    }

    /**
     * 机构用
     */
    public static PayFragment getInstance(@NonNull IApiConfig apiConfig, String orderId, int payOrderType, String agentId, String orderMoney, String[] removeRadio) {
        // The agentId is stored under KEY_ORG_ID and later makes onResume use getOrgDetails for
        // the balance.
        return create(apiConfig, orderId, payOrderType, agentId, orderMoney, removeRadio, true);
    }

    private static PayFragment create(IApiConfig apiConfig, String orderId, int payOrderType, String agentId, String orderMoney, String[] removeRadio, boolean isOrg) {
        Bundle bundle = new Bundle();
        // Only the config's class name goes into the Bundle, and initPresenter rebuilds the object
        // from it by reflection.
        bundle.putString(KEY_API_CONFIG, apiConfig.getClass().getName());
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putInt(KEY_ORDER_TYPE, payOrderType);
        bundle.putString(KEY_ORG_ID, agentId);
        bundle.putString(KEY_ORDER_MONEY, orderMoney);
        // removeRadio may be null; initView treats null as nothing removed.
        bundle.putStringArray(KEY_REMOVE_RADIO, removeRadio);
        bundle.putBoolean(KEY_IS_ORG, isOrg);
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * May be left unset; the top-up dialog's positive button then only closes the dialog.
     */
    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_pay_fragment;
    }

    @Override
    protected void initPresenter() {
        // Must run before the setters below, which reach the model through the presenter.
        mPresenter.setVM(mContext, this, mModel);
        // The order type goes to the presenter because it becomes the dataType path segment of the
        // pay request.
        mPresenter.setPayOrderType(getArguments().getInt(KEY_ORDER_TYPE));
        try {
            // Needs a public no-argument constructor, as in PayActivity.
            IApiConfig apiConfig = (IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance();
            // If the class cannot be loaded or built, the exception is only printed and this
            // config is never set.
            mPresenter.setApiConfig(apiConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // Registering here pairs with the unregister in onDestroy; before this point no
        // PayStatusEvent reaches the fragment.
        EventBus.getInstance().register(this);
        mViewBinding = (LibThirdPayFragmentBinding) viewDataBinding;
        Bundle arguments = getArguments();
        mOrderId = arguments.getString(KEY_ORDER_ID);
        mPayOrderType = arguments.getInt(KEY_ORDER_TYPE);
        mOrgID = arguments.getString(KEY_ORG_ID, "");
        // Bundle.getString with a default also replaces a stored null, so a null orderMoney shows
        // as "￥" alone and parses to 0 in the balance check.
        mOrderMoney = arguments.getString(KEY_ORDER_MONEY, "");
        isOrg = arguments.getBoolean(KEY_IS_ORG);
        String[] removeRadio = arguments.getStringArray(KEY_REMOVE_RADIO);
        // Removal names are compared exactly as "balance", "wechat" and "alipay", the same names
        // getPayTask returns.
        List<String> removed = removeRadio == null ? Collections.<String>emptyList() : Arrays.asList(removeRadio);

        mViewBinding.mPayMoneyTV.setText("￥" + mOrderMoney);
        mViewBinding.mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Balance is hidden when it is removed or when the order is a top-up (RECHARGE 4 or
        // ORG_RECHARGE 6). For example, type 4 with an empty removeRadio shows only WeChat and
        // Alipay.
        mBalanceShown = !removed.contains("balance") && !PayOrderTypes.PayTypeUtil.isRecharge(mPayOrderType);
        mViewBinding.mBalanceRL.setVisibility(mBalanceShown ? View.VISIBLE : View.GONE);
        mViewBinding.mBalanceTagTV.setVisibility(mBalanceShown ? View.VISIBLE : View.GONE);
        mViewBinding.mBalanceNumTV.setVisibility(mBalanceShown ? View.VISIBLE : View.GONE);
        mViewBinding.mBalanceRB.setVisibility(mBalanceShown ? View.VISIBLE : View.GONE);
        mViewBinding.mWechatRB.setVisibility(removed.contains("wechat") ? View.GONE : View.VISIBLE);
        mViewBinding.mAlipayRB.setVisibility(removed.contains("alipay") ? View.GONE : View.VISIBLE);

        // The three buttons are not in one RadioGroup, so checking one unchecks the others.
        final RadioButton[] radios = {mViewBinding.mBalanceRB, mViewBinding.mWechatRB, mViewBinding.mAlipayRB};
        CompoundButton.OnCheckedChangeListener exclusive = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check fans out. The setChecked(false) calls re-enter this listener with
                // isChecked false and stop there, so there is no loop.
                if (isChecked) {
                    for (RadioButton radio : radios) {
                        if (radio != buttonView) {
                            radio.setChecked(false);
                        }
                    }
                }
            }
        };
        boolean firstChecked = false;
        // The listener is attached before any check, so the initial check also clears every other
        // radio. The first visible radio in the order balance, WeChat, Alipay wins; with all three
        // hidden, nothing is checked and a pay click only shows the prompt.
        for (RadioButton radio : radios) {
            radio.setOnCheckedChangeListener(exclusive);
            if (!firstChecked && radio.getVisibility() == View.VISIBLE) {
                radio.setChecked(true);
                firstChecked = true;
            }
        }

        mViewBinding.mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClick();
            }
        });
    }

    /**
     * Reads the balance each time the sheet comes to the front, so a top-up started from it shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the balance row is hidden, which leaves mBalance null.
        if (mBalanceShown) {
            if (isOrg) {
                mPresenter.getOrgDetails(mOrgID);
            } else {
                mPresenter.getBalance();
            }
        }
    }

    private void onPayClick() {
        int payType;
        // The checks follow the same order as the radios array, and the exclusive listener keeps
        // at most one radio checked.
        if (mViewBinding.mBalanceRB.isChecked()) {
            payType = PayOrderTypes.PAY_BALANCE;
        } else if (mViewBinding.mWechatRB.isChecked()) {
            payType = PayOrderTypes.PAY_WECHAT;
        } else if (mViewBinding.mAlipayRB.isChecked()) {
            payType = PayOrderTypes.PAY_ALIPAY;
        } else {
            showMsg("请选择支付方式");
            return;
        }
        // The shortfall check runs only after a balance has loaded. For example, a balance of 30.5
        // against "50" opens the dialog, while a null balance goes straight to the server; an
        // unparseable amount counts as 0, so it never opens the dialog for a balance of 0 or more.
        if (payType == PayOrderTypes.PAY_BALANCE && mBalance != null && mBalance < parseMoney(mOrderMoney)) {
            showRechargeDialog();
            return;
        }
        // The result does not return here; it arrives later as a PayStatusEvent.
        mPresenter.onPay(isOrg, mOrderId, payType, mOrderMoney);
    }

    private void showRechargeDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage("余额不足，是否前往充值？")
                .setPositiveButton("去充值", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mOnEventListener != null) {
                            mOnEventListener.gotoRechargePage(mContext, isOrg, mOrgID);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Any value whose string form is not a number, including null (which becomes "null"), yields 0
     * instead of throwing.
     */
    private static double parseMoney(Object money) {
        try {
            return Double.valueOf(String.valueOf(money));
        } catch (Exception e) {
            return 0;
        }
    }

    private void close() {
        // getActivity is null once the fragment is detached, and then nothing is finished.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void loadPayStatu(boolean statu, int payType, boolean isAgent) {
        // The status is posted on the bus instead of being handled here, so balance and Alipay
        // results reach onEventBus the same way WeChat's do; payType and isAgent are not used.
        EventBus.getInstance().postEvent(new PayStatusEvent(0, statu));
    }

    /**
     * Hears every payment that ends, WeChat's included: paid closes the screen, else it stays for
     * another try.
     */
    @Subscribe
    public void onEventBus(BaseEventModel event) {
        // Other event types and other commands are ignored. Both this fragment and
        // PayWXEntryActivity post their PayStatusEvent with command 0.
        if (!(event instanceof PayStatusEvent) || event.getCommond() != 0) {
            return;
        }
        if (((PayStatusEvent) event).isSuccess()) {
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            close();
        } else {
            showMsg("支付未完成");
        }
    }

    @Override
    public void showMsg(String msg) {
        // With no view the fragment is detached, so the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * balanceInfo holds the balance under key balance; null or unreadable shows 0.00.
     */
    @Override
    public void loadBalanceInfo(HashMap balanceInfo) {
        // A null map or a missing key parses "null" to 0, so mBalance becomes 0.0 rather than
        // staying null. From then on, any order above 0 paid by balance opens the top-up dialog.
        mBalance = parseMoney(balanceInfo == null ? null : balanceInfo.get("balance"));
        // For example, a balance of "12.5" shows as ￥12.50.
        mViewBinding.mBalanceNumTV.setText("￥" + new DecimalFormat("0.00").format(mBalance));
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initView, so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }
}
