/*
 * Answers AccountManager's calls for the app's account type without any screen: adding, editing,
 * confirming and updating credentials return null, a feature query answers false for any feature
 * list, and an auth token request is answered at once with the account's stored password as the
 * token.
 */
package com.normero.lib.account.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The authenticator of the app's account type. Accounts are added by the app itself with
 * AccountManager.addAccountExplicitly (the saved login); nothing is asked of the user here.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Kept only to reach AccountManager in getAuthToken.
     */
    private final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    /** The token is the saved password of the account. */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        // The result carries the token itself and no KEY_INTENT, so the caller gets it directly
        // instead of being sent to a login screen.
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        // If the account has no saved password, getPassword gives null and the token in the result
        // is null.
        result.putString(AccountManager.KEY_AUTHTOKEN, AccountManager.get(context).getPassword(account));
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The token type is shown as its own label.
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // False is returned whatever features are asked for, including an empty array.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
