/*
 * Holds the amount, account and name from the account step and, when the verification code
 * arrives, passes all four values to the presenter's withdraw request.
 */
package com.normero.chargerbaby.business.withdraw.main;

final class CheckCodeConfirmCallback implements CheckCodeCallback {
    private final WithdrawFragment fragment;
    private final String money;
    private final String mail;
    private final String name;

    private CheckCodeConfirmCallback(WithdrawFragment fragment, String money, String mail, String name) {
        this.fragment = fragment;
        this.money = money;
        this.mail = mail;
        this.name = name;
    }

    @Override
    public void onCheckCode(String checkCode) {
        // Argument order matches withdraw(money, mail, name, checkCode), which puts them into the
        // request parameters.
        fragment.mPresenter.withdraw(money, mail, name, checkCode);
    }

    public static CheckCodeCallback create(WithdrawFragment fragment, String money, String mail, String name) {
        return new CheckCodeConfirmCallback(fragment, money, mail, name);
    }
}
