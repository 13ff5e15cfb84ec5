/*
 * Builds the retry policy handed to retryWhen. Each error from the source becomes one of two
 * things: a timer, whose emission makes retryWhen resubscribe, or that same error, which ends the
 * stream.
 */
package com.bridevan.mobile.crm.services;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * For retryWhen: resubscribes after each error, waiting the given delay first, until maxRetries
 * retries have been made; the error after that is passed on. Each subscription counts its own
 * retries.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final long retryDelayMillis;

    public RetryWithDelay(final int maxRetries, final long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        // The count is created inside call, so it belongs to one retryWhen use rather than to this
        // object, and one RetryWithDelay can be shared between streams.
        AtomicInteger retryCount = new AtomicInteger();
        return attempts.flatMap(throwable -> {
            int retry = retryCount.incrementAndGet();
            // With maxRetries 3 and a 500 ms delay, errors one to three each wait 500 ms and then
            // retry, and the fourth error is passed on; with maxRetries 0, the first error is
            // passed on at once.
            if (retry <= maxRetries) {
                Timber.d(throwable, "Retry %d of %d in %d ms", retry, maxRetries, retryDelayMillis);
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.<Long>error(throwable);
        });
    }
}
