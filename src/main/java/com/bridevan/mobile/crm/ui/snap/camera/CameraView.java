/*
 * Actions the camera view model calls back into the screen for capture, cancel and flash changes.
 */
package com.bridevan.mobile.crm.ui.snap.camera;

import com.bridevan.mobile.crm.ui.BaseView;

public interface CameraView extends BaseView
{
    void takePicture();
    void onCancel();
    void onFlashModeChanged();
}
