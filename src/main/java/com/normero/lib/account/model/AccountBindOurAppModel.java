package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Body of common/common/buildDirectUser; no field of it is set.
 */
public class AccountBindOurAppModel implements Serializable {
}
