/*
 * Adds nothing to BorrowHistoryContract.BaseBorrowHistoryPresenter; all presenter behaviour is
 * inherited.
 */
package com.normero.chargerbaby.client.mine.history;

public class BorrowHistoryPresenter extends BorrowHistoryContract.BaseBorrowHistoryPresenter {



}
