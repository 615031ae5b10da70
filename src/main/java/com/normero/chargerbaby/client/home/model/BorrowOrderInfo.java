package com.normero.chargerbaby.client.home.model;

import com.normero.chargerbaby.client.model.DeviceOrderBean;

import java.io.Serializable;

/**
 * Adds no fields to DeviceOrderBean; it only gives borrow orders their own type.
 */
public class BorrowOrderInfo extends DeviceOrderBean implements Serializable{
}
