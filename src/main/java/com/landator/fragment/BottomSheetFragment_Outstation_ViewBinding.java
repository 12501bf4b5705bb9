/*
 * Connects a BottomSheetFragment_Outstation to its inflated layout by filling its continue-button
 * field, and clears that field on unbind.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class BottomSheetFragment_Outstation_ViewBinding implements Unbinder {
    private BottomSheetFragment_Outstation target;

    public BottomSheetFragment_Outstation_ViewBinding(BottomSheetFragment_Outstation target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id, or if the view found
        // is not a Button.
        target.btn_outstation_continue = Utils.findRequiredViewAsType(source, R.id.btn_outstation_continue, "field 'btn_outstation_continue'", Button.class);
    }

    @Override
    public void unbind() {
        BottomSheetFragment_Outstation target = this.target;
        // target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_outstation_continue = null;
    }
}
