/*
 * Dialog shown after a rental pickup point is chosen. onCreateView copies two codes, the pickup
 * address and its sub-region from the arguments into fields. Confirm writes the address and
 * sub-region back into that bundle and opens Activity_Rental_Booking with the bundle as extras.
 * Change returns the two codes to the autocomplete activity for a result. Each path animates the
 * transition and dismisses the dialog.
 */
package com.landator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landator.R;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.activity.Activity_Rental_Booking;

/**
 * Dialog with two choices: confirm opens Activity_Rental_Booking with the pickup address, change
 * reopens ProgrammaticAutocompleteToolbarActivity.
 */
public class SendToRentalFragment extends DialogFragment implements View.OnClickListener {

  private Intent intent;
  private Button button, button1;
  private String addressFrom, addressto;
  /**
   * Replaced by getArguments() in onCreateView, so both click paths write into the arguments
   * bundle and send all of its keys as extras.
   */
  private Bundle bundle = new Bundle();
  private int Activity_Code, EditText_Code;
  /**
   * Same value, 100, as in Outstation_fragment_bookings.
   */
  public  static final int PLACE_REQUEST_CODE = 100;
  private int subRegionFrom,subRegionTo;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.no_view_point, container, false);
    button = view.findViewById(R.id.btn_confirm_outstation_bookings);
    button1 = view.findViewById(R.id.btn_change_outstation_bookings);
    button.setOnClickListener(this);
    button1.setOnClickListener(this);
    bundle = getArguments();
    try {
      // Reads the keys "fromAddress" and "subRegion". A null arguments bundle throws at the first
      // getInt; the catch logs it and leaves the defaults.
      Activity_Code = bundle.getInt("Activity_Code");
      EditText_Code = bundle.getInt("EditText_Code");
      addressFrom = bundle.getString("fromAddress");
      subRegionFrom = bundle.getInt("subRegion");
    } catch (NullPointerException e) {
      Log.e("error", e.toString());
    }
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_confirm_outstation_bookings:
        intent = new Intent(getActivity(), Activity_Rental_Booking.class);
        // Puts the address and sub-region under the same keys they were read from, so
        // Activity_Rental_Booking finds them as "fromAddress" and "subRegion" alongside the other
        // argument keys.
        bundle.putString("fromAddress", addressFrom);
        bundle.putInt("subRegion", subRegionFrom);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        dismiss();
        break;
      case R.id.btn_change_outstation_bookings:
        intent = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);
        try {
          // The codes read in onCreateView are passed back to the picker unchanged.
          bundle.putInt("Activity_Code", Activity_Code);
          bundle.putInt("EditText_Code", EditText_Code);
          intent.putExtras(bundle);
          // The result comes back to the host activity under PLACE_REQUEST_CODE (100); this
          // dialog dismisses itself right after the launch.
          getActivity().startActivityForResult(intent, PLACE_REQUEST_CODE);
          getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
          dismiss();
        } catch (NullPointerException nullPointerException) {

        }
        break;
    }
  }

  /**
   * Adds nothing beyond the superclass call.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
