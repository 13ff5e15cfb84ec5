/*
 * Runs the business card snap flow from sign-in through Launcher against the Backend rule, with
 * ShadowSnapCamera returning a JPEG that the test draws. snap() paints a white card slightly
 * larger than the on-screen crop frame, scaled from view to picture coordinates, and presses the
 * shutter. use() keeps the reviewed snap and returns the home screen that opens next. The first
 * test covers retake, cropping, upload and the pending rows. The second delivers a push message,
 * follows its notification to the ready card, and saves it as a contact that search then finds.
 * NATIVE graphics mode gives real pixels in drawing, JPEG encoding and decoding, which the crop
 * check reads.
 */
package com.bridevan.mobile.crm.ui.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridevan.mobile.Backend;
import com.bridevan.mobile.Launcher;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.cas.CAS;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.push.InfFirebaseMessagingService;
import com.bridevan.mobile.crm.services.InfXmlRpcClient;
import com.bridevan.mobile.crm.ui.snap.camera.manager.CameraManagerTest.ShadowSnapCamera;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Business card snaps from the start, on the stand-in backend, with a card picture handed to the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSnapCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final Backend backend = new Backend();
    /**
     * Reassigned after each kept snap, because keeping a snap opens a new RecentActivity.
     */
    private RecentActivity home;

    @Before
    public void signIn() throws Exception {
        // Granted before any snap screen opens, so the camera starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Launcher.signIn("dana@bridevan.test", "Harbor-Lights-7");
        home = Launcher.reach(RecentActivity.class);
        // Closes the walkthrough that follows the recent list, so home itself takes the later
        // clicks.
        Launcher.click(Launcher.follow(), app.getString(R.string.walkthrough_close));
    }

    @Test
    public void snapsAreReviewedUploadedAndListedAsPending() {
        // A retaken snap leaves no picture behind; each kept one is uploaded and listed.
        Activity snap = snap(Launcher.click(home, "Snap a business card"), 1400);
        // A drawable on the review image means the picture was taken and decoded.
        Launcher.await(() -> ((ImageView) snap.findViewById(R.id.review_image)).getDrawable() != null);
        Launcher.click(snap, "Retake");
        // The Snap directory still exists after a retake, but holds no file.
        assertEquals(0, new File(app.getCacheDir(), "Snap").list().length);
        // The picture is larger than the preview; the kept snap is the card under the frame, no desk.
        snap(snap, 1400);
        // The only file in Snap is the crop of the kept picture.
        Bitmap kept = BitmapFactory.decodeFile(new File(app.getCacheDir(), "Snap").listFiles()[0].getPath());
        // Worked through: the desk is Color.DKGRAY, whose red channel is 68, while the card is
        // white at 255. Both opposite corners reading above 200 leaves room for JPEG noise and
        // still shows that no desk was kept.
        assertTrue(Color.red(kept.getPixel(0, 0)) > 200 && Color.red(kept.getPixel(kept.getWidth() - 1, kept.getHeight() - 1)) > 200);
        home = use(snap);
        // A second snap, 1200 wide instead of 1400, so the two uploads differ in size.
        home = use(snap(Launcher.click(home, "Snap a business card"), 1200));

        // Both kept snaps appear on home as rows still being transcribed.
        Launcher.await(() -> Collections.frequency(Launcher.texts(home), "Transcribing…") == 2);
        List<JsonObject> held = backend.server().collection("acme", "cards");
        assertEquals(2, held.size());
        // The second card held by the backend is still waiting for its transcription.
        assertEquals("REQUESTED", held.get(1).get("status").getAsString());
    }

    @Test
    public void aTranscribedSnapIsAnnouncedAndBecomesAContact() throws Exception {
        home = use(snap(Launcher.click(home, "Snap a business card"), 1400));
        Launcher.await(() -> Launcher.texts(home).contains("Transcribing…"));
        // The row's status text stands right of its thumbnail, not over it.
        View status = Launcher.find(home.getWindow().getDecorView(), "Transcribing…");
        // Compared within the row: the status view's left edge must not fall short of the
        // thumbnail's right edge.
        assertTrue(status.getLeft() >= ((View) status.getParent()).findViewById(R.id.card_preview).getRight());
        Launcher.click(home, "Search");

        // A data-only message, handed straight to the service's onMessageReceived rather than
        // through Firebase delivery.
        RemoteMessage message = new RemoteMessage.Builder("device")
                .addData("notificationType", "SNAP_TRANSCRIPTION_READY")
                .addData("title", "Business card ready")
                .addData("body", "Rosa Lindqvist is ready to review")
                .addData("cardId", "1")
                .build();
        // setupService creates the service and runs its onCreate before the message arrives.
        Robolectric.setupService(InfFirebaseMessagingService.class).onMessageReceived(message);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Business card ready", shadowOf(shown.get(0)).getContentTitle());
        // The notification's pending intent was saved with RecentActivity as its target.
        assertEquals(RecentActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Firing the pending intent starts the activity, which Launcher.follow then picks up.
        shown.get(0).contentIntent.send();
        Activity opened = Launcher.follow();
        assertTrue(opened instanceof RecentActivity);
        Launcher.await(() -> Launcher.texts(opened).contains("Ready to review"));

        // Tapping the card's name opens the contact form, already filled in from the
        // transcription.
        EditContactActivity form = (EditContactActivity) Launcher.click(opened, "Rosa Lindqvist");
        TextView lastName = form.findViewById(R.id.edit_contact_last_name);
        assertEquals("Lindqvist", lastName.getText().toString());
        TextView website = form.findViewById(R.id.edit_contact_website);
        // A website with a space in it is refused: save leaves the form open and shows a dialog.
        website.setText("fjord coffee");
        shadowOf(form).clickMenuItem(R.id.edit_contact_menu_save);
        Launcher.follow();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // With a valid website and a changed last name, the next save finishes the form.
        website.setText("fjordcoffee.test");
        lastName.setText("Lindqvist-Berg");
        shadowOf(form).clickMenuItem(R.id.edit_contact_menu_save);
        Launcher.await(form::isFinishing);

        // Searching by the edited last name through the XML-RPC client shows the save reached the
        // server. The company and email came from the transcription, since the form edits touched
        // neither.
        List<Contact> found = new InfXmlRpcClient(app.getString(R.string.inf_api_url_format), CAS.Service.CRM)
                .searchContactByNameOrEmail("Lindqvist-Berg", 10, 0);
        assertEquals(1, found.size());
        assertEquals("Fjord Coffee", found.get(0).getCompany());
        assertEquals("rosa@fjordcoffee.test", found.get(0).getEmails()[0].getAddress());
    }

    /** Keeps the snap on the review screen; returns the home screen that the snap screen opens then. */
    private static RecentActivity use(Activity snap) {
        // Kept so the wait below can tell when a different RecentActivity has opened.
        RecentActivity before = Launcher.last(RecentActivity.class);
        // A kept snap's file is named by the second it is kept in; no user keeps two in one second.
        long second = System.currentTimeMillis() / 1000;
        // Spinning until the second changes means two use() calls in a row always keep their snaps
        // in different seconds.
        Launcher.await(() -> System.currentTimeMillis() / 1000 > second);
        Launcher.click(snap, "Use");
        // Compared by identity: only a newly opened home screen ends the wait.
        Launcher.await(() -> Launcher.last(RecentActivity.class) != before);
        return Launcher.last(RecentActivity.class);
    }

    /**
     * Takes a picture of the given width on the snap screen, a white card on a grey desk, the card
     * a little larger than the frame; returns it showing the review.
     */
    private static Activity snap(Activity snap, int width) {
        // The picture height is always 2000, which the y scale below uses as well.
        Bitmap card = Bitmap.createBitmap(width, 2000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.DKGRAY);
        View renderer = snap.findViewById(R.id.camera_renderer);
        View area = snap.findViewById(R.id.camera_crop_area);
        Rect frame = new Rect();
        // The crop area's own drawing rect starts at zero, so it is moved into the coordinates of
        // the renderer's parent.
        area.getDrawingRect(frame);
        ((ViewGroup) renderer.getParent()).offsetDescendantRectToMyCoords(area, frame);
        // Worked through: a renderer 700 pixels wide with width 1400 gives x = 2, so a frame edge
        // at view pixel 100 lands at picture pixel 200.
        float x = (float) width / renderer.getWidth(), y = 2000f / renderer.getHeight();
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // The card reaches 24 picture pixels past each side of the frame, so every edge of the
        // crop should be white.
        canvas.drawRect(frame.left * x - 24, frame.top * y - 24, frame.right * x + 24, frame.bottom * y + 24, white);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The shadow reads this static field when the shutter fires, so it must be set before the
        // click.
        ShadowSnapCamera.picture = jpeg.toByteArray();

        ArrayList<View> shutter = new ArrayList<>();
        // The shutter has no text, so it is found by its content description.
        snap.getWindow().getDecorView().findViewsWithText(shutter, snap.getString(R.string.snap_take_picture), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        shutter.get(0).performClick();
        // The Use button appears only on the review, once the picture has been handled.
        Launcher.await(() -> Launcher.texts(snap).contains("Use"));
        return snap;
    }
}
