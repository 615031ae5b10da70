/*
 * Drives the markup screen. loadPriceModels shows a progress indicator, requests the MARKUP_PRICE
 * options and hands them to the view, and selectPrice passes a tapped index on to the view. Every
 * view call checks mView first, so results that arrive while no view is attached are dropped.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

import java.util.HashMap;

public class FlasherRaisePresenter extends FlasherRaiseContract.FlasherRaiseBasePresenter {

    /**
     * Error end of the price stream: hides the progress and prints the error.
     */
    public void onError(Throwable throwable) {
        if (mView != null) {
            mView.hideWaitProgress();
        }
        throwable.printStackTrace();
    }

    public void selectPrice(int index) {
        if(mView != null){
            mView.showSelectedIndex(index);
        }
    }

    public void loadPriceModels() {
        if (mView != null) {
            mView.showWaitProgress();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type","MARKUP_PRICE");
        // Both the success path and the error path hide the progress indicator; the error path
        // only prints the error and leaves the grid empty.
        mRxManage.add(mModel.getPriceModelType(map).subscribe(data -> {
            if (mView != null) {
                mView.hideWaitProgress();
                mView.showPrices(data);
            }
        }, throwable -> {
            if (mView != null) {
                mView.hideWaitProgress();
            }
            throwable.printStackTrace();
        }));
    }
}
