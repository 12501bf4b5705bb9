/*
 * Binds five views of the booking-summary screen to fields of its activity by resource id and
 * clears them again in unbind. The one-argument constructor searches the activity window's decor
 * view, so it must run after the content view is set. Each binding instance can be unbound only
 * once.
 */
package com.landator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landator.R;

public class Activity_BookingSummary_ViewBinding implements Unbinder {
  private Activity_BookingSummary target;

  public Activity_BookingSummary_ViewBinding(Activity_BookingSummary target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_BookingSummary_ViewBinding(Activity_BookingSummary target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class;
    // the quoted string names the field in that error.
    target.tv_dateFrom_daily_rides = Utils.findRequiredViewAsType(source, R.id.tv_dateFrom_daily_rides, "field 'tv_dateFrom_daily_rides'", TextView.class);
    target.layout_date_dailybooking = Utils.findRequiredViewAsType(source, R.id.layout_date_dailybooking, "field 'layout_date_dailybooking'", LinearLayout.class);
    target.iv_tilted_cabtype = Utils.findRequiredViewAsType(source, R.id.iv_tilted_cabtype, "field 'iv_tilted_cabtype'", ImageView.class);
    target.iv_payment_type = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'iv_payment_type'", ImageView.class);
    target.cabType_bookingSummary = Utils.findRequiredViewAsType(source, R.id.cabType_bookingSummary, "field 'cabType_bookingSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    Activity_BookingSummary target = this.target;
    // A second unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateFrom_daily_rides = null;
    target.layout_date_dailybooking = null;
    target.iv_tilted_cabtype = null;
    target.iv_payment_type = null;
    target.cabType_bookingSummary = null;
  }
}
