/*
 * A SurfaceView that passes its surface lifecycle to the shared CameraManager. A created or
 * changed surface becomes the preview display, a destroyed one clears it, and the permission
 * callback opens the camera. The manager starts the preview whenever both camera and surface are
 * present.
 */
package com.bridevan.mobile.crm.ui.snap.camera.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface the camera preview is drawn on; opens the camera once the permission is granted.
 */
public class CameraRenderer extends SurfaceView implements SurfaceHolder.Callback {

    public CameraRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void onCameraPermissionGranted() {
        // open does nothing unless the manager has been started, so start must come before this.
        CameraManager.get().open();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraManager.get().setPreviewDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        CameraManager.get().setPreviewDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder before the surface goes away means the next preview restart leaves
        // the preview stopped instead of drawing to a dead surface.
        CameraManager.get().setPreviewDisplay(null);
    }
}
