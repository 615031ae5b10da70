/*
 * Serializable pair of battery name and number, listed inside ChargerInfo.
 */
package com.normero.chargerbaby.common.map.model;

import java.io.Serializable;

public class GoodInfoBean implements Serializable {
    public String battery_name;
    public String battery_num;
}
