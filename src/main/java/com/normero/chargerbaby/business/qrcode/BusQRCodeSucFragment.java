/*
 * Result screen shown after a borrow or return. newInstance stores quantity, price and the borrow
 * flag as fragment arguments, and initView reads them back to fill the title, status, description,
 * price and stock texts. The stock line shows minus the quantity for a borrow and plus it for a
 * return. The title bar's back button pops the fragment and its right-hand text opens the rules
 * dialog, both through small listener classes that call the static helpers here.
 */
package com.normero.chargerbaby.business.qrcode;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.dialog.DescriptionDialog;
import com.normero.chargerbaby.databinding.BusQrCodeSucFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.bus_qr_code_suc_fragment)
public class BusQRCodeSucFragment extends BaseChargerBabyFragment {

    private BusQrCodeSucFragmentBinding binding;

    public static BusQRCodeSucFragment newInstance(String num, String price, boolean hasBorrow)
    {
        BusQRCodeSucFragment fragment = new  BusQRCodeSucFragment();
        Bundle bundle = new Bundle();
        bundle.putString("num", num);
        bundle.putString("price", price);
        bundle.putBoolean("hasBorrow", hasBorrow);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() { }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (BusQrCodeSucFragmentBinding)viewDataBinding;

        binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        // This default title is overwritten by either branch below.
        binding.commonTitle.titleText.setText("借出成功");
        binding.commonTitle.sureText.setText("规则说明");
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        binding.commonTitle.sureText.setOnClickListener(RuleClickListener.create(this));

        boolean hasBorrow = getArguments().getBoolean("hasBorrow");
        String price = getArguments().getString("price");
        String num = getArguments().getString("num");

        //根据状态改变界面的文字
        if(hasBorrow) {
            binding.commonTitle.titleText.setText("借出成功");
            binding.statusText.setText("成功借出设备");
            binding.descText.setText("用户归还设备时，您可以收取到相应收益");
            // A borrow shows no income, so the price text is cleared; e.g. num "1" gives the stock
            // line "库存   - 1".
            binding.priceText.setText("");
            binding.numText.setText("库存" + "   - " + num);
        }else{
            binding.commonTitle.titleText.setText("归还成功");
            binding.statusText.setText("成功归还设备");
            binding.descText.setText("用户归还设备时，您可以收取到相应收益");
            // A return shows the profit with a plus sign, e.g. price "0" yields "收益   + 0".
            binding.priceText.setText("收益" + "   + " + price);
            binding.numText.setText("库存" + "   + " + num);
        }
    }

    /**
     * The dialog is shown with the fragment's mContext.
     */
    static void showRuleDialog(BusQRCodeSucFragment fragment)
    {
        new DescriptionDialog().showBusDescDialog(fragment.mContext);
    }

    static void popFragment(BusQRCodeSucFragment fragment)
    {
        fragment.pop();
    }
}
