package com.normero.chargerbaby.client.mine.integral.entity;

import java.io.Serializable;

/**
 * 品牌 of a good; the app reads none of its fields.
 */
public class BrandModel implements Serializable {
}
