/*
 * Tests the CameraManager singleton with Robolectric's camera replaced by ShadowSnapCamera. The
 * shadow fires the shutter callback and then the JPEG callback with whatever bytes its static
 * picture field holds. MediaCallback events go into one list in order, mixing strings and bitmaps,
 * so the assertions check both sequence and payload. Because the manager is a shared singleton,
 * stopCamera stops it after every test. A picture is taken only after start() as well as open().
 */
package com.bridevan.mobile.crm.ui.snap.camera.manager;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraManagerTest.ShadowSnapCamera.class)
public class CameraManagerTest {

    /**
     * Robolectric's camera, which takes a picture the test hands in.
     */
    @Implements(Camera.class)
    public static class ShadowSnapCamera extends ShadowCamera {
        /**
         * Static, so the test classes set it directly rather than through a camera instance. It
         * must be set before takePicture runs.
         */
        public static byte[] picture;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Both callbacks run at once and in this order, with no raw callback and a null
            // camera. Events are therefore all recorded before takePicture returns.
            shutter.onShutter();
            jpeg.onPictureTaken(picture, null);
        }
    }

    /**
     * Holds action and info strings, failure messages and bitmaps, in the order the callback
     * received them.
     */
    private final List<Object> events = new ArrayList<>();

    private final CameraManager.MediaCallback callback = new CameraManager.MediaCallback() {
        @Override public void onMediaAction(int action) { events.add("action " + action); }
        @Override public void onMediaReady(Bitmap bitmap) { events.add(bitmap); }
        @Override public void onMediaFailed(Exception ex) { events.add(ex.getMessage()); }
        @Override public void onMediaInfo(int info) { events.add("info " + info); }
    };

    @After
    public void stopCamera() {
        CameraManager.get().stop();
    }

    @Test
    public void aStartedCameraHandsOverThePicture() {
        CameraManager.get().start();
        CameraManager.get().open();

        Bitmap card = Bitmap.createBitmap(350, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        card.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ShadowSnapCamera.picture = jpeg.toByteArray();
        CameraManager.get().takePicture(callback);
        // The first event is action 3. The bitmap is the third event, at index 2; the one between
        // is not checked.
        assertEquals("action 3", events.get(0));
        Bitmap taken = (Bitmap) events.get(2);
        // The bitmap handed over keeps the picture's 350 by 200 size.
        assertEquals(350, taken.getWidth());
        assertEquals(200, taken.getHeight());
    }

    @Test
    public void noPictureIsTakenBeforeTheScreenStartsTheCamera() {
        CameraManager.get().open();
        CameraManager.get().takePicture(callback);
        // Without start() the only event is the failure, and no action or bitmap comes before it.
        assertEquals(1, events.size());
        assertEquals("The camera is not open", events.get(0));
    }
}
