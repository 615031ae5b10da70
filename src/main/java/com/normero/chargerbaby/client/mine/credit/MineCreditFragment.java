/*
 * Shows the credit screen. initView keeps the binding, wires the back button and title, fills in
 * placeholder values, starts the history list fetch and asks the presenter for the credit summary.
 * The presenter answers through showCreditDetail on success or showError on failure. initPresenter
 * gives the presenter its context, view and model.
 */
package com.normero.chargerbaby.client.mine.credit;

import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.ActivityMineCreditFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.base.Strings;

@ActivityFragmentInject(contentViewId = R.layout.activity_mine_credit_fragment)
public final class MineCreditFragment extends BaseChargerBabyFragment<MineCreditPresenter,MineCreditModule> implements MineCreditContract.MineCreditView{

    private ActivityMineCreditFragmentBinding binding;
    public static MineCreditFragment newInstance(){
        return new MineCreditFragment();
    }
    public MineCreditFragment() {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityMineCreditFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(v -> pop());
        this.binding.commonTitle.titleText.setText("信用积分");
        // These placeholders stay until showCreditDetail replaces them with real values.
        this.binding.mineCredit.setText("0");
        this.binding.beforeMonthCredit.setText("信用积分 +0");

        // Rows are bound by CreditHistoryItemVH, and fetch starts loading the list.
        this.binding.creditHistoryList.setItemView(CreditHistoryItemVH.class).fetch();

        mPresenter.loadCreditDifference();
    }

    @Override
    public void showCreditDetail(CreditDetailBean bean) {
        // A null bean leaves the placeholder texts unchanged.
        if(bean != null){
            binding.mineCredit.setText(bean.credit);
            // A missing difference becomes "", which fails to parse below and is shown with no
            // sign.
            String differenceStr = Strings.nullToEmpty(bean.credit_difference);

            // non-negative differences get an explicit plus sign
            try{
                // "5" becomes "+5", "0" becomes "+0" and "-3" stays as it is. Text that is not an
                // integer throws and is shown unchanged.
                int differenceInt = Integer.valueOf(differenceStr);
                if(differenceInt >= 0){
                    differenceStr = "+"+differenceStr;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            binding.beforeMonthCredit.setText("信用积分 "+differenceStr);
        }
    }

    @Override
    public void showError(String errorStr) {
        Toast.makeText(mContext, errorStr, Toast.LENGTH_SHORT).show();
    }
}
