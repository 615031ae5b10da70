/*
 * RxJava success consumer bound to one HomeMapPresenter; each emitted ArrayList goes, viewed as a
 * List, to the static HomeMapPresenter.updateList.
 */
package com.normero.chargerbaby.client.home.main;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

final class ListUpdateConsumer implements Consumer {
    private final HomeMapPresenter home;

    private ListUpdateConsumer(HomeMapPresenter home) {
        this.home = home;
    }

    public static Consumer create(HomeMapPresenter home) {
        return new ListUpdateConsumer(home);
    }

    @Override
    public void accept(Object value) {
        // Only ArrayList values pass the cast, and other List implementations throw
        // ClassCastException.
        HomeMapPresenter.updateList(home, (List) (ArrayList) value);
    }
}
