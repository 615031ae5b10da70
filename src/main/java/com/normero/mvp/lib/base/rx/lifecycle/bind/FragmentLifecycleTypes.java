/*
 * Fragment events that RxLifecycleAndroid pairs with the event that ends a stream.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

public enum FragmentLifecycleTypes {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
