package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Answer of common/common/isBind/{type}; no field of it is read.
 */
public class AccountIsBindModel implements Serializable {
}
