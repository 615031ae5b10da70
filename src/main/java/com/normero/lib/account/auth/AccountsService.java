/*
 * Exposes the account authenticator to the system through a bound service. Binding with the
 * authenticator action returns the binder of one lazily created AccountAuthenticator, and any
 * other action returns null.
 */
package com.normero.lib.account.auth;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * This service is a bound service where our AccountAuthenticator will be called from the AccountManager.
 */
public class AccountsService extends Service {

    private AccountAuthenticator authenticator;


    /**
     * Creates the authenticator on first use and reuses it for later binds, so every binding
     * client talks to the same instance.
     */
    private AccountAuthenticator getAuthenticator()
    {
        if(authenticator == null)
        {
            authenticator = new AccountAuthenticator(this);
        }
        return authenticator;
    }


    @Override
    public IBinder onBind(Intent intent) {
        IBinder ret=null;
        switch(intent.getAction())
        {
            case AccountManager.ACTION_AUTHENTICATOR_INTENT:
                ret = getAuthenticator().getIBinder();
                break;
        }
        return ret;
    }

}
