package com.normero.mvp.lib.utils;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class RxUtils {

    /**
     * Subscribes to all singles at once and emits each result as it arrives; the singles choose
     * their own threads (subscribeOn).
     */
    public static <T> Observable<T> RxMutilThreadMerge(ArrayList<Single<T>> singles) {
        return Observable.fromIterable(singles).flatMapSingle(new Function<Single<T>, SingleSource<T>>() {
            @Override
            public SingleSource<T> apply(Single<T> single) {
                return single;
            }
        });
    }
}
