/*
 * An activity creates this helper, calls check_permission, and then hands the system's permission
 * result to onRequestPermissionsResult. That method sorts the result into exactly one callback
 * method. The result comes back to the activity, so the activity must forward it here itself, or
 * no callback fires. The activity and the callback are the same object, kept for the helper's
 * whole life.
 */
package com.landator.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Requests runtime permissions for an activity that implements PermissionResultCallback and reports
 * the outcome to it.
 */
public class PermissionUtils {
    private final Activity activity;
    private final PermissionResultCallback callback;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException at construction when the activity does not implement
        // PermissionResultCallback.
        this.callback = (PermissionResultCallback) activity;
    }

    /**
     * Requests the permissions not yet granted; reports PermissionGranted at once when none are
     * missing. msg is not shown.
     */
    public void check_permission(ArrayList<String> permissions, String msg, int request_code) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        // An empty permission list leaves missing empty, so PermissionGranted is reported with no
        // system prompt. A permission listed twice is requested twice.
        if (missing.isEmpty()) callback.PermissionGranted(request_code);
        else ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), request_code);
    }

    /**
     * All granted: PermissionGranted; some: PartialPermissionGranted; none, with one the system will no
     * longer ask for: NeverAskAgain; otherwise (also an interrupted request): PermissionDenied.
     */
    public void onRequestPermissionsResult(int request_code, String[] permissions, int[] grantResults) {
        ArrayList<String> granted = new ArrayList<>();
        boolean neverAskAgain = false;
        // After a denial, shouldShowRequestPermissionRationale returning false means the system
        // will not show the prompt for that permission again.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) granted.add(permissions[i]);
            else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) neverAskAgain = true;
        }
        // Example: CAMERA is granted and a location permission is denied for good. granted then
        // holds only CAMERA, so PartialPermissionGranted is reported and the never-ask flag is
        // ignored. An empty grantResults fails the length check and, with no flag set, falls
        // through to PermissionDenied.
        if (grantResults.length > 0 && granted.size() == grantResults.length) callback.PermissionGranted(request_code);
        else if (!granted.isEmpty()) callback.PartialPermissionGranted(request_code, granted);
        else if (neverAskAgain) callback.NeverAskAgain(request_code);
        else callback.PermissionDenied(request_code);
    }
}
