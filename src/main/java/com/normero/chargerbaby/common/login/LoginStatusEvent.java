/*
 * Event type carrying only an integer id; BindPhoneFragment posts it with id 0 before going home.
 */
package com.normero.chargerbaby.common.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * 用户登录状态发生变化的时候,就发一个。
 */
public class LoginStatusEvent extends BaseEventModel {
    public LoginStatusEvent(int id) {
        super(id);
    }
}
