package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * A third-party app's login (body of common/login_ex/login); handed on to the bind-phone screen.
 */
public class AccountLoginThirdAppModel implements Serializable {
    public String access_token;
    public String app_id;
    public String open_id;
    public String third_party;
}
