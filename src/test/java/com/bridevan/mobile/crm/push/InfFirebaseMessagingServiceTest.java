package com.bridevan.mobile.crm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.eventBus.Event;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfFirebaseMessagingServiceTest {

    @Test
    public void aSnapReadyPayloadPostsItsEventWithFallbacksAndOtherTypesPostNothing() {
        // Robolectric creates the service, so its eventBus field is already set when the test
        // subscribes.
        InfFirebaseMessagingService service = Robolectric.setupService(InfFirebaseMessagingService.class);
        List<Event> posted = new ArrayList<>();
        // Subscribing before any message arrives captures every posted event, in the order it was
        // posted.
        service.eventBus.getEvents().subscribe(posted::add);

        service.onMessageReceived(new RemoteMessage.Builder("device")
                .addData("notificationType", "SNAP_TRANSCRIPTION_READY").addData("body", "Kwame Mensah is ready").addData("cardId", "42").build());
        // No title: the app's name; a card id that is no number is left out.
        service.onMessageReceived(new RemoteMessage.Builder("device")
                .addData("notificationType", "SNAP_TRANSCRIPTION_READY").addData("title", "Card ready").addData("cardId", "x").build());
        // The type must match exactly: the lowercase spelling posts nothing.
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("notificationType", "snap_transcription_ready").build());
        // A message with no notificationType posts nothing either.
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("title", "No type").build());

        // Only the first two messages posted events.
        assertEquals(2, posted.size());
        SnapTranscriptionReadyEvent first = (SnapTranscriptionReadyEvent) posted.get(0);
        // With no title in the payload, the title falls back to the app_name string.
        assertEquals(service.getString(R.string.app_name), first.getTitle());
        assertEquals("Kwame Mensah is ready", first.getBody());
        assertEquals(42, first.getCardId());
        SnapTranscriptionReadyEvent second = (SnapTranscriptionReadyEvent) posted.get(1);
        assertEquals("Card ready", second.getTitle());
        assertNull(second.getBody());
        // The non-numeric card id "x" comes out as 0.
        assertEquals(0, second.getCardId());
    }
}
