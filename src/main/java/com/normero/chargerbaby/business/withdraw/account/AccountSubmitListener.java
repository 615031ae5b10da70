/*
 * Receives the entered account and name from the account-entry screen's submit button.
 */
package com.normero.chargerbaby.business.withdraw.account;

public interface AccountSubmitListener {
    void submit(String accountName, String name);
}
