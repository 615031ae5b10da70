/*
 * Scan screen for confirming a device borrow or return. A ZXing CaptureFragment decodes QR codes
 * and hands each result to analyzeCallback, which picks borrow or return by a keyword in the text
 * and asks the presenter to confirm. The title-bar confirm button instead submits a typed code as
 * a borrow. The presenter answers through onBorrowResult or onReturnResult, which open
 * BusQRCodeSucActivity and finish this screen on success, and otherwise show a Snackbar.
 */
package com.normero.chargerbaby.business.qrcode;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.business.entity.AccountInfoBean;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.BusQrCodeFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.socks.library.KLog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

@ActivityFragmentInject(
        contentViewId = R.layout.bus_qr_code_fragment
        )
public final class BusQRCodeActivity extends BaseChargerBabyActivity<BusQRCodePresenter, BusQRCodeModule> implements BusQRCodeContract.BusQRCodeView {

    BusQrCodeFragmentBinding binding;
    private AccountInfoBean accountInfo;

    /**
     * ClickFilter guards the launch so a quick double tap does not open two scan screens. The
     * account is stored under AccountInfoBean's simple class name, the same key onCreateActivity
     * reads.
     */
    public static void start(@NonNull Context context, AccountInfoBean accountInfoBean)
    {
        if(!ClickFilter.isFastClick())
        {
            Intent intent = new Intent();
            intent.putExtra(AccountInfoBean.class.getSimpleName(), accountInfoBean);
            intent.setClass(context, BusQRCodeActivity.class);
            context.startActivity(intent);
        }
    }

    public void showMessage(String msg)
    {
        // The Snackbar is anchored on the code input field, so initView must set binding before
        // any message is shown.
        Snackbar.make(binding.codeEdit, msg, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onBorrowResult(boolean code)
    {
        if(code)
        {
            // A borrow success passes fixed quantity and price strings, and true to select the
            // borrow layout.
            BusQRCodeSucActivity.start(this, "1", "1.00", true);
            finish();
        }
        else
        {
            showMessage("借出失败");
        }
    }

    @Override
    public void onReturnResult(boolean code, String preProfit)
    {
        if(code)
        {
            // An empty or null profit is shown as "0"; false selects the return layout.
            BusQRCodeSucActivity.start(this, "1", TextUtils.isEmpty(preProfit) ? "0" : preProfit, false);
            finish();
        }
        else
        {
            showMessage("归还失败");
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this, mModel);
    }

    private CaptureFragment captureFragment;

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
        ZXingLibrary.initDisplayOpinion(this);
        binding = (BusQrCodeFragmentBinding)viewDataBinding;
        binding.commonTitle.titleText.setText("扫码确认");
        binding.commonTitle.backButton.setImageResource(R.drawable.back_hover);
        binding.commonTitle.backButton.setOnClickListener(FinishClickListener.create(this));
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        binding.commonTitle.sureText.setText("确认");
        binding.commonTitle.sureText.setOnClickListener(ConfirmClickListener.create(this));
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // The account is read here so the return path can send the account's institution org id.
        accountInfo = (AccountInfoBean)getIntent().getSerializableExtra(AccountInfoBean.class.getSimpleName());
        // This layout is handed to the capture fragment through its arguments.
        bundle.putInt("layout_id", R.layout.qr_capture_fragment);
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        captureFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            KLog.e("geolo", "扫描二维码的成功结果 ：" + result);
            // Borrow is tested first, so text containing both keywords counts as a borrow. Every
            // occurrence of the keyword is stripped and the rest is sent as the box id, e.g.
            // "borrowAB12" becomes "AB12".
            if(!TextUtils.isEmpty(result) && result.contains("borrow"))
            {
                mPresenter.borrowDevice(result.replace("borrow", ""));
            }
            else if(!TextUtils.isEmpty(result) && result.contains("return"))
            {
                // The org id is concatenated with "" to turn it into a path string.
                mPresenter.returnDevice(result.replace("return", ""), accountInfo.getInstitution_response().getOrg_id() + "");
            }
            else
            {
                showMessage("非法二维码订单");
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode is only logged; the user gets no message.
            KLog.e("geolo", "扫描二维码失败 ");
        }
    };
}
