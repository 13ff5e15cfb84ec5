package com.bridevan.mobile.crm.ui.disableApp;

import com.bridevan.mobile.crm.core.eventBus.Event;

/**
 * Posted when remote config switches the app off; open screens answer it with DisableAppActivity.
 */
public class DisableAppEvent extends Event {
}
