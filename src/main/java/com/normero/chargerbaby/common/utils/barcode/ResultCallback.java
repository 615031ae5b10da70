/*
 * Callback that BarcodeActivity invokes with the decoded text of a successful scan.
 */
package com.normero.chargerbaby.common.utils.barcode;

public interface ResultCallback {

    void onResult(String result);
}
