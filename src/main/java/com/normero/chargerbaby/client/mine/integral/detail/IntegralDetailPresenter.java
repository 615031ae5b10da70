/*
 * Adds nothing to IntegralDetailPresenterBase; all presenter behaviour is inherited.
 */
package com.normero.chargerbaby.client.mine.integral.detail;

public class IntegralDetailPresenter extends IntegralDetailContract.IntegralDetailPresenterBase{



}
