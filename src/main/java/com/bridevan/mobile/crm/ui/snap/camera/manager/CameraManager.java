/*
 * A single shared wrapper around android.hardware.Camera. start marks the screen active; open
 * takes the camera only while started; onPause releases an open camera and sets paused so onResume
 * reopens it; stop clears everything. The preview runs only when both a camera and a preview
 * holder exist, and whichever arrives second starts it. Pictures arrive as decoded bitmaps through
 * MediaCallback, and open and preview errors arrive through CameraManagerListener.
 */
package com.bridevan.mobile.crm.ui.snap.camera.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * The one back camera of the snap screens: opened while the camera screen is started and
 * resumed, previewing on the renderer's surface once it exists, taking a picture as a bitmap.
 */
public class CameraManager {

    /**
     * Media action reported while a picture is being taken.
     */
    public static final int MEDIA_ACTION_TAKE_PICTURE = 3;
    public static final int MEDIA_INFO_SHUTTER = 1;
    public static final int CAMERA_ERROR_OPEN = 1;
    public static final int CAMERA_ERROR_PREVIEW = 2;

    /**
     * Created eagerly. Every caller shares this instance, so the listener and state carry over
     * between screens until they are replaced or stop is called.
     */
    private static final CameraManager INSTANCE = new CameraManager();

    private Camera camera;
    private SurfaceHolder previewHolder;
    /**
     * Only one listener is kept; setListener replaces the previous one.
     */
    private CameraManagerListener listener;
    /**
     * Kept so the shutter and picture callbacks, which run later, reach the last requester. stop
     * clears it, so a picture that arrives late is dropped.
     */
    private MediaCallback mediaCallback;
    /**
     * The requested mode is kept even while no camera is open, and it is applied again on every
     * open.
     */
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
    private boolean started;
    /**
     * True only after onPause released a camera that was open. onResume reopens only in that case.
     */
    private boolean paused;
    private boolean previewing;

    public interface CameraManagerListener {
        void onCameraError(int error, Exception ex);

        void onCameraChanged();
    }

    public interface MediaCallback {
        void onMediaAction(int action);

        void onMediaReady(Bitmap bitmap);

        void onMediaFailed(Exception ex);

        void onMediaInfo(int info);
    }

    private CameraManager() {
    }

    public static CameraManager get() {
        return INSTANCE;
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public void setListener(CameraManagerListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        // Clearing paused means a later onResume does nothing until start and open run again.
        paused = false;
        mediaCallback = null;
        release();
    }

    public void onResume() {
        // Example: started, opened, then paused, and onResume reopens. A camera that was never
        // opened before the pause leaves paused false, so nothing happens.
        if (started && paused) {
            paused = false;
            open();
        }
    }

    public void onPause() {
        if (camera != null) {
            paused = true;
            release();
        }
    }

    /**
     * Opens the back camera once the screen is started and the permission is granted.
     */
    public void open() {
        // Returns early before start or when a camera is already open, so repeated calls open it
        // only once.
        if (!started || camera != null) return;

        try {
            camera = Camera.open();
            // Camera.open returns null when there is no back-facing camera. Throwing here lets the
            // single catch handle that case too.
            if (camera == null) throw new IOException("No back camera");
            camera.setDisplayOrientation((int) getCameraRotation());
            applyFlashMode();
            startPreview();
        } catch (Exception ex) {
            // Any failure releases the half-opened camera, so a later open starts over.
            release();
            if (listener != null) listener.onCameraError(CAMERA_ERROR_OPEN, ex);
            return;
        }

        // Reported only after a successful open, even when the preview is still waiting for a
        // surface.
        if (listener != null) listener.onCameraChanged();
    }

    /**
     * The surface the preview shows on; null when it is destroyed.
     */
    public void setPreviewDisplay(SurfaceHolder holder) {
        previewHolder = holder;
        // Without a camera, the holder is only stored, and open starts the preview with it later.
        if (camera == null) return;

        try {
            // The preview is restarted on every surface change so it uses the new holder. A null
            // holder leaves it stopped.
            camera.stopPreview();
            previewing = false;
            startPreview();
        } catch (Exception ex) {
            if (listener != null) listener.onCameraError(CAMERA_ERROR_PREVIEW, ex);
        }
    }

    private void startPreview() throws IOException {
        // With no surface yet, previewing stays false until setPreviewDisplay supplies one.
        if (previewHolder == null) return;
        camera.setPreviewDisplay(previewHolder);
        camera.startPreview();
        previewing = true;
    }

    private void release() {
        if (camera == null) return;
        // The preview is stopped before release. Resetting previewing keeps autoFocus from running
        // on a released camera.
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
    }

    public void autoFocus() {
        // Focus is requested only during a running preview, and its result is only logged.
        if (camera != null && previewing) {
            camera.autoFocus((success, focusedCamera) -> Timber.d("Auto focus: %b", success));
        }
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
        applyFlashMode();
    }

    private void applyFlashMode() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        // A mode that is not supported, or a camera that reports no flash modes (null list), is
        // skipped. The mode is still kept for the next open.
        if (supported != null && supported.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Degrees the back camera's pictures are turned from the screen's natural orientation.
     */
    public float getCameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the orientation of the first back-facing camera id, or 0 if there is none.
        // Example: a back camera reporting 90 gives 90, which open passes to
        // setDisplayOrientation.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return info.orientation;
        }
        return 0;
    }

    /**
     * Takes a picture and hands it to the callback as a bitmap, or the failure.
     */
    public void takePicture(MediaCallback callback) {
        // Stored before the checks so the shutter and picture callbacks, which arrive later, can
        // find it.
        mediaCallback = callback;
        if (camera == null) {
            callback.onMediaFailed(new IllegalStateException("The camera is not open"));
            return;
        }

        // The action is reported before capture, so a caller can receive it even when the failure
        // below follows.
        callback.onMediaAction(MEDIA_ACTION_TAKE_PICTURE);
        // takePicture throws while the preview is stopped or a capture is still pending.
        try {
            camera.takePicture(() -> {
                // Reads the field, not the parameter, so a callback cleared by stop gets no
                // shutter notice.
                if (mediaCallback != null) mediaCallback.onMediaInfo(MEDIA_INFO_SHUTTER);
            }, null, (data, pictureCamera) -> onPictureTaken(data));
        } catch (RuntimeException ex) {
            callback.onMediaFailed(ex);
        }
    }

    private void onPictureTaken(byte[] data) {
        // Taking a picture stops the preview; it goes on for the next one.
        previewing = false;
        // The preview restarts only if the camera was not released in the meantime.
        if (camera != null) {
            try {
                startPreview();
            } catch (IOException ex) {
                Timber.e(ex, "Unable to restart the preview");
            }
        }

        // Copied once so the null check and the calls use the same callback even if stop clears
        // the field.
        MediaCallback callback = mediaCallback;
        if (callback == null) return;

        // Missing or undecodable data gives a null bitmap, which is reported as a failure.
        Bitmap bitmap = data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (bitmap != null) {
            callback.onMediaReady(bitmap);
        } else {
            callback.onMediaFailed(new IOException("The picture could not be read"));
        }
    }
}
