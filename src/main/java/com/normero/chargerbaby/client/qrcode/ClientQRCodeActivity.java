/*
 * Runs the QR scan screen that starts a borrow. A CaptureFragment is placed in fl_zxing_container
 * and decodes codes. A non-empty decoded string goes to the presenter's createBorrowOrder. The
 * presenter drives the progress overlay, then calls showBorrowInfo. That call either opens
 * QrBorrowActivity with the returned bean or shows a toast. In both cases it closes this screen,
 * so each visit makes at most one order request. The binding saved in initView is the state the
 * progress methods depend on, and they null-check it.
 */
package com.normero.chargerbaby.client.qrcode;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowActivity;
import com.normero.chargerbaby.client.qrcode.borrow.QrBorrowBean;
import com.normero.chargerbaby.common.dialog.DescriptionDialog;
import com.normero.chargerbaby.common.base.BaseChargerBabyActivity;
import com.normero.chargerbaby.common.utils.ClickFilter;
import com.normero.chargerbaby.databinding.ClientQrCodeFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.socks.library.KLog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

@ActivityFragmentInject(
        contentViewId = R.layout.client_qr_code_fragment
)
public final class ClientQRCodeActivity extends BaseChargerBabyActivity<ClientQRCodePresenter, ClientQRCodeModule> implements ClientQRCodeContract.ClientQRCodeView {
    /**
     * Set from the "isBuy" intent extra in initView. It stays false when the extra is missing.
     */
    private boolean isBuy = false;

    /**
     * Opens the scanner in non-buy mode, exactly like startBuy(context, false).
     */
    public static void start(@NonNull Context context) {
        startBuy(context, false);
    }

    public static void startBuy(@NonNull Context context, boolean isBuy) {
        // When ClickFilter reports a fast repeat click, nothing starts, so a double tap does not
        // open two scanners.
        if (!ClickFilter.isFastClick()) {
            Intent intent = new Intent();
            intent.setClass(context, ClientQRCodeActivity.class);
            // The key "isBuy" must match the key read back in initView.
            intent.putExtra("isBuy", isBuy);
            context.startActivity(intent);
        }
    }

    private ClientQrCodeFragmentBinding binding;
    private CaptureFragment captureFragment;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this, mModel);
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {
        ZXingLibrary.initDisplayOpinion(this);
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        // Kept so showWaitProgress and hideWaitProgress can reach progressLayout later.
        binding = ((ClientQrCodeFragmentBinding) viewBinding);
        binding.commonTitle.titleText.setText("扫码确认租用");
        binding.commonTitle.backButton.setImageResource(R.drawable.back_hover);
        binding.commonTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand title action is shown only on this screen and opens the rent description
        // dialog.
        binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        binding.commonTitle.sureText.setText("租金说明");
        binding.commonTitle.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DescriptionDialog().showBorrowDescDialog(ClientQRCodeActivity.this);
            }
        });
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // CaptureFragment is handed a custom scanner layout through the "layout_id" argument.
        bundle.putInt("layout_id", R.layout.qr_capture_fragment);
        captureFragment = new CaptureFragment();
        // Routes decode results to analyzeCallback. That field is assigned in its initializer, so
        // it is already non-null here.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        captureFragment.setArguments(bundle);
        // replace rather than add, so the container holds a single capture fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            KLog.e("geolo", "扫描二维码的成功结果 ：" + result);
            // An empty decode never reaches the server: the user gets a toast and the screen
            // closes.
            if (TextUtils.isEmpty(result)) {
                showToast("不合法的商家二唯码,请扫描商家二唯码!");
                finish();
            } else
                mPresenter.createBorrowOrder(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode is only logged; the scanner stays open for another try.
            KLog.e("geolo", "扫描二维码失败 ");
        }
    };

    @Override
    public void showWaitProgress() {
        // Null checks let the presenter call this even if the binding or its overlay is not there
        // yet.
        if (binding != null && binding.progressLayout != null)
            binding.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWaitProgress() {
        if (binding != null && binding.progressLayout != null)
            binding.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A null bean is what the presenter sends on any request error. A bean with an empty id is
     * ignored by startWithBean. In every case finish() then closes the scanner.
     */
    @Override
    public void showBorrowInfo(QrBorrowBean borrowBean) {
        if (borrowBean != null)
            QrBorrowActivity.startWithBean(this, borrowBean);
        else
            showToast("数据异常，请稍后再试！");
        finish();
    }
}
