/*
 * Opens a map app on a free-text address by sending an ACTION_VIEW intent with a geo: query, built
 * from an Address or its full-address string. A long toast appears when no app can handle the
 * intent; an empty address is only logged.
 */
package com.bridevan.mobile.crm.communication.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bridevan.common.utils.StringUtils;
import com.bridevan.mobile.common.model.Address;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public class MapManager {

    public void viewAddress(Context context, Address address) {
        if (address != null) {
            viewAddress(context, address.getFullAddress());
        }
    }

    public void viewAddress(Context context, String fullAddress) {

        if (context == null) {
            Timber.e("No context provided");
        }

        if (!StringUtils.isEmpty(fullAddress)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                // Encoding keeps spaces and punctuation intact in the query, so "12 Main St"
                // becomes "geo:0,0?q=12+Main+St".
                Uri geoUri = Uri.parse("geo:0,0?q=" + URLEncoder.encode(fullAddress, "UTF-8"));
                intent.setData(geoUri);
                // Checking for a handling app first avoids the exception startActivity throws when
                // none exists.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                else {
                    Toast.makeText(context, "No map", Toast.LENGTH_LONG).show();
                }
            }
            catch (UnsupportedEncodingException e) {
                Timber.e(e, e.getMessage());
            }
        }
        else {
            Timber.e("No map address provided");
        }
    }
}
