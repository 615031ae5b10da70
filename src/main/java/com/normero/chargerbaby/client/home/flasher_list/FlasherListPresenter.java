/*
 * Passes the flasher chosen in a row to the attached view; a call made while no view is attached
 * does nothing.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import com.normero.chargerbaby.client.home.model.FlasherBean;

public class FlasherListPresenter extends FlasherListContract.FlasherListBasePresenter {

    public void selectFlasher(FlasherBean bean) {
        if (mView != null) {
            mView.showFlasher(bean);
        }
    }
}
