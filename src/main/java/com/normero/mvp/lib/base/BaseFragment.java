/*
 * Base fragment for a presenter and model pair on top of a swipe-back fragment. The pair is
 * created reflectively in onCreate; the view is a shared base layout that wraps the subclass's
 * layout, named by the ActivityFragmentInject annotation, next to a hidden progress container, and
 * the presenter receives each lifecycle callback. Every lifecycle step is also pushed into a
 * BehaviorSubject backing the LifecycleProvider methods for ending Rx streams. The content view is
 * inflated once and kept in fragmentRootView, so it survives view recreation.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.lifecycle.bind.FragmentLifecycleTypes;
import com.normero.mvp.lib.base.rx.lifecycle.bind.RxLifecycleAndroid;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleProvider;
import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;
import com.normero.mvp.lib.databinding.BaseLayoutBinding;
import com.normero.mvp.lib.utils.TUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModelCreate> extends SwipeBackFragment implements BaseView, LifecycleProvider<FragmentLifecycleTypes> {

    /**
     * Replays the latest event to new subscribers, so a stream bound after onResume still sees
     * RESUME.
     */
    private final BehaviorSubject<FragmentLifecycleTypes> lifecycleSubject = BehaviorSubject.create();

    protected int mContentViewId;
    /**
     * Inflated once and reused across onCreateView calls; onDestroyView detaches it from its
     * parent so it can be added to a new base layout.
     */
    protected View fragmentRootView;
    private BaseLayoutBinding mViewBinding;

    public T mPresenter;//在initPresenter之前会进行赋值
    protected E mModel;

    /**
     * the Context the fragment is currently associated with.
     */
    public Context mContext;

    protected int getContentViewID() {
        // Throws a RuntimeException when the concrete subclass lacks ActivityFragmentInject;
        // otherwise the id is that annotation's contentViewId.
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
        }
        ActivityFragmentInject mActivityFragmentInject = getClass().getAnnotation(ActivityFragmentInject.class);
        return mActivityFragmentInject.contentViewId();
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentLifecycleTypes> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentLifecycleTypes event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * initPresenter --->Presenter's onCreate
     */
    protected abstract void initPresenter();//bind mPresenter, mModel

    /**
     * Presenter's onCreate
     */
    protected abstract void initView(ViewDataBinding mViewDataInit);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.ATTACH);
        }
        // The context is stored after the ATTACH event is emitted.
        mContext = context;
    }

    @Override
    public void showWaitProgress() {
        // Does nothing until onCreateView has bound the base layout.
        if (mViewBinding != null && mViewBinding.mProgressLayout != null) {
            mViewBinding.mProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideWaitProgress() {
        if (mViewBinding != null && mViewBinding.mProgressLayout != null) {
            mViewBinding.mProgressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 如果不需要显示，请返回0
     */
    @Override
    public int getDefaultWaitProgress() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.CREATE);
        }
        // The presenter is created here, but its onCreate runs only in onViewCreated, after
        // initView has received the binding.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.base_layout, container, false);
        mViewBinding = DataBindingUtil.bind(rootView);

        // A positive layout id replaces the progress container's default contents with that
        // layout; 0, the default here, keeps them, and the container starts hidden either way.
        if (getDefaultWaitProgress() > 0) {
            mViewBinding.mProgressLayout.removeAllViews();
            mViewBinding.mProgressLayout.addView(inflater.inflate(getDefaultWaitProgress(), null, false));
        }

        mViewBinding.mProgressLayout.setVisibility(View.GONE);


        // Only the first onCreateView inflates the content; later calls, such as on return from
        // the back stack, add the same view again after onDestroyView removed it from its old
        // parent.
        if (fragmentRootView == null) {
            mContentViewId = getContentViewID();
            fragmentRootView = inflater.inflate(mContentViewId, null, false);
        }

        mViewBinding.mBaseLayout.addView(fragmentRootView);

        // initView runs on each view creation, with a binding of the kept content view.
        ViewDataBinding mViewDataBinding = DataBindingUtil.bind(fragmentRootView);
        initView(mViewDataBinding);

        // The base layout is returned wrapped in the swipe-back container.
        return attachToSwipeBack(rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.DESTROY);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.DESTROY_VIEW);
        }
        // The presenter's onDestroy is invoked here on each view destruction and again from the
        // fragment's onDestroy.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        ViewGroup parent = (ViewGroup) fragmentRootView.getParent();
        if (parent != null) {
            parent.removeView(fragmentRootView);
        }
    }

    @Override
    public void onDetach() {
        // DETACH is emitted before super.onDetach, whereas the other events here follow the super
        // call.
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.DETACH);
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.PAUSE);
        }
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.RESUME);
        }
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.START);
        }
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.STOP);
        }
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(this.lifecycleSubject != null) {
            this.lifecycleSubject.onNext(FragmentLifecycleTypes.CREATE_VIEW);
        }
        // The presenter starts once the view exists, with the state bundle passed to
        // onViewCreated.
        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public void pop() {
        // While the host activity is alive, back navigation goes through its onBackPressed so its
        // own back handling applies; otherwise the default pop runs.
        if (_mActivity != null && !_mActivity.isFinishing()) {
            _mActivity.onBackPressed();
        } else {
            super.pop();
        }
    }
}
