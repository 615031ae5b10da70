package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Binds a third-party app's login to a phone (body of common/login_ex/bindUser).
 */
public class AccountBindThirdAppModel implements Serializable {
    public String access_token;
    public String app_id;
    public String open_id;
    public String third_party;
    public String phone;
    public String code;
}
