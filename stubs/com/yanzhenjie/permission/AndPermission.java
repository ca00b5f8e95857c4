/*
 * Stand-in for AndPermission (yanzhenjie), which no registry serves: onSucceed when every asked
 * permission is granted; else the request is made through the activity and onFailed gets the
 * denied ones.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library reports the outcome after the user answers the request, but this stub calls onFailed
 * right after asking, with the permissions not yet granted, so a later grant never reaches the
 * listener.
 */
public class AndPermission {
    private final Activity activity;
    private String[] permissions = new String[0];
    private int requestCode;
    private PermissionListener listener;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public AndPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public AndPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndPermission callback(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        List<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onSucceed(requestCode, Arrays.asList(permissions));
        } else {
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
            listener.onFailed(requestCode, denied);
        }
    }
}
