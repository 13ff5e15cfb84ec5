package com.bridevan.mobile.crm.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.R;
import com.bridevan.mobile.common.async.BaseAsyncTaskCallback;
import com.bridevan.mobile.common.model.Contact;
import com.bridevan.mobile.common.util.ActivityUtils;
import com.bridevan.mobile.crm.activity.contact.ContactDetailActivity;
import com.bridevan.mobile.crm.activity.contact.edit.EditContactActivity;
import com.bridevan.mobile.crm.activity.recents.InteractionListAdapter;
import com.bridevan.mobile.crm.activity.recents.InteractionListItem;
import com.bridevan.mobile.crm.activity.recents.SectionedInteractionAdapter;
import com.bridevan.mobile.crm.activity.recents.contact.ContactInteractionListItem;
import com.bridevan.mobile.crm.activity.recents.snaps.SnapInteractionListItem;
import com.bridevan.mobile.crm.activity.task.GetLocalRecentContactInteractionTask;
import com.bridevan.mobile.crm.activity.task.SyncContactTask;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughLaunchChecker;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.service.response.CardResponse;
import com.bridevan.mobile.crm.api.rest.service.response.contact.ContactResponse;
import com.bridevan.mobile.crm.core.adapter.ListSection;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;
import com.bridevan.mobile.crm.core.eventBus.Event;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.model.Card;
import com.bridevan.mobile.crm.model.ContactInteraction;
import com.bridevan.mobile.crm.push.SnapTranscriptionReadyEvent;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.ui.permissions.CheckPermissionsEvent;
import com.bridevan.mobile.crm.ui.permissions.NoMobileAppAccessActivity;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;
import com.bridevan.mobile.crm.ui.snap.SnapActivity;
import com.bridevan.mobile.crm.ui.snap.uploads.CardUploadManager;
import com.bridevan.mobile.crm.util.AppSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Home screen: the business-card snaps of the current app and the contacts the user interacted with
 * lately, each list under its own section header, with the navigation drawer beside them. Pulling
 * down syncs the listed contacts with the server and asks for the snaps' transcriptions.
 */
public class RecentActivity extends InfActionbarActivity implements
        NavDrawerFragment.NavDrawerFragmentListener,
        InteractionListItem.ItemClickListener {

    public static final String EXTRA_REFRESH = "extra.refresh";

    @Inject
    CardUploadManager uploadManager;
    @Inject
    Analytics mAnalytics;
    @Inject
    AppSettings mAppSettings;
    @Inject
    RealmManager realmManager;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    CardReaderService service;
    @Inject
    PermissionsRepository permissionsRepository;

    Toolbar mToolbar;
    DrawerLayout mDrawerLayout;
    View mDrawer;
    TextView mFooterUser;
    TextView mFooterApp;
    TextView mFooterVersion;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mEmptyView;

    private NavDrawerFragment mNavDrawerFragment;
    private InteractionListAdapter mListAdapter;
    private SectionedInteractionAdapter mSectionedAdapter;
    private List<Card> mCards = new ArrayList<>();
    private List<ContactInteraction> mContactInteractions = new ArrayList<>();
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public RecentActivity() {
        InfApplication.getComponent().inject(this);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.recent);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        mDrawerLayout = findViewById(R.id.recent_drawer_layout);
        mDrawer = findViewById(R.id.recent_nav_drawer);
        mFooterUser = findViewById(R.id.footer_user);
        mFooterApp = findViewById(R.id.footer_app);
        mFooterVersion = findViewById(R.id.footer_version);
        mSwipeRefreshLayout = findViewById(R.id.recent_swipe_refresh);
        mRecyclerView = findViewById(R.id.recent_list);
        mEmptyView = findViewById(R.id.recent_empty);

        mToolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_activity_recent);
        mNavDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.recent_nav_drawer_fragment);
        initFooter();

        mListAdapter = new InteractionListAdapter(this);
        mSectionedAdapter = new SectionedInteractionAdapter(this, R.layout.recent_interactions_list_item_header,
                R.id.recent_interactions_header_title, mListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSectionedAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.inf_primary_green, R.color.inf_blue, R.color.inf_yellow);
        mSwipeRefreshLayout.setOnRefreshListener(this::sync);
        findViewById(R.id.recent_snap).setOnClickListener(v -> startActivity(new Intent(this, SnapActivity.class)));

        // The walkthrough opens by itself once, on the first start of the home screen.
        if (!new WalkthroughLaunchChecker().isWalkthroughLaunched()) {
            startActivity(new Intent(this, WalkthroughActivity.class));
        }
    }

    private void initFooter() {
        AppUser appUser = getInfApplication().getAppUser();
        mFooterUser.setText(appUser.getUserName() != null ? appUser.getUserName().toLowerCase() : null);
        mFooterApp.setText(Uri.parse(appUser.getCurrentApp().getAppUrl()).getHost());
        try {
            mFooterVersion.setText("Version " + ActivityUtils.getVersionName(this));
        } catch (PackageManager.NameNotFoundException e) {
            mFooterVersion.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mNavDrawerFragment != null) {
            mNavDrawerFragment.getActionBarDrawerToggle().syncState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNavDrawerFragment == null) {
            // doOnCreate did not run: the activity is logging out.
            return;
        }
        getInfApplication().setRecentsActive(true);
        loadInteractions();
        loadCards();
        uploadManager.uploadBacklog();
        mAnalytics.trackScreen("Recents");
    }

    @Override
    protected void onPause() {
        getInfApplication().setRecentsActive(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mSubscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mNavDrawerFragment.getActionBarDrawerToggle().onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recent, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            mNavDrawerFragment.toogleDrawer();
            return true;
        } else if (id == R.id.recent_menu_search) {
            startActivity(new Intent(this, ContactSearchActivity.class));
            return true;
        } else if (id == R.id.recent_menu_add) {
            startActivity(new EditContactActivity.IntentBuilder(this).build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on whichever thread posted the event.
     */
    @Override
    protected void processEvent(Event event) {
        super.processEvent(event);
        if (event instanceof CardUploadManager.CardUploadEvent) {
            runOnUiThread(this::loadCards);
        } else if (event instanceof SnapTranscriptionReadyEvent) {
            runOnUiThread(this::refreshCards);
        } else if (event instanceof CheckPermissionsEvent) {
            // Checks at once and then every few minutes while the app stays in front.
            permissionsRepository.registerNotifier(new PermissionsNotifier());
        }
    }

    private void sync() {
        List<Integer> contactIds = new ArrayList<>();
        for (ContactInteraction contactInteraction : mContactInteractions) {
            contactIds.add(contactInteraction.getContact().getInfId());
        }
        new SyncContactTask(new SyncContactTaskCallback()).execute(contactIds);
        refreshCards();
    }

    private void loadInteractions() {
        new GetLocalRecentContactInteractionTask(new RecentInteractionsCallback()).execute();
    }

    private void loadCards() {
        mSubscriptions.add(realmManager.getAllCardTranscriptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> {
                    mCards = cards != null ? cards : new ArrayList<>();
                    updateList();
                }, e -> Timber.e(e, "Error loading snaps")));
    }

    /**
     * Asks the server about every uploaded snap that is still being transcribed and stores what it
     * answers: the new status and, once transcribed, the card's contact.
     */
    private void refreshCards() {
        List<String> ids = new ArrayList<>();
        for (Card card : mCards) {
            if (card.getUploadStatus() == Card.CARD_UPLOAD_SUCCEEDED && card.getStatus() == Card.CARD_STATUS_PROCESSING) {
                ids.add(String.valueOf(card.getId()));
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        List<Card> cards = mCards;
        AppUser appUser = getInfApplication().getAppUser();
        mSubscriptions.add(service.getApi().getCards(appUser.getAppName(), String.valueOf(appUser.getCasId()), ids.toArray(new String[0]))
                .flatMapIterable(responses -> responses)
                .flatMap(response -> {
                    for (Card card : cards) {
                        if (response.getId() != null && card.getId() == response.getId()) {
                            card.setStatus(response.getStatus() == CardResponse.CardStatus.FAILED
                                    ? Card.CARD_STATUS_TRANSCRIPTION_FAILED
                                    : Math.max(Card.CARD_STATUS_PROCESSING, response.getStatus().statusCode));
                            card.setContact(ContactResponse.toCardContact(response.getContact()));
                            return realmManager.insertOrUpdateCardTranscription(card);
                        }
                    }
                    return Observable.<Card>empty();
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> loadCards(), e -> Timber.e(e, "Error refreshing snaps")));
    }

    /**
     * Snaps come first, then the contacts, each under its header; with neither the empty text
     * shows instead.
     */
    private void updateList() {
        List<InteractionListItem> items = new ArrayList<>();
        List<ListSection> sections = new ArrayList<>();
        if (!mCards.isEmpty()) {
            sections.add(new ListSection(0, getString(R.string.recent_section_snaps)));
            for (Card card : mCards) {
                items.add(new SnapInteractionListItem(card));
            }
        }
        if (!mContactInteractions.isEmpty()) {
            sections.add(new ListSection(items.size(), getString(R.string.recent_section_contacts)));
            for (ContactInteraction contactInteraction : mContactInteractions) {
                items.add(new ContactInteractionListItem(contactInteraction));
            }
        }
        mListAdapter.setListItems(items);
        mSectionedAdapter.setSections(sections);
        // The base adapter and the sections change together; one full refresh keeps the
        // positions of both in step.
        mSectionedAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(InteractionListItem.Type type, Object value) {
        if (type == InteractionListItem.Type.CONTACT) {
            ContactInteraction contactInteraction = (ContactInteraction) value;
            if (contactInteraction != null && contactInteraction.getContact() != null) {
                Intent intent = new Intent(this, ContactDetailActivity.class);
                intent.putExtra("extra.contact.id", contactInteraction.getContact().getInfId());
                startActivity(intent);
            }
        } else if (type == InteractionListItem.Type.SNAP) {
            Card card = (Card) value;
            // A transcribed snap opens as a new contact filled in from the card.
            if (card != null && card.getStatus() == Card.CARD_STATUS_PROCESSED) {
                startActivity(new EditContactActivity.IntentBuilder(this).card(card).build());
            }
        }
    }

    @Override
    public void onItemDeleted(InteractionListItem.Type type) {
        loadCards();
    }

    @Override
    public void displayError(String error, String errorMessage, String firstButtonText,
                             DialogInterface.OnClickListener firstButtonListener,
                             String secondButtonText, DialogInterface.OnClickListener secondButtonListener) {
        new AlertDialog.Builder(this)
                .setTitle(error)
                .setMessage(errorMessage)
                .setPositiveButton(firstButtonText, firstButtonListener)
                .setNegativeButton(secondButtonText, secondButtonListener)
                .show();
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

    private class RecentInteractionsCallback extends BaseAsyncTaskCallback<View, List<ContactInteraction>> {

        private RecentInteractionsCallback() {
            super(null);
        }

        @Override
        public View getTarget() {
            return null;
        }

        @Override
        public android.content.Context getContext() {
            return RecentActivity.this;
        }

        @Override
        public void onPostSuccessCallback(List<ContactInteraction> contactInteractions) {
            mContactInteractions = contactInteractions != null ? contactInteractions : new ArrayList<>();
            updateList();
        }
    }

    /**
     * Ends the pull-to-refresh; the synced names show after the interactions are read again.
     */
    public class SyncContactTaskCallback extends BaseAsyncTaskCallback<View, List<Contact>> {

        private SyncContactTaskCallback() {
            super(null);
        }

        @Override
        public View getTarget() {
            return mSwipeRefreshLayout;
        }

        @Override
        public void onPostSuccessCallback(List<Contact> contacts) {
            mSwipeRefreshLayout.setRefreshing(false);
            loadInteractions();
        }

        @Override
        public void onErrorCallback(Exception e) {
            mSwipeRefreshLayout.setRefreshing(false);
            super.onErrorCallback(e);
        }
    }

    /**
     * Hears false when a check finds the user without the mobile access role.
     */
    private class PermissionsNotifier extends Subscriber<Boolean> {

        @Override
        public void onNext(Boolean hasPermission) {
            if (!hasPermission) {
                runOnUiThread(() -> NoMobileAppAccessActivity.startActivity(RecentActivity.this, false));
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Permissions check failed");
        }
    }
}
