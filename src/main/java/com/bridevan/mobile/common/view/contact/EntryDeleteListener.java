/*
 * Callback that receives the view of an entry being deleted.
 */
package com.bridevan.mobile.common.view.contact;

import android.view.View;

public interface EntryDeleteListener {

	public void onDelete(View view);

}
