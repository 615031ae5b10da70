/*
 * Concrete presenter for the success screen that adds nothing to its base.
 */
package com.normero.chargerbaby.client.mine.balance.remove.suc;

public class RemoveBalanceSucPresenter extends RemoveBalanceSucContract.BaseRemoveBalanceSucPresenter {
}
