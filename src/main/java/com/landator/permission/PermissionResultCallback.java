/*
 * At most one of these methods is called per PermissionUtils request. The caller's request code is
 * passed back so one activity can tell its requests apart.
 */
package com.landator.permission;

import java.util.ArrayList;

/**
 * Outcome of a PermissionUtils request, keyed by its request code.
 */
public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
