/*
 * Holds, in a package-private static, the callback that BarcodeActivity hands successful scan text
 * to.
 */
package com.normero.chargerbaby.common.utils.barcode;

public class CallbackHolder{
    static ResultCallback listener = null;
}
