/*
 * Wallet balance screen: it shows the balance and deposit, lists the payment history, and decides
 * what the deposit button does. initView wires the listeners, starts the history list and requests
 * borrow status once, while onResume requests account info every time the screen returns. The
 * presenter's callbacks fill accountInfo and notBorrowing, and onDepositClicked reads both, so the
 * button acts only on data that has already arrived.
 */
package com.normero.chargerbaby.client.mine.balance;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.home.model.BorrowStatusBean;
import com.normero.chargerbaby.client.mine.balance.recharge.RechargeMoneyActivity;
import com.normero.chargerbaby.client.mine.balance.remove.reason.RemoveBalanceReasonActivity;
import com.normero.chargerbaby.client.mine.deposit.RechargeDepositActivity;
import com.normero.chargerbaby.client.mine.entity.AccountInfoBean;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.common.widget.dialog.DialogUtils;
import com.normero.chargerbaby.databinding.ActivityMineBalanceFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_mine_balance_fragment)
public final class MineBalanceFragment extends BaseChargerBabyFragment<MineBalancePresenterImpl,MineBalanceModule> implements MineBalanceContract.MineBalanceView {

    private ActivityMineBalanceFragmentBinding binding;

    public static MineBalanceFragment newInstance() {
        return new MineBalanceFragment();
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, so that its callbacks reach
        // showAccountInfo, showBorrowStatus and showNotice.
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * Holds the latest account info from the presenter and stays null until a load delivers it.
     * Both the deposit label and onDepositClicked read it.
     */
    AccountInfoBean accountInfo;
    /**
     * null while borrow status is unknown, either not yet loaded or failed. true or false comes
     * from showBorrowStatus, and the refund path does nothing while this is null.
     */
    Boolean notBorrowing = null;
    @Override
    public void showBorrowStatus(BorrowStatusBean bean) {
        // Order states 5 and 2 set notBorrowing to false, and any other state, such as 3, sets it
        // to true.
        notBorrowing = bean.getOrderState() != 5 && bean.getOrderState() != 2;
    }

    @Override
    public void showAccountInfo(AccountInfoBean userInfo) {
        accountInfo = userInfo;
        if (userInfo != null&&userInfo.getUser_account() != null) {
            // mineBalanceY is visible only for a balance above zero, such as "12.5"; an empty
            // value, "0" or a negative amount hides it. Text that is not a number makes
            // Float.valueOf throw NumberFormatException.
            if(!TextUtils.isEmpty(userInfo.getUser_account().getBalance())&&Float.valueOf(userInfo.getUser_account().getBalance())>0){
                binding.mineBalanceY.setVisibility(View.VISIBLE);

            }else{
                binding.mineBalanceY.setVisibility(View.GONE);
            }
            binding.mineBalance.setText(userInfo.getUser_account().getBalance());
            // The deposit value is concatenated as received, so a null deposit shows the text
            // null.
            binding.yaBalance.setText("押金 +"+""+userInfo.getUser_account().getDeposit());
            // A known deposit of zero or less labels the button for paying a deposit. Any other
            // case, including an empty deposit, labels it for a refund.
            if(accountInfo!=null&&accountInfo.getUser_account()!=null&&!TextUtils.isEmpty(accountInfo.getUser_account().getDeposit())&&Float.valueOf(accountInfo.getUser_account().getDeposit())<=0){
                binding.removeBalance.setText("交押金");
            }else{
                binding.removeBalance.setText("退押金");
            }
        } else {
            // Without account data, only the balance text is reset to 0. The visibility, the
            // deposit text and the button label keep their earlier values.
            binding.mineBalance.setText("0");
        }
    }

    @Override
    public void showNotice(String notice) {
        // Snackbar needs a view to anchor to, so a notice that arrives when the fragment has no
        // view is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), notice, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (ActivityMineBalanceFragmentBinding) viewBinding;
        binding.commonTitle.backButton.setOnClickListener(MineBalanceBackListener.create(this));
        binding.commonTitle.titleText.setText("钱包余额");
        binding.immediateRecharge.setOnClickListener(MineBalanceRechargeListener.create(this));
        // The same label rule as in showAccountInfo. At this point accountInfo is null unless a
        // load has already arrived, which gives the refund label until showAccountInfo runs.
        if(accountInfo!=null&&accountInfo.getUser_account()!=null&&!TextUtils.isEmpty(accountInfo.getUser_account().getDeposit())&&Float.valueOf(accountInfo.getUser_account().getDeposit())<=0){
            binding.removeBalance.setText("交押金");
        }else{
            binding.removeBalance.setText("退押金");
        }
        binding.removeBalance.setOnClickListener(MineBalanceDepositListener.create(this));
        // BalanceDetailVH builds the rows, and fetch starts the history load.
        binding.balanceDetailList.setItemView(BalanceDetailVH.class);
        binding.balanceDetailList.fetch();
        // Borrow status is requested only here, once per view creation. If that one request fails,
        // notBorrowing stays null until the view is built again.
        mPresenter.loadBorrowStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Account info is reloaded on every resume, so the balance and deposit are current
        // whenever the screen comes back to the front.
        mPresenter.loadAccountInfo();
    }

    static void onRechargeDialogCancelled(DialogInterface dialog, int which) {
    }

    /**
     * The confirm button of the negative-balance dialog opens the recharge screen from the
     * fragment's activity.
     */
    static void onRechargeDialogConfirmed(MineBalanceFragment fragment, DialogInterface dialog, int which) {
        RechargeMoneyActivity.start(fragment.getActivity());
    }

    /**
     * With a positive deposit, the steps are fast-click filtering, then the balance check, then
     * the net amount, then the borrow state before the refund reason screen opens. A zero or
     * negative deposit opens the pay-deposit screen. Null account data or an empty deposit does
     * nothing.
     */
    static void onDepositClicked(MineBalanceFragment fragment, View view) {
        // A known deposit of zero or less leads to paying a deposit instead of refunding.
        if(fragment.accountInfo!=null&&fragment.accountInfo.getUser_account()!=null&&!TextUtils.isEmpty(fragment.accountInfo.getUser_account().getDeposit())&&Float.valueOf(fragment.accountInfo.getUser_account().getDeposit())>0){
            // Fast-click filtering applies only to this refund path. The pay-deposit branch below
            // opens its screen on every tap.
            if (!ClickFilter.isFastClick()) {
                // An empty balance takes the else branch and shows the negative-balance dialog,
                // just as a negative one such as "-3" does.
                if(!TextUtils.isEmpty(fragment.accountInfo.getUser_account().getBalance())&&Float.valueOf(fragment.accountInfo.getUser_account().getBalance())>=0){
                    try {
                        float balance = Float.valueOf(fragment.accountInfo.getUser_account().getBalance());
                        float deposit = Float.valueOf(fragment.accountInfo.getUser_account().getDeposit());
                        // a negative balance is deducted from the deposit before refunding
                        if ((balance < 0 ? deposit + balance : deposit) <= 0) {
                            fragment.showNotice("押金无法抵扣余额，请补交余额之后退押金！");
                        } else if (fragment.notBorrowing != null) {
                            if (fragment.notBorrowing) {
                                RemoveBalanceReasonActivity.start(fragment.mContext);
                            } else {
                                fragment.showNotice("正在借用充电宝中无法退押金，请归还之后重新操作！");
                            }
                        }
                    } catch (Exception e) {
                        // A failure inside this block ends the click with only a printed stack
                        // trace and no notice to the user.
                        e.printStackTrace();
                    }
                } else {
                    // Shown for an empty or negative balance. The confirm button opens the
                    // recharge screen through MineBalanceRechargeDialogListener, and the cancel
                    // listener does nothing.
                    DialogUtils.showDialog(fragment.getActivity(), "提示", "钱包余额为负,请先充值!",
                            "前往充值", MineBalanceRechargeDialogListener.create(fragment), "取消", MineBalanceNoOpDialogListener.getInstance(), null, true);
                }
            }
        } else if (fragment.accountInfo!=null&&fragment.accountInfo.getUser_account()!=null&&!TextUtils.isEmpty(fragment.accountInfo.getUser_account().getDeposit())) {
            // Reached when the deposit text is present but zero or less, such as "0", and opens
            // the pay-deposit screen.
            RechargeDepositActivity.start(fragment.getActivity());
        }
    }

    static void onRechargeClicked(MineBalanceFragment fragment, View view) {
        RechargeMoneyActivity.start(fragment.getActivity());
    }

    static void onBackClicked(MineBalanceFragment fragment, View view) {
        fragment.pop();
    }
}
