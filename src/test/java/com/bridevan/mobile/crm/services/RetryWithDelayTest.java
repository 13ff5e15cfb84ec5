/*
 * Tests RetryWithDelay with RxJava 1's TestScheduler hooked in as the computation scheduler, so
 * delays pass only when the test moves the clock. registration builds a deferred observable that
 * counts attempts in a shared AtomicInteger and fails until a chosen attempt. The tests check the
 * attempt count after each clock step to see when retries fire and when the error or value reaches
 * the subscriber.
 */
package com.bridevan.mobile.crm.services;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The retry rule DeviceRegistrationRepository puts on device registration: two retries, 750 ms
 * apart.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryWithDelayTest {

    private final TestScheduler scheduler = new TestScheduler();
    private final AtomicInteger attempts = new AtomicInteger();

    @Before
    public void useTestClock() {
        // Work scheduled on the computation scheduler now runs on the test clock; the hook stays
        // in place until reset.
        RxJavaHooks.setOnComputationScheduler(s -> scheduler);
    }

    @After
    public void resetClock() {
        // Resetting restores the real schedulers, so later tests are not left on this clock.
        RxJavaHooks.reset();
    }

    /** Fails until the given attempt, which emits its number. */
    private Observable<Integer> registration(int succeedingAttempt) {
        // defer runs the lambda again on every resubscription retryWhen makes, so each retry is a
        // new, counted attempt.
        return Observable.defer(() -> {
            int attempt = attempts.incrementAndGet();
            return attempt < succeedingAttempt
                    ? Observable.<Integer>error(new IllegalStateException("attempt " + attempt))
                    : Observable.just(attempt);
        });
    }

    @Test
    public void retriesTwiceAfterTheDelayThenPassesTheErrorOnForEachSubscription() {
        // Integer.MAX_VALUE is never reached, so every attempt fails.
        Observable<Integer> retried = registration(Integer.MAX_VALUE).retryWhen(new RetryWithDelay(2, 750));

        // Subscribing twice to the same retried observable shows the two-retry budget starts fresh
        // for each subscription.
        for (int subscription = 0; subscription < 2; subscription++) {
            attempts.set(0);
            TestSubscriber<Integer> subscriber = new TestSubscriber<>();
            retried.subscribe(subscriber);
            // The first attempt runs at once on subscribe, with no delay.
            assertEquals(1, attempts.get());

            scheduler.advanceTimeBy(749, TimeUnit.MILLISECONDS);
            assertEquals(1, attempts.get());
            scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
            assertEquals(2, attempts.get());
            subscriber.assertNoTerminalEvent();

            // The second retry, 1500 ms after subscribing, fails as well; with both retries spent,
            // attempt 3's error is delivered.
            scheduler.advanceTimeBy(750, TimeUnit.MILLISECONDS);
            assertEquals(3, attempts.get());
            subscriber.assertError(IllegalStateException.class);
            assertEquals("attempt 3", subscriber.getOnErrorEvents().get(0).getMessage());

            // Ten more seconds bring no further attempts after the error.
            scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
            assertEquals(3, attempts.get());
        }
    }

    @Test
    public void aRetryThatSucceedsDeliversItsValue() {
        TestSubscriber<Integer> subscriber = new TestSubscriber<>();
        registration(2).retryWhen(new RetryWithDelay(2, 750)).subscribe(subscriber);

        // The first attempt fails, and the retry 750 ms later succeeds with the value 2.
        scheduler.advanceTimeBy(750, TimeUnit.MILLISECONDS);

        subscriber.assertValue(2);
        subscriber.assertCompleted();
    }
}
