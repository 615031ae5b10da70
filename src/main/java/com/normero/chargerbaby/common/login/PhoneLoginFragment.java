/*
 * First screen of the phone flow: the user types a phone number, which is handed on to
 * RegisterWaitFragment. An isCodeLogin argument picks between a registration layout that shows the
 * protocols link and a code-login or forgot-password layout that hides it. onCreateView builds the
 * view and stores phoneEdit and contentView for the click handlers and showMsg. It then attaches
 * the next, back and protocol listeners.
 */
package com.normero.chargerbaby.common.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.h5.H5Activity;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public class PhoneLoginFragment extends SwipeBackFragment {
    /**
     * Bundle keys, also used by PasswordFragment for its own arguments, so changing a value
     * renames the argument for both screens.
     */
    public static String phoneNumKey = "_key_phoneNum";
    public static String isCodeLoginKey = "_key_isCodeLogin";

    public static String verifiCodeKey = "_key_verifiCode";
    public static String hasNewKey = "key_has_new";


    private TextView protocolsView;
    private View nextButton;
    /**
     * Package-visible so PhoneLoginNextClickListener can read the typed number.
     */
    EditText phoneEdit;
    /**
     * Root view inflated in onCreateView; showMsg anchors its Snackbar here, so it needs the view
     * to exist.
     */
    private View contentView;

    public static PhoneLoginFragment newInstance(boolean isCodeLogin, String phoneNum) {
        Bundle bun = new Bundle();
        bun.putBoolean(isCodeLoginKey, isCodeLogin);
        bun.putString(phoneNumKey, phoneNum);
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(bun);
        return fragment;
    }

    void openProtocol() {
        H5Activity.start(_mActivity, "服务协议", getString(R.string.me_protocol_url_str));
    }

    /**
     * Messages containing "400" are not shown to the user.
     */
    public void showMsg(String inMsg) {
        if (TextUtils.isEmpty(inMsg) || !inMsg.contains("400")) {
            Snackbar.make(contentView, inMsg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.login_register_start_fragment, container, false);

        phoneEdit = contentView.findViewById(R.id.send_sms_mobile_id);
        TextView titleTV = contentView.findViewById(com.normero.lib.thirdutils.R.id.send_sms_title_id);

        nextButton = contentView.findViewById(R.id.sms_login_next_id);
        // A missing isCodeLogin argument counts as false, which selects the registration layout.
        if (!getArguments().getBoolean(isCodeLoginKey, false)) {
            titleTV.setText("请使用手机号码注册");
            contentView.findViewById(R.id.sms_login_protocols_id).setVisibility(View.VISIBLE);
        } else {
            // client build: code login, otherwise password reset
            if ("client_official".contains("client")) {
                titleTV.setText("使用验证码登录");
            } else {
                titleTV.setText("忘记密码");
            }
            contentView.findViewById(R.id.m_protocol_layout).setVisibility(View.GONE);
        }


        // Prefills the number passed to newInstance; a null number leaves the field empty.
        String phone = getArguments().getString(phoneNumKey);
        phoneEdit.setText(phone);

        nextButton.setOnClickListener(PhoneLoginNextClickListener.create(this));
        contentView.findViewById(com.normero.lib.thirdutils.R.id.title_left_arrow).setOnClickListener(PhoneLoginBackClickListener.create(this));
        protocolsView = contentView.findViewById(R.id.sms_login_protocols_id);
        protocolsView.setOnClickListener(PhoneLoginProtocolClickListener.create(this));
        // Returns the layout wrapped by attachToSwipeBack instead of the raw view, which enables
        // swipe-to-go-back on this screen.
        return attachToSwipeBack(contentView);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
