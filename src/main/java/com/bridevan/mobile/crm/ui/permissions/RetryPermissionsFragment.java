/*
 * Fragment that only inflates the fragment_retry_permissions layout, without attaching it to the
 * container, and adds no behaviour or state of its own.
 */
package com.bridevan.mobile.crm.ui.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bridevan.mobile.R;

public class RetryPermissionsFragment extends Fragment{

	public RetryPermissionsFragment() {
	}	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_retry_permissions, container, false);
	}

}
