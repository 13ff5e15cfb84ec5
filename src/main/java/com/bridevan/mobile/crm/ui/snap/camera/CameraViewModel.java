/*
 * Holds the snap screen's bindable state (enabled, capturing, flash) and routes user actions to
 * the CameraView, tagging each as a "Take Snap" analytics event. Every setter notifies data
 * binding of its change. Setting flash or enabled also calls back into the view, so the camera's
 * flash mode follows the flag.
 */
package com.bridevan.mobile.crm.ui.snap.camera;

import androidx.databinding.Bindable;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.analytics.AnalyticsEvent;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class CameraViewModel extends BaseViewModel {
    private CameraView cameraView;
    /**
     * False until the view enables it, so the controls start disabled.
     */
    private boolean enabled = false;
    private boolean capturing = false;
    private boolean flashEnabled = false;

    @Inject
    Analytics analytics;

    public CameraViewModel(CameraView view) {

        // Set before injection, because the setters call back through this view.
        cameraView = view;
        InfApplication.getComponent().inject(this);
    }

    public void toggleFlash(boolean status) {

        setFlashEnabled(status);
        String attrValue = (flashEnabled ? "Enable" : "Disable") + " Flash";
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Take Snap", "Action", attrValue));
    }

    public void cancelSnap() {

        cameraView.onCancel();
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Take Snap", "Action", "Cancel"));
    }

    public void capture() {

        cameraView.takePicture();
        analytics.tagAttributeValueToEvent(new AnalyticsEvent("Take Snap", "Action", "Snap"));
    }

    @Bindable
    public boolean isEnabled() {

        return enabled;
    }

    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        // Re-applies the current flash setting, which calls CameraView.onFlashModeChanged, so each
        // enable or disable also pushes the flash mode to the camera.
        setFlashEnabled(flashEnabled);

        notifyPropertyChanged(32);
    }

    @Bindable
    public boolean isFlashEnabled() {

        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {

        this.flashEnabled = flashEnabled;
        cameraView.onFlashModeChanged();

        notifyPropertyChanged(36);
    }

    @Bindable
    public boolean isCapturing() {

        return capturing;
    }

    public void setCapturing(boolean capturing) {

        this.capturing = capturing;
        notifyPropertyChanged(10);
    }
}
