/*
 * Carries the user name and password sent together as this request body.
 */
package com.normero.lib.account.model;

/**
 * Body of common/user/password.
 */
public class AccountChangePWDModel {
    public String user_name;
    public String password;
}
