/*
 * Groups the account screen's MVP types: a view with no extra methods, a model adding AccountApi
 * to the base model, and a presenter base typed on both.
 */
package com.normero.chargerbaby.business.withdraw.account;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawAccountContract{

   interface AccountView extends BaseView {
   }

   interface Model extends AccountApi, BaseModelCreate {
   }

   public abstract class AccountPresenterBase extends BasePresenter<Model,AccountView>{

   }

}
