/*
 * Stateless RxJava error consumer shared as one instance from getInstance; it prints each
 * Throwable's stack trace and does nothing else.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;

final class PrintStackTraceConsumer implements Consumer {
    private static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    private PrintStackTraceConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
