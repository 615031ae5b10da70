package com.normero.mvp.lib.base.eventbus;

/**
 * The app-wide event bus. Subscribers mark their handlers with Guava's @Subscribe; events are
 * delivered on the posting thread.
 */
public class EventBus {
    private static final EventBus sInstance = new EventBus();

    private final com.google.common.eventbus.EventBus mEventBus = new com.google.common.eventbus.EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return sInstance;
    }

    public void register(Object subscriber) {
        mEventBus.register(subscriber);
    }

    /**
     * Unregistering an object that is not registered is allowed and does nothing.
     */
    public void unregister(Object subscriber) {
        try {
            mEventBus.unregister(subscriber);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public void postEvent(Object event) {
        mEventBus.post(event);
    }
}
