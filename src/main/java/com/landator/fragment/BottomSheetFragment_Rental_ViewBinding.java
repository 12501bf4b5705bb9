/*
 * Binds BottomSheetFragment_Rental's continue button from the inflated view into its field, and
 * clears that field on unbind.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class BottomSheetFragment_Rental_ViewBinding implements Unbinder {
    private BottomSheetFragment_Rental target;

    public BottomSheetFragment_Rental_ViewBinding(BottomSheetFragment_Rental target, View source) {
        this.target = target;

        // Throws if no view with this id exists in source, or if it is not a Button.
        target.btn_rental_continue = Utils.findRequiredViewAsType(source, R.id.btn_rental_continue, "field 'btn_rental_continue'", Button.class);
    }

    @Override
    public void unbind() {
        BottomSheetFragment_Rental target = this.target;
        // Unbinding a second time throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_rental_continue = null;
    }
}
