/*
 * Declares a nested marker interface that extends BaseModelCreate and adds no members.
 */
package com.normero.chargerbaby.common.login;

import com.normero.mvp.lib.base.BaseModelCreate;

public interface LoginContract {

    interface IAccountsActionCreate extends BaseModelCreate {
    }

}
