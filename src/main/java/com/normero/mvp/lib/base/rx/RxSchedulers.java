/*
 * Holds the shared thread-switching transformer, which a stream applies with compose.
 */
package com.normero.mvp.lib.base.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // subscribeOn runs the subscription, and so the upstream work, on the io pool. observeOn
        // then moves items, errors and completion to the Android main thread.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
