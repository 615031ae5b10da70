/*
 * Builds the settings screen: initView takes the data binding, sets the title, and wires each row
 * and title button to a small listener that calls back into this fragment. initPresenter links
 * presenter, view and model, and logout signs the user out.
 */
package com.normero.chargerbaby.client.mine.setting;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.chargerbaby.common.login.LoginStatusEvent;
import com.normero.chargerbaby.databinding.ActivitySettingFragmentBinding;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;

@ActivityFragmentInject(contentViewId = R.layout.activity_setting_fragment)
public final class SettingFragment extends BaseChargerBabyFragment<SettingPresenter, SettingModule> implements SettingContract.SettingView {

	/**
	 * Package-visible so the click listeners can read row text; it is set in initView and is null
	 * before that.
	 */
	ActivitySettingFragmentBinding binding;

	public static SettingFragment newInstance() {
		return new SettingFragment();
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(mContext, this, mModel);
	}

	@Override
	protected void initView(ViewDataBinding b) {
		// The cast relies on the layout named in the annotation producing this binding type.
		binding = (ActivitySettingFragmentBinding) b;
		binding.commonTitle.titleText.setText("设置");
		binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
		binding.userProtocol.setOnClickListener(ProtocolClickListener.create(this));
		binding.depositNote.setOnClickListener(DepositNoteClickListener.create(this));
		binding.rechargeInstructions.setOnClickListener(RechargeInstructionClickListener.create(this));
		binding.exitLoginButton.setOnClickListener(LogoutClickListener.create(this));
		// The right button is made visible and given the message icon here, and
		// MessageClickListener opens the message screen.
		binding.commonTitle.rightButton.setVisibility(View.VISIBLE);
		binding.commonTitle.rightButton.setImageResource(R.drawable.top_message);
		binding.commonTitle.rightButton.setOnClickListener(MessageClickListener.create(this));
	}

	// Clears the stored user, opens the login screen and closes the hosting activity
	void logout() {
		TicketBean.updateUserBean(mContext, null);
		LoginActivity.startLoginWithError(mContext, false, "");
		// Posts status 0 to EventBus subscribers before the activity is finished.
		EventBus.getInstance().postEvent(new LoginStatusEvent(0));
		_mActivity.finish();
	}
}
