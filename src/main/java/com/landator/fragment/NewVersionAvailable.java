/*
 * Builds a title-and-message AlertDialog with no buttons, so once the caller makes it
 * non-cancelable nothing inside the dialog can close it.
 */
package com.landator.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by the splash when the server reports a newer app version; the caller makes it
 * non-cancelable.
 */
public class NewVersionAvailable extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment has no host, rather than
        // returning null.
        return new AlertDialog.Builder(requireContext())
                .setTitle("New version available")
                .setMessage("Please update the app to continue.")
                .create();
    }
}
