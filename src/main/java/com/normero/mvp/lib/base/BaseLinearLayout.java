/*
 * LinearLayout base that inflates and data-binds the layout named by ActivityFragmentInject into
 * itself, then creates its presenter and model reflectively and starts the presenter with a null
 * bundle. On detach from the window the presenter is destroyed and cleared, and the next attach
 * builds a new one, so a reattached view always gets a fresh presenter.
 */
package com.normero.mvp.lib.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.utils.TUtil;

public abstract class BaseLinearLayout<T extends BasePresenter, E extends BaseModelCreate> extends LinearLayout implements BaseView {

    protected int mContentViewId;//xml layout id
    protected View mRootView;//xml layout

    protected T mPresenter;
    protected E mModel;

    public BaseLinearLayout(Context context) {
        super(context);

        init();
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    /**
     * Every constructor runs this; the layout is bound before the presenter exists, so initView
     * sees a null mPresenter.
     */
    private void init() {
        initView();
        initData();
    }

    private void initData() {
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(null);
        }
    }

    private void initView() {
        if (mRootView == null) {
            if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
                throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
            }
            ActivityFragmentInject mActivityFragmentInject = getClass().getAnnotation(ActivityFragmentInject.class);
            mContentViewId = mActivityFragmentInject.contentViewId();
            // attachToRoot true makes the inflated layout a child of this LinearLayout.
            ViewDataBinding mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mContentViewId, this, true);
            initView(mViewDataBinding);
        }
    }

    protected abstract void initPresenter();

    protected abstract void initView(ViewDataBinding mViewDataInit);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null presenter here means it was cleared on detach or never created; it is rebuilt and
        // its onCreate runs again with a null bundle.
        if (mPresenter == null) {
            initData();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
