/*
 * Empty observable base for data-bound list row view models.
 */
package com.bridevan.mobile.crm.ui.contacts.assignContact;

import androidx.databinding.BaseObservable;

public class AssignContactListItemViewModel extends BaseObservable {
}
