/*
 * Sends stored card images to the card-reading service and keeps their local records in step with
 * each upload. uploadCard builds a request from the logged-in user, the registered device id and
 * the decoded image. Its start, success and error handlers set status fields on the card and push
 * it into the publisher relay. One pipeline on that relay saves each card through RealmManager,
 * then posts a CardUploadEvent on the main thread. uploadBacklog feeds all stored cards through a
 * second relay, throttled to one pass per five minutes, and each card that canBeUploaded() is sent
 * again.
 */
package com.bridevan.mobile.crm.ui.snap.uploads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.eventBus.Event;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.network.RetrofitException;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.transcriptions.CardRequest;
import com.bridevan.mobile.crm.model.transcriptions.CardVerificationType;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.util.AppSettings;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CardUploadManager {

    /**
     * HTTP 429 Too Many Requests; an error with this code gives the card status 5 instead of 3.
     */
    private static final int TOO_MANY_REQUESTS = 429;
    /**
     * Length in minutes of the throttle window applied to uploadBacklog requests.
     */
    private static final int TIMEOUT_DURATION = 5;

    /**
     * Holds 0 until the device registration repository emits a non-null id, so requests built
     * before then carry 0.
     */
    private final AtomicLong deviceId;
    private final PublishRelay<Card> publisher;
    /**
     * Each element is a whole query result, so the throttle counts backlog requests, not cards.
     */
    private final PublishRelay<Observable<List<Card>>> query;

    @Inject
    InfApplication application;

    @Inject
    AppSettings appSettings;

    @Inject
    CardReaderService service;

    @Inject
    RealmManager realmManager;

    @Inject
    RxEventBus eventBus;

    @Inject
    DeviceRegistrationRepository deviceRegistrationRepository;

    public CardUploadManager() {
        this.deviceId = new AtomicLong();
        this.publisher = PublishRelay.create();
        this.query = PublishRelay.create();

        // Injection has to come before the subscriptions below, which use
        // deviceRegistrationRepository, realmManager and eventBus.
        InfApplication.getComponent().inject(this);

        // load the registered device id
        deviceRegistrationRepository
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(deviceId -> {
                    // A null id leaves the stored value unchanged.
                    if (deviceId != null) {
                        this.deviceId.set(deviceId);
                    }
                });

        // persist every published card and notify listeners of the update
        publisher.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(c -> c != null)
                .flatMap(card -> realmManager.insertOrUpdateCardTranscription(card)
                        // A card that cannot be stored is skipped; later status changes still go on.
                        .doOnError(e -> Timber.e(e, "Error saving card %s", card.getUuid()))
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(card -> {
                    // Runs on the main thread, so event bus listeners receive updates there.
                    Timber.d("Card updated: %s => %d", card.getUuid(), card.getUploadStatus());
                    eventBus.post(new CardUploadEvent(card));
                });

        // throttleFirst keeps the first backlog request and drops any others in the following five
        // minutes; calls at 0, 2 and 6 minutes give passes at 0 and 6.
        query.throttleFirst(TIMEOUT_DURATION, TimeUnit.MINUTES)
                .subscribe(cards -> {
                    cards.flatMapIterable(c -> c)
                            .filter(c -> c != null && c.canBeUploaded())
                            .subscribe(c -> {
                                // uploadCard checks login and canBeUploaded again, so a user who
                                // logged out since the query sends nothing.
                                uploadCard(c);
                            });
                });
    }

    public void uploadBacklog() {
        // The query observable is passed along unsubscribed and is only run if it gets through the
        // throttle.
        query.call(realmManager.getAllCardTranscriptions());
    }

    public void uploadCard(Card card) {
        // Returns without changing any status when logged out, for null, or for a card that
        // canBeUploaded() rejects, so nothing is published for these.
        if (!application.isLoggedIn() || card == null || !card.canBeUploaded()) {
            return;
        }

        // get the app name and user id
        AppUser user = application.getAppUser();
        String appName = user.getAppName();
        long bridevanUserId = user.getCasId();
        // getCardUrl() is read here as a local file path.
        Bitmap bitmap = BitmapFactory.decodeFile(card.getCardUrl());

        // deviceId is read now, so an id loaded later does not change a request that is already
        // built.
        CardRequest request = CardRequest.builder()
                .setAppName(appName)
                .setDeviceId(deviceId.get())
                .setBridevanUserId(bridevanUserId)
                .setVerificationLevel(CardVerificationType.REAL)
                .setBase64EncodedImage(bitmap)
                .build();

        // initiate a network request to upload the card
        service.getApi()
                .requestCardTranscription(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> doOnStart(card))
                .subscribe(response -> doOnSuccess(card, response),
                        e -> doOnError(card, e));
    }

    private void doOnStart(Card card) {
        // if the request is successfully started indicate the upload is pending and set it
        // accordingly in the database
        card.setUploadStatus(1);
        // Publishing saves the pending state and posts an event before the network result arrives.
        publisher.call(card);
    }

    private void doOnError(Card card, Throwable e) {
        // if an error occurs while requesting a card transcription set the error status and
        // the failed upload status for the update in the database
        int code = 0;
        // Only a RetrofitException carries a response; other errors, and a RetrofitException
        // without a response, leave code at 0.
        if (e instanceof RetrofitException){
            RetrofitException error = (RetrofitException) e;
            code = error.getResponse() == null ? 0 : error.getResponse().code();

            Timber.d("HTTP error during requestCardTranscription: code %d", code);
        }

        // Example: a 429 response sets status 5, while a 500 or a network error with code 0 sets
        // status 3.
        card.setStatus(code == TOO_MANY_REQUESTS
                ? 5
                : 3);

        // Upload status 3 is set whatever the code was.
        card.setUploadStatus(3);
        publisher.call(card);
    }

    private void doOnSuccess(Card card, CardResponse response) {
        // if the request was successful set the upload status to success and store the
        // returned id and full-contact id
        card.setId(response.getId());
        card.setUploadStatus(2);
        // Status 0 replaces any status left by an earlier failed attempt.
        card.setStatus(0);
        card.setCardSharkId(response.getFullContactId());

        publisher.call(card);
    }

    /**
     * Posted on the main thread after each save, and carries the card emitted by
     * insertOrUpdateCardTranscription.
     */
    public static class CardUploadEvent extends Event {
        private final Card card;

        public CardUploadEvent(Card mCard) {
            card = mCard;
        }

        public Card getCard() {
            return card;
        }
    }
}
