/*
 * Reads an activity code, an edit-text code and a destination address from the fragment arguments
 * while the view is built, then on a button click sends that same Bundle on to the next screen.
 * The confirm path starts the dashboard, dismisses the dialog and finishes the host activity. The
 * change path launches the place-search screen for a result through the host activity. Clicks use
 * the fields that onCreateView filled, so they depend on it having run first.
 */
package com.landator.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.landator.R;
import com.landator.activity.Activity_Dashboard;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;

/**
 * Dialog with two choices: confirm and go to Activity_Dashboard, or change the location through
 * ProgrammaticAutocompleteToolbarActivity. The arguments it received are passed on to whichever screen comes next.
 */
public class fragment_no_location extends DialogFragment implements View.OnClickListener {
    View button;
    private Button button1;
    private int subRegionFrom;

    private int EditText_Code;
    private int TAG;
    private int subRegionTo;
    private String addressFrom, addressto;
    private Intent intent;

    /**
     * Starts empty so reads and puts work without arguments. onCreateView swaps in the arguments
     * Bundle itself, so later puts also change the fragment's arguments.
     */
    private Bundle bundle = new Bundle();
    /**
     * Request code for the place-search launch; the host activity's onActivityResult receives it
     * along with the result.
     */
    public static final int PLACE_REQUEST_CODE = 100;
    private int Activity_Code;

    public fragment_no_location() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the DialogStyle theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.no_location, container, false);
        button = view.findViewById(R.id.btn_confirm_outstation_bookings);
        button1 = view.findViewById(R.id.btn_change_outstation_bookings);
        button.setOnClickListener(this);
        button1.setOnClickListener(this);
        button.setOnClickListener(this);
        if (getArguments() != null) bundle = getArguments();
        try {
            // A missing key reads as 0, or as null for the address. With no arguments at all the
            // bundle stays empty and the fields keep their defaults.
            Activity_Code = bundle.getInt("Activity_Code");
            EditText_Code = bundle.getInt("EditText_Code");
            TAG = bundle.getInt("bookingId");
            addressto = bundle.getString("toAddress");
        } catch (NullPointerException e) {
            Log.e("error", e.toString());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Routes on the clicked view's id; any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.btn_confirm_outstation_bookings:
                intent = new Intent(getActivity(), Activity_Dashboard.class);
                try {
                    // Writes back the address read in onCreateView, so the dashboard gets it, or
                    // null if the arguments had none.
                    bundle.putString("toAddress", addressto);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dismiss();
                    // The dialog is dismissed first, then the host activity is finished, so going
                    // back from the dashboard does not return to it.
                    getActivity().finish();
                } catch (NullPointerException e) {

                }
                break;
            case R.id.btn_change_outstation_bookings:
                intent = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);
                try {
                    bundle.putInt("Activity_Code", Activity_Code);
                    bundle.putInt("EditText_Code", EditText_Code);
                    // These values go into the same bundle, so the place-search screen also
                    // receives every argument this dialog was given.
                    bundle.putInt("bookingTag", 5);
                    intent.putExtras(bundle);
                    // Started through the host activity, so the result is delivered to that
                    // activity's onActivityResult with PLACE_REQUEST_CODE, not to this fragment.
                    getActivity().startActivityForResult(intent, PLACE_REQUEST_CODE);
                    dismiss();
                } catch (NullPointerException e) {

                }
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
