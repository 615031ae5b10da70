package com.normero.mvp.lib.base.rx.lifecycle.core;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class RxLifecycle {

    /**
     * Ends the stream the first time lifecycle emits event.
     */
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(Observable<R> lifecycle, final R event) {
        return new LifecycleTransformer<>(lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R r) {
                return r.equals(event);
            }
        }));
    }

    /**
     * Ends the stream at the event that correspondingEvent gives for the lifecycle's current (or
     * first) event. lifecycle must replay its latest event, as a BehaviorSubject does.
     */
    public static <T, R> LifecycleTransformer<T> bind(Observable<R> lifecycle, Function<R, R> correspondingEvent) {
        return new LifecycleTransformer<>(Observable.combineLatest(
                lifecycle.take(1).map(correspondingEvent),
                lifecycle.skip(1),
                new BiFunction<R, R, Boolean>() {
                    @Override
                    public Boolean apply(R bindUntil, R current) {
                        return current.equals(bindUntil);
                    }
                }).filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean end) {
                        return end;
                    }
                }));
    }
}
