/*
 * Dialog with one button that sends the user back to the place-picker activity. onCreate reads two
 * codes from the field bundle, which starts empty and is not replaced by the arguments. The click
 * writes the codes into that bundle, starts the picker for a result through the host activity, and
 * dismisses.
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

/**
 * Dialog whose only button reopens ProgrammaticAutocompleteToolbarActivity for a result under PLACE_REQUEST_CODE.
 */
public class Outstation_fragment_bookings extends DialogFragment implements View.OnClickListener {


  private Intent intent;
  private Button button, button1;
  private String fromAddress, toAddress;
  private Bundle bundle = new Bundle();
  /**
   * Because the launch goes through getActivity(), the result with this code is delivered to the
   * host activity's onActivityResult, not to this fragment.
   */
  public static final int PLACE_REQUEST_CODE = 100;
  private int Activity_Code, EditText_Code;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // bundle here is the empty field Bundle, so getInt returns the default 0 for both keys; the
      // catch only matters if bundle were null.
      Activity_Code = bundle.getInt("Activity_Code");
      EditText_Code = bundle.getInt("EditText_Code");
    } catch (NullPointerException e) {
      Log.e("error", e.toString());
    }
    setStyle(DialogFragment.STYLE_NORMAL,
            R.style.DialogStyle);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Only the confirm button is looked up and given a listener; button1 stays null.
    View view = inflater.inflate(R.layout.no_view_dailys_cab, container, false);
    button = view.findViewById(R.id.btn_confirm_outstation_bookings);
    button.setOnClickListener(this);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_confirm_outstation_bookings:
        intent = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);
        try {
          // Forwards Activity_Code (0, as read in onCreate) and a fixed EditText_Code for the
          // destination field.
          bundle.putInt("Activity_Code", Activity_Code);
          bundle.putInt("EditText_Code", Constants.EDIT_TEXT_ToLocation);
          intent.putExtras(bundle);
          // Launching through the activity lets the result reach the activity, which outlives this
          // dialog after dismiss().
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
