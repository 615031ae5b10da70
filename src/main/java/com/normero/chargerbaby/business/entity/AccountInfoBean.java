/*
 * Serializable holder for the account payload that the home screen loads through getAccountInfo.
 * It holds an institution record, the user and the user's account, each behind a plain getter and
 * setter.
 */
package com.normero.chargerbaby.business.entity;

import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;
import com.normero.chargerbaby.common.entity.UserAccountBean;
import com.normero.lib.account.UserInfo;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    private BorrowOrgBean institution_response;
    private UserInfo user;
    /**
     * BusinessHomeFragment overwrites the total benefit on this object with the on-screen value
     * before opening other screens, so the object changes after loading.
     */
    private UserAccountBean user_account;

    public BorrowOrgBean getInstitution_response() {
        return institution_response;
    }

    public UserInfo getUser() {
        return user;
    }

    public UserAccountBean getUser_account() {
        return user_account;
    }

    public void setInstitution_response(BorrowOrgBean institution_response) {
        this.institution_response = institution_response;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUser_account(UserAccountBean user_account) {
        this.user_account = user_account;
    }
}
