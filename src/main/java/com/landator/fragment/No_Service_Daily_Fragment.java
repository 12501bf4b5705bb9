/*
 * Shows a dialog with two ways forward when the chosen trip cannot be served: it reads trip
 * details from its arguments in onCreateView and hands them on in onClick. The change button
 * reopens place search through the host activity with request code 100, so the result returns to
 * that activity rather than to this dialog. The confirm button opens the outstation booking screen
 * with the same addresses and sub-region ids, tells the optional listener that the ride was
 * cancelled, and closes.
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
import com.landator.activity.Activity_Outstation_Booking;
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;
import com.landator.listener.RideCancelListner;
import com.landator.model.GeocodeLocationResponce;

import retrofit2.Callback;

public class No_Service_Daily_Fragment extends DialogFragment implements View.OnClickListener {

    private Button button, button1;

    private Intent intent;


    private Bundle bundle = new Bundle();

    private String addressFrom;
    private String addressto;

    private int subRegionFrom;
    private int subRegionTo;
    private int subRegionIDToLocations;
    private int subRegionIdFromLocation;
    private int TAG;


    private int Activity_Code;
    private int EditText_Code;

    /**
     * Set only by the one-argument listener constructor; the confirm branch checks it for null, so
     * with the other constructors nothing is reported.
     */
    private RideCancelListner rideCancelListner;


    public No_Service_Daily_Fragment() {
    }

    public No_Service_Daily_Fragment(RideCancelListner rideCancelListner) {
        this.rideCancelListner = rideCancelListner;
    }

    public No_Service_Daily_Fragment(Callback<GeocodeLocationResponce> geocodeLocationResponceCallback) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no_dailycab, container, false);

        button = view.findViewById(R.id.btn_confirm_outstation_bookings);
        button1 = view.findViewById(R.id.btn_change_outstation_bookings);

        button.setOnClickListener(this);
        button1.setOnClickListener(this);


        // The arguments bundle replaces the empty one made at construction and is reused in
        // onClick, so every key the caller supplied travels on to the next screen along with the
        // values put there.
        bundle = getArguments();

        // With no arguments, bundle is null and the first getInt throws into the catch, leaving
        // every field at 0 or null; a missing key alone does not throw and also yields 0 or null.
        try {

            Activity_Code   =  bundle.getInt("Activity_Code");
            EditText_Code   =  bundle.getInt("EditText_Code");
            addressFrom     =  bundle.getString("AddressFrom");
            addressto       =  bundle.getString("AddressTo");
            subRegionFrom   =  bundle.getInt("subRegionIdFrom");
            subRegionTo     =  bundle.getInt("subRegionIdTo");
            subRegionIDToLocations = bundle.getInt("subRegionIDToLocations");
            subRegionIdFromLocation = bundle.getInt("subRegionIDFromLocations");
            TAG = bundle.getInt("bookingTag");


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
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_change_outstation_bookings:

                intent = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);

                try {

                    // Activity and field codes pass through unchanged, while bookingTag is
                    // overwritten with 5 whatever value arrived.
                    bundle.putInt("Activity_Code", Activity_Code);
                    bundle.putInt("EditText_Code", EditText_Code);
                    bundle.putInt("bookingTag", 5);

                    intent.putExtras(bundle);
                    // Started from the host activity, not the fragment, so that activity's
                    // onActivityResult receives request code 100 after this dialog is dismissed.
                    getActivity().startActivityForResult(intent, 100);

                    dismiss();

                } catch (NullPointerException e) {

                    Log.e("error", e.toString());

                }


                break;

            case R.id.btn_confirm_outstation_bookings:

                intent = new Intent(getActivity(), Activity_Outstation_Booking.class);

                // Values are written back under the keys they were read from, so the booking
                // screen reads the same names; the incoming bookingTag is not re-put but still
                // rides along in the reused bundle.
                bundle.putString("AddressFrom", addressFrom);
                bundle.putString("AddressTo", addressto);

                bundle.putInt("subRegionIdFrom", subRegionFrom);
                bundle.putInt("subRegionIdTo", subRegionTo);
                bundle.putInt("subRegionIDToLocations", subRegionIDToLocations);
                bundle.putInt("subRegionIDFromLocations", subRegionIdFromLocation);

                intent.putExtras(bundle);
                startActivity(intent);

                if (rideCancelListner != null) {

                    // Always reports true, and only this branch reports to the listener.
                    rideCancelListner.isRideCanceled(true);
                }

                dismiss();
                break;

            default:
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
