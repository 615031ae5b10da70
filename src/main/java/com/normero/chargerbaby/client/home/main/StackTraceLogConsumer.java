/*
 * Stateless RxJava error consumer exposed as one shared instance; accept casts each value to
 * Throwable and prints its stack trace.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class StackTraceLogConsumer implements Consumer {
    private static final StackTraceLogConsumer INSTANCE = new StackTraceLogConsumer();

    private StackTraceLogConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
