/*
 * Opens the share dialog for the invite. The title is the app name, the link is the fragment's
 * shareUrl, and the text names the cached user as the inviter.
 */
package com.normero.chargerbaby.client.mine.invite;

import android.view.View;

import com.normero.chargerbaby.client.R;
import com.normero.lib.account.UserInfo;
import com.normero.lib.thirdutils.module.share.ShareDialog;

final class ShareClickListener implements View.OnClickListener{

    private final InviteFriendFragment fragment;

    private ShareClickListener(InviteFriendFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(InviteFriendFragment fragment) {
        return new ShareClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        UserInfo sUserInfo = UserInfo.getInstance(fragment.getActivity());
        // With no cached user, the inviter's name in the share text is left empty.
        String userName = sUserInfo == null ? "" : sUserInfo.user_name;
        ShareDialog.launch(fragment.getString(R.string.app_name),fragment.shareUrl,"您的好友" + userName + "邀请您使用" + fragment.getActivity().getResources().getString(R.string.app_name) + "APP,海量网点,让您手机永不停电。","",fragment.mContext,null);

    }
}
