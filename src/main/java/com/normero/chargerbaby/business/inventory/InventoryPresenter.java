/*
 * Loads one user's stock list through the model and passes it to the view. A wait indicator shows
 * from subscription until the list or an error arrives.
 */
package com.normero.chargerbaby.business.inventory;

public class InventoryPresenter extends InventoryContract.InventoryBasePresenter {
    public void loadInventory(String user_id) {
        mRxManage.add(
                mModel.getInventoryInfo(user_id)
                        .doOnSubscribe(disposable -> {
                            // Each callback checks mView for null first, so with no view attached
                            // the UI steps are skipped and the stream still completes.
                            if (mView != null) {
                                mView.showWaitProgress();
                            }
                        })
                        .subscribe(inventoryList -> {
                            if (mView != null) {
                                mView.showInventory(inventoryList);
                                mView.hideWaitProgress();
                            }
                        }, throwable -> {
                            if (mView != null) {
                                mView.hideWaitProgress();
                            }
                            // On failure only the stack trace is printed, and no message reaches
                            // the user.
                            throwable.printStackTrace();
                        })
        );
    }
}
