/*
 * Click handler that places a phone call through LoginFragment.dial, asking for the call
 * permission at run time where the platform needs it.
 */
package com.normero.chargerbaby.common.login;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;

import java.util.ArrayList;

final class CallServiceClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    private CallServiceClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LoginFragment fragment) {
        return new CallServiceClickListener(fragment);
    }

    @Override
    public void onClick(View v) {

        // Run-time permission requests exist only from API 23 (M). Below that the install-time
        // permission applies, so the call is placed directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // TedPermission asks for CALL_PHONE, and the dial happens only in the granted
            // callback, because dial fires ACTION_CALL, which needs that permission.
            new TedPermission(fragment.mContext).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    fragment.dial(fragment.mContext, "tel:400-0000000");
                }

                @Override
                public void onPermissionDenied(ArrayList<String> mDeniedPermissions) {
                    // On denial only a short toast is shown and no call is attempted.
                    Toast.makeText(fragment.mContext, "没有电话权限，无法拨号!", Toast.LENGTH_SHORT).show();
                }

            }).setPermissions(Manifest.permission.CALL_PHONE).check();
        } else
            fragment.dial(fragment.mContext, "tel:400-0000000");
    }
}
