/*
 * Declares the withdraw screen's MVP types: the view callbacks the presenter drives, a model
 * combining WithdrawApi with the base model type, and an abstract presenter base typed on both.
 */
package com.normero.chargerbaby.business.withdraw.main;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface WithdrawContract{

   interface WithdrawView extends BaseView {
      /**
       * 显示充值金额列表
       * @param models
       */
      void showModels(List<WithdrawModel> models);

      /**
       * 显示选中
       * @param model
       */
      void showSelected(WithdrawModel model);

      /**
       * 显示余额
       */
      void showBalance(WithdrawMoneyBean bean);

      /**
       * 显示提示信息
       */
      void showMessage(String message);

      /**
       * 显示提现结果
       */
      void onWithdrawResult(boolean success);
   }

   /**
    * WithdrawModule implements this, so it must provide every WithdrawApi method.
    */
   interface Model extends WithdrawApi, BaseModelCreate {
   }

   public abstract class WithdrawPresenterBase extends BasePresenter<Model,WithdrawView>{

   }

}
