/*
 * Lists the apps passed in the EXTRA_APPS intent extra and starts authorization for the app the
 * user taps. onCreate inflates the layout, looks up the views, reads the parcelable list (an empty
 * list if it is absent) and installs an inline ArrayAdapter that shows each app's alias and URL.
 * The click handler hands the chosen UserApp to the inherited authorize(). The parent then calls
 * back through the onAuthorization hooks, which show and hide the progress bar and, on success,
 * ask the application to open the recent screen. On every resume the user is logged out when no
 * app user exists or isLoggedInToCas is false.
 */
package com.bridevan.mobile.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.core.app.AppUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppListActivity extends AppAuthorizationActivity {

    //Intent extras
    public static final String EXTRA_APPS = "extra.apps";

    private static final String TAG = AppListActivity.class.getSimpleName();

    Toolbar toolbar;

    ProgressBar progressBar;

    ListView listView;

    @Inject
    Analytics mAnalytics;

    private List<UserApp> accounts;

    /**
     * Injection runs in the constructor, so mAnalytics is set before any lifecycle method uses it.
     */
    public AppListActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);
        ButterKnife.bind(this);

        // Must run after setContentView, since findViewById returns null until the layout is
        // inflated.
        initView();

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(EXTRA_APPS)) {
            accounts = intent.getParcelableArrayListExtra(EXTRA_APPS);
        }

        setSupportActionBar(toolbar);
        setTitle(R.string.app_list_title);

        // Covers both a missing extra and a null list, so the adapter never gets null and the list
        // shows no rows.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // The resource id -1 is never used, because getView is overridden and inflates
        // app_list_item itself.
        listView.setAdapter(new ArrayAdapter<UserApp>(this, -1, accounts) {
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A fresh row gets a Holder stored as its tag, and recycled rows reuse that Holder
                // instead of calling findViewById again.
                if (convertView == null) {
                    convertView = LayoutInflater.from(AppListActivity.this).inflate(R.layout.app_list_item, parent, false);
                    final Holder h = new Holder();
                    h.aliasTextView = (TextView) convertView.findViewById(R.id.app_item_alias);
                    h.urlTextView = (TextView) convertView.findViewById(R.id.app_item_url);
                    convertView.setTag(h);
                }

                final UserApp app = getItem(position);
                final Holder h = (Holder) convertView.getTag();
                h.aliasTextView.setText(app.getAppAlias());
                h.urlTextView.setText(app.getAppUrl().replaceAll("https://", ""));

                return convertView;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The item comes from the adapter, so the tapped position maps to the same UserApp
            // that was drawn in that row.
            authorize((UserApp) parent.getAdapter().getItem(position));
        });
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        listView = (ListView) findViewById(android.R.id.list);
    }
    
    @Override
    protected void onAuthorizationStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAuthorizationCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onAuthorizationSuccessful() {
        // Reached only after a successful authorization. It navigates through the application
        // field inherited from the parent.
        application.gotoRecentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppUser appUser = application.getAppUser();
        // The null check comes first, so isLoggedInToCas is never called on a missing user.
        boolean isLoggedIn = appUser != null && appUser.isLoggedInToCas();

        // redirect to login page if needed
        if (appUser == null || !isLoggedIn) {
            // if the user is not logged in, log out
            application.logout(this);
        }

        // Runs on every resume, including right after the logout call above.
        mAnalytics.trackScreen("Cas");
    }

    /**
     * Caches the two text views of a row so rebinding needs no view lookup.
     */
    private static class Holder {
        private TextView aliasTextView;
        private TextView urlTextView;
    }
}
