/*
 * Wires four views of a FragmentLeaveDate layout into that fragment's fields, and clears them
 * again. The constructor looks each id up in the source view and casts it to the expected class.
 * unbind nulls the same fields and refuses a second call.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class FragmentLeaveDate_ViewBinding implements Unbinder {
  private FragmentLeaveDate target;

  @UiThread
  public FragmentLeaveDate_ViewBinding(FragmentLeaveDate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPickerBottomSheetOutstation_leave_combined, "field 'numberPicker'", NumberPicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.tp_outstaion_leave_combined, "field 'timePicker'", TimePicker.class);
    target.btn_continue_bottomsheetdate = Utils.findRequiredViewAsType(source, R.id.btn_continue_bottomsheetdate, "field 'btn_continue_bottomsheetdate'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.date_leave_Layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLeaveDate target = this.target;
    // target doubles as a "still bound" flag: the first unbind nulls it, so any later unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.timePicker = null;
    target.btn_continue_bottomsheetdate = null;
    target.linearLayout = null;
  }
}
