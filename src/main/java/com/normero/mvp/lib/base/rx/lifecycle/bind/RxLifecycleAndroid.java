/*
 * Both methods pass the lifecycle observable and a pairing function to RxLifecycle.bind. That
 * method takes the first event seen, maps it to its closing event and completes the bound stream
 * when that event arrives. The lifecycle observable must replay its latest event, or the first
 * event seen would be the next one rather than the current one. For example, a stream started
 * while an activity is resumed ends at PAUSE. The two functions are static fields declared below
 * the methods, but they are set when the class loads, before either method can run.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Binds streams to the end of the activity or fragment phase they were started in.
 */
public class RxLifecycleAndroid {

    /**
     * An activity that last emitted START gives a stream that completes at STOP.
     */
    public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityLifecycleTypes> lifecycle) {
        return RxLifecycle.bind(lifecycle, ACTIVITY_LIFECYCLE);
    }

    public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentLifecycleTypes> lifecycle) {
        return RxLifecycle.bind(lifecycle, FRAGMENT_LIFECYCLE);
    }

    /**
     * A stream started after DESTROY has no phase left to end with, so it fails.
     */
    private static final Function<ActivityLifecycleTypes, ActivityLifecycleTypes> ACTIVITY_LIFECYCLE =
            new Function<ActivityLifecycleTypes, ActivityLifecycleTypes>() {
                @Override
                public ActivityLifecycleTypes apply(ActivityLifecycleTypes event) {
                    // Each event pairs with its opposite: CREATE with DESTROY, START and PAUSE
                    // with STOP, RESUME with PAUSE, and STOP with DESTROY.
                    switch (event) {
                        case CREATE:
                            return ActivityLifecycleTypes.DESTROY;
                        case START:
                            return ActivityLifecycleTypes.STOP;
                        case RESUME:
                            return ActivityLifecycleTypes.PAUSE;
                        case PAUSE:
                            return ActivityLifecycleTypes.STOP;
                        case STOP:
                            return ActivityLifecycleTypes.DESTROY;
                        default:
                            // Reached only for DESTROY. The exception errors the end signal, and
                            // takeUntil passes that error on to the bound stream.
                            throw new IllegalStateException("Cannot bind to Activity lifecycle after " + event);
                    }
                }
            };

    /**
     * A stream started after DETACH has no phase left to end with, so it fails.
     */
    private static final Function<FragmentLifecycleTypes, FragmentLifecycleTypes> FRAGMENT_LIFECYCLE =
            new Function<FragmentLifecycleTypes, FragmentLifecycleTypes>() {
                @Override
                public FragmentLifecycleTypes apply(FragmentLifecycleTypes event) {
                    // STOP pairs with DESTROY_VIEW rather than DESTROY, so a stream started after
                    // onStop ends with the view. DESTROY pairs with DETACH.
                    switch (event) {
                        case ATTACH:
                            return FragmentLifecycleTypes.DETACH;
                        case CREATE:
                            return FragmentLifecycleTypes.DESTROY;
                        case CREATE_VIEW:
                            return FragmentLifecycleTypes.DESTROY_VIEW;
                        case START:
                            return FragmentLifecycleTypes.STOP;
                        case RESUME:
                            return FragmentLifecycleTypes.PAUSE;
                        case PAUSE:
                            return FragmentLifecycleTypes.STOP;
                        case STOP:
                            return FragmentLifecycleTypes.DESTROY_VIEW;
                        case DESTROY_VIEW:
                            return FragmentLifecycleTypes.DESTROY;
                        case DESTROY:
                            return FragmentLifecycleTypes.DETACH;
                        default:
                            // Reached only for DETACH; the error reaches the bound stream through
                            // takeUntil.
                            throw new IllegalStateException("Cannot bind to Fragment lifecycle after " + event);
                    }
                }
            };
}
