/*
 * Checks that RxEventBus delivers each posted event only to subscribers present when it is posted.
 * Nothing posted earlier is replayed, and a listener that unsubscribed gets nothing more.
 */
package com.bridevan.mobile.crm.core.eventBus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;

public class RxEventBusTest {

    /**
     * A bare Event subtype; each instance is a separate event the lists can track.
     */
    private static class Ping extends Event {
    }

    @Test
    public void eventsReachEveryoneSubscribedWhenTheyArePosted() {
        RxEventBus bus = new RxEventBus();
        Ping before = new Ping();
        Ping first = new Ping();
        Ping second = new Ping();
        List<Event> early = new ArrayList<>();
        List<Event> late = new ArrayList<>();
        List<Event> leaving = new ArrayList<>();

        // Posted before any subscriber exists, so no list may contain it.
        bus.post(before);
        bus.getEvents().subscribe(early::add);
        Subscription leaver = bus.getEvents().subscribe(leaving::add);
        bus.post(first);
        leaver.unsubscribe();
        bus.getEvents().subscribe(late::add);
        bus.post(second);

        assertEquals(List.of(first, second), early);
        assertEquals(List.of(first), leaving);
        assertEquals(List.of(second), late);
    }
}
