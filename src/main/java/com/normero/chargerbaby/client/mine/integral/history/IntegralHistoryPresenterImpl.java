/*
 * Concrete presenter that adds nothing to what BasePresenter supplies.
 */
package com.normero.chargerbaby.client.mine.integral.history;

public class IntegralHistoryPresenterImpl extends IntegralHistoryContract.IntegralHistoryPresenter {
}
