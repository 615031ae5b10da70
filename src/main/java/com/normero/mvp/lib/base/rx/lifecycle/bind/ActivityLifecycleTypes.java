/*
 * Activity events that RxLifecycleAndroid pairs with the event that ends a stream.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

public enum ActivityLifecycleTypes {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
