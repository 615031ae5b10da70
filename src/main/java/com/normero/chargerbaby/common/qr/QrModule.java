package com.normero.chargerbaby.common.qr;

import java.io.Serializable;

/**
 * Answer of common/commonWebController/getDimensionUrl: the address of a QR-code image of the given text.
 */
public class QrModule implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
