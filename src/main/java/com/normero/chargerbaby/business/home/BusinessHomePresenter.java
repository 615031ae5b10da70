/*
 * Loads the business home screen's data for a view that may be detached at any time, so every
 * callback checks mView for null first. loadAccountInfo chains two requests: the account info
 * result is shown, and its org_id then drives the stock and organisation request. loadInventory
 * runs the second request alone for an org id the caller already has. Both show a progress
 * indicator when subscribed and hide it when the stream ends. Both hand their Disposable to
 * mRxManage.
 */
package com.normero.chargerbaby.business.home;

import android.text.TextUtils;

import com.normero.chargerbaby.business.entity.AccountInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class BusinessHomePresenter extends BusinessHomeContract.BusinessHomeBasePresenter {

    /**
     * Fallback message. It is the error text when the account lacks an org id, and in
     * loadInventory it is shown when the failure has no message of its own.
     */
    static String defaultErrorMessage = "获取数据失败，请稍候重试！";

    /**
     * The account info goes to the view before the org check, so it is shown even when the second
     * request is skipped. Example: org_id "" leads to Observable.error with defaultErrorMessage.
     * The error consumer then only hides the progress indicator.
     */
    public void loadAccountInfo() {
        mRxManage.add(mModel.getAccountInfo()
                .flatMap(new Function<AccountInfoBean, Observable<BusinessHomeModel>>() {
                    @Override
                    public Observable<BusinessHomeModel> apply(AccountInfoBean accountInfoBean) throws Exception {

                        if(mView!=null){
                            mView.showAccountInfo(accountInfoBean);
                        }

                        if(accountInfoBean!=null && accountInfoBean.getInstitution_response()!=null && !TextUtils.isEmpty(accountInfoBean.getInstitution_response().getOrg_id())){
                            return mModel.getInventoryAndOrg(accountInfoBean.getInstitution_response().getOrg_id());
                        }
                        return Observable.error(new Exception(defaultErrorMessage));
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mView!=null){
                            mView.showWaitProgress();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mView!=null){
                            mView.hideWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<BusinessHomeModel>() {
                    @Override
                    public void accept(BusinessHomeModel model) throws Exception {
                        if(mView!=null){
                            mView.showHomeData(model);
                            mView.hideWaitProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mView!=null){
                            mView.hideWaitProgress();
                        }
                    }
                })
        );
    }

    /**
     * Unlike loadAccountInfo, a failure here reaches the user through showMessage. The throwable's
     * own message is used when it is non-empty, otherwise defaultErrorMessage.
     */
    public void loadInventory(String orgId){
        mRxManage.add(mModel.getInventoryAndOrg(orgId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mView!=null){
                            mView.showWaitProgress();
                        }
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if(mView!=null){
                            mView.hideWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<BusinessHomeModel>() {
                    @Override
                    public void accept(BusinessHomeModel businessHomeModel) throws Exception {
                        if(mView!=null){
                            mView.showHomeData(businessHomeModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mView!=null){
                            mView.showMessage(throwable!=null && !TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():defaultErrorMessage);
                        }
                    }
                })
        );
    }
}
