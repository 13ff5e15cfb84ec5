/*
 * Base fragment for the order screens that will not build its view when no AddOrderComponent
 * exists. In that case it finishes the hosting activity and returns a blank View. Subclasses
 * supply their layout in doCreateView, which therefore runs only while the component is present.
 */
package com.bridevan.mobile.crm.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridevan.mobile.InfApplication;
import com.bridevan.mobile.crm.core.ui.InfFragment;

import timber.log.Timber;

public abstract class OrderInfFragment extends InfFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View parentView;

        // A placeholder View is still returned because finish() does not end the activity
        // immediately and onCreateView must yield a view.
        if (InfApplication.getAddOrderComponent() == null) {
            Timber.v("AddOrderComponent null, finishing");
            getNavigationActivity().finish();
            parentView = new View(inflater.getContext());
        } else {
            Timber.v("AddOrderComponent not null");
            parentView = doCreateView(inflater, container, savedInstanceState);
        }

        return parentView;
    }

    public abstract View doCreateView(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState);


}
