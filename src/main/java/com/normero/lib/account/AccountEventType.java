package com.normero.lib.account;

/**
 * What an account action ended in; the login screens switch on it in onCallback.
 */
public enum AccountEventType {
    LOGINSUCCESS, LOGINFAIL,
    LOGINSUCCESSBYTHIRD, LOGINFAILBYTHIRD, LOGINNOBINDBYTHIRD,
    BINDTHIRDSUCCESS, BINDTHIRDFAIL,
    CHANGEPWDSUCCESS, CHANGEPWDFAIL,
    VERIFICATIONSUCCESS, VERIFICATIONFAIL
}
