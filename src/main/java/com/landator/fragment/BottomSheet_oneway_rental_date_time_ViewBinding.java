/*
 * Binds four views of the one-way rental date and time sheet into fields of
 * BottomSheet_oneway_rental_date_time: a time picker, a number picker, and confirm and cancel
 * FancyButtons. Unbind nulls the same four fields and can run only once.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class BottomSheet_oneway_rental_date_time_ViewBinding implements Unbinder {
    private BottomSheet_oneway_rental_date_time target;

    public BottomSheet_oneway_rental_date_time_ViewBinding(BottomSheet_oneway_rental_date_time target, View source) {
        this.target = target;

        // The field timePicker1 is bound to the view id tp_scheduleLaterr, whose name does not
        // match the field's.
        target.timePicker1 = Utils.findRequiredViewAsType(source, R.id.tp_scheduleLaterr, "field 'timePicker1'", TimePicker.class);
        // The number picker, the confirm button and the cancel button use the same view ids as
        // Bottomsheet_dashboard_datetime_ViewBinding, so both sheets' layouts must define them.
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPickerBottomSheetOutstation, "field 'numberPicker'", NumberPicker.class);
        target.btn_confirdate_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_confirdate_oneway_bottomsheet, "field 'btn_confirdate_oneway_bottomsheet'", FancyButton.class);
        target.btn_cancel_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_cancel_oneway_bottomsheet, "field 'btn_cancel_oneway_bottomsheet'", FancyButton.class);
    }

    @Override
    public void unbind() {
        BottomSheet_oneway_rental_date_time target = this.target;
        // target is cleared first, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timePicker1 = null;
        target.numberPicker = null;
        target.btn_confirdate_oneway_bottomsheet = null;
        target.btn_cancel_oneway_bottomsheet = null;
    }
}
