/*
 * Click handler for the code screen's next button: it checks the typed code and routes it, in
 * priority order, to the withdraw callback, the third-party bind, or code login, all through
 * fields RegisterWaitFragment set from its arguments.
 */
package com.normero.chargerbaby.common.login;

import android.text.TextUtils;
import android.view.View;

import com.normero.chargerbaby.common.account.BaseApiConfig;

final class SubmitClickListener implements View.OnClickListener {
    private final RegisterWaitFragment fragment;

    private SubmitClickListener(RegisterWaitFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(RegisterWaitFragment fragment) {
        return new SubmitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        String code = fragment.binding.mCodeET.getText().toString().trim();
        // An empty code asks for input, and a code of any length other than 4 gets the "correct
        // code" message. For example "123" falls to the last branch.
        if (TextUtils.isEmpty(code)) {
            fragment.showToast("请输入验证码!");
        } else if (!TextUtils.isEmpty(code) && code.length() == 4) {
            // Withdraw takes priority: the code goes to the callback and the screen pops without a
            // presenter call or progress indicator.
            if (fragment.withdrawListener != null) {
                fragment.withdrawListener.onCheckCode(code);
                fragment.pop();
            } else {
                if (fragment.hasBind) {
                    fragment.showWaitProgress();
                    // The code is written into the model before sending. bindModel is non-null
                    // here because hasBind is true only for newBindInstance, which supplies it.
                    fragment.bindModel.code = code;
                    fragment.mPresenter.onBindByThirdApp(BaseApiConfig.create(), fragment.bindModel);
                } else {
                    fragment.showWaitProgress();
                    // Same fixed literal as elsewhere, so loginByCode runs with the account from
                    // the arguments. Success comes back as LOGINSUCCESS in onCallback.
                    if ("client_official".contains("client"))
                        fragment.mPresenter.loginByCode(BaseApiConfig.create(), fragment.account, code, fragment.getActivity());
                    else
                        fragment.mPresenter.onOrgLoginByCode(BaseApiConfig.create(), fragment.account, code, false);
                }
            }
        } else {
            fragment.showToast("请输入正确验证码!");
        }
    }
}
