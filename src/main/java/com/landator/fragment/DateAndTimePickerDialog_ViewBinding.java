/*
 * Puts DateAndTimePickerDialog's cancel and OK buttons and its date and time pickers into its
 * fields from the inflated view, and nulls all four fields on unbind.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class DateAndTimePickerDialog_ViewBinding implements Unbinder {
    private DateAndTimePickerDialog target;

    public DateAndTimePickerDialog_ViewBinding(DateAndTimePickerDialog target, View source) {
        this.target = target;

        // The field names differ from the layout ids: button_cancel maps to btn_cancel and
        // button_ok to btn_ok.
        target.button_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'button_cancel'", Button.class);
        target.button_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'button_ok'", Button.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.dp_dashboard, "field 'datePicker'", DatePicker.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.tp_dashboard, "field 'timePicker'", TimePicker.class);
    }

    @Override
    public void unbind() {
        DateAndTimePickerDialog target = this.target;
        // Unbind works only once; the second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button_cancel = null;
        target.button_ok = null;
        target.datePicker = null;
        target.timePicker = null;
    }
}
