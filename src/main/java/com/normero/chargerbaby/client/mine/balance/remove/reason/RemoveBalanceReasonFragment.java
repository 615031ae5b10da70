/*
 * Lists deposit removal reasons as radio buttons and confirms the refund through a dialog.
 * initView binds the title and button listeners and asks the presenter for reasons, which come
 * back through ReasonListConsumer into showReasons. The remove button builds a dialog from the
 * checked reason, and its confirm button calls refundDeposit. A successful result makes
 * onExitResult open the success screen and finish the host activity.
 */
package com.normero.chargerbaby.client.mine.balance.remove.reason;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.mine.balance.remove.suc.RemoveBalanceSucActivity;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.databinding.RemoveBalanceReasonFragmentBinding;
import com.normero.lib.thirdutils.device.ScreenUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.google.common.base.Strings;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.remove_balance_reason_fragment)
public final class RemoveBalanceReasonFragment extends BaseChargerBabyFragment<RemoveBalancePresenterImpl, RemoveBalanceReasonModule> implements RemoveBalanceReasonContract.RemoveBalanceView {

    public static RemoveBalanceReasonFragment newInstance() {
        return new RemoveBalanceReasonFragment();
    }

    private RemoveBalanceReasonFragmentBinding binding;

    /**
     * Builds one 60dp row per entry that has a code or a label, each followed by a 1px divider.
     * Each button's id is its list index, so skipped entries leave gaps; for example, entries
     * [null, {label "A"}] yield a single button with id 1.
     */
    void showReasons(ArrayList<RemoveBalanceReasonModel> datas) {
        LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(60));
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        if(datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null && (!TextUtils.isEmpty(datas.get(i).code) || !TextUtils.isEmpty(datas.get(i).label))) {
                    RadioButton radioButton = new RadioButton(mContext);
                    radioButton.setId(i);
                    radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.radio_bg_selector_red, 0);
                    // The label is used as the text when it is non-empty; otherwise the code is
                    // shown, so label "" and code "X" displays "X".
                    radioButton.setText(TextUtils.isEmpty(datas.get(i).label)?Strings.nullToEmpty(datas.get(i).code):Strings.nullToEmpty(datas.get(i).label));
                    radioButton.setPadding(0, 0, ScreenUtil.dip2px(15), 0);
                    binding.radioGroup.addView(radioButton, rparams);

                    View v = new View(mContext);
                    v.setBackgroundResource(R.color.divider);
                    binding.radioGroup.addView(v, vParams);
                }
            }
        }
        // Id 0 is checked even when the first entry was skipped or the list was empty, in which
        // case no button has that id.
        binding.radioGroup.check(0);
    }
    /**
     * Replaced each time showRemoveDialog runs and read by the dialog listeners to dismiss it.
     */
    Dialog dialog;

    final void showRemoveDialog() {
        // When no button matches the checked id, findViewById returns null and the reason falls
        // back to an empty string.
        RadioButton radioButton = (RadioButton) binding.radioGroup.findViewById(binding.radioGroup.getCheckedRadioButtonId());
        String reason = radioButton != null?radioButton.getText().toString():"";
        View view = View.inflate(getActivity(), R.layout.remove_balance_reason_dialog, null);
        Button button = (Button) view.findViewById(R.id.removeBalanceBtn);
        ImageView close = (ImageView) view.findViewById(R.id.closeRemoveBalance);
        close.setOnClickListener(DismissDialogListener.create(this));
        // The reason is fixed at this point, so changing the selection while the dialog is open
        // does not change what is sent.
        button.setOnClickListener(ConfirmRemoveListener.create(this, reason));
        dialog = new Dialog(getActivity(), R.style.NobackDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onExitResult(boolean success) {
        // A false result does nothing here, because the error consumer has already shown any
        // toast.
        if(success) {
            RemoveBalanceSucActivity.start(mContext);
            _mActivity.finish();
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view, which the consumers then reach through
        // mView.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (RemoveBalanceReasonFragmentBinding) dataBinding;
        binding.commonTitle.backButton.setOnClickListener(BackButtonListener.create(this));
        binding.commonTitle.titleText.setText("退押金");//标题
        binding.commonTitle.titleLine.setVisibility(View.VISIBLE);
        binding.cancelButton.setOnClickListener(ToolbarBackListener.create(this));
        binding.removeButton.setOnClickListener(ShowRemoveDialogListener.create(this));
        // showReasons only appends rows, so each extra call here would add another full set of
        // buttons to the group.
        mPresenter.loadReasons(ReasonListConsumer.create(this));
    }
}
