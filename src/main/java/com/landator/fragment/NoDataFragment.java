/*
 * Shows the no_location layout as a dialog in DialogStyle. Only one of its two buttons is visible,
 * and both buttons just close the dialog. It also reads two integer codes from its arguments when
 * they are present.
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

public class NoDataFragment extends DialogFragment implements View.OnClickListener{


    private Intent intent ;
    private int Activity_Code,EditText_Code;
    private String addressFrom,addressto;
    private Bundle bundle = new Bundle();
    private int subRegionFrom,subRegionTo;
    private Button button,button1;
    public static final int PLACE_REQUEST_CODE = 100;

    public NoDataFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.no_location,container,false);

       button = view.findViewById(R.id.btn_confirm_outstation_bookings);
       button1 = view.findViewById(R.id.btn_change_outstation_bookings);


//        Setting OnClickListener
        button.setOnClickListener(this);
       button1.setOnClickListener(this);

        // The change button is hidden, so the confirm button is the only one the user can press.
        button1.setVisibility(View.GONE);

        // With no arguments this is null, so getInt throws NullPointerException, the catch logs
        // it, and both codes stay 0.
        bundle =getArguments();
        try {
            Activity_Code = bundle.getInt("Activity_Code");
            EditText_Code = bundle.getInt("EditText_Code");
        }
        catch (NullPointerException e)
        {
            Log.e("error",e.toString());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void onClick(View v) {

        // Both buttons only dismiss the dialog, and nothing is returned to the caller.
        switch (v.getId()){

            case R.id.btn_confirm_outstation_bookings:

                dismiss();

                break;
            case R.id.btn_change_outstation_bookings:

                dismiss();

                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
