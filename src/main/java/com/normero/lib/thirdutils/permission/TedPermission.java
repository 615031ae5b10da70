package com.normero.lib.thirdutils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * Checks runtime permissions and asks the user for the missing ones through the activity, then
 * reports to the listener: granted when all are held, else denied with the ones refused.
 */
public class TedPermission {
    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Answers at once when nothing is missing. Otherwise a headless fragment requests the missing
     * permissions; without an activity to ask through they count as denied.
     */
    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
        } else if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        } else if (listener != null) {
            listener.onPermissionDenied(missing);
        }
    }

    /**
     * Requests the permissions once attached, reports the answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1;
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // recreated without a pending request
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        /**
         * An interrupted request comes back with empty arrays and counts as denied.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] answered, @NonNull int[] grantResults) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (listener != null) {
                if (denied.isEmpty()) {
                    listener.onPermissionGranted();
                } else {
                    listener.onPermissionDenied(denied);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
