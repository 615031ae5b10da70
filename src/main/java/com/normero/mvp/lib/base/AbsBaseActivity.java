/*
 * Reads the content layout id from the ActivityFragmentInject annotation during onCreate and keeps
 * it in mContentViewId for subclasses to inflate.
 */
package com.normero.mvp.lib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Reads the content layout id before the subclass builds its view.
 */
public abstract class AbsBaseActivity extends SwipeBackActivity {

    protected int mContentViewId;//xml layout id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so subclasses must call this onCreate before they read
        // mContentViewId.
        mContentViewId = getContentViewID();
    }

    protected int getContentViewID() {
        // getClass() is the runtime subclass, so the annotation must sit on the concrete activity;
        // a class without it throws while being created.
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
        }
        ActivityFragmentInject mActivityFragmentInject = getClass().getAnnotation(ActivityFragmentInject.class);
        return mActivityFragmentInject.contentViewId();
    }
}
