package com.normero.chargerbaby.client.home.model;

import java.io.Serializable;

/**
 * Both values are strings, so parse them before any arithmetic.
 */
public class OrderPirceInfo implements Serializable{
    public String price;
    public String doorPicking;
}
