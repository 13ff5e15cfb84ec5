/*
 * Full-screen activity that binds the disable-app layout to a DisableAppViewModel built with this
 * activity as its context, and turns Back into closing the task.
 */
package com.bridevan.mobile.crm.ui.disableApp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bridevan.mobile.R;
import com.bridevan.mobile.databinding.FragmentDisableAppBinding;

/**
 * Shown instead of every other screen while remote config has the app switched off; it only offers
 * the update, and Back leaves the app.
 */
public class DisableAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentDisableAppBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_disable_app);
        binding.setViewModel(new DisableAppViewModel(this));
    }

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity, so Back cannot return to an earlier screen.
        ActivityCompat.finishAffinity(this);
    }
}
