/*
 * Registers the device's push-notification token with a backend once a user is logged in, and
 * publishes the resulting device id to subscribers. A single cold Observable, built in the
 * constructor, first checks the stored id. It calls registerDeviceToken() only when no id is
 * stored or the Firebase token differs from the one saved at the last registration. get() sets the
 * saved-token field before subscribing, so that comparison sees current settings. Every id that is
 * produced is pushed into a relay, and get() hands out a debounced view of that relay.
 */
package com.bridevan.mobile.crm.data.device;

import com.google.firebase.iid.FirebaseInstanceId;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.model.DeviceRequest;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.services.RetryWithDelay;
import com.bridevan.mobile.crm.util.AppSettings;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DeviceRegistrationRepository {
    /**
     * Debounce window in milliseconds: several ids emitted within one second of each other reach
     * subscribers as only the last one.
     */
    private static final long TIMEOUT = 1000L;
    /**
     * Built once in the constructor and re-subscribed on each logged-in get() call. The local
     * lookup inside it is deferred, so each subscription re-reads settings.
     */
    private Observable<Long> registerDeviceToken;
    /**
     * Milliseconds passed as the delay to RetryWithDelay, together with a count of 2, when the
     * chain errors.
     */
    private static final long RETRY_DELAY = 750L;
    @Inject
    InfApplication application;
    @Inject
    CardReaderService service;
    @Inject
    AppSettings appSettings;
    /**
     * Relay that outlives individual registration runs. Callers of get() subscribe here rather
     * than to registerDeviceToken, so they also see ids from later runs.
     */
    private final PublishRelay<Long> registration = PublishRelay.create();
    /**
     * Token saved at the last successful registration, refreshed from settings at the start of
     * each logged-in get(). hasNewToken() compares against it.
     */
    private String firebaseToken;

    public DeviceRegistrationRepository() {
        // Injection has to happen before the chain below is first subscribed, because the chain
        // reads appSettings, application and service.
        InfApplication.getComponent().inject(this);
        // A null from the local lookup means "register now"; any other value is passed through
        // without a network call.
        registerDeviceToken = getLocalDeviceIdObservable()
                .flatMap(deviceId -> deviceId == null ? registerDeviceToken() : Observable.just(deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, RETRY_DELAY));
    }

    public Observable<Long> get() {
        if(application.isLoggedIn()) {
            // Must be read before subscribing. Otherwise hasNewToken() would compare against a
            // stale or null value and could force a needless re-registration.
            this.firebaseToken = appSettings.getFirebaseToken();
            registerDeviceToken.subscribe(deviceId -> {
                Timber.d("Push notification device id: " + deviceId);
                registration.call(deviceId);
            }, e -> Timber.e(e, "Failed to register for push notifications"));
        }
        // Returned whether or not a registration ran, so logged-out callers still receive ids
        // pushed by later calls.
        return registration.debounce(TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.io());
    }

    private Observable<Long> getLocalDeviceIdObservable() {
        return Observable.defer(() -> {
            Long id = appSettings.getPushNotificationDeviceId();
            // A stored value of -1 stands for "no id yet". Example: with a stored id of 42 and an
            // unchanged token, 42 is emitted; with -1, null is emitted and registration follows.
            return Observable.just(id == -1 || hasNewToken() ? null : id);
        });
    }

    private Observable<Long> registerDeviceToken() {
        String firebaseToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Registering Firebase token...");
        // Default result when no token is available: a single null, so the caller's flatMap still
        // gets one emission.
        Observable<Long> deviceId = Observable.just(null);
        if (!StringUtils.isEmpty(firebaseToken)) {
            AppUser appUser = application.getAppUser();
            String appName = appUser.getAppName();
            String globalUserId = Long.toString(appUser.getCasId());
            String userName = appUser.getUserName();
            DeviceRequest deviceRequest = DeviceRequest.builder()
                    .setDeviceType(DeviceRequest.DeviceType.ANDROID)
                    .setAppName(appName)
                    .setEmail(userName)
                    .setGlobalUserId(globalUserId)
                    .setToken(firebaseToken).build();
            deviceId = service.getApi().registerDevice(deviceRequest)
                    .map(response -> response == null ? null : response.getDeviceId())
                    .doOnNext(id -> {
                        appSettings.setFirebaseToken(firebaseToken);
                        appSettings.setPushNotificationDeviceId(id);
                    });
        } else {
            Timber.e("Firebase token not available");
        }
        return deviceId;
    }

    private boolean hasNewToken() {
        String currentToken = FirebaseInstanceId.getInstance().getToken();
        // A null current token is never treated as new, so an unavailable token alone does not
        // trigger registration.
        return currentToken != null && !currentToken.equals(firebaseToken);
    }

}
