/*
 * Uploads cards through CardUploadManager against the Backend rule and reads their stored state
 * back from its realmManager. upload() writes a small JPEG, inserts a card record, starts the
 * upload, and polls the stored cards until that card's upload status is at least
 * CARD_UPLOAD_SUCCEEDED. The single test runs two uploads within the monthly limit, a third
 * refused over it, and one with the server stopped.
 */
package com.bridevan.mobile.crm.ui.snap.uploads;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.model.Card;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardUploadManagerTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Created only after sign-in has reached the home screen.
     */
    private CardUploadManager manager;

    @Test
    public void uploadsAreStoredAsSucceededFailedOrOverTheMonthlyLimit() throws Exception {
        // Sam's app allows two transcriptions a month.
        Launcher.signIn("sam@bridevan.test", "Cedar-Path-5");
        Launcher.reach(RecentActivity.class);
        manager = new CardUploadManager();

        Card first = upload();
        assertEquals(Card.CARD_UPLOAD_SUCCEEDED, first.getUploadStatus());
        assertEquals(Card.CARD_STATUS_PROCESSING, first.getStatus());
        // The stored card carries the id that the server gave the first card.
        assertEquals(backend.server().collection("zeta", "cards").get(0).get("id").getAsLong(), first.getId());
        assertEquals(Card.CARD_UPLOAD_SUCCEEDED, upload().getUploadStatus());
        Card third = upload();
        assertEquals(Card.CARD_UPLOAD_FAILED, third.getUploadStatus());
        assertEquals(Card.CARD_STATUS_LIMIT_REACHED, third.getStatus());
        // The refused third card never reached the server's collection, which still holds two.
        assertEquals(2, backend.server().collection("zeta", "cards").size());
        // Any other failure, here an unreachable server, is a failed upload.
        backend.server().stop();
        Card unsent = upload();
        assertEquals(Card.CARD_UPLOAD_FAILED, unsent.getUploadStatus());
        assertEquals(Card.CARD_STATUS_FAILED_UPLOAD, unsent.getStatus());
    }

    /** Uploads a new card; returns it as stored once the upload ended. */
    private Card upload() throws Exception {
        // createTempFile gives a new name on each call, so every card has its own picture file.
        File picture = File.createTempFile("card", ".jpg", RuntimeEnvironment.getApplication().getFilesDir());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(350, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // toBlocking().first() waits for the first record the insert emits.
        Card card = manager.realmManager.insertOrUpdateCardTranscription("70004", picture.getPath()).toBlocking().first();
        manager.uploadCard(card);
        // A one-element array, because the polling lambda cannot assign a local variable.
        Card[] stored = new Card[1];
        Launcher.await(() -> {
            List<Card> cards = manager.realmManager.getAllCardTranscriptions().toBlocking().first();
            for (Card c : cards) {
                // Matched by uuid. The failed statuses must also pass this threshold, since failed
                // uploads are returned too.
                if (c.getUuid().equals(card.getUuid()) && c.getUploadStatus() >= Card.CARD_UPLOAD_SUCCEEDED) {
                    stored[0] = c;
                }
            }
            return stored[0] != null;
        });
        return stored[0];
    }
}
