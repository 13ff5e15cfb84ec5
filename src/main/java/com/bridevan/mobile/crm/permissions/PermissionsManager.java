/*
 * Checks and requests a fixed set of runtime permissions for a Fragment: audio recording plus
 * coarse and fine location. requestPermissions first shows an explanatory dialog and asks the
 * system only when its positive action is tapped, so the result reaches the fragment's permission
 * callback under the given request code. requiredPermissionsStillNeeded filters the list down to
 * the permissions not yet granted, and hasGrantedPermissions compares that count with the full
 * list.
 */
package com.bridevan.mobile.crm.permissions;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bridevan.mobile.crm.util.InfDialogBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

public class PermissionsManager {
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public void requestPermissions(Fragment fragment, final int requestCode, String dialogTitle, String dialogMessage, String okText) {
        new InfDialogBuilder(
                fragment.getContext())
                    .title(dialogTitle)
                    .message(dialogMessage)
                .positiveAction(okText, (dialog, which) -> fragment.requestPermissions(REQUIRED_PERMISSIONS, requestCode))
                .presentDialog();
    }

    public String[] getRequiredPermissions() {
        return REQUIRED_PERMISSIONS;
    }

    public boolean hasGrantedPermissions(Fragment fragment) {
        // True once at least one permission is granted, not all three: if only RECORD_AUDIO is
        // granted, two remain, 2 < 3 holds, and this returns true.
        return requiredPermissionsStillNeeded(fragment).length < REQUIRED_PERMISSIONS.length;
    }

    public String[] requiredPermissionsStillNeeded(Fragment fragment) {
        // The set lets granted entries be dropped while iterating; the returned array follows
        // HashSet order, not the order of REQUIRED_PERMISSIONS.
        Set<String> permissions = new HashSet<>();
        String[] required = getRequiredPermissions();

        for (String permission : required) {
            permissions.add(permission);
        }

        for (Iterator<String> i = permissions.iterator(); i.hasNext(); ) {
            String permission = i.next();

            if (ActivityCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                Timber.d(String.format("Permission: %s already granted.", permission));
                // Removing through the iterator rather than the set keeps the loop from throwing
                // ConcurrentModificationException.
                i.remove();
            } else {
                Timber.w(String.format("Permission: %s not yet granted.", permission));
            }
        }

        return permissions.toArray(new String[permissions.size()]);
    }

}
