/*
 * Lets the order view model ask its screen to open a contact.
 */
package com.bridevan.mobile.crm.ui.order;

import com.bridevan.mobile.crm.model.InfContactModel;
import com.bridevan.mobile.crm.ui.BaseView;

public interface OrderView extends BaseView {
	void loadContact(InfContactModel contactModel);
}
