/*
 * Builds the invite screen. It sets up the title bar with back and share actions, builds an invite
 * link from the cached user, and asks the presenter for a QR code of that link. Results come back
 * through showQrCode or showMessage, and ShareClickListener reads shareUrl when the user shares.
 */
package com.normero.chargerbaby.client.mine.invite;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.account.BaseApiConfig;
import com.normero.chargerbaby.common.base.BaseChargerBabyFragment;
import com.normero.chargerbaby.common.utils.glide.ImageLoader;
import com.normero.chargerbaby.databinding.ActivityInviteFriendFragmentBinding;
import com.normero.lib.account.UserInfo;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;

@ActivityFragmentInject(contentViewId = R.layout.activity_invite_friend_fragment)
public final class InviteFriendFragment extends BaseChargerBabyFragment<InviteFriendPresenter, InviteFriendModule> implements InviteFriendContract.InviteFriendView {

    private ActivityInviteFriendFragmentBinding binding;
    /**
     * Package-visible so that ShareClickListener can read it. It stays empty when no user is
     * cached, so sharing then passes an empty link.
     */
    String shareUrl = "";

    public static InviteFriendFragment newInstance() {
        return new InviteFriendFragment();
    }

    @Override
    public void showMessage(String message) {
        // The Snackbar needs a view to attach to, so before the view exists or after it is gone
        // the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showQrCode(String url) {
        // An empty URL leaves the image unchanged. The logo drawable serves as both the
        // placeholder and the error image.
        if(!TextUtils.isEmpty(url)){
            ImageLoader.getInstance().loadUrl(getActivity(),url,R.drawable.logo,R.drawable.logo,binding.mineInviteImg);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityInviteFriendFragmentBinding) binding;
        this.binding.commonTitle.backButton.setOnClickListener(BackClickListener.create(this));
        this.binding.commonTitle.titleText.setText("邀请好友");
        this.binding.commonTitle.sureText.setText("分享");
        this.binding.commonTitle.sureText.setVisibility(View.VISIBLE);
        this.binding.commonTitle.sureText.setOnClickListener(ShareClickListener.create(this));

        UserInfo sUserInfo = UserInfo.getInstance(getActivity());
        if(sUserInfo != null) {
            // Uri.encode escapes the name. For example, id 42 and name "a b" give the base URL
            // followed by register.html?invitor=42&name=a%20b.
            shareUrl = BaseApiConfig.create().getBaseUrl() + "register.html?invitor=" + sUserInfo.user_id + "&name=" + Uri.encode(sUserInfo.user_name);
            mPresenter.loadQrCode(shareUrl);
        }
    }
}
