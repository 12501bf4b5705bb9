/*
 * Binds nineteen views of the rental booking screen, including two RecyclerViews for packages and
 * cab types, to fields of an Activity_Rental_Booking, and nulls them in unbind. Lookups run in the
 * listed order. A missing or mistyped view throws and stops construction, so the fields after it
 * stay unset. Each binding instance can be unbound only once.
 */
package com.landator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class Activity_Rental_Booking_ViewBinding implements Unbinder {
  private Activity_Rental_Booking target;

  public Activity_Rental_Booking_ViewBinding(Activity_Rental_Booking target) {
    // Delegates with the window's decor view as the search root, which holds the layout only after
    // the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  public Activity_Rental_Booking_ViewBinding(Activity_Rental_Booking target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted text
    // appears only in the exception message.
    target.tv_rental_paymentType = Utils.findRequiredViewAsType(source, R.id.tv_rental_paymentType, "field 'tv_rental_paymentType'", TextView.class);
    target.cabName = Utils.findRequiredViewAsType(source, R.id.cabName, "field 'cabName'", TextView.class);
    target.estimateRate = Utils.findRequiredViewAsType(source, R.id.estimateRate, "field 'estimateRate'", TextView.class);
    target.cabPackageTime = Utils.findRequiredViewAsType(source, R.id.cabPackageTime, "field 'cabPackageTime'", TextView.class);
    target.linearLayout_confirm = Utils.findRequiredViewAsType(source, R.id.layout_rental_confirm, "field 'linearLayout_confirm'", LinearLayout.class);
    // packageRecyclerView binds to packageListView, and mCabTypeRecyclerView to cabTypeList; both
    // are looked up as RecyclerView.
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.packageListView, "field 'packageRecyclerView'", RecyclerView.class);
    target.mCabTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.cabTypeList, "field 'mCabTypeRecyclerView'", RecyclerView.class);
    target.rentalAddress = Utils.findRequiredViewAsType(source, R.id.edt_rentalAddress, "field 'rentalAddress'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollViewBookYourRide, "field 'scrollView'", ScrollView.class);
    // The ids chooseACabTypeWithOptions and setPackage back fields with different names,
    // chooseCabLayout and setPackageLayout.
    target.chooseCabLayout = Utils.findRequiredViewAsType(source, R.id.chooseACabTypeWithOptions, "field 'chooseCabLayout'", LinearLayout.class);
    target.selectedPackage = Utils.findRequiredViewAsType(source, R.id.selectedPackage, "field 'selectedPackage'", TextView.class);
    target.selectedPackageLayout = Utils.findRequiredViewAsType(source, R.id.selectedPackageLayout, "field 'selectedPackageLayout'", LinearLayout.class);
    target.setPackageLayout = Utils.findRequiredViewAsType(source, R.id.setPackage, "field 'setPackageLayout'", LinearLayout.class);
    target.dropDownPackageImageButton = Utils.findRequiredViewAsType(source, R.id.dropDownPackageImageButton, "field 'dropDownPackageImageButton'", ImageButton.class);
    // applyCoupon and rentalPayment are requested as LinearLayout, so the activity receives the
    // container views for these ids rather than text views.
    target.applyCoupon = Utils.findRequiredViewAsType(source, R.id.applyCoupon_rental, "field 'applyCoupon'", LinearLayout.class);
    target.rentalPayment = Utils.findRequiredViewAsType(source, R.id.paymenttype_rental, "field 'rentalPayment'", LinearLayout.class);
    target.btn_confirm_rental_booking = Utils.findRequiredViewAsType(source, R.id.btn_confirm_rental_booking, "field 'btn_confirm_rental_booking'", FancyButton.class);
    target.tv_dateFrom_rental = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom_rental, "field 'tv_dateFrom_rental'", TextView.class);
    target.iv_payment_type_rental = Utils.findRequiredViewAsType(source, R.id.iv_payment_type_rental, "field 'iv_payment_type_rental'", ImageView.class);
  }

  @Override
  public void unbind() {
    Activity_Rental_Booking target = this.target;
    // This throws on a second call, because the first call set this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view hierarchy. The order
    // mirrors the binding order above but has no dependency.
    target.tv_rental_paymentType = null;
    target.cabName = null;
    target.estimateRate = null;
    target.cabPackageTime = null;
    target.linearLayout_confirm = null;
    target.packageRecyclerView = null;
    target.mCabTypeRecyclerView = null;
    target.rentalAddress = null;
    target.scrollView = null;
    target.chooseCabLayout = null;
    target.selectedPackage = null;
    target.selectedPackageLayout = null;
    target.setPackageLayout = null;
    target.dropDownPackageImageButton = null;
    target.applyCoupon = null;
    target.rentalPayment = null;
    target.btn_confirm_rental_booking = null;
    target.tv_dateFrom_rental = null;
    target.iv_payment_type_rental = null;
  }
}
