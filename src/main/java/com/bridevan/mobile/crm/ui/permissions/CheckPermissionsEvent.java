/*
 * Event carrying a user id for a permissions check, plus the role name that marks a user as
 * allowed into the mobile app.
 */
package com.bridevan.mobile.crm.ui.permissions;

import com.bridevan.mobile.crm.core.eventBus.Event;

public class CheckPermissionsEvent extends Event {

    public static final String ROLE_MOBILE_CAN_ACCESS_MOBILE_APPLICATION = "ROLE_MOBILE_CAN_ACCESS_MOBILE_APPLICATION";

    private final int infId;

    public CheckPermissionsEvent(int infId) {
        this.infId = infId;
    }

    public int getInfId() {
        return infId;
    }
}
