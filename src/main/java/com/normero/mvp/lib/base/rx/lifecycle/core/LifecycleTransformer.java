/*
 * Wraps takeUntil so that any end observable, whether from a lifecycle or a plain subject, can be
 * applied with compose.
 */
package com.normero.mvp.lib.base.rx.lifecycle.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Completes the upstream when the end signal emits.
 */
public class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> mEnd;

    public LifecycleTransformer(Observable<?> end) {
        this.mEnd = end;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The first item from mEnd completes the stream and disposes the upstream; an error from
        // mEnd fails it.
        return upstream.takeUntil(mEnd);
    }
}
