/*
 * Binds four views of the dashboard date and time sheet into fields of
 * Bottomsheet_dashboard_datetime: a time picker, a number picker, and confirm and cancel
 * FancyButtons. Unbind nulls the same fields and can run only once.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class Bottomsheet_dashboard_datetime_ViewBinding implements Unbinder {
    private Bottomsheet_dashboard_datetime target;

    public Bottomsheet_dashboard_datetime_ViewBinding(Bottomsheet_dashboard_datetime target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has the wrong type, so the
        // layout must contain all four.
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.tp_scheduleLater, "field 'timePicker'", TimePicker.class);
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPickerBottomSheetOutstation, "field 'numberPicker'", NumberPicker.class);
        target.btn_confirdate_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_confirdate_oneway_bottomsheet, "field 'btn_confirdate_oneway_bottomsheet'", FancyButton.class);
        target.btn_cancel_oneway_bottomsheet = Utils.findRequiredViewAsType(source, R.id.btn_cancel_oneway_bottomsheet, "field 'btn_cancel_oneway_bottomsheet'", FancyButton.class);
    }

    @Override
    public void unbind() {
        Bottomsheet_dashboard_datetime target = this.target;
        // The first unbind nulls target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timePicker = null;
        target.numberPicker = null;
        target.btn_confirdate_oneway_bottomsheet = null;
        target.btn_cancel_oneway_bottomsheet = null;
    }
}
