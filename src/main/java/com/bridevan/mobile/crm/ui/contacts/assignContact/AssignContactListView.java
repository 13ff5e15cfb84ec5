/*
 * View callback through which list rows report a clicked item.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import com.bridevan.mobile.crm.ui.BaseView;

public interface AssignContactListView<T> extends BaseView {
    void onListItemClick(T item);
}
