/*
 * Serializable data holder grouping a borrowing institution record, the user, the user's account
 * and two borrowing figures kept as strings. It has no logic: each field has a plain getter and
 * setter, nothing is validated, and any field may be null.
 */
package com.normero.chargerbaby.client.mine.entity;

import com.normero.chargerbaby.client.mine.history.BorrowOrgBean;
import com.normero.chargerbaby.common.entity.UserAccountBean;
import com.normero.lib.account.UserInfo;

import java.io.Serializable;

/**
 * Serializing an instance also needs each non-null BorrowOrgBean, UserInfo and UserAccountBean
 * field to be serializable; otherwise writing fails with NotSerializableException.
 */
public class AccountInfoBean implements Serializable {

    private BorrowOrgBean institution_response;
    private String successful_borrowing_num; // 成功借电数量
    private String successful_borrowing_time; // 成功借电时间
    private UserInfo user;
    private UserAccountBean user_account;

    public BorrowOrgBean getInstitution_response() {
        return institution_response;
    }

    public String getSuccessful_borrowing_num() {
        return successful_borrowing_num;
    }

    public String getSuccessful_borrowing_time() {
        return successful_borrowing_time;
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

    public void setSuccessful_borrowing_num(String successful_borrowing_num) {
        this.successful_borrowing_num = successful_borrowing_num;
    }

    public void setSuccessful_borrowing_time(String successful_borrowing_time) {
        this.successful_borrowing_time = successful_borrowing_time;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUser_account(UserAccountBean user_account) {
        this.user_account = user_account;
    }
}
