/*
 * Shows the card-snapping screen: after setting its layout it adds a new CameraFragment full
 * screen under a fixed tag.
 */
package com.bridevan.mobile.crm.ui.snap;

import android.os.Bundle;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;
import com.bridevan.mobile.crm.ui.snap.camera.CameraFragment;

public class SnapActivity extends InfActionBarNavigationActivity {

    private static final String FRAGMENT_TAG = "fragment_snap";

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_snap);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second camera screen.
        if (savedInstanceState == null) startFragment();
    }

    private void startFragment() {

        CameraFragment fragment = CameraFragment.newInstance();
        loadFragment(fragment, FRAGMENT_TAG, ViewMode.FULLSCREEN);
    }
}
