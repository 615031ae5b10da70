/*
 * Click handler for the bind-phone "next" button. It checks the entered phone number, then copies
 * the third-party login credentials together with that phone into a bind request. The bind request
 * is handed to a RegisterWaitFragment, which replaces the current fragment.
 */
package com.normero.chargerbaby.common.login;

import android.text.TextUtils;
import android.view.View;

import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;

final class BindPhoneClickListener implements View.OnClickListener {
  private final BindPhoneFragment fragment;

  private final AccountLoginThirdAppModel model;

  private BindPhoneClickListener(BindPhoneFragment fragment,AccountLoginThirdAppModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  public static View.OnClickListener create(BindPhoneFragment fragment,AccountLoginThirdAppModel model) {
    return new BindPhoneClickListener(fragment,model);
  }

  @Override
  public void onClick(View view) {
    String phone = fragment.binding.accountEt.getText().toString();
    // Validation is by length only: an empty field and, for example, a 10-character entry such as
    // "1380013800" both get a prompt. Any 11-character text passes on.
    if(TextUtils.isEmpty(phone)){
      fragment.showMsg("请输入手机号");
    }else if(TextUtils.isEmpty(phone) || phone.length() != 11){
      fragment.showMsg("请输入11位手机号");
    }else{
      AccountBindThirdAppModel bindThirdAppModel = new AccountBindThirdAppModel();
      bindThirdAppModel.access_token = model.access_token;
      bindThirdAppModel.app_id = model.app_id;
      bindThirdAppModel.open_id = model.open_id;
      bindThirdAppModel.third_party = model.third_party;
      bindThirdAppModel.phone = phone;
      // startWithPop opens the waiting fragment and removes this one, so pressing back from the
      // waiting screen does not return to the phone form.
      fragment.startWithPop(RegisterWaitFragment.newBindInstance(phone,bindThirdAppModel));
    }
  }
}
