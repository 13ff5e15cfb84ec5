/*
 * Actions a no-access screen can request: sign the user out, or run the access check again.
 */
package com.bridevan.mobile.crm.ui.permissions;

import com.bridevan.mobile.crm.ui.BaseView;

public interface NoMobileAppAccessView extends BaseView {

    void logout();

    void retry();
}
