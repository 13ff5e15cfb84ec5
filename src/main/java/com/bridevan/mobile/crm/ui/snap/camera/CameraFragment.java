/*
 * Runs the card-capture camera screen. The shared CameraManager is started and stopped with the
 * view, and the camera permission is requested; once it is granted, the view model's controls are
 * enabled. A shutter press goes to CameraManager.takePicture, whose callbacks return a bitmap.
 * onMediaReady then rotates it, crops it to the on-screen crop area and saves it as a JPEG on an
 * IO thread, after which the file opens a ReviewFragment for a result. An OK result replaces the
 * task with RecentActivity, and the view model's enabled and capturing flags block input while
 * work is in flight.
 */
package com.bridevan.mobile.crm.ui.snap.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.core.ui.InfFragment;
import com.bridevan.mobile.crm.ui.snap.camera.manager.CameraManager;
import com.bridevan.mobile.crm.ui.snap.review.ReviewFragment;
import com.bridevan.mobile.crm.util.ImageUtils;
import com.bridevan.mobile.databinding.FragmentCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CameraFragment extends InfFragment implements CameraView, CameraManager.MediaCallback, CameraManager.CameraManagerListener {

    private static final String FRAGMENT_TAG_REVIEW = "fragment.review";

    /**
     * Rotation angles for the EXIF orientation cases handled in rotate(Bitmap).
     */
    private static final float DEGREES_ROTATE_180 = 180;
    private static final float DEGREES_ROTATE_90 = 90;
    private static final float DEGREES_ROTATE_0 = 0;
    private static final float DEGREES_ROTATE_270 = 270;
    /**
     * Request code for the ReviewFragment, matched again in onFragmentResult.
     */
    private static final int USE_SNAP_REQUEST = 1;

    /**
     * Quality of the final saved JPEG; the temp file in rotate is written at 100.
     */
    private static final int JPEG_COMPRESSION_QUALITY = 75;

    private static final int REQUEST_SNAP_PERMISSIONS = 100;
    private CameraViewModel viewModel;
    private FragmentCameraBinding binding;

    @Inject
    Analytics analytics;

    /**
     * Analytics is injected in the constructor, so it is set before onResume uses it.
     */
    public CameraFragment() {

        InfApplication.getComponent()
                .inject(this);
    }

    public static CameraFragment newInstance() {

        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        // Retained across configuration changes, so the view model survives and onCreateView
        // reuses it instead of building a new one.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onPause() {

        super.onPause();
        CameraManager.get().onPause();
    }

    @Override
    public String getFragmentTitle() {

        return getString(R.string.title_snap_card);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only a single-permission grant for this request counts; a denial or any other request
        // never reaches permissionsGranted, so the renderer is not told the permission exists.
        if (
            REQUEST_SNAP_PERMISSIONS == requestCode &&
            grantResults.length == 1 &&
            PackageManager.PERMISSION_GRANTED == grantResults[0]) {

            permissionsGranted();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The listener is set before start so the manager's callbacks reach this fragment;
        // onDestroyView undoes both.
        CameraManager.get()
                     .setListener(this);
        CameraManager.get()
                     .start();
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_camera,
                container,
                false);

        // Kept across view recreation because the fragment is retained.
        if (null == viewModel) viewModel = new CameraViewModel(this);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, since the granted path needs both the view model and the
        // binding.
        requestPermissions();
    }

    @Override
    public void onResume() {

        super.onResume();
        CameraManager.get()
                     .onResume();
        if (!isRestore()) analytics.trackScreen("Snap Camera");
    }

    @Override
    public void onDestroyView() {

        // Undoes onCreateView's listener and start before the view and binding go away.
        CameraManager.get()
                     .stop();
        CameraManager.get()
                     .setListener(null);

        super.onDestroyView();
    }

    private void autoFocus() {

        CameraManager.get()
                     .autoFocus();
    }

    @Override
    public void onCancel() {

        finish();
    }

    @Override
    public void takePicture() {

        // Marks capturing before the request; results come back through onMediaAction,
        // onMediaReady or onMediaFailed.
        viewModel.setCapturing(true);
        CameraManager.get()
                     .takePicture(this);
    }

    @Override
    public void onFlashModeChanged() {

        // Called from the view model's setFlashEnabled, which setEnabled also calls, so every
        // enable or disable re-applies the flash mode.
        String flashMode = viewModel.isFlashEnabled() ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
        CameraManager.get()
                     .setFlashMode(flashMode);
    }

    private void requestPermissions() {

        // An existing grant goes straight to the granted path without a prompt; otherwise the
        // answer comes back in onRequestPermissionsResult.
        if (!CameraManager.hasCameraPermission(getContext())) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_SNAP_PERMISSIONS
            );
        } else {
            permissionsGranted();
        }
    }

    private void permissionsGranted() {

        viewModel.setEnabled(true);
        binding.cameraRenderer.onCameraPermissionGranted();
    }

    private Bitmap crop(Bitmap bitmap) {

        // The bitmap is in camera pixels and the views are in screen pixels, so each axis gets its
        // own scale. Example: a 2000x3000 bitmap under a 1000x1500 renderer gives ratios 2 and 2.
        // A crop area 50 px right of and 100 px below the renderer's corner, 800x500 on screen,
        // then becomes the region x 100, y 200, 1600x1000.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int rendererHeight = binding.cameraRenderer.getHeight();
        float widthRatio = ((float) bitmapWidth) / ((float) binding.cameraRenderer.getWidth());
        float heightRatio = ((float) bitmapHeight) / ((float) rendererHeight);

        int[] coordinates = new int[2];
        binding.cameraCropArea.getLocationInWindow(coordinates);
        int[] rendererCoordinates = new int[2];
        binding.cameraRenderer.getLocationInWindow(rendererCoordinates);

        // The crop origin is the crop area's place over the renderer, scaled like width and height.
        Bitmap croppedBitmap = Bitmap.createBitmap(
                bitmap,
                (int) (((float) (coordinates[0] - rendererCoordinates[0])) * widthRatio),
                (int) (((float) (coordinates[1] - rendererCoordinates[1])) * heightRatio),
                (int) (((float) binding.cameraCropArea.getWidth()) * widthRatio),
                (int) (((float) binding.cameraCropArea.getHeight()) * heightRatio)
        );

        return croppedBitmap;
    }

    private Bitmap rotate(Bitmap bitmap) {

        File tempFile = null;

        try {
            // The bitmap is written to a temp JPEG only so ExifInterface can read an orientation
            // tag from it; a missing tag reads as 0 and falls to the default branch.
            tempFile = File.createTempFile("bitmap", ".tmp", getContext().getCacheDir());

            FileOutputStream outputStream = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();

            ExifInterface exifInterface = new ExifInterface(tempFile.getAbsolutePath());
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            float rotationDegrees;

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegrees = DEGREES_ROTATE_90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegrees = DEGREES_ROTATE_180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegrees = DEGREES_ROTATE_270;
                    break;

                default:
                    // Any other orientation value uses the camera's rotation as reported by the
                    // manager.
                    rotationDegrees = CameraManager.get().getCameraRotation();
                    break;
            }

            bitmap = rotate(bitmap, rotationDegrees);

        } catch (Exception ex) {

            // On any failure the bitmap is returned unrotated, so the capture still goes on.
            Timber.e(ex, "Unable to save temp file.");

        } finally {

            // The temp file is removed whether or not reading it worked.
            if (null != tempFile) FileUtils.deleteQuietly(tempFile);
        }

        return bitmap;
    }

    private File save(Bitmap bitmap, int quality) throws IOException {

        // With a null file nothing is written, and the null flows through onMediaReady to
        // launchReviewFragment, which then skips the review.
        File pictureFile = ImageUtils.getOutputMediaFile(getContext().getCacheDir(), 1);
        if (pictureFile == null) {
            Timber.e("Error creating media file, check storage permissions.");
            return null;
        } else {
            Timber.d("Picture: %s", pictureFile.getAbsolutePath());
        }

        FileOutputStream fileOutputStream = new FileOutputStream(pictureFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
        fileOutputStream.close();

        return pictureFile;
    }

    /**
     * Rotates about the origin with filtering; createBitmap sizes the result to the rotated
     * bounds, so a 3000x2000 image turned 90 degrees becomes 2000x3000.
     */
    private Bitmap rotate(Bitmap bitmap, float degrees) {

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    @Override
    public void onMediaAction(int action) {

        // Action 3: the picture is being taken, block further input.
        if (3 == action) viewModel.setEnabled(false);
    }

    @Override
    public void onMediaReady(Bitmap bitmap) {

        // Processing runs on an IO thread and the result is delivered on the main thread to
        // CaptureSubscriber. doOnUnsubscribe re-enables the controls when the subscription ends
        // after either success or error.
        Observable
                .just(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<Bitmap, File>() {

                    @Override
                    public File call(Bitmap bitmap) {

                        File savedFile = null;

                        try {
                            // Order matters: crop uses the renderer's on-screen geometry, so the
                            // bitmap must already be upright for the crop area to line up.
                            bitmap = rotate(bitmap);
                            bitmap = crop(bitmap);
                            savedFile = save(bitmap, JPEG_COMPRESSION_QUALITY);
                        } catch (IOException ex) {

                            Timber.e(ex, "Unable to save picture.");
                            Observable.error(ex);
                        }

                        // Null when saving threw or no file could be created; onNext still
                        // receives it.
                        return savedFile;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> viewModel.setEnabled(true))
                .subscribe(new CaptureSubscriber());
    }

    @Override
    public void onMediaFailed(Exception ex) {

        Timber.e(ex, "onMediaFailed");
        // Re-enables the input that onMediaAction disabled, so the user can shoot again.
        viewModel.setEnabled(true);
    }

    @Override
    public void onMediaInfo(int info) {

        Timber.d("onMediaInfo: %d", info);
    }

    @Override
    public void onCameraError(int error, Exception ex) {

        Timber.e(ex, "onCameraError: %d", error);
        // Controls stay disabled until onCameraChanged enables them again.
        viewModel.setEnabled(false);
    }

    @Override
    public void onCameraChanged() {

        autoFocus();
        viewModel.setEnabled(true);
    }

    private void launchReviewFragment(File pictureFile) {

        // A null file from a failed save leaves the user on the camera.
        if (null != pictureFile) {

            ReviewFragment fragment = ReviewFragment.newInstance(pictureFile.getAbsolutePath());
            getNavigationActivity().loadFragmentForResult(
                    fragment,
                    FRAGMENT_TAG_REVIEW,
                    USE_SNAP_REQUEST,
                    R.animator.slide_left,
                    R.animator.slide_right,
                    InfActionBarNavigationActivity.ViewMode.FULLSCREEN
            );
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

        // Handle the result from the ReviewFragment.
        if (USE_SNAP_REQUEST == requestCode) {

            if (Activity.RESULT_OK == resultCode && null != data) {

                // The camera is released before leaving, since this screen is not returned to.
                stopCamera();

                String filePath = data.getString("key.file_path");

                // Load the RecentActivity and finish so we can't come back this way.
                InfActionBarNavigationActivity navigationActivity = getNavigationActivity();
                Intent recentIntent = new Intent(navigationActivity, RecentActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so pressing
                // back in RecentActivity does not lead into the snap flow.
                recentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                recentIntent.putExtra("key.file_path", filePath);
                navigationActivity.startActivity(recentIntent);
                navigationActivity.finish();

            } else {

                // Reached for a cancelled review as well as for a missing result bundle.
                Timber.e("USE_SNAP_REQUEST returned a null result");
            }
        }
    }

    private void stopCamera() {

        CameraManager.get()
                     .stop();
        CameraManager.get()
                     .setListener(null);
    }

    /**
     * Links the capture pipeline to the view model on the main thread: onStart locks the controls,
     * and onNext or onError unlocks them and clears capturing.
     */
    private class CaptureSubscriber extends Subscriber<File> {

        @Override
        public void onCompleted() {

            Timber.d("onCompleted");
        }

        @Override
        public void onError(Throwable ex) {

            Timber.e(ex, "CaptureSubscriber.onError");

            viewModel.setEnabled(true);
            viewModel.setCapturing(false);

            // Shows the exception's message to the user.
            Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onNext(File pictureFile) {

            viewModel.setEnabled(true);
            viewModel.setCapturing(false);
            launchReviewFragment(pictureFile);
        }

        @Override
        public void onStart() {

            viewModel.setEnabled(false);
            viewModel.setCapturing(true);
        }
    }
}
