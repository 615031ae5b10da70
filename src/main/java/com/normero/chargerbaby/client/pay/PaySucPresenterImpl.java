/*
 * Presenter that adds nothing and inherits all behaviour from PaySucContract.PaySucPresenter.
 */
package com.normero.chargerbaby.client.pay;

public class PaySucPresenterImpl extends PaySucContract.PaySucPresenter {

}
