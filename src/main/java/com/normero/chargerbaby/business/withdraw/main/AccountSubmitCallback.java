/*
 * Links the account screen back to the withdraw screen: it keeps the chosen amount and, on submit,
 * posts the amount, account and name to the withdraw fragment's handler.
 */
package com.normero.chargerbaby.business.withdraw.main;

import android.os.Bundle;
import android.os.Message;

import com.normero.chargerbaby.business.withdraw.account.AccountSubmitListener;

final class AccountSubmitCallback implements AccountSubmitListener {
    private final WithdrawFragment fragment;
    private final String money;

    private AccountSubmitCallback(WithdrawFragment fragment, String money) {
        this.fragment = fragment;
        this.money = money;
    }

    @Override
    public void submit(String accountText, String nameText) {


        // The values travel through the handler's message queue; the handler's callback reads them
        // back under these same three keys, so the keys must match on both sides.
        Message message = new Message();
        message.arg1 = 0;
        Bundle data = new Bundle();
        data.putString("finalMoney", money);
        data.putString("account", accountText);
        data.putString("name", nameText);
        message.setData(data);
        fragment.handler.sendMessage(message);
    }

    public static AccountSubmitListener create(WithdrawFragment fragment, String money) {
        return new AccountSubmitCallback(fragment, money);
    }
}
