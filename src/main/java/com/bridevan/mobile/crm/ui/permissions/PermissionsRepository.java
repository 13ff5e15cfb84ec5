/*
 * Caches the user's permission names in memory for thirty minutes and fetches them from the remote
 * API when the cache is empty or stale. list tries the cache first and falls back to the network,
 * and every successful fetch refills the cache and stamps the time. registerNotifier separately
 * polls the API every five minutes and reports to its subscriber whether the fetches included the
 * mobile-access role.
 */
package com.bridevan.mobile.crm.ui.permissions;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.data.Repository;
import com.bridevan.mobile.crm.services.BridevanService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PermissionsRepository implements Repository<String, Integer> {

    private static final int PERMISSIONS_CHECK_DELAY_MINS = 5;
    private static final int CACHE_TIME_MINUTES = 30;

    private final List<String> permissions;
    private InfApplication application;
    private DateTime timeCached;
    private BridevanService service;
    private Subscriber<Boolean> notifier = null;

    @Inject
    public PermissionsRepository(InfApplication application, BridevanService service) {
        this.application = application;
        this.service = service;
        permissions = new ArrayList<>();
    }

    @Override
    public Observable<String> get(int dbId) {
        return null;
    }

    @Override
    public Observable<List<String>> list(Integer userId) {
        // concat subscribes to the remote source only after the local one. first takes the first
        // non-null list and unsubscribes, so a valid cache never triggers a request. With the
        // cache expired, the local null is skipped and the remote list is used; if nothing
        // non-null arrives, first signals an error.
        return Observable.concat(getLocalPermissionsObservable(), getRemotePermissionsObservable(userId)).first(strings -> strings != null);
    }

    /**
     * @return Observable that attempts to return a list from the cache. If the cache is expired, null value will be emitted
     */
    public Observable<List<String>> getLocalPermissionsObservable() {
        return Observable.defer(() -> {
            List<String> list = null;
            if (!isExpired()) {
                // defer re-checks expiry at each subscription, and the emitted list is a copy
                // rather than the cache itself.
                list = new ArrayList<>(permissions);
            }
            return Observable.just(list);
        });
    }

    /**
     * @return Observable that will make a network request to fetch the permissions for the specified user and cache them if successful
     */
    public Observable<List<String>> getRemotePermissionsObservable(int userId) {
        return service.getApi().getUserPermissions(userId)
                .subscribeOn(Schedulers.io())
                .doOnNext(this::cachePermissions);
    }

    private void cachePermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        timeCached = DateTime.now();
    }

    public void clearCache() {
        permissions.clear();
        timeCached = null;
    }

    public boolean isExpired() {
        // Expired when the cache was never filled or was cleared, or once thirty minutes have
        // passed. For example, a cache filled at minute 0 is valid at minute 29 and expired from
        // minute 30 on, since isAfterNow is false at the exact boundary.
        return timeCached == null || !timeCached.plusMinutes(CACHE_TIME_MINUTES).isAfterNow();
    }

    public void registerNotifier(Subscriber<Boolean> notifier) {
        // Only one poll subscriber is kept; unsubscribing the previous one also stops its poll.
        unregisterNotifier();
        this.notifier = notifier;

        // The first tick fires at once. all emits false and completes at the first fetch lacking
        // the role, which ends the poll; while every fetch has the role, it emits nothing. A
        // failed fetch after logout ends the poll with an error that is logged and passed to the
        // subscriber.
        Observable.interval(0L, PERMISSIONS_CHECK_DELAY_MINS, TimeUnit.MINUTES)
                .timeInterval()
                .flatMap(interval -> getRemotePermissionsObservable(application.getAppUser().getInfId())
                        .onErrorResumeNext(e -> {
                            // While still logged in, a failed fetch counts as "has access" and the
                            // checks go on, so network failures do not lock the user out.
                            if (application.isLoggedIn()) {
                                return Observable.empty();
                            }
                            return Observable.error(e);
                        }))
                .all(strings -> strings.contains("ROLE_MOBILE_CAN_ACCESS_MOBILE_APPLICATION"))
                .doOnError(e -> Timber.e(e, "Error checking permissions: [%s]", e))
                .subscribe(this.notifier);
    }

    public void unregisterNotifier() {
        if (notifier != null) {
            notifier.unsubscribe();
            notifier = null;
        }
    }

}
