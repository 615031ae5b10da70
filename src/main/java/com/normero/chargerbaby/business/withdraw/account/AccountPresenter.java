/*
 * Presenter for the account-entry screen; it adds no behaviour to the contract's abstract
 * presenter base.
 */
package com.normero.chargerbaby.business.withdraw.account;

public class AccountPresenter extends WithdrawAccountContract.AccountPresenterBase {

}
