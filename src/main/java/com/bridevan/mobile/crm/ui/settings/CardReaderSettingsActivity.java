/*
 * Hosts the card reader settings fragment below a toolbar that shows an up arrow. The fragment is
 * added only on a fresh start, so recreating the activity keeps the existing instance rather than
 * stacking a second copy.
 */
package com.bridevan.mobile.crm.ui.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;

public class CardReaderSettingsActivity extends InfActionBarNavigationActivity {

    private static final String FRAGMENT_TAG = "card_reader_settings_fragment_tag";

    Toolbar toolbar;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_card_reader_selection);
        ButterKnife.bind(this);

        // initView must run before initActivity, because setSupportActionBar needs the toolbar it
        // looks up.
        initView();
        initActivity();

        // After recreation the fragment manager already holds the tagged fragment, so a new one is
        // loaded only when the lookup finds nothing.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            loadFragment();
        }
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
    }

    private void initActivity() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadFragment() {
        loadFragment(CardReaderSettingsFragment.newInstance(), FRAGMENT_TAG);
    }
}
