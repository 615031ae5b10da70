/*
 * RxJava success consumer bound to one HomeMapPresenter; each emitted ArrayList is passed as a
 * List to the static HomeMapPresenter.showList.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

final class ListConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ListConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ListConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // The ArrayList cast throws ClassCastException for other List types.
        HomeMapPresenter.showList(home, (List) (ArrayList) value);
    }
}
