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
import com.landator.activity.testautocomplete.ProgrammaticAutocompleteToolbarActivity;

/**
 * Dialog shown when there is no service. Confirm opens the place search screen and passes the
 * codes on.
 */
public class NoServiceAvailable extends DialogFragment implements View.OnClickListener{


    private Intent intent ;
    private int Activity_Code,EditText_Code;
    private String addressFrom,addressto;
    private Bundle bundle = new Bundle();
    private int subRegionFrom,subRegionTo;
    private Button button,button1;
    public static final int PLACE_REQUEST_CODE = 100;

    public NoServiceAvailable() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.no_service_available,container,false);

        button = view.findViewById(R.id.btn_confirm_outstation_bookings);

//        Setting OnClickListener
        button.setOnClickListener(this);


        // If there are no arguments, bundle becomes null and both codes stay 0. The putInt in
        // onClick then throws, the catch there swallows it, no activity starts, and the dialog still
        // dismisses.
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

        switch (v.getId()){

            case R.id.btn_confirm_outstation_bookings:

                intent  = new Intent(getActivity(), ProgrammaticAutocompleteToolbarActivity.class);
                try {
                    // This reuses the arguments bundle, so any other argument keys are passed to
                    // the activity as well.
                    bundle.putInt("Activity_Code",Activity_Code);
                    bundle.putInt("EditText_Code",EditText_Code);
                    intent.putExtras(bundle);
                    // Started from the host activity: this dialog is gone when the result comes
                    // back under PLACE_REQUEST_CODE (100).
                    getActivity().startActivityForResult(intent,PLACE_REQUEST_CODE);
                }catch (NullPointerException e)
                {

                }

                dismiss();

                break;


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
