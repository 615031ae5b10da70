package com.normero.mvp.lib.base.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Keeps the subscriptions of one owner so clear() ends them together, and gives access to one
 * named-event bus shared by every instance: post on one RxManage reaches on() of all others.
 */
public class RxManage {

    /**
     * A named event. The payload travels inside it, so a null payload can be posted.
     */
    private static final class Event {
        final String name;
        final Object payload;

        Event(String name, Object payload) {
            this.name = name;
            this.payload = payload;
        }
    }

    private static final Subject<Event> sBus = PublishSubject.<Event>create().toSerialized();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Delivers payload to every on() subscriber of eventName, on the posting thread.
     */
    public void post(String eventName, Object payload) {
        sBus.onNext(new Event(eventName, payload));
    }

    /**
     * Subscribes action to eventName until clear() is called on this instance.
     */
    public void on(final String eventName, final Consumer<Object> action) {
        add(sBus.filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) {
                return event.name.equals(eventName);
            }
        }).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                try {
                    action.accept(event.payload);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public void remove(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    /**
     * Disposes every subscription held; the instance stays usable.
     */
    public void clear() {
        mCompositeDisposable.clear();
    }
}
