/*
 * Empty Serializable class with no fields or methods.
 */
package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

public class IntegralExchangeBean implements Serializable{
}
