/*
 * Red packets main screen. initView wires the title, the history button and the still inert open
 * and share buttons, then asks the presenter for activity info; RedPacketModelConsumer answers by
 * calling bindDrawButton and bindShowImage. The draw count lives in a one-element int array made
 * by each bindDrawButton call and shared by DrawClickListener, AwardConsumer and TimeConsumer, so
 * each can update the number that showRemainingCount displays. Draw results come back through
 * showAwardDialog or showToast.
 */
package com.normero.chargerbaby.client.red_packets.main;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.client.red_packets.RedPacketsContract;
import com.normero.chargerbaby.client.red_packets.RedPacketsModule;
import com.normero.chargerbaby.client.red_packets.RedPacketsPresenter;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketAwardModel;
import com.normero.chargerbaby.client.red_packets.entity.RedPacketModel;
import com.normero.chargerbaby.databinding.RedPacketsMainFragmentBinding;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(
		contentViewId = R.layout.red_packets_main_fragment
)
public final class RedPacketsMainFragment extends BaseChargerBabyFragment<RedPacketsPresenter, RedPacketsModule> implements RedPacketsContract.RedPacketsView {

	private RedPacketsMainFragmentBinding dataBinding;

	@Override
	public void initPresenter() {
		mPresenter.setVM(mContext, this, mModel);
	}

	@Override
	protected void initView(ViewDataBinding mViewDataBinding) {
		// Kept for showAwardDialog, which inflates the dialog layout with it later.
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dataBinding = (RedPacketsMainFragmentBinding) mViewDataBinding;
		dataBinding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
		dataBinding.commonTitle.titleText.setText("");
		// The open and share buttons stay without listeners until the activity info arrives and
		// bindDrawButton or bindShowImage sets them.
		dataBinding.openButton.setOnClickListener(null);
		dataBinding.awardHistoryButton.setOnClickListener(HistoryClickListener.getInstance());
		mPresenter.loadActivityInfo(RedPacketModelConsumer.create(this));
		dataBinding.shareButton.setOnClickListener(null);
	}

	public static RedPacketsMainFragment newInstance() {
		return new RedPacketsMainFragment();
	}

	void showRemainingCount(int count) {
		// Appending an empty string turns the int into text; setText(int) would instead look the
		// number up as a string resource.
		dataBinding.timeNumText.setText(count + "");
	}

	void bindDrawButton(RedPacketModel model) {
		// Wrapped in an array so the listeners and consumers built from it can change one shared
		// count; a null model or null task record starts it at 0.
		final int[] drawCount = {model == null || model.task_record == null ? 0 : model.task_record.task_total_num};
		showRemainingCount(drawCount[0]);
		dataBinding.openButton.setOnClickListener(DrawClickListener.create(this, model, drawCount));
	}

	private LayoutInflater layoutInflater;

	/**
	 * Builds and shows the draw result dialog; a null result shows nothing.
	 */
	void showAwardDialog(RedPacketAwardModel model) {
		if (model != null) {
			final Dialog dialog = new Dialog(mContext, R.style.NobackDialog);
			// Inflated without a parent because setContentView below makes the dialog its
			// container.
			final View view = layoutInflater.inflate(R.layout.red_packets_open_dialog, null);
			TextView mTitleTV = (TextView) view.findViewById(R.id.mTitleTV);
			TextView mContentTV = (TextView) view.findViewById(R.id.mContentTV);
			TextView mDescribeTV = (TextView) view.findViewById(R.id.mDescribeTV);
			TextView mTipTV = (TextView) view.findViewById(R.id.mTipTV);
			// An award flag of 5 gets the prizes-gone message, hides the description and leaves
			// the tip with no text or action.
			if (model.getAwardFlag() == 5) {
				mTitleTV.setText("很遗憾，您已经错过了 ~");
				mContentTV.setText("奖品已被抽光");
				mDescribeTV.setVisibility(View.GONE);
				mTipTV.setText("");
				mTipTV.setOnClickListener(null);
			} else if (model.task_award_response != null && "".equals(model.task_award_response.getAward_type())) {
				mTitleTV.setText(TextUtils.isEmpty(model.award_no) ? "" : model.award_no + "");
				mContentTV.setText(model.task_award_response == null ? "" : model.task_award_response.award_name);
				mDescribeTV.setVisibility(View.GONE);
				mTipTV.setText("关注Example微信公众号兑换");
				mTipTV.setOnClickListener(null);
			} else if (model.task_award_response != null && "".equals(model.task_award_response.getAward_type())) {
				mTitleTV.setText("");
				mContentTV.setText("");
				mDescribeTV.setVisibility(View.VISIBLE);
				mDescribeTV.setText(model.award_value);
				mTipTV.setText("红包已存入余额 >");
				mTipTV.setOnClickListener(BalanceClickListener.create(dialog));
			}
			// The close button is wired in every case, including when no branch matched and the
			// views keep the layout's own texts.
			view.findViewById(R.id.mCloseBtn).setOnClickListener(DismissClickListener.create(dialog));
			dialog.setContentView(view);
			dialog.setCancelable(true);
			if (dialog != null && !dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	void bindShowImage(RedPacketModel model) {
		// Only a flag of 4 binds the image; otherwise the share button keeps the null listener set
		// in initView.
		if (model != null && model.getFlag() == 4) {
			String[] images = null;
			if (!TextUtils.isEmpty(model.show_image)) {
				// show_image is a comma-separated list and only its first entry is used:
				// "a.png,b.png" loads a.png, while ",b.png" has an empty first entry and binds
				// nothing.
				images = model.show_image.split(",");
			}
			if (images != null && images.length > 0 && !TextUtils.isEmpty(images[0])) {
				ImageLoader.getInstance().loadUrl(mContext, images[0], 0, 0, dataBinding.shareButton);
				dataBinding.shareButton.setOnClickListener(H5ClickListener.create(model));
			}
		}
	}

	/**
	 * Also called by AwardConsumer when a draw returns an award flag of 4.
	 */
	public void showToast(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

}
