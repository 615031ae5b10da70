/*
 * Adds nothing to IntegralMakeContract.Presenter. Its behaviour comes from BasePresenter.
 */
package com.normero.chargerbaby.client.mine.integral.make;

public class IntegralMakePresenter extends IntegralMakeContract.Presenter {
}
