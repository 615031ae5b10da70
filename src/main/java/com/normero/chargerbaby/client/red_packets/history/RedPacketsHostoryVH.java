/*
 * Binds one prize-history row. The award type decides the layout: code awards ("F") hide the value
 * text and show the code with an exchange button, while other awards show their value and a notice
 * that the red packet went into the balance. Tapping an enabled button copies the code and then
 * shows an instructions dialog.
 */
package com.normero.chargerbaby.client.red_packets.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.RedPacketsHistoryItemBinding;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.google.common.base.Strings;

public class RedPacketsHostoryVH extends BaseViewHolder<RedPacketsHostoryModel> {

    private RedPacketsHistoryItemBinding mViewBinding;

    public RedPacketsHostoryVH(final Context context) {
        super(context);
    }

    @Override
    public int getViewType(final RedPacketsHostoryModel model) {
        // Every row uses the same layout, whatever the model.
        return R.layout.red_packets_hostory_item;
    }

    @Override
    public void onBindViewHolder(final ViewDataBinding viewBinding, final int position, final RedPacketsHostoryModel model) {
        if (viewBinding != null) {
            mViewBinding = (RedPacketsHistoryItemBinding) viewBinding;

            // The award definition's remarks serve as the image URL. A missing model or definition
            // passes an empty URL, with img_null as both the placeholder and the error image.
            String url = model != null && model.task_award_response != null ? model.task_award_response.remarks : "";
            ImageLoader.getInstance().loadUrl(mContext, url, R.drawable.img_null, R.drawable.img_null, mViewBinding.iconImage);
            boolean isCode = model != null && model.task_award_response != null && "F".equals(model.task_award_response.getAward_type());
            mViewBinding.contentText.setText(model == null ? "" : Strings.nullToEmpty(model.award_value));
            mViewBinding.contentText.setVisibility(isCode ? View.GONE : View.VISIBLE);
            // Appends 一份 for code awards and 一个 otherwise, so a name X becomes X一份 for a code
            // award.
            mViewBinding.describeText.setText(model == null || model.task_award_response == null ? "" : (Strings.nullToEmpty(model.task_award_response.award_name) + (isCode ? "一份" : "一个")));
            mViewBinding.tipText.setText(isCode ? "兑换码：" + Strings.nullToEmpty(model.award_no) : "红包已存入您的余额");
            mViewBinding.exchangeButton.setVisibility(isCode ? View.VISIBLE : View.GONE);
            // The button is enabled only when the record flag is 2. The label below is read back
            // from this enabled state, so these two lines must stay in this order.
            mViewBinding.exchangeButton.setEnabled(model != null && model.getAwardFlag()== 2 ? true : false);
            mViewBinding.exchangeButton.setText(mViewBinding.exchangeButton.isEnabled() ? "立即兑换" : "已兑换");
            mViewBinding.exchangeButton.setOnClickListener(v -> {
                // A row without a code does nothing here, so no empty clip is made and no dialog
                // appears.
                if (model == null || TextUtils.isEmpty(model.award_no)) {
                    return;
                }
                onClickCopy(model.award_no);
                CustomAlertDialogUtils.showCustomAlertDialog(v.getContext(), "兑换码已复制", "1、关注微信公众号：示例服务\n2、输入用户名和兑换码", "知道了", null, null, true);
            });
        }
    }


    public void onClickCopy(String mtext) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Empty text is not copied, and a missing clipboard service is skipped without error.
        if (!TextUtils.isEmpty(mtext)) {
            ClipData mClipData = ClipData.newPlainText(null, mtext);
            if (clipboardManager != null && mClipData != null) {
                clipboardManager.setPrimaryClip(mClipData);
            }
        }
    }
}
