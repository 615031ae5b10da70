/*
 * RxJava consumer that stores each emitted list in the starEvaluateList field of the presenter
 * given to create, replacing any earlier list.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;

final class AssignSecondListConsumer implements Consumer {
    private final HomeMapPresenter home;

    private AssignSecondListConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new AssignSecondListConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // The raw cast accepts any ArrayList element type, and a null value sets the field to
        // null.
        home.starEvaluateList = (ArrayList) value;
    }
}
