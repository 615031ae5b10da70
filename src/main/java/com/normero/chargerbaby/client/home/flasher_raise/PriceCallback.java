/*
 * Callback that receives a success flag together with a boxed price.
 */
package com.normero.chargerbaby.client.home.flasher_raise;

public interface PriceCallback {
    void onResult(boolean isSuccess, Double price);
}
