package com.normero.chargerbaby.business.qrcode;

import java.io.Serializable;

/**
 * Serializable response body of the return confirmation; only the profit string is read.
 */
public class BusGiveBackSucBean implements Serializable {
    public String profit;   //	收益
}
