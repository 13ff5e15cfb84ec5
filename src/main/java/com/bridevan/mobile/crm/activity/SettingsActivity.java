/*
 * Hosts the settings screen. It inflates the settings layout, wires a toolbar and navigation
 * drawer, loads SettingsFragment into the content area, and shows the signed-in user, app host and
 * version in the drawer footer. NavDrawerFragment supplies the drawer toggle and gets this
 * activity's drawer layout, drawer view and toolbar through the NavDrawerFragmentListener getters.
 * Preference clicks arrive through OnSettingsFragmentListener; each one starts another screen and
 * logs an analytics event. doOnCreate must run before the callbacks that use mNavDrawerFragment.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.ui.settings.CardReaderSettingsActivity;
import com.bridevan.mobile.crm.ui.tax.ManageTaxActivity;

import javax.inject.Inject;

public class SettingsActivity extends InfActionbarActivity implements 
    SettingsFragment.OnSettingsFragmentListener,
    NavDrawerFragment.NavDrawerFragmentListener {

  @Inject
  Analytics mAnalytics;
  @Inject
  ISLProfileManager islProfileManager;
  
  /**
   * Shared event and attribute names for the analytics events of the four settings entries; only
   * the option value differs per entry.
   */
  static final String EVENT_NAME = "SettingScreen";
  static final String ATTRIBUTE_NAME = "option";
  
  Toolbar mToolbar;
  DrawerLayout mDrawerLayout;
  View mDrawer;
  TextView mFooterUser;
  TextView mFooterApp;
  TextView mFooterVersion;

  private NavDrawerFragment mNavDrawerFragment;

  /**
   * The application component is asked to inject this instance at construction, ahead of any
   * lifecycle callback.
   */
  public SettingsActivity() {
    InfApplication.getComponent().inject(this);
  }

  @Override
  protected void doOnCreate(Bundle savedInstanceState) {

    //setContentView Must always be first.
    setContentView(R.layout.settings);

    //ButterKnife bind should be after setContentView and before anything else!
    ButterKnife.bind(this);

    initView();
    initActivity();

  }

  /**
   * Views are looked up by id rather than through binding annotations, so these calls must follow
   * setContentView.
   */
  private void initView() {
    mToolbar = findViewById(R.id.toolbar_actionbar);
    mDrawerLayout = findViewById(R.id.settings_drawer_layout);
    mDrawer = findViewById(R.id.settings_nav_drawer);
    mFooterUser = findViewById(R.id.footer_user);
    mFooterApp = findViewById(R.id.footer_app);
    mFooterVersion = findViewById(R.id.footer_version);
  }

  private void initActivity() {
    final InfApplication infApplication = getInfApplication();
    mToolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.title_activity_settings);

    FragmentManager fm = getSupportFragmentManager();
    // onPostCreate, onConfigurationChanged and the home button all dereference this field, so this
    // lookup must find the fragment.
    mNavDrawerFragment = (NavDrawerFragment) fm.findFragmentById(R.id.settings_nav_drawer_fragment);

    // Sign Out
    mNavDrawerFragment.getSignOutTextView()
        .setOnClickListener(new NavDrawerFragment.DrawableItemOnClickListener(mNavDrawerFragment, () -> {
              // Logs out with this activity as context, then records the Sign Out option under the
              // NavDrawer event.
              infApplication.logout(SettingsActivity.this);
              trackEvent(mAnalytics, "NavDrawer", "option", "Sign Out");
        }, false));


    // A new SettingsFragment replaces whatever sits in the content container on each doOnCreate
    // call.
    getSupportFragmentManager().beginTransaction().replace(R.id.content, new SettingsFragment()).commit();

    ISLProfile currentProfile = islProfileManager.getCurrentISLProfile();

    // The footer shows the username in lower case and only the host part of the app URL, dropping
    // scheme, path and query.
    mFooterUser.setText(currentProfile.getUsername().toLowerCase());
    mFooterApp.setText(currentProfile.getAppURL().getHost());

    // The version starts empty, so a failed lookup or a null versionName falls through to the
    // hidden footer line below.
    String version = "";
    try {
      version = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    if (TextUtils.isEmpty(version)) {
      mFooterVersion.setVisibility(View.GONE);
    } else {
      // A non-empty version name is prefixed with the fixed English word Version.
      mFooterVersion.setText("Version " + version);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Syncs the toggle's indicator with the drawer's open or closed state once the activity state
    // has been restored.
    mNavDrawerFragment.getActionBarDrawerToggle().syncState();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mAnalytics.trackScreen("Settings");
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Passes configuration changes on so the toggle can update itself.
    mNavDrawerFragment.getActionBarDrawerToggle().onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The home button toggles the drawer instead of navigating up, since the toolbar shows the
        // drawer icon.
        mNavDrawerFragment.toogleDrawer();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void navigateToOverview() {
    startActivity(new Intent(this, WalkthroughActivity.class));
    trackEvent(mAnalytics, EVENT_NAME, ATTRIBUTE_NAME, "Tutorial");
  }

  @Override
  public void navigateToFaq() {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
    browserIntent.setData(Uri.parse(getString(R.string.faq_url)));
    startActivity(browserIntent);
    trackEvent(mAnalytics, EVENT_NAME, ATTRIBUTE_NAME, "FAQ");
  }

  @Override
  public void navigateToManageTax() {
    startActivity(new Intent(this, ManageTaxActivity.class));
    trackEvent(mAnalytics, EVENT_NAME, ATTRIBUTE_NAME, "Tax");
  }

  @Override
  public void navigateToCardReaderSelection() {
    startActivity(new Intent(this, CardReaderSettingsActivity.class));
    trackEvent(mAnalytics, EVENT_NAME, ATTRIBUTE_NAME, "Card Reader");
  }

  @Override
  public DrawerLayout getDrawerlayout() {
    return mDrawerLayout;
  }

  @Override
  public View getNavDrawer() {
    return mDrawer;
  }

  @Override
  public Toolbar getToolbar() {
    return mToolbar;
  }


}
