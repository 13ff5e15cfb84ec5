/*
 * Wraps one serialized PublishRelay: post feeds it and getEvents returns that same relay as an
 * Observable.
 */
package com.bridevan.mobile.crm.core.eventBus;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;

import rx.Observable;

/**
 * App-wide event bus. Each posted event goes to everyone subscribed at that moment; nothing is
 * replayed to later subscribers, and posts from several threads are serialized.
 */
public class RxEventBus {

    private final Relay<Event, Event> mBus = PublishRelay.<Event>create().toSerialized();

    public void post(Event event) {
        // Subscribers receive the event on the posting thread before post returns, unless they
        // move work with observeOn.
        mBus.call(event);
    }

    public Observable<Event> getEvents() {
        return mBus;
    }
}
