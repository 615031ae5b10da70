/*
 * Runs the account flows: password login, code login, organization login, third-party login and
 * binding, verification codes and password changes. After any input checks, each action method
 * shows progress on the attached view and subscribes to the matching mModel observable. It then
 * reports the outcome through mView.onCallback with an AccountEventType. Successful logins store
 * the returned ticket through TicketBean.updateUserBean. The password, code and organization
 * logins also save the account through setLoginInfo, which getLoginAccount and getLoginPassword
 * read back. View calls are skipped when mView is null, but several handlers still store data
 * without a view.
 */
package com.normero.lib.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public class AccountPresenter extends AccountContract.IPresenter {
    /**
     * Name of the private preferences file that holds the saved account name; getLoginAccount and
     * setLoginInfo must use the same name to see each other's data.
     */
    private static final String TAG = "AccountPresenter";
    /**
     * Preference key under which setLoginInfo writes the account name and getLoginAccount reads
     * it.
     */
    private static final String KEY_ACCOUNT = "_loginAccount";
    private static final String KEY_PASSWORD = "_loginPassword";

    /**
     * Shows progress and sends the change request with no local input checks, unlike login. On
     * success the new credentials are saved and CHANGEPWDSUCCESS is reported with a fixed message;
     * on failure CHANGEPWDFAIL carries the error text.
     */
    @Override
    public void changePWD(@NonNull IApiConfig mHoldApplication, String account, String password, Activity activity) {

        if (mView != null) {
            mView.showWaitProgress();
        }

        // Registered with mRxManage, as every subscription in this class is; the first consumer
        // handles the response and the second any error.
        mRxManage.add(mModel.changePWD(mHoldApplication, account, password)
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel model) throws Exception {
                        // Credentials are saved before CHANGEPWDSUCCESS is sent, so
                        // getLoginPassword already returns the new value when the view handles it.
                        // They are saved even when no view is attached.
                        setLoginInfo(activity, account, password);

                        if (mView == null) {
                            return;
                        }

                        mView.hideWaitProgress();
                        mView.onCallback(AccountEventType.CHANGEPWDSUCCESS, "修改密码成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Failure only updates the view, so with no view attached the error is
                        // dropped.
                        if (mView == null) {
                            return;
                        }

                        String err_msg = null;

                        // A null throwable or one with an empty message falls back to the fixed
                        // failure text; otherwise the throwable's own message is shown as is.
                        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
                            err_msg = "修改密码失败";
                        } else {
                            err_msg = throwable.getMessage();
                        }

                        mView.onCallback(AccountEventType.CHANGEPWDFAIL, err_msg);
                        mView.hideWaitProgress();
                    }
                }));
    }

    /**
     * Returns the model's observable without subscribing: no progress is shown, nothing is stored,
     * and the caller must subscribe and handle errors itself.
     */
    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig mHoldApplication, String appType) {
        return mModel.getBindInfoByThirdType(mHoldApplication, appType);
    }

    /**
     * Reads the name written by setLoginInfo; yields an empty string when there is no context or
     * nothing has been saved yet.
     */
    @Override
    public String getLoginAccount() {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
            return sp.getString(KEY_ACCOUNT, "");
        }
        return "";
    }

    /**
     * Looks up the password through AccountManager using the saved account name and the account
     * type from the lib_login_account_type resource. It therefore finds a password only for an
     * account registered under that name and type, as setLoginInfo does. Returns an empty string
     * for no context, no saved name, or an exception.
     */
    @Override
    public String getLoginPassword() {
        if (context != null) {
            String account = getLoginAccount();

            // Account's constructor rejects an empty name, so an empty saved name returns early
            // instead of throwing.
            if (TextUtils.isEmpty(account)) {
                return "";
            }

            try {
                Account a = new Account(getLoginAccount(), context.getResources().getString(R.string.lib_login_account_type));
                AccountManager accountManager = AccountManager.get(context);
                String passWord = accountManager.getPassword(a);
                return passWord;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return "";
    }

    /**
     * Saves the name to preferences first, then registers the account with AccountManager. The
     * name stays saved even if that second step throws. Returns false for a null context, an
     * exception, or an account that already exists (its password is then replaced).
     */
    private boolean setLoginInfo(Context context, String account, String pwd) {
        // Stays false unless addAccountExplicitly creates a new account.
        boolean b = false;

        if (context != null) {
            try {
                SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so getLoginAccount sees the new name immediately.
                sp.edit().putString(KEY_ACCOUNT, account).apply();

                // The account type comes from the same resource string that getLoginPassword uses,
                // so both address the same AccountManager entry.
                Account a = new Account(account, context.getResources().getString(R.string.lib_login_account_type));
                AccountManager accountManager = AccountManager.get(context);
                b = accountManager.addAccountExplicitly(a, pwd, null);
                if (!b) {
                    accountManager.setPassword(a, pwd);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Checks input in a fixed order and shows only the first failure: empty account, empty
     * password, account length other than 11, then password length outside 6 to 20 inclusive. For
     * example, an 11-character account with a 5-character password shows the password tip, and a
     * 10-character account shows the phone error whatever the password. Only input that passes
     * every check is sent.
     */
    @Override
    public void login(@NonNull IApiConfig mHoldApplication, String account, String password, Activity activity) {
        //检查用户名密码
        String error = "";
        if (TextUtils.isEmpty(account)) {
            error = context.getString(R.string.lib_login_username_no_null);
        } else if (TextUtils.isEmpty(password)) {
            error = context.getString(R.string.lib_login_password_no_null);
        }

        //用户名密码错误
        if (!TextUtils.isEmpty(error)) {
            if (mView != null) {
                mView.showMsg(error);
            }

            //验证电话
        } else if (!TextUtils.isEmpty(account) && account.length() != 11) {
            if (mView != null) {
                mView.showMsg(context.getString(R.string.lib_login_phone_error));
            }
            //验证密码
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            if (mView != null) {
                mView.showMsg(context.getString(R.string.lib_login_password_into_tip_str));
            }
        } else {
            if (mView != null) {
                mView.showWaitProgress();
            }

            // Success needs a non-null response with a non-empty ticket; any other response,
            // including one carrying only an access token, is reported as LOGINFAIL without a
            // message.
            mRxManage.add(mModel.login(mHoldApplication, account, password)
                    .subscribe(new Consumer<TicketBean>() {
                        @Override
                        public void accept(TicketBean ticketBean) throws Exception {
                            if (ticketBean != null && !TextUtils.isEmpty(ticketBean.ticket)) {
                                // Credentials are saved under the activity passed in, and the
                                // ticket is stored before LOGINSUCCESS is sent, so the view can
                                // read TicketBean.getInstance and getLoginPassword while handling
                                // it.
                                setLoginInfo(activity, account, password);
                                TicketBean.updateUserBean(context, ticketBean);

                                if (mView != null) {
                                    mView.hideWaitProgress();
                                    mView.onCallback(AccountEventType.LOGINSUCCESS);
                                }
                            } else {
                                if (mView != null) {
                                    mView.hideWaitProgress();
                                    mView.onCallback(AccountEventType.LOGINFAIL);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                // The callback carries the throwable's message, or the fixed
                                // login-failure text when there is none.
                                mView.onCallback(AccountEventType.LOGINFAIL, throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
                            }
                        }
                    }));
        }
    }

    /**
     * Sends the account and code with no local checks. Any successful response is stored as the
     * ticket, even null or one without a ticket. The account is saved with an empty password,
     * which replaces any password stored for it earlier.
     */
    @Override
    public void loginByCode(@NonNull IApiConfig mHoldApplication, String account, String code, Activity activity) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.loginByCode(mHoldApplication, account, code)
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketBean) throws Exception {
                        TicketBean.updateUserBean(context, ticketBean);
                        setLoginInfo(activity, account, "");

                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINSUCCESS);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the password login, the failure event carries no text; the
                        // message is shown separately through showMsg after the LOGINFAIL
                        // callback.
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL);
                            String message = throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!";
                            mView.showMsg(message);
                        }
                    }
                }));
    }

    /**
     * Requests a code for the account, sending type.type as the type query parameter. Success
     * reports VERIFICATIONSUCCESS with a fixed message, and failure reports VERIFICATIONFAIL with
     * the error text or a fixed text when that is empty.
     */
    @Override
    public void getVerificationCode(@NonNull IApiConfig mHoldApplication, String account, @NonNull AccountVerificationType type) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.getVerificationCode(mHoldApplication, account, type.type)
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel
                                               basicResponseModel) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.VERIFICATIONSUCCESS, "获取验证码成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.VERIFICATIONFAIL, !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "获取验证码失败");
                        }
                    }
                }));
    }

    /**
     * Returns the model observable unsubscribed; the result is not saved through
     * UserInfo.updateUserBean here.
     */
    @Override
    public Observable<UserInfo> getUserInfo(@NonNull IApiConfig mHoldApplication) {
        return mModel.getUserInfoFromHttp(mHoldApplication);
    }

    /**
     * Reports one of three events, each with the original parameter. LOGINFAILBYTHIRD is sent when
     * the response or its access token is missing. LOGINSUCCESSBYTHIRD is sent after storing the
     * ticket when both token and ticket are present. LOGINNOBINDBYTHIRD is sent when a token comes
     * back without a ticket. Because getAccess_token falls back to access_code, a response with
     * only access_code "c" and an empty ticket yields LOGINNOBINDBYTHIRD.
     */
    @Override
    public void loginByThirdApp(@NonNull IApiConfig mHoldApplication, AccountLoginThirdAppModel parameter) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.loginByThirdApp(mHoldApplication, parameter)
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketInfoModel) throws Exception {
                        // Here the view check comes first, so with no view attached the ticket is
                        // not stored even on success.
                        if (mView == null) return;

                        mView.hideWaitProgress();

                        if (ticketInfoModel == null
                                || TextUtils.isEmpty(ticketInfoModel.getAccess_token())) {
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                        } else if (!TextUtils.isEmpty(ticketInfoModel.ticket)) {
                            TicketBean.updateUserBean(context, ticketInfoModel);
                            mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                        } else {
                            mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error is reported as LOGINFAILBYTHIRD, the same event as a response
                        // without a token.
                        if (mView != null) {
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    @Override
    public void onBindByThirdApp(@NonNull IApiConfig mHoldApplication, AccountBindThirdAppModel parameter) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.onBindByThirdApp(mHoldApplication, parameter)
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketInfoModel) throws Exception {
                        // This runs before the view check, so a response with a token and a ticket
                        // is stored even with no view attached.
                        if (ticketInfoModel != null
                                && !TextUtils.isEmpty(ticketInfoModel.getAccess_token())
                                && !TextUtils.isEmpty(ticketInfoModel.ticket)) {
                            TicketBean.updateUserBean(context, ticketInfoModel);
                        }

                        if (mView != null) {
                            mView.hideWaitProgress();
                            if (ticketInfoModel == null
                                    || TextUtils.isEmpty(ticketInfoModel.getAccess_token())) {
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            } else if (!TextUtils.isEmpty(ticketInfoModel.ticket)) {
                                TicketBean.updateUserBean(context, ticketInfoModel);
                                mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                            } else {
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    @Override
    public void onBindByOurApp(@NonNull IApiConfig mHoldApplication, AccountBindOurAppModel parameter) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.onBindByOurApp(mHoldApplication, parameter)
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel basicResponseModel) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.BINDTHIRDSUCCESS, parameter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.onCallback(AccountEventType.BINDTHIRDFAIL, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Returns the model observable unsubscribed, like getBindInfoByThirdType; the caller
     * interprets the AccountIsBindModel.
     */
    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig mHoldApplication, String appType) {
        return mModel.isBindByThirdType(mHoldApplication, appType);
    }

    /**
     * Same input checks and outcomes as login, but the save flag is passed on to the model, and
     * credentials are saved through the presenter's own context rather than an Activity. The save
     * flag does not decide whether setLoginInfo runs.
     */
    @Override
    public void onOrgLogin(@NonNull IApiConfig mHoldApplication, final String username, final String password, boolean save) {
        //检查用户名密码
        String error = "";
        if (TextUtils.isEmpty(username)) {
            error = context.getString(R.string.lib_login_username_no_null);
        } else if (TextUtils.isEmpty(password)) {
            error = context.getString(R.string.lib_login_password_no_null);
        }

        //用户名密码错误
        if (!TextUtils.isEmpty(error)) {
            if (mView != null) {
                mView.showMsg(error);
            }
            //验证电话
        } else if (!TextUtils.isEmpty(username) && username.length() != 11) {
            if (mView != null) {
                mView.showMsg(context.getString(R.string.lib_login_phone_error));
            }
            //验证密码
        } else if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
            if (mView != null) {
                mView.showMsg(context.getString(R.string.lib_login_password_into_tip_str));
            }
        } else {
            if (mView != null) {
                mView.showWaitProgress();
            }

            mRxManage.add(mModel.onOrgLogin(mHoldApplication, username, password, save)
                    .subscribe(new Consumer<TicketBean>() {
                        @Override
                        public void accept(TicketBean ticketInfoModel) throws Exception {
                            if (ticketInfoModel != null && !TextUtils.isEmpty(ticketInfoModel.ticket)) {
                                setLoginInfo(context, username, password);
                                TicketBean.updateUserBean(context, ticketInfoModel);

                                if (mView != null) {
                                    mView.hideWaitProgress();
                                    mView.onCallback(AccountEventType.LOGINSUCCESS);
                                }
                            } else {
                                if (mView != null) {
                                    mView.hideWaitProgress();
                                    mView.onCallback(AccountEventType.LOGINFAIL);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINFAIL, throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
                            }
                        }
                    }));
        }
    }

    /**
     * Mirrors loginByCode, with the save flag forwarded to the model: any successful response is
     * stored as the ticket, and the name is saved with an empty password. On failure the message
     * goes into the LOGINFAIL callback instead of showMsg.
     */
    @Override
    public void onOrgLoginByCode(@NonNull IApiConfig mHoldApplication, final String username, String code, boolean save) {
        if (mView != null) {
            mView.showWaitProgress();
        }

        mRxManage.add(mModel.onOrgLoginByCode(mHoldApplication, username, code, save)
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketInfoModel) throws Exception {
                        TicketBean.updateUserBean(context, ticketInfoModel);
                        setLoginInfo(context, username, "");

                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINSUCCESS);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL, throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }
}
