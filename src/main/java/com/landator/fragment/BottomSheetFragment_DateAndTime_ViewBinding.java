/*
 * Connects BottomSheetFragment_DateAndTime to its layout. The constructor finds a time picker, a
 * number picker and the confirm and cancel buttons in the given view and stores them in the
 * fragment's fields. unbind clears those fields again.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class BottomSheetFragment_DateAndTime_ViewBinding implements Unbinder {
    private BottomSheetFragment_DateAndTime target;

    public BottomSheetFragment_DateAndTime_ViewBinding(BottomSheetFragment_DateAndTime target, View source) {
        this.target = target;

        // Each lookup fails with an IllegalStateException naming the field when the id is missing,
        // so the layout must hold all four views.
        target.timePicker1 = Utils.findRequiredViewAsType(source, R.id.tp_scheduleLaterr, "field 'timePicker1'", TimePicker.class);
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPickerBottomSheetOutstation, "field 'numberPicker'", NumberPicker.class);
        target.btn_confirdate_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_confirdate_oneway_bottomsheet, "field 'btn_confirdate_oneway_bottomsheet'", FancyButton.class);
        target.btn_cancel_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_cancel_oneway_bottomsheet, "field 'btn_cancel_oneway_bottomsheet'", FancyButton.class);
    }

    @Override
    public void unbind() {
        BottomSheetFragment_DateAndTime target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timePicker1 = null;
        target.numberPicker = null;
        target.btn_confirdate_oneway_bottomsheet = null;
        target.btn_cancel_oneway_bottomsheet = null;
    }
}
