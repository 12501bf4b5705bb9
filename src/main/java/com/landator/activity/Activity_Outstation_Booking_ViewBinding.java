/*
 * Binds eighteen views of the outstation booking screen to fields of an
 * Activity_Outstation_Booking and releases them in unbind. The constructors run every lookup at
 * once, so the activity's layout must already be in place. After unbind the fields are null, and
 * the activity must not use them. When a view is added or removed, the assignments here and the
 * nulling list in unbind must be changed together.
 */
package com.landator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class Activity_Outstation_Booking_ViewBinding implements Unbinder {
  private Activity_Outstation_Booking target;

  public Activity_Outstation_Booking_ViewBinding(Activity_Outstation_Booking target) {
    // The decor view is the window's root, so each id is searched across the whole inflated
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all eighteen ids, such as a root the caller inflated
   * itself.
   */
  public Activity_Outstation_Booking_ViewBinding(Activity_Outstation_Booking target, View source) {
    this.target = target;

    // Field names do not follow the ids; for example, editTextFrom reads
    // edt_from_outstation_booking. Renaming an id in the layout changes the R.id reference here,
    // not the field name.
    target.editTextFrom = Utils.findRequiredViewAsType(source, R.id.edt_from_outstation_booking, "field 'editTextFrom'", EditText.class);
    target.editTextTo = Utils.findRequiredViewAsType(source, R.id.edt_to_outstation_booking, "field 'editTextTo'", EditText.class);
    target.radioButton_oneway = Utils.findRequiredViewAsType(source, R.id.rbtn_oneway_outstation, "field 'radioButton_oneway'", RadioButton.class);
    target.radioButton_bothway = Utils.findRequiredViewAsType(source, R.id.rbtn_bothway_outstation, "field 'radioButton_bothway'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_outstation, "field 'recyclerView'", RecyclerView.class);
    target.tv_dateFrom = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom_outstation, "field 'tv_dateFrom'", TextView.class);
    // tv_dateFrom1 is bound to the id ending in outstation1, which is a separate view from the one
    // behind tv_dateFrom.
    target.tv_dateFrom1 = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom_outstation1, "field 'tv_dateFrom1'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_bothway_date, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout_applyCoupon_outstation = Utils.findRequiredViewAsType(source, R.id.layout_applyCoupon_outstation, "field 'linearLayout_applyCoupon_outstation'", LinearLayout.class);
    target.linearLayout_paymentType_outstation = Utils.findRequiredViewAsType(source, R.id.layout_paymentType_outstation, "field 'linearLayout_paymentType_outstation'", LinearLayout.class);
    target.tv_applyCoupon = Utils.findRequiredViewAsType(source, R.id.tv_applyCoupon_outstation, "field 'tv_applyCoupon'", TextView.class);
    target.tv_paymentType_outstation = Utils.findRequiredViewAsType(source, R.id.tv_paymentType_outstation, "field 'tv_paymentType_outstation'", TextView.class);
    // The class requested is FancyButton, so the layout view with this id must be a FancyButton or
    // a subclass, or the lookup throws.
    target.btn_confirm_outstation_booking = Utils.findRequiredViewAsType(source, R.id.btn_confirm_outstation_booking, "field 'btn_confirm_outstation_booking'", FancyButton.class);
    target.tv_date_till_outstation = Utils.findRequiredViewAsType(source, R.id.tv_date_till_outstation, "field 'tv_date_till_outstation'", TextView.class);
    target.iv_payment_type_outstation = Utils.findRequiredViewAsType(source, R.id.iv_payment_type_outstation, "field 'iv_payment_type_outstation'", ImageView.class);
    target.layout_booking_outstation = Utils.findRequiredViewAsType(source, R.id.layout_booking_outstation, "field 'layout_booking_outstation'", LinearLayout.class);
    // The ids scrollViewBookYourRide and dropDownPackageImageButton are the same ones the rental
    // booking binding looks up.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollViewBookYourRide, "field 'scrollView'", ScrollView.class);
    target.dropDownPackageImageButton = Utils.findRequiredViewAsType(source, R.id.dropDownPackageImageButton, "field 'dropDownPackageImageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    Activity_Outstation_Booking target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated unbind fail
    // at once with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFrom = null;
    target.editTextTo = null;
    target.radioButton_oneway = null;
    target.radioButton_bothway = null;
    target.recyclerView = null;
    target.tv_dateFrom = null;
    target.tv_dateFrom1 = null;
    target.linearLayout = null;
    target.linearLayout_applyCoupon_outstation = null;
    target.linearLayout_paymentType_outstation = null;
    target.tv_applyCoupon = null;
    target.tv_paymentType_outstation = null;
    target.btn_confirm_outstation_booking = null;
    target.tv_date_till_outstation = null;
    target.iv_payment_type_outstation = null;
    target.layout_booking_outstation = null;
    target.scrollView = null;
    target.dropDownPackageImageButton = null;
  }
}
