/*
 * Receives the flasher the user picks on the list screen.
 */
package com.normero.chargerbaby.client.home.flasher_list;

import com.normero.chargerbaby.client.home.model.FlasherBean;

public interface FlasherListCallback {

    void onFlasherChosen(FlasherBean bean);
}
