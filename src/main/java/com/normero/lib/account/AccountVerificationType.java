package com.normero.lib.account;

/**
 * Why an SMS code is asked for; {@link #type} is sent as the "type" query of common/message/get.
 */
public enum AccountVerificationType {
    REGISTER("register");

    public final String type;

    AccountVerificationType(String type) {
        this.type = type;
    }
}
