/*
 * Callback for a permission check: either all permissions were granted, or the refused ones are
 * listed.
 */
package com.normero.lib.thirdutils.permission;

import java.util.ArrayList;

public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
