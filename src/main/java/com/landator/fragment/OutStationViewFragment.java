/*
 * Offers two choices once an outstation route is known. onCreateView copies two codes, both
 * addresses and both sub-region ids from the arguments into fields. Confirm opens the booking
 * screen without extras. Change overwrites the two codes in the arguments bundle and sends the
 * whole bundle to the autocomplete activity. Both paths play the same slide animation and dismiss
 * the dialog.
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

import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.activity.Activity_Outstation_Booking;

/**
 * Dialog with two choices: confirm opens Activity_Outstation_Booking, change reopens
 * ProgrammaticAutocompleteToolbarActivity with the same arguments.
 */
public class OutStationViewFragment extends DialogFragment implements View.OnClickListener {

  private Intent intent;
  private Button button,button1;
  private String addressFrom,addressto;
  private int subRegionFrom,subRegionTo;
  /**
   * This initial empty Bundle is replaced by getArguments() in onCreateView, so later puts write
   * into the arguments object itself.
   */
  private Bundle bundle = new Bundle();
  private int Activity_Code, EditText_Code;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NORMAL,
        R.style.DialogStyle);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.no_dailycab, container, false);
    button = view.findViewById(R.id.btn_confirm_outstation_bookings);
    button1=view.findViewById(R.id.btn_change_outstation_bookings);
    button.setOnClickListener(this);
    button1.setOnClickListener(this);
    // With no arguments, bundle becomes null and the first getInt throws NullPointerException; the
    // catch logs it and leaves every field at its default, 0 or null.
    bundle=getArguments();
    try {
      Activity_Code = bundle.getInt("Activity_Code");
      EditText_Code = bundle.getInt("EditText_Code");
      addressFrom=bundle.getString("AddressFrom");
      addressto=bundle.getString("AddressTo");
      // getInt returns 0 for any absent key, so a missing sub-region id reads as 0.
      subRegionFrom=bundle.getInt("subRegionIdFrom");
      subRegionTo=bundle.getInt("subRegionIdTo");
    }
    catch (NullPointerException e) {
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
        // Starts the booking screen with a bare intent; no extras are attached on this path.
        intent = new Intent(getActivity(), Activity_Outstation_Booking.class);
        startActivity(intent);
        // Called right after startActivity, so the enter and exit animations apply to this
        // transition.
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_out_left);
        dismiss();
        break;
      case R.id.btn_change_outstation_bookings:
        intent = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);

        // If arguments were null, bundle.putInt throws here; the empty catch then leaves the
        // dialog open with nothing launched.
        try {
          // Sets Activity_Code to the dashboard and EditText_Code to the destination field in the
          // arguments bundle itself. All other argument keys, such as the addresses, go along
          // with the intent.
          bundle.putInt("Activity_Code", Constants.DASHBOARD_ACTIVITY);
          bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
          intent.putExtras(bundle);
          startActivity(intent);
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
