/*
 * Receives Firebase Cloud Messaging pushes and reads the notification type from the data payload.
 * For snap-transcription notifications it turns the payload into a SnapTranscriptionReadyEvent and
 * posts it on the RxEventBus. Other types are logged or ignored. It extends the token service, so
 * the parent constructor runs its injection first and this constructor then injects the event bus.
 */
package com.bridevan.mobile.crm.push;

import android.content.res.Resources;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.model.PushNotification;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class InfFirebaseMessagingService extends InfFirebaseInstanceIdService {

    @Inject
    RxEventBus eventBus;

    public InfFirebaseMessagingService() {
        super();
        // Runs after the parent constructor's injection; both must be complete before
        // onMessageReceived uses eventBus.
        InfApplication.getComponent().inject(this);
    }

    /**
     * Called when message is received.
     *  @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        log(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        if(data == null) {
            Timber.w("Received push notification without data payload");
            return;
        }

        // A payload with no type field falls back to the name of UNSUPPORTED before the conversion
        // below.
        String typeCode = PushNotification.getDataValue(data, PushNotification.DataField.NOTIFICATION_TYPE, PushNotification.Type.UNSUPPORTED.name());
        PushNotification.Type type = PushNotification.Type.fromString(typeCode);

        // Only SNAP_TRANSCRIPTION_READY produces an event; every other type ends here without
        // posting anything.
        switch(type) {
            case SNAP_TRANSCRIPTION_READY:
                this.postSnapTranscriptionReady(data);
                break;
            case UNSUPPORTED: {
                Timber.v("Unsupported push notification type received: " + typeCode);
            }
                break;
            default:
                break;
        }
    }

    private void postSnapTranscriptionReady(Map<String, String> data) {
        Resources res = this.getResources();

        // The title falls back to the app name string resource when the payload has none; the body
        // is read with no fallback.
        String title = PushNotification.getDataValue(data, PushNotification.DataField.TITLE, res.getString(R.string.app_name));
        String body = PushNotification.getDataValue(data, PushNotification.DataField.BODY);

        SnapTranscriptionReadyEvent event = new SnapTranscriptionReadyEvent();
        event.setTitle(title);
        event.setBody(body);

        // Long.parseLong(null) throws NumberFormatException, so an absent key ends in the catch
        // the same way as text like "abc"; "42" sets card id 42, and the event is posted in every
        // case.
        try {
            event.setCardId(Long.parseLong(data.get("cardId")));
        } catch(Exception e) {
            // the card id is optional; a missing or malformed one is ignored
        }

        this.eventBus.post(event);
    }

    private void log(RemoteMessage remoteMessage) {
    }

}
