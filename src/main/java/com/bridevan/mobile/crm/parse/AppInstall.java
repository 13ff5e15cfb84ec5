/*
 * Collects install details through setters only. Nothing here reads the values back, so they leave
 * this object only when its fields are serialized.
 */
package com.bridevan.mobile.crm.parse;

/**
 * Install record posted to the card reader API's install tracking; Gson sends the fields under
 * their own names.
 */
public class AppInstall {

    private String osVersion;
    /**
     * casId is a primitive, so it is sent as 0 when never set, while strings that were never set
     * stay null, which Gson leaves out by default.
     */
    private long casId;
    private String infAppName;
    private String mobileAppVersion;
    private String mobileAppName;
    private String userName;

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCasId(long casId) {
        this.casId = casId;
    }

    public void setInfAppName(String infAppName) {
        this.infAppName = infAppName;
    }

    public void setMobileAppVersion(String mobileAppVersion) {
        this.mobileAppVersion = mobileAppVersion;
    }

    public void setMobileAppName(String mobileAppName) {
        this.mobileAppName = mobileAppName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
