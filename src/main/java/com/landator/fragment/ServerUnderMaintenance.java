/*
 * Builds an AlertDialog the same way as the new-version dialog: a fixed title and message, no
 * buttons, so a non-cancelable instance stays open.
 */
package com.landator.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by the splash when the server reports its stop flag; the caller makes it non-cancelable.
 */
public class ServerUnderMaintenance extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The texts are literals rather than string resources, so they do not follow the device
        // language.
        return new AlertDialog.Builder(requireContext())
                .setTitle("Server under maintenance")
                .setMessage("Please try again later.")
                .create();
    }
}
