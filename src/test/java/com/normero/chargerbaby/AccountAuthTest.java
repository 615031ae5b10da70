/*
 * Robolectric tests of account login. The first test checks that the app's manifest answers the
 * authenticator intent with AccountsService, that the service's metadata XML names the library's
 * account type, and that the service hands out an IAccountAuthenticator binder only for that
 * action. The second test saves a last login name in shared preferences and an account with a
 * stored password in AccountManager. It checks that the login form fills in both, and that a login
 * with a changed password makes the next form show the new one.
 */
package com.normero.chargerbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.os.IBinder;
import android.widget.EditText;

import com.normero.chargerbaby.client.R;
import com.normero.chargerbaby.common.login.LoginActivity;
import com.normero.lib.account.auth.AccountsService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountAuthTest {
    /**
     * Gives the login click a backend to talk to.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * The application both tests read their packages, resources, preferences and accounts from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the current text of an EditText; an id of any other view type fails with
     * ClassCastException.
     */
    private static String text(Activity login, int id) {
        return ((EditText) login.findViewById(id)).getText().toString();
    }

    @Test
    public void authenticatorServesTheAppsAccountType() throws Exception {
        // setPackage limits the query to this app's own services, so get(0) below is its
        // authenticator and not one from another package.
        Intent action = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        // get(0) throws when no service answers the action, which fails the test.
        ServiceInfo service = app.getPackageManager().queryIntentServices(action, PackageManager.GET_META_DATA).get(0).serviceInfo;
        assertEquals(AccountsService.class.getName(), service.name);
        // The metadata value under the authenticator key is the resource id of the authenticator
        // XML.
        XmlResourceParser xml = app.getResources().getXml(service.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME));
        // Skips START_DOCUMENT and any other events up to the first element, so the attributes
        // read next are those of the root tag.
        while (xml.next() != XmlResourceParser.START_TAG) {
            // up to account-authenticator
        }
        // accountType is a resource reference, so getAttributeResourceValue yields its id (0 if
        // absent), and both sides are compared as resolved strings.
        assertEquals(app.getString(com.normero.lib.account.R.string.lib_login_account_type),
                app.getString(xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountType", 0)));

        AccountsService accounts = Robolectric.buildService(AccountsService.class).create().get();
        IBinder authenticator = accounts.onBind(action);
        // The descriptor that identifies the platform's authenticator binder interface.
        assertEquals("android.accounts.IAccountAuthenticator", authenticator.getInterfaceDescriptor());
        // A bind with any other action must get no binder.
        assertNull(accounts.onBind(new Intent("other")));
    }

    @Test
    public void loginFormShowsTheLastPasswordUsed() {
        // an earlier login saved a password that has changed since
        app.getSharedPreferences("AccountPresenter", Context.MODE_PRIVATE).edit().putString("_loginAccount", "13800000001").commit();
        // The account name matches the saved login name. Its stored password is not the one typed
        // later.
        AccountManager.get(app).addAccountExplicitly(
                new Account("13800000001", app.getString(com.normero.lib.account.R.string.lib_login_account_type)), "654321", null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", text(login, R.id.login_mobile_id));
        assertEquals("654321", text(login, R.id.login_password_id));

        ((EditText) login.findViewById(R.id.login_password_id)).setText("123456");
        // The login runs against the backend, so the test waits until the activity finishes before
        // it opens a new form.
        login.findViewById(R.id.login_login_id).performClick();
        TestServer.waitFor(login::isFinishing);
        // A fresh form reads the stored state again, so the second pair of asserts passes only if
        // the new password was saved.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", text(login, R.id.login_mobile_id));
        assertEquals("123456", text(login, R.id.login_password_id));
    }
}
