/*
 * Keeps the user's login state in two steps: a positive CAS id from loggedInToCas, and a current
 * UserApp from loginToApp or setCurrentApp; isLoggedInToApp needs both. Credentials go through
 * EncrypUtils before being stored with the injected SharedPreferencesManager. The whole state is
 * written to and read from a Parcel in a fixed field order.
 */
package com.bridevan.mobile.crm.core.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.common.app.UserApp;
import com.bridevan.mobile.common.util.EncrypUtils;
import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.crm.core.config.SharedPreferencesManager;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Holds the signed-in user's session state; fields are injected in both constructors.
 */
public class AppUser implements Parcelable {

    private static final String TAG = AppUser.class.getName();

    public static final String PREF_USERNAME = "pref.username";
    public static final String PREF_PASSWORD = "pref.password";

    private String userName;
    private String password;
    private String userEmail;
    /**
     * A value above zero is what marks a CAS login; flush sets it back to 0.
     */
    private long casId;

    /**
     * Starts at 0, but flush sets it to -1.
     */
    private int infId;

    private Date lastLoginDate;
    private UserApp currentApp;

    @Inject
    InfApplication infApplication;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public AppUser() {
        InfApplication.getComponent().inject(this);
    }

    /**
     * All three fields are always overwritten, but lastLoginDate is set only when the id is
     * positive and both strings are non-empty.
     */
    public void loggedInToCas(long casId, String userName, String password) {
        this.casId = casId;
        this.userName = userName;
        this.password = password;

        if (casId > 0
                && !TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(password)) {
            lastLoginDate = new Date();
        }

    }

    public boolean isLoggedInToCas() {
        return casId > 0;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Clears the session fields only; the injected collaborators are kept.
     */
    public void flush() {
        userName = null;
        password = null;
        userEmail = null;
        casId = 0;
        infId = -1;
        currentApp = null;
        lastLoginDate = null;
    }

    public boolean isLoggedInToApp() {
        if (currentApp == null) {
            // we must not have had a chance to restore our previous session so do that now
            infApplication.restoreSession();
        }

        // If restoreSession does not set currentApp, this returns false; it also returns false
        // when casId is not positive.
        return (currentApp != null) && isLoggedInToCas();
    }

    public String getAppName() {
        return currentApp != null ? currentApp.getAppName() : null;
    }

    public long getCasId() {
        return casId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Unlike setCurrentApp, this also updates lastLoginDate.
     */
    public void loginToApp(UserApp userApp) {
        currentApp = userApp;
        lastLoginDate = new Date();
    }

    public UserApp getCurrentApp() {
        return currentApp;
    }

    public void setCurrentApp(UserApp userApp) {
        currentApp = userApp;
    }

    @Override
    public String toString() {
        return new StringUtils.ToStringBuilder(this)
                .add("userName", getUserName())
                .add("appName", getCurrentApp())
                .add("casId", getCasId())
                .toString();
    }

    /**
     * Returns before the write happens, because the work runs on the io scheduler. Only the
     * encrypted username is stored, and the stored password key is removed; failures are only
     * logged.
     */
    public void saveCredentialToPreference() {
        Observable.just(true)
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                    sharedPreferencesManager.putString(PREF_USERNAME, EncrypUtils.encrypt(userName));
                    sharedPreferencesManager.remove(PREF_PASSWORD);
                }, throwable -> {
                    Timber.e(throwable, "Error saving credential to preference");
                });
    }

    /**
     * Reads at once on the calling thread. Each value is decrypted only if present, so a missing
     * key gives null.
     */
    public Credential getCredentialFromPreference() {
        String username = sharedPreferencesManager.getString(PREF_USERNAME, null);
        if (username != null) {
            username = EncrypUtils.decrypt(username);
        }

        String password = sharedPreferencesManager.getString(PREF_PASSWORD, null);
        if (password != null) {
            password = EncrypUtils.decrypt(password);
        }

        return new Credential(username, password);
    }

    /**
     * Hashes the password held in memory; returns null if the MD5 algorithm is missing.
     */
    public String getMd5Password() {
        try {
            return EncrypUtils.md5hex(password);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A simple username and password pair, as read back by getCredentialFromPreference.
     */
    public static class Credential {

        private String username;
        private String password;

        public Credential(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order has to match exactly the read order in the Parcel constructor.
        dest.writeString(password);
        dest.writeString(userName);
        dest.writeString(userEmail);
        dest.writeLong(casId);
        // A null date is written as 0 and read back as null.
        dest.writeLong(lastLoginDate == null ? 0 : lastLoginDate.getTime());
        dest.writeParcelable(currentApp, flags);
        dest.writeInt(infId);
    }

    public static final Parcelable.Creator<AppUser> CREATOR
            = new Parcelable.Creator<AppUser>() {

        @Override
        public AppUser createFromParcel(Parcel in) {
            return new AppUser(in);
        }

        @Override
        public AppUser[] newArray(int size) {
            return new AppUser[size];
        }
    };

    /**
     * Calls the component injector, so infApplication and sharedPreferencesManager are set in
     * instances built from a parcel.
     */
    private AppUser(Parcel in) {
        InfApplication.getComponent().inject(this);
        // Reads in the same order writeToParcel uses: password, userName, userEmail, casId, time,
        // currentApp, infId.
        password = in.readString();
        userName = in.readString();
        userEmail = in.readString();
        casId = in.readLong();
        long time = in.readLong();
        lastLoginDate = time == 0 ? null : new Date(time);
        // Uses UserApp's class loader so the parcelable app can be rebuilt.
        currentApp = in.readParcelable(UserApp.class.getClassLoader());
        infId = in.readInt();
    }

    public int getInfId() {
        return infId;
    }

    public void setInfId(int infId) {
        this.infId = infId;
    }
}
