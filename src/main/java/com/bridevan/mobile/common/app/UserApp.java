/*
 * Describes one app a user can reach, by URL, name, username, alias and type, and can be passed
 * between Android components as a Parcelable. getAppUrl rewrites a URL that carries an app_id
 * query value into a per-app subdomain, and isSupported accepts only the crm and keap types.
 */
package com.bridevan.mobile.common.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridevan.common.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Model represents the Core object about user app.
 */
public class UserApp implements Parcelable {

    public static final String CRM = "crm";
    public static final String KEAP = "keap";

    private static String KEAP_URL_REGEX = "https:\\/\\/.*app_id=([^&]*).*";
    private static Pattern KEAP_URL_PATTERN = Pattern.compile(KEAP_URL_REGEX);

    private String appUrl;
    private String appName;
    private String appUsername;
    private String appAlias;
    private String appType;

    public UserApp() {}

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUsername() {
        return appUsername;
    }

    public void setAppUsername(String appUsername) {
        this.appUsername = appUsername;
    }

    public String getAppAlias() {
        return appAlias;
    }

    public void setAppAlias(String appAlias) {
        this.appAlias = appAlias;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Requires appUrl to be set, since a null string makes the matcher throw. On a match the
     * rewritten URL is stored back into appUrl, so later calls and writeToParcel see it. For
     * example, a query with app_id=ab12&x=1 captures ab12, which becomes the subdomain.
     */
    public String getAppUrl() {
        Matcher matcher = KEAP_URL_PATTERN.matcher(appUrl);
        if (matcher.matches()) {
            appUrl = String.format("https://%s.bridevan.com", matcher.group(1));
        }
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in a fixed order, and the private Parcel constructor must read them
     * back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appUrl);
        dest.writeString(this.appName);
        dest.writeString(this.appUsername);
        dest.writeString(this.appAlias);
        dest.writeString(this.appType);
    }

    private UserApp(Parcel in) {
        this.appUrl = in.readString();
        this.appName = in.readString();
        this.appUsername = in.readString();
        this.appAlias = in.readString();
        this.appType = in.readString();
    }

    public static final Creator<UserApp> CREATOR = new Creator<UserApp>() {
        public UserApp createFromParcel(Parcel source) {
            return new UserApp(source);
        }

        public UserApp[] newArray(int size) {
            return new UserApp[size];
        }
    };

    @Override
    public String toString() {
        String theString = new StringUtils.ToStringBuilder(this)
                .add("appName", getAppName())
                .add("appType", getAppType())
                .toString();
        return theString;
    }

    /**
     * format must hold one %s placeholder, which receives appName.
     */
    public String getInfApiUrl(String format) {
        return String.format(format, appName);
    }

    /**
     * The comparison ignores case. A null appType is unequal to both constants, so it gives false.
     */
    public boolean isSupported() {
        if (UserApp.CRM.equalsIgnoreCase(appType) || UserApp.KEAP.equalsIgnoreCase(appType)) {
            return true;
        }
        return false;
    }

}
