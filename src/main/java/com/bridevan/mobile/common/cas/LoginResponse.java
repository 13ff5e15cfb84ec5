/*
 * Holds the result of a login: the user's identity and linked apps as parsed from JSON, plus the
 * raw reply body and its media type. It can travel through Android Parcels. It also offers the
 * linked apps filtered to the supported ones and sorted by name, and the raw body rendered as
 * HTML.
 */
package com.bridevan.mobile.common.cas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.SerializedName;
import com.bridevan.mobile.common.app.UserApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoginResponse implements Parcelable {

    @SerializedName("casGlobalId")
    private long casGlobalId;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("username")
    private String username;

    /**
     * Starts as an empty list, so getSupportedApps can iterate it and the parcel constructor can
     * read into it.
     */
    @SerializedName("linkedApps")
    private ArrayList<UserApp> userApps = new ArrayList<UserApp>();

    /**
     * Set by the caller from the reply body, also when the reply is not JSON.
     */
    private String rawResponse;

    private String mediaType;

    @Override
    public int describeContents() {
        return 0;
    }
    
    public LoginResponse() {
    }
    
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    private LoginResponse(Parcel in) {
        casGlobalId = in.readLong();
        lastName = in.readString();
        firstName = in.readString();
        displayName = in.readString();
        username = in.readString();
        // Fills the existing empty list; the class loader is needed to rebuild the UserApp
        // elements.
        in.readList(userApps, getClass().getClassLoader());
        rawResponse = in.readString();
        mediaType = in.readString();
    }

    public long getCasGlobalId() {
        return casGlobalId;
    }

    public void setCasGlobalId(long casGlobalId) {
        this.casGlobalId = casGlobalId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserApps(ArrayList<UserApp> userApps) {
        this.userApps = userApps;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(casGlobalId);
        out.writeString(lastName);
        out.writeString(firstName);
        out.writeString(displayName);
        out.writeString(username);
        out.writeList(userApps);
        out.writeString(rawResponse);
        out.writeString(mediaType);
    }

    public static final Parcelable.Creator<LoginResponse> CREATOR = new Parcelable.Creator<LoginResponse>() {
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    /**
     * casGlobalId stays 0 unless a parsed reply set it, so a non-JSON or unparsed reply counts as
     * not populated.
     */
    public boolean isPopulated() {
        return casGlobalId > 0;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    @SuppressWarnings("deprecation")
    public Spanned fromHtml() {
        return Html.fromHtml(rawResponse);
    }

    /**
     * Builds a new list, leaving userApps unchanged, keeps the apps whose isSupported is true and
     * sorts them.
     */
    public ArrayList<UserApp> getSupportedApps() {
        ArrayList<UserApp> supportedUserApps = new ArrayList<UserApp>();
        for (UserApp app : userApps) {
            if (app.isSupported()) {
                supportedUserApps.add(app);
            }
        }
        sortAccount(supportedUserApps);

        return supportedUserApps;
    }

    /**
     * Sorts in place by app name with String.compareTo, so the order is case-sensitive: "Zeta"
     * comes before "alpha".
     */
    private static void sortAccount(List<UserApp> accounts) {
        Collections.sort(accounts, new Comparator<UserApp>() {
            @Override
            public int compare(UserApp a, UserApp b) {
                return a.getAppName().compareTo(b.getAppName());
            }
        });
    }
}
