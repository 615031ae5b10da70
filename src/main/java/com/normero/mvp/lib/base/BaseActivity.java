/*
 * Base activity for a presenter and model pair: both are created reflectively from the type
 * arguments in onCreate, the subclass wires them in its hooks, the layout named by the inherited
 * mContentViewId is data-bound, and the presenter then receives each lifecycle callback. Every
 * lifecycle step except restart is also pushed into a BehaviorSubject that backs the
 * LifecycleProvider methods, so Rx streams can be ended at a chosen event.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.mvp.lib.base.rx.lifecycle.bind.ActivityLifecycleTypes;
import com.normero.mvp.lib.base.rx.lifecycle.bind.RxLifecycleAndroid;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleProvider;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;
import com.normero.mvp.lib.utils.TUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModelCreate> extends AbsBaseActivity implements BaseView, LifecycleProvider<ActivityLifecycleTypes> {

    protected Context mContext;

    public T mPresenter;//在initPresenter之前会进行赋值
    protected E mModel;

    /**
     * Replays the latest event to new subscribers, so a stream bound while resumed still sees
     * RESUME.
     */
    private final BehaviorSubject<ActivityLifecycleTypes> lifecycleSubject = BehaviorSubject.create();


    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityLifecycleTypes> lifecycle() {
        // hide() exposes the subject only as an Observable, so callers cannot push events into it.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityLifecycleTypes event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid chooses the ending event from the latest event held in the subject.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    // will be called before Presenter's onCreate
    public abstract void initPresenter();//bind mPresenter, mModel

    // Presenter's onCreate is called with the finishing of this function
    public abstract void initView(ViewDataBinding mViewDataInit);

    public abstract void onCreateActivity(@Nullable Bundle savedInstanceState);

    /**
     * Final so the order stays fixed: CREATE event, presenter from type argument 0 and model from
     * argument 1, initPresenter, layout binding, initView, onCreateActivity, and only then the
     * presenter's onCreate; subclasses do their setup in the abstract hooks.
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.CREATE);
        }

        mContext = this;
        // Every presenter call in this class is null-checked, so the lifecycle still runs when no
        // presenter is set.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);

        initPresenter();

        ViewDataBinding mViewDataBinding = DataBindingUtil.setContentView(this, mContentViewId);
        initView(mViewDataBinding);
        onCreateActivity(savedInstanceState);

        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public int getDefaultWaitProgress() {//如果需要请返回一个布局参数的id
        // 0 means no custom progress layout; the show and hide methods here do nothing, so a
        // subclass wanting an indicator overrides all three.
        return 0;
    }

    @Override
    public void showWaitProgress() {

    }

    @Override
    public void hideWaitProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.DESTROY);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.PAUSE);
        }
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onRestart() {
        // Forwards to the presenter only; no lifecycle event is pushed for a restart.
        super.onRestart();
        if (mPresenter != null) {
            mPresenter.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.RESUME);
        }
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.START);
        }
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(ActivityLifecycleTypes.STOP);
        }
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

}
