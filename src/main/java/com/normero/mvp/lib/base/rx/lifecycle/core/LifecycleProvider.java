package com.normero.mvp.lib.base.rx.lifecycle.core;

import io.reactivex.Observable;

/**
 * Something with lifecycle events E that streams can be bound to.
 */
public interface LifecycleProvider<E> {

    Observable<E> lifecycle();

    /**
     * Ends the stream when event happens.
     */
    <T> LifecycleTransformer<T> bindUntilEvent(E event);

    /**
     * Ends the stream at the event that closes the current one (START at STOP, and so on).
     */
    <T> LifecycleTransformer<T> bindToLifecycle();
}
