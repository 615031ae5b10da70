/*
 * Gson target for the address asset; the picker reads only Result, which holds the province tree.
 */
package com.normero.chargerbaby.client.mine.address.cityselect.model;

import java.io.Serializable;

public class AddressModel implements Serializable{
    public String Msg;
    public int Status;
    public String ServerTime;
    public AddressDtailsEntity Result;
}
