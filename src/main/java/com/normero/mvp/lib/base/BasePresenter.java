package com.normero.mvp.lib.base;

import android.content.Context;
import android.os.Bundle;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleProvider;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;

import io.reactivex.subjects.PublishSubject;

/**
 * Presenter of a screen. BaseActivity and BaseFragment create it from their first type argument
 * (so it needs a public no-argument constructor), call setVM from initPresenter and forward their
 * lifecycle to it.
 */
public abstract class BasePresenter<M, V extends BaseView> {

    public Context context;
    public V mView;
    protected M mModel;
    /**
     * Subscriptions made by the presenter; onDestroy ends them.
     */
    protected RxManage mRxManage = new RxManage();

    private IApiConfig mApiConfig;
    private final PublishSubject<Boolean> mDestroySubject = PublishSubject.create();

    /**
     * v may be null for a presenter without a view.
     */
    public void setVM(Context context, V v, M m) {
        this.context = context;
        this.mView = v;
        this.mModel = m;
    }

    public void setApiConfig(IApiConfig apiConfig) {
        this.mApiConfig = apiConfig;
    }

    public IApiConfig getApiConfig() {
        return mApiConfig;
    }

    /**
     * Ends the stream with the view's lifecycle when the view provides one, else when the
     * presenter is destroyed.
     */
    @SuppressWarnings("unchecked")
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        if (mView instanceof LifecycleProvider) {
            return ((LifecycleProvider) mView).bindToLifecycle();
        }
        return new LifecycleTransformer<>(mDestroySubject);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    /**
     * May run more than once (a fragment calls it when its view and when itself is destroyed,
     * and onCreate again for a new view). It only ends the subscriptions; view and model stay.
     */
    public void onDestroy() {
        mRxManage.clear();
        mDestroySubject.onNext(Boolean.TRUE);
    }
}
