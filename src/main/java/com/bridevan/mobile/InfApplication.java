/*
 * Builds the Dagger graph at startup, injects its own dependencies and holds process-wide session
 * state: the signed-in user, per-app database helpers, the last remote task sync time and fragment
 * view models. onCreate must run first, because it creates the component that static getComponent
 * callers and every injected field rely on. It then subscribes to the event bus for transcription
 * notifications and to token refreshes for install tracking. Login flows go through restoreSession
 * or setCurrentApp plus doOnLogin, and logout tears the session down. onActivityResumed and
 * onTrimMemory together detect a return to the foreground, which triggers a remote config check,
 * device registration and a permission check.
 */
package com.bridevan.mobile;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.app.ISLProfile;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.cas.CasClient;
import com.bridevan.mobile.common.cas.CasRestClient;
import com.bridevan.mobile.crm.activity.LoginActivity;
import com.bridevan.mobile.crm.activity.RecentActivity;
import com.bridevan.mobile.crm.activity.walkthrough.WalkthroughLaunchChecker;
import com.bridevan.mobile.crm.analytics.Analytics;
import com.bridevan.mobile.crm.api.rest.manager.ProductsManager;
import com.bridevan.mobile.crm.api.rest.manager.SettingsManager;
import com.bridevan.mobile.crm.auth.InfOAuthClient;
import com.bridevan.mobile.crm.core.app.AppUser;
import com.bridevan.mobile.crm.core.app.AppVersion;
import com.bridevan.mobile.crm.core.app.ISLProfileManager;
import com.bridevan.mobile.crm.core.config.InfBuildConfig;
import com.bridevan.mobile.crm.core.eventBus.RxEventBus;
import com.bridevan.mobile.crm.core.viewmodel.BaseScreenViewModel;
import com.bridevan.mobile.crm.data.RealmManager;
import com.bridevan.mobile.crm.data.device.DeviceRegistrationRepository;
import com.bridevan.mobile.crm.data.opportunities.StagesRepository;
import com.bridevan.mobile.crm.db.DatabaseHelper;
import com.bridevan.mobile.crm.model.DrawableInteraction;
import com.bridevan.mobile.crm.model.Interaction;
import com.bridevan.mobile.crm.orders.AddOrderComponent;
import com.bridevan.mobile.crm.orders.OrderModule;
import com.bridevan.mobile.crm.orders.WePayModule;
import com.bridevan.mobile.crm.orders.orderFlowManager.OrderFlowManager;
import com.bridevan.mobile.crm.push.SnapTranscriptionReadyEvent;
import com.bridevan.mobile.crm.service.TrackInstallService;
import com.bridevan.mobile.crm.services.CardReaderService;
import com.bridevan.mobile.crm.services.RemoteConfigService;
import com.bridevan.mobile.crm.ui.disableApp.DisableAppEvent;
import com.bridevan.mobile.crm.ui.permissions.CheckPermissionsEvent;
import com.bridevan.mobile.crm.ui.permissions.PermissionsRepository;
import com.bridevan.mobile.crm.util.AppSettings;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class InfApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static final String BUNDLE_KEY_TOKEN = "bundle.key.token";
    public static final String BUNDLE_KEY_USER = "bundle.key.user";
    public static final int TASK_DELAY = 300;
    public static final String PREFERENCE = "pref";
    /**
     * Set from the app name string resource in onCreate, so it is null until the application has
     * been created.
     */
    public static String APP_NAME;

    private static final String TAG = InfApplication.class.getName();
    private static InfApplicationComponent sInfApplicationComponent;
    private static AddOrderComponent sAddOrderComponent;
    /**
     * Static, so entries outlive any single fragment; they are keyed by fragment class simple name
     * through getFragmentTag.
     */
    private static Map<String, BaseScreenViewModel> mViewModels = new HashMap<>();
    private AppUser appUser;
    private CasClient casClient;
    /**
     * Filled once by initDrawables; getInteraction returns null for any type not added there.
     */
    private Map<Interaction.Type, DrawableInteraction> drawableInteractionMap;
    /**
     * Null means no remote task sync has been recorded yet, which makes needSyncRemoteTask return
     * true.
     */
    private DateTime lastRemoteTaskSyncTime;
    private int taskSyncInterval;
    private int contactNoteSyncInterval;
    /**
     * While true, transcription-ready events posted on the bus produce no notification.
     */
    private boolean recentsActive = false;

    @Inject
    AppSettings appSettings;
    @Inject
    ISLProfileManager islProfileManager;
    @Inject
    StagesRepository stagesRepository;
    @Inject
    PermissionsRepository permissionsRepository;
    @Inject
    ProductsManager mProductsManager;
    @Inject
    DeviceRegistrationRepository deviceRegistrationRepository;
    @Inject
    RxEventBus eventBus;
    @Inject
    CardReaderService cardReaderApiService;
    @Inject
    Analytics mAnalytics;
    @Inject
    SettingsManager settingsManager;
    @Inject
    RealmManager realmManager;
    @Inject
    InfOAuthClient infOAuthClient;
    @Inject
    RemoteConfigService remoteConfigService;
    @Inject
    InfBuildConfig infBuildConfig;

    private String vendorKey;
    private String infApiUrlFormat;
    /**
     * Keyed by the current app's name and wrapped as synchronized so helpers can be read from
     * several threads.
     */
    private Map<String, DatabaseHelper> databaseHelperMap;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private static final int NOTIFICATION_ID = 1000;
    private static final int REQUEST_CODE_RECENT_CONTACTS = 1;
    /**
     * Cleared when all UI is hidden and set again on the next resume; the change from false to
     * true is what marks the app as newly active.
     */
    private boolean appActive = false;

    private Subscription mProductSyncSubscription;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before any other work so that classes in secondary dex files can be loaded by
        // the code in onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // The component is built before inject(this) on the next line; every @Inject field,
        // including mAnalytics used right after, is null until that call.
        sInfApplicationComponent = DaggerInfApplicationComponent.builder()
                .infApplicationModule(new InfApplicationModule(this))
                .build();

        sInfApplicationComponent.inject(this);
        mAnalytics.init(this);

        JodaTimeAndroid.init(this);
        // Every inflated view then uses the regular font by default, unless a view sets the
        // fontPath attribute.
        ViewPump.init(ViewPump.builder().addInterceptor(
                new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(getResources().getString(R.string.font_proximanova_regular))
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());

        APP_NAME = getString(R.string.app_name);
        taskSyncInterval = getResources().getInteger(R.integer.task_sync_interval);
        contactNoteSyncInterval = getResources().getInteger(R.integer.contact_note_sync_interval);
        casClient = new CasRestClient();
        appUser = new AppUser();

        // Runs after injection because it needs islProfileManager.
        checkAppVersion();

        vendorKey = getString(R.string.inf_vendor_key);
        infApiUrlFormat = getString(R.string.inf_api_url_format);

        initDrawables();
        databaseHelperMap = Collections.synchronizedMap(new HashMap<>());

        // This subscription and the refresh relay one below are not added to
        // compositeSubscription, so logout and onTrimMemory never clear them; they last for the
        // life of the process.
        eventBus.getEvents().subscribe(event -> {
            if (event != null && event instanceof SnapTranscriptionReadyEvent) {
                if (!recentsActive) {
                    // A notification is shown only while the recents screen reports itself
                    // inactive through setRecentsActive.
                    onSnapTranscriptionReadyEvent((SnapTranscriptionReadyEvent) event);
                }
            }
        }, error -> {
            Timber.e(error, "Error getting events");
        });

        // Each token refresh emitted by the OAuth client starts TrackInstallService again.
        infOAuthClient.getRefreshRelay().subscribe(token -> {
            // track install on refresh
            trackInstall();
        });
    }

    private void onSnapTranscriptionReadyEvent(SnapTranscriptionReadyEvent event) {
        Intent contactListIntent = new Intent(this, RecentActivity.class);
        contactListIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so the
        // notification always carries a fresh intent.
        PendingIntent contactListPendingIntent = PendingIntent.getActivity(this, REQUEST_CODE_RECENT_CONTACTS, contactListIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        final Resources resources = getResources();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentTitle(event.getTitle())
                .setContentText(event.getBody())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_inf_notif)
                .setColor(ResourcesCompat.getColor(resources, R.color.inf_primary_green, null))
                .setContentIntent(contactListPendingIntent);

        int action = 0;
        // An icon id of 0 gives the review button no icon; it opens the same recents intent as
        // tapping the notification body.
        builder.addAction(action, resources.getString(R.string.notif_review), contactListPendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed NOTIFICATION_ID makes each new transcription event replace the previous
        // notification rather than add another one.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onTerminate() {
        // Releases the ORMLite helper and stops the product polling stream before the platform
        // teardown.
        releaseDatabaseHelper();
        cancelProductsSync();
        super.onTerminate();
    }

    /**
     * Navigates to recent activity and clears the activities above it
     */
    public void gotoRecentActivity(Activity activity) {
        Intent intent = new Intent(activity, RecentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // Finishing the caller keeps it from remaining on the back stack behind the recents
        // screen.
        activity.finish();
    }

    /**
     * Initializes the app wide interaction map
     */
    private void initDrawables() {

        // Every listed type gets a DrawableInteraction with a null drawable.
        drawableInteractionMap = new HashMap<>();

        //interactions
        addedDrawableInteraction(Interaction.Type.CALL, null);
        addedDrawableInteraction(Interaction.Type.ADD_CONTACT, null);
        addedDrawableInteraction(Interaction.Type.EDIT_CONTACT, null);
        addedDrawableInteraction(Interaction.Type.EMAIL, null);
        addedDrawableInteraction(Interaction.Type.MAP, null);
        addedDrawableInteraction(Interaction.Type.SAVE_TO_PHONE, null);
        addedDrawableInteraction(Interaction.Type.SMS, null);
        addedDrawableInteraction(Interaction.Type.TAG, null);
        addedDrawableInteraction(Interaction.Type.ADDED_TASK, null);
        addedDrawableInteraction(Interaction.Type.ADDED_CONTACT_NOTE, null);
        addedDrawableInteraction(Interaction.Type.ADDED_ORDER, null);
    }

    private void addedDrawableInteraction(Interaction.Type type, Drawable drawable) {
        drawableInteractionMap.put(type, new DrawableInteraction(type, drawable));
    }

    public AppUser getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUser appUser) {
        this.appUser = appUser;
    }

    public CasClient getCasClient() {
        return casClient;
    }

    public void setCasClient(CasClient casClient) {
        this.casClient = casClient;
    }

    public void setCurrentApp(UserApp currentApp) {

        if (appUser == null) {
            // appUser is created in onCreate, so it is null here only after setAppUser(null) or a
            // restore that put a null user.
            throw new IllegalArgumentException();
        }

        appUser.setCurrentApp(currentApp);
        // Switching apps starts install tracking for the newly chosen app.
        trackInstall();
    }

    public void logout(Activity activity) {

        // Stops pending device registration calls before the user data is flushed.
        compositeSubscription.clear();

        if (appUser != null) {
            appUser.flush();
        }

        // Resetting the sync time makes the next needSyncRemoteTask call return true for whoever
        // logs in next.
        lastRemoteTaskSyncTime = null;
        islProfileManager.removeCurrentISLProfile();

        stagesRepository.clearCache();
        permissionsRepository.clearCache();
        permissionsRepository.unregisterNotifier();
        cancelProductsSync();

        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from login cannot
        // return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public String getDatabaseName() {

        String appName = appUser.getAppName();

        if (appName == null) {
            return null;
        } else {
            // For example, an app name of "acme" gives "acme_inf.db"; a null name yields null, and
            // getDatabaseHelper then creates nothing.
            return appName + "_inf.db";
        }
    }

    public Interaction getInteraction(Interaction.Type type) {
        return drawableInteractionMap.get(type);
    }

    public boolean isLoggedIn() {

        if (appUser != null) {
            return appUser.isLoggedInToApp();
        }

        return false;
    }

    public DatabaseHelper getDatabaseHelper() {

        DatabaseHelper databaseHelper;

        // Returns the cached helper for the current app, if one exists, so each app name gets at
        // most one helper.
        databaseHelper = getInternalDatabaseHelper();

        if (databaseHelper == null) {
            String databaseName = getDatabaseName();
            if (databaseName != null) {
                databaseHelper = new DatabaseHelper(this, databaseName);
                String appName = appUser.getCurrentApp().getAppName();
                // Stored under the current app's name, the same key getInternalDatabaseHelper
                // uses, so later calls reuse this helper.
                databaseHelperMap.put(appName, databaseHelper);
            }
        }

        return databaseHelper;
    }

    public void releaseDatabaseHelper() {
        DatabaseHelper databaseHelper = getInternalDatabaseHelper();
        if (databaseHelper != null) {
            // Uses ORMLite's reference-counted release; the entry stays in databaseHelperMap.
            OpenHelperManager.releaseHelper();
        }
    }

    private DatabaseHelper getInternalDatabaseHelper() {
        // Returns null when there is no user or no current app, so callers must handle a missing
        // helper.
        if (appUser != null && appUser.getCurrentApp() != null) {
            String appName = appUser.getCurrentApp().getAppName();
            return databaseHelperMap.get(appName);
        } else {
            return null;
        }

    }

    public void saveApplicationState(Bundle outState) {

        if (appUser != null) {
            // AppUser is stored as a Parcelable under BUNDLE_KEY_USER so restoreApplicationState
            // can read it back.
            outState.putParcelable(BUNDLE_KEY_USER, appUser);
        }
    }

    public void restoreApplicationState(Bundle savedInstanceState) {

        // If the key is absent the current appUser is left unchanged.
        if (savedInstanceState.containsKey(BUNDLE_KEY_USER)) {
            setAppUser((AppUser) savedInstanceState.getParcelable(BUNDLE_KEY_USER));
        }
    }

    public DateTime getLastRemoteTaskSyncTime() {
        return lastRemoteTaskSyncTime;
    }

    public void setLastRemoteTaskSyncTime(DateTime lastRemoteTaskSyncTime) {
        this.lastRemoteTaskSyncTime = lastRemoteTaskSyncTime;
    }

    public int getContactNoteSyncInterval() {
        return contactNoteSyncInterval;
    }

    public void trackInstall() {
        // Each call starts TrackInstallService again; it is called on login, on app switch and on
        // every token refresh.
        Intent trackInstall = new Intent(this, TrackInstallService.class);
        startService(trackInstall);
    }

    public boolean needSyncRemoteTask() {

        if (lastRemoteTaskSyncTime != null) {
            // The cutoff is now minus taskSyncInterval minutes. For example, with a 15-minute
            // interval, a last sync at 10:00 and a time of 10:20, the cutoff is 10:05, and 10:00
            // is earlier, so the method returns true; a sync at exactly the cutoff returns false.
            DateTime todayTaskSync = new DateTime().minusMinutes(taskSyncInterval);

            if (lastRemoteTaskSyncTime.getMillis() < todayTaskSync.getMillis()) {
                return true;
            }

            return false;

        }

        // No recorded sync time always means a sync is needed.
        return true;
    }

    public static InfApplicationComponent getComponent() {
        return sInfApplicationComponent;
    }

    public static AddOrderComponent getAddOrderComponent() {
        // Null until initOrderComponent runs and again after releaseOrderComponent.
        return sAddOrderComponent;
    }

    public void initOrderComponent(OrderFlowManager orderFlowManager) {
        OrderModule orderModule = new OrderModule(orderFlowManager);
        WePayModule weapayModule = new WePayModule(this);
        // The order subcomponent is created from the application component, so it can use its
        // bindings together with the order flow and payment modules.
        sAddOrderComponent = sInfApplicationComponent.plus(orderModule, weapayModule);
    }

    public void releaseOrderComponent() {
        sAddOrderComponent = null;
    }

    public void startProductsSync() {
        // The null check keeps more than one polling stream from running at once. The field is
        // reset to null only on an error, which ends the stream, so a later call can then start
        // a new one.
        if (mProductSyncSubscription == null) {
            mProductSyncSubscription = Observable
                    .interval(5, TimeUnit.MINUTES)
                    .startWith(1L) // Start immediately instead of waiting for first interval
                    .flatMap(tick -> mProductsManager.syncProducts())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(isSuccessful -> {
                        // Runs on an io thread for each completed sync; a success only writes a
                        // log line.
                        Log.v(TAG, "Products sync successful");
                    }, error -> {
                        Log.v(TAG, "Error during Products sync");
                        mProductSyncSubscription = null;
                    });
        }
    }

    public boolean isAudioJackEmpty() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // True when the AudioManager reports no wired headset plugged in.
        boolean result = !audioManager.isWiredHeadsetOn();

        return result;
    }

    private void cancelProductsSync() {
        if (mProductSyncSubscription != null) {
            // Unsubscribing stops the interval timer, and clearing the field lets
            // startProductsSync begin a new stream later.
            mProductSyncSubscription.unsubscribe();
            mProductSyncSubscription = null;
        }
    }

    public static void addViewModel(Fragment fragment, BaseScreenViewModel model) {
        // Two instances of the same fragment class share one tag, so adding a model for the second
        // replaces the first's entry.
        String tag = getFragmentTag(fragment);

        if (!TextUtils.isEmpty(tag)) {
            mViewModels.put(tag, model);
        }
    }

    public static void removeViewModel(Fragment fragment) {
        String tag = getFragmentTag(fragment);

        if (!TextUtils.isEmpty(tag)) {
            mViewModels.remove(tag);
        }
    }

    public static BaseScreenViewModel getViewModel(Fragment fragment) {
        String tag = getFragmentTag(fragment);

        // A null fragment gives a null tag, so lookup returns null instead of querying the map.
        return !TextUtils.isEmpty(tag) ? mViewModels.get(tag) : null;
    }

    public static void clearViewModels() {
        mViewModels.clear();
    }

    private static String getFragmentTag(Fragment fragment) {
        return fragment != null ? fragment.getClass().getSimpleName() : null;
    }

    public void registerDeviceToken() {

        Subscription subscription = deviceRegistrationRepository.get()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        CFId -> Timber.d("Push notification device id: " + CFId),
                        error -> Timber.e("Error with device registration")
                );

        // Added to compositeSubscription so logout and onTrimMemory can cancel a registration
        // still in flight.
        compositeSubscription.add(subscription);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has gone to the background;
        // clearing appActive makes the next onActivityResumed treat the app as newly active.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            appActive = false;
            compositeSubscription.clear();
            permissionsRepository.unregisterNotifier();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!appActive) {
            // Runs once per return to the foreground; further resumes while appActive is true skip
            // it.
            applicationDidBecomeActive();
        }
        appActive = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void applicationDidBecomeActive() {
        // This local copy shadows the field, so a null user simply skips the login-only steps.
        AppUser appUser = getAppUser();

        remoteConfigService.init();

        // The DISABLE_APP flag defaults to false when not set; when it is true the app is disabled
        // and device registration and the permission check are skipped.
        if(remoteConfigService.getBooleanConfigValue(RemoteConfigService.Parameter.DISABLE_APP, false)) {
            eventBus.post(new DisableAppEvent());
        } else {
            if (appUser != null && appUser.isLoggedInToApp()) {
                registerDeviceToken();
                int userId = appUser.getInfId();
                // Posts the user's id so a bus listener can check that user's permissions.
                eventBus.post(new CheckPermissionsEvent(userId));
            }
        }
    }

    public void setRecentsActive(boolean isActive) {
        recentsActive = isActive;
    }

    public boolean restoreSession() {
        ISLProfile currentProfile = islProfileManager.getCurrentISLProfile();
        // A session is restored only when the stored profile has a non-empty username and a global
        // user id; otherwise the method returns false and the user is not changed.
        if (currentProfile != null) {
            String userName = currentProfile.getUsername();
            Long CFId = currentProfile.getGlobalUserId();
            if (!StringUtils.isEmpty(userName) && CFId != null) {
                AppUser appUser = getAppUser();

                UserApp currentApp = new UserApp();
                currentApp.setAppAlias(currentProfile.getAppAlias());
                // The profile's display name becomes the app name, which also keys the database
                // helper and forms the database file name.
                currentApp.setAppName(currentProfile.getDisplayName());
                currentApp.setAppUrl(currentProfile.getAppURL().toString());
                // The username comes from the stored profile.
                currentApp.setAppUsername(userName);
                currentApp.setAppType(currentProfile.getAppType());

                // The global id and username mark the user as logged in to CAS; unlike
                // setCurrentApp, this path does not start install tracking.
                appUser.loggedInToCas(currentProfile.getGlobalUserId(), userName, null);
                appUser.setInfId(currentProfile.getLocalUserId());
                appUser.setCurrentApp(currentApp);

                return true;
            }
        }

        return false;
    }

    public void doOnLogin() {
        trackInstall();
        registerDeviceToken();
        settingsManager.updateSettings(this);
        // Realm is initialized before realmManager refreshes its instance, since Realm needs init
        // before an instance can be obtained.
        Realm.init(this);
        realmManager.updateRealmInstance();
        // Hands the now signed-in user to analytics after the settings and Realm steps.
        mAnalytics.setAppUser(getAppUser());
        stagesRepository.clearCache();
    }

    private void checkAppVersion() {
        AppVersion appVersion = new AppVersion(this);
        int currentVersionCode = appVersion.getCurrentVersion();
        // A stored version from 1 through 36 triggers removal; 0 and 37 or higher keep the
        // profile.
        if (currentVersionCode > 0 && currentVersionCode <= 36) {
            // drop the stored profile left by older versions
            islProfileManager.removeCurrentISLProfile();
        }
        // Recording the current version afterwards means the removal happens at most once after an
        // upgrade.
        appVersion.setCurrentVersion();
    }

    public void setWalkthroughLaunchChecker(WalkthroughLaunchChecker walkthroughLaunchChecker) {
    }
}
