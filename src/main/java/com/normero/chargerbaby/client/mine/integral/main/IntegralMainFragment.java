/*
 * Shows the user's credit balance, a credit value and a list of goods, and lets the user convert
 * credit in multiples of 100 through a dialog. Data arrives through the show callbacks.
 * showAccountInfo fills the balance text, showExchangeRate stores the rate, and showCreditValue
 * sets the credit value text and refetches the goods list with that value as its parameter.
 * exchangeCredit validates the input, divides by the rate and calls the presenter, and
 * onTransformResult reloads and confirms. initView must run first, because the dialogs and text
 * updates use the inflater and binding it sets.
 */
package com.normero.chargerbaby.client.mine.integral.main;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.credit.MineCreditActivity;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.client.mine.integral.entity.ExchangRateModel;
import com.normero.chargerbaby.client.mine.integral.exchange.history.IntegralExchageHistoryActivity;
import com.normero.chargerbaby.client.mine.integral.history.IntegralHistoryActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.IntegralMainFragmentBinding;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.Interface.IOnEmptyDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadedDataListener;
import com.normero.mvp.lib.base.listview.Interface.IOnLoadingDataListener;

import java.util.ArrayList;
import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.integral_main_fragment)
public final class IntegralMainFragment extends BaseChargerBabyFragment<IntegralMainPresenter, IntegralMainModule>
implements IntegralMainContract.IntegralMainView {

    /**
     * Assigned in initView; every text update and the list refetch go through it.
     */
    IntegralMainFragmentBinding binding;

    private LayoutInflater inflater;

    /**
     * Stays 0 until showExchangeRate parses a value, and exchangeCredit refuses while it is not
     * positive, which also keeps the later division from dividing by zero.
     */
    int exchangeRate;

    public static IntegralMainFragment newInstance() {
        IntegralMainFragment fragment = new IntegralMainFragment();
        return fragment;
    }

    /**
     * The exchange button reads this text back, so whatever is shown here is the balance offered
     * for conversion.
     */
    private void setCreditText(String creditText){
        binding.integralValueTV.setText(creditText);
    }

    private void updateCreditValue(String creditValue){
        binding.integralCostTV.setText(creditValue);
        // The value becomes the list parameter that IntegralMainListBean.getPageAt parses to split
        // each good's price between credit and cash.
        binding.boutiqueList.setParam(creditValue).reFetch();
    }


    /**
     * Runs its checks in order (rate loaded, text present, text a positive int) before building
     * the input dialog; any failure shows a message and returns without a dialog.
     */
    final void exchangeCredit(String creditText){
        if(!ClickFilter.isFastClick()){
            if(exchangeRate <= 0){
                showMessage("数据未初始化，无法进行兑换!");
                return;
            }
            if(TextUtils.isEmpty(creditText)){
                showMessage("没有可以兑换的积分!");
                return;
            }
            //当前信用额积分
            int currentCreditVal = 0;
            // Text that is not an int, such as "12.5", leaves 0 here and is reported as nothing to
            // exchange.
            try {
                currentCreditVal = Integer.valueOf(creditText);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            if(currentCreditVal <= 0){
                showMessage("没有可以兑换的积分!");
                return;
            }
            // A final copy is needed so the anonymous click listener below can capture the
            // balance.
            final int currentCredit = currentCreditVal;
            final Dialog dialog = new Dialog(mContext,R.style.NobackDialog);
            View view = inflater.inflate(R.layout.integral_transform_dialog_main,null);

            EditText text = view.findViewById(R.id.mEdit);
            TextView tv = view.findViewById(R.id.mIntegralValueTV);
            tv.setText(creditText);
            view.findViewById(R.id.mNextBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ClickFilter.isFastClick()){
                        return;
                    }

                    String input = text.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        showMessage("请输入100倍数的兑换值");
                        return;
                    }

                    try {
                        int content = Integer.valueOf(input);
                        if(content <= 0){
                            showMessage("请输入100倍数的兑换值!");
                            return;
                        }
                        // The earlier check already guarantees a positive value, so only
                        // divisibility matters here: 250 is rejected, 300 passes.
                        if(content > 0 && content%100 != 0){
                            showMessage("请输入100倍数的兑换值!");
                            return;
                        }
                        // The limit is the balance shown when the dialog opened, not a refreshed
                        // one.
                        if(content > currentCredit){
                            showMessage("超出了可兑换信用积分值!");
                            return;
                        }
                        //可兑换的信用额
                        int currentCreditValToPost = content/exchangeRate;
                        if (mPresenter != null) {
                            // The raw input string is sent together with the computed value.
                            mPresenter.exchangeCredit(input,currentCreditValToPost);
                        }
                        // The dialog closes once the request is handed off, before any result
                        // arrives; onTransformResult reports the outcome later.
                        if(dialog != null){
                            dialog.dismiss();
                        }
                    }
                    catch (Exception e){
                        // Input that cannot be parsed as an int, for example a number beyond the
                        // int range, ends up here and closes the dialog without a message.
                        e.printStackTrace();
                        if(dialog != null){
                            dialog.dismiss();
                        }
                        return;
                    }
                }
            });
            view.findViewById(R.id.mCloseBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            });
            dialog.setContentView(view);
            // Lets the back key close the dialog as well as the close button.
            dialog.setCancelable(true);
            if(dialog != null && !dialog.isShowing()){
                dialog.show();
            }
        }



    }

    @Override
    public void showAccountInfo(AccountInfoBean bean) {
        if(bean != null){
            // A missing account or empty credit shows "0", which exchangeCredit then rejects as
            // nothing to exchange.
            setCreditText(bean.getUser_account() != null && !TextUtils.isEmpty(bean.getUser_account().getCredit()) ? bean.getUser_account().getCredit() : "0");
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExchangeRate(ArrayList<ExchangRateModel> value) {
        // Only the first entry's code is used as the rate.
        if(value != null && !value.isEmpty() && value.get(0) != null && !TextUtils.isEmpty(value.get(0).code)){
            try {
                // A code that does not parse keeps the previous rate, which is 0 until one has
                // been parsed.
                exchangeRate = Integer.valueOf(value.get(0).code);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showCreditValue(HashMap object) {
        // If the key is absent, both the text and the list stay untouched; if it is present but
        // null, "0" is shown and the list is refetched with it.
        if(object != null && object.containsKey("credit_value")){
            Object creditValue = object.get("credit_value");
            updateCreditValue(creditValue != null ? creditValue.toString() : "0");
        }
    }

    @Override
    public void onTransformResult(boolean success, String msg, final int frontCreditValue) {
        if (success) {
            // Reloads so the balance and credit value reflect the completed exchange.
            mPresenter.loadData();
            View view = inflater.inflate(R.layout.integral_transform_dialog_success,null);
            View btn = view.findViewById(R.id.mNextBtn);
            TextView tv = (TextView) view.findViewById(R.id.mIntegralValueTV);
            // Shows the converted amount that was passed back, not the input that was exchanged.
            tv.setText(String.valueOf(frontCreditValue));
            final Dialog dialog = CustomAlertDialogUtils.createCustomDialog(mContext, null, view, null, false);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            });

            if (dialog != null) {
                dialog.show();
            }
        } else {//兑换失败
            // The message from the result is not shown; the same fixed text appears for every
            // failure.
            showMessage("积分转换失败!");
        }
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the view that receives the show callbacks and
        // onTransformResult.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        // Kept for both the exchange and success dialogs, which inflate their layouts with it.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = (IntegralMainFragmentBinding) viewBinding;

        binding.commonTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        binding.commonTitle.titleText.setText("我的积分");

        binding.makeIntegralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts whatever balance text is currently displayed.
                exchangeCredit(binding.integralValueTV.getText().toString());
            }
        });
        binding.integralValueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineCreditActivity.start(v.getContext());
            }
        });
        binding.integralCostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralHistoryActivity.start(v.getContext());
            }
        });

        //兑换历史记录
        binding.exchangeHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralExchageHistoryActivity.start(v.getContext());
            }
        });

        // Each row is bound by IntegralMainVH. Starting a load shows the progress indicator, and
        // both a loaded page and an empty result hide it.
        binding.boutiqueList.setItemView(IntegralMainVH.class)
                .setOnLoadedDataListener(new IOnLoadedDataListener() {
                    @Override
                    public void onLoadedDataCallBack(int num) {
                        hideWaitProgress();
                    }
                }).setOnLoadingDataListener(new IOnLoadingDataListener() {
            @Override
            public void onLoadingDataCallBack(int num) {
                showWaitProgress();
            }
        }).setOnEmptyDataListener(new IOnEmptyDataListener() {
            @Override
            public void onEmptyDataCallBack(int num) {
                hideWaitProgress();
            }
        }).setPresenter(mPresenter);

    }

    @Override
    public void onResume() {
        super.onResume();
        if(mPresenter != null){
            // Reloads on every resume, so returning from the credit or history screens fetches
            // fresh data.
            mPresenter.loadData();
        }
    }


}
