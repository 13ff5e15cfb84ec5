/*
 * Resolves a free-text address to a single Address with the platform Geocoder in a background
 * task. It returns null when no geocoder service is present or when nothing matches.
 */
package com.bridevan.mobile.crm.activity.task;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.bridevan.mobile.common.async.AsyncTaskCallback;
import com.bridevan.mobile.common.async.ConnectionAwareAsyncTask;

import java.util.List;

/**
 * Use Geocoder to get an Address from an address (String)
 * 
 * @see Geocoder
 */
public class GetLocationTask extends ConnectionAwareAsyncTask<String, java.lang.Void, Address> {

    private static final String TAG = GetLocationTask.class.getName();

    public GetLocationTask(AsyncTaskCallback<?, Address> callback) {
        super(callback);
    }

    @Override
    public Address doBackgroundWork(String... params) throws Exception {
        Address address = null;

        // Exactly one address string is required; a null array, an empty one or several strings
        // throw IllegalArgumentException.
        if (params == null || params.length != 1)
            throw new IllegalArgumentException();

        Context context = this.callback.getContext().getApplicationContext();
        String addressString = params[0];

        Geocoder geocoder = new Geocoder(context);

        if (Geocoder.isPresent()) {
            // Asks for at most one result; an IOException from the lookup propagates out of the
            // task.
            List<Address> addressList = geocoder.getFromLocationName(addressString, 1);

            // A null or empty list leaves address as null.
            if (addressList != null && addressList.size() == 1) {
                address = addressList.get(0);
            }
        }

        return address;
    }

}
