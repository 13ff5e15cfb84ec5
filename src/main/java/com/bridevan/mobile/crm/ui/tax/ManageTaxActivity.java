/*
 * Hosts the tax settings screen: it inflates the layout, installs the toolbar as the action bar
 * with an up arrow, and places a TaxFragment under a fixed tag.
 */
package com.bridevan.mobile.crm.ui.tax;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.R;
import com.bridevan.mobile.crm.core.ui.InfActionBarNavigationActivity;

public class ManageTaxActivity extends InfActionBarNavigationActivity {

    private static final String FRAGMENT_TAG = "manage_tax_fragment_tag";

    Toolbar toolbar;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manage_taxes);
        ButterKnife.bind(this);
        initView();
        initActivity();
        // The fragment manager re-adds a tagged fragment when the activity is recreated, such as
        // after rotation, so a new TaxFragment is loaded only when none with this tag exists;
        // otherwise two would stack.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            loadManageTaxFragment();
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar_actionbar);
    }

    private void initActivity() {
        // Must run after initView has found the toolbar, since getSupportActionBar on the next
        // line depends on this call to return the toolbar's action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadManageTaxFragment() {
        loadFragment(TaxFragment.newInstance(), FRAGMENT_TAG);
    }

}
