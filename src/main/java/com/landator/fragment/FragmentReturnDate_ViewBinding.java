/*
 * Binds the number picker and the time picker of a FragmentReturnDate layout to that fragment's
 * fields, and clears both once in unbind.
 */
package com.landator.fragment;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class FragmentReturnDate_ViewBinding implements Unbinder {
  private FragmentReturnDate target;

  @UiThread
  public FragmentReturnDate_ViewBinding(FragmentReturnDate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or is of another
    // class.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPickerBottomSheetOutstation_return_combined, "field 'numberPicker'", NumberPicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.tp_outstaion_return_combined, "field 'timePicker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReturnDate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.numberPicker = null;
    target.timePicker = null;
  }
}
