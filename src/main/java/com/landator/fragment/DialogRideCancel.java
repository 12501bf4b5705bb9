/*
 * Lets the user pick a reason and cancel a booking on the server. Each reason button stores its
 * label in cancelReason and reveals a text box. The submit control joins the label with the typed
 * text and passes the result to getRideCancel, which sends BookingID, a fixed booking type, the
 * reason and a fixed cancelled_by value. A Status of 0 in the reply opens the dashboard, finishes
 * the current activity, notifies rideCancelListner if one was given and closes the dialog. Any
 * other outcome just closes the dialog and the progress alert. When the dialog is shown with the
 * tag "BookingSuccessful", the driver-related option is hidden.
 */
package com.landator.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.R;
import com.landator.activity.Activity_Dashboard;
import com.landator.listener.RideCancelListner;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogRideCancel extends DialogFragment implements View.OnClickListener {
    private EditText editText;
    private String bookingId;
    ConstraintLayout btn;
    Button rbtnOther;
    Button rbtnCancelDriver;
    Button rbtnPlanChange;
    CardView Cardy;
    AlertDialog dialog;
    /**
     * An empty string means no reason has been chosen yet, and the submit check compares against
     * it; a later tap on another reason replaces the earlier one.
     */
    String cancelReason = "";
    AlertDialog.Builder alertDialog;
    private static final String TAG = "DialogRideCancel";

    private RideCancelListner rideCancelListner;

    /**
     * Dialog_confirmBookings passes itself here, so a successful cancel also reaches its
     * isRideCanceled.
     */
    public DialogRideCancel(RideCancelListner rideCancelListner) {
        this.rideCancelListner = rideCancelListner;
    }

    public DialogRideCancel() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cancel, container, false);

        rbtnOther = v.findViewById(R.id.rbtnOther);
        Cardy = v.findViewById(R.id.Cardy);
        // The tag is the one passed to show(). Dialog_confirmBookings uses "BookingSuccessful",
        // which hides the driver-cancel button and the card.
        String tag = getTag();
        rbtnCancelDriver = v.findViewById(R.id.rbtnCancelDriver);
        if ("BookingSuccessful".equals(tag)) {
            rbtnCancelDriver.setVisibility(View.GONE);
            Cardy.setVisibility(View.GONE);


        }

        rbtnPlanChange = v.findViewById(R.id.rbtnPlanChange);
        btn = v.findViewById(R.id.getBtn);
        editText = v.findViewById(R.id.otherEditText);
        btn.setOnClickListener(this);
        rbtnOther.setOnClickListener(this);
        rbtnCancelDriver.setOnClickListener(this);
        rbtnPlanChange.setOnClickListener(this);


        // Without arguments bookingId stays null, and Gson then writes BookingID as JSON null.
        if (getArguments() != null) {
            bookingId = getArguments().getString("bookingId");


        }
        return v;
    }


    // used to show Dialog
    private void showAlertDialog() {

        // A fresh builder and dialog are made on each call, and the dialog field keeps only the
        // newest one for hideAlertDialog.
        alertDialog = new AlertDialog.Builder(getActivity());

        dialog = alertDialog.create();

        LayoutInflater inflater = getLayoutInflater();

        View mView = inflater.inflate(R.layout.custom_alert, null);

        dialog.setView(mView);

        // The transparent window background lets the custom_alert layout draw its own shape, and
        // taps outside it do not close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    // used to Hide The Dialog
    private void hideAlertDialog() {

        // The dialog is only created when the network check passed
        if (dialog != null) dialog.hide();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbtnPlanChange:
                // The button's displayed text is the reason that is sent to the server.
                cancelReason = rbtnPlanChange.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtnCancelDriver:
                cancelReason = rbtnCancelDriver.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtnOther:
                cancelReason = rbtnOther.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;
            case R.id.getBtn:
                // Submitting with no reason only shows a toast; no request is made.
                if (cancelReason.equals("")) {
                    Toast.makeText(getActivity(), "Please Choose Reason", Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen reason goes with the text typed under it.
                    getRideCancel((cancelReason + " " + editText.getText()).trim());
                }
                break;

        }
    }

    private void getRideCancel(final String reason) {
        // The progress alert appears only when the network check passes; the request below is sent
        // either way.
        if (Utils.isNetworkConnected(getActivity(), true, R.style.MyTheme)) {
            showAlertDialog();
        }
        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

        JsonObject jsonObject = new JsonObject();
        // For example, a reason "X" gives
        // {"BookingID":id,"BookingType":"Walkin","ReasonOfCancelling":"X","cancelled_by":"CST-ANDR"}.
        // With nothing typed, the trim above turns "X " into "X".
        jsonObject.addProperty("BookingID", bookingId);
        jsonObject.addProperty("BookingType", "Walkin");
        jsonObject.addProperty("ReasonOfCancelling", reason);
        jsonObject.addProperty("cancelled_by", "CST-ANDR");

        Call call = apiInterface.getCancelRide(jsonObject);

        // These lines log the request URL and its inputs, for debugging only.
        Log.e("one", "~~~~~~~~~~~cancel ride~~~~~url~~~~~~" + call.request().url());
        Log.e("one", "~~~~~~~~~~~cancel ride~~~~~bookingId~~~~~~" + bookingId);
        Log.e("one", "~~~~~~~~~~~cancel ride~~~~str~~~~~~~" + reason);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                try {

                    Gson gson = new Gson();

                    // The body is re-serialised with Gson so org.json can read it. A null body
                    // becomes "null", which JSONObject rejects, and that exception is caught
                    // below.
                    JSONObject jsonObject = new JSONObject(gson.toJson(response.body()));

                    Log.e(TAG, "~~~~~~~~~~getPercentAdv~~~~jsonObject~~~~" + jsonObject);
                    // Expects {"d":{"Status":"<number>"}}. A missing key or a non-numeric Status
                    // throws, and the catch closes both dialogs as any other status does.
                    JSONObject data = jsonObject.getJSONObject("d");


                    int status = Integer.parseInt(data.getString("Status"));
                    // Status is parsed before this check, so a null body has already thrown.
                    // Status 0 is the only value treated as success.
                    if (response.body() != null && status == 0) {

                        hideAlertDialog();
                        Toast.makeText(getActivity(), "Booking Cancelled Sucessfully", Toast.LENGTH_SHORT).show();
                        // The dashboard is started and the host activity is finished before the
                        // listener runs, so the listener is called while the activity is
                        // finishing.
                        startActivity(new Intent(getActivity(), Activity_Dashboard.class));
                        getActivity().finish();
                        Log.e("xxxx", "-1");
                        if (rideCancelListner != null) {
                            Log.e("xxxx", "01");
                            rideCancelListner.isRideCanceled(true);
                        } else {
                            Log.e("xxxx", "02");

                        }


                        // dismiss comes last here, after the alert has been hidden and the
                        // listener called.
                        dismiss();
                    } else {
                        dismiss();
                        hideAlertDialog();
                    }

                } catch (Exception e) {
                    dismiss();
                    hideAlertDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                call.cancel();
                dismiss();
                hideAlertDialog();
                // The activity may be gone by the time the failure arrives, so the toast needs the
                // null check.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
            }
        });

    }


}
