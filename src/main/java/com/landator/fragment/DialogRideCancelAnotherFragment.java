/*
 * Dialog that asks the rider why a ride is being cancelled and sends that reason to the server.
 * Tapping one of three radio buttons stores its label and shows a free-text box. The submit button
 * passes the label, plus any typed text, to getRideCancel. That method may show a blocking
 * progress dialog, builds a CancelRequest from the booking id taken from the arguments, and
 * enqueues it through Retrofit. The asynchronous callback dismisses the progress dialog and, on
 * status 0, opens DialogBookingCancelFragment.
 */
package com.landator.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landator.R;
import com.landator.util.Utils;
import com.landator.listener.ReasonListener;
import com.landator.model.CancelData;
import com.landator.model.CancelModel;
import com.landator.model.CancelRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogRideCancelAnotherFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The three reason buttons bound in onCreateView; the label of whichever was tapped last
     * becomes the reason text.
     */
    RadioButton firstReason, secondReason, thirdReason;
    Button btn;
    private String bookingId;
    /**
     * Created only when the network check in getRideCancel passes, which is why each callback
     * checks it for null before dismissing.
     */
    private ProgressDialog progressDialog;
    private RatingBar ratingBar;
    /**
     * Set in onAttach only when the host activity implements ReasonListener, and null otherwise.
     */
    ReasonListener reasonListener;

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        // The instanceof check keeps a host that does not implement the interface from causing a
        // ClassCastException here.
        if (context instanceof ReasonListener)
            reasonListener = (ReasonListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's look comes from the DialogStyle theme resource; setStyle runs in onCreate,
        // before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL,
                R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel, container, false);

        firstReason = view.findViewById(R.id.rdbAndroid);
        secondReason = view.findViewById(R.id.rdbJava);
        thirdReason = view.findViewById(R.id.rdbPython);
        btn = view.findViewById(R.id.getBtn);
        editText=view.findViewById(R.id.otherEditText);

        btn.setOnClickListener(this);
        firstReason.setOnClickListener(this);
        secondReason.setOnClickListener(this);
        thirdReason.setOnClickListener(this);

        // Without arguments, bookingId stays null and is passed as it is into CancelData.
        if (getArguments() != null) {
            bookingId = getArguments().getString("bookingId");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Each radio click stores that button's label in selectedReason and shows the free-text
        // box; the submit button sends selectedReason with the text typed under it.
        switch (v.getId()) {
            case R.id.rdbAndroid:
                selectedReason = firstReason.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;

            case R.id.rdbJava:
                selectedReason = secondReason.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;

            case R.id.rdbPython:
                selectedReason = thirdReason.getText().toString();
                editText.setVisibility(View.VISIBLE);
                break;

            case R.id.getBtn:
                // selectedReason keeps its initial value until a radio button is tapped, so until
                // then the button only shows the toast.
                if (selectedReason.equals("")) {
                    Toast.makeText(getActivity(), "Please Choose Reason", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The chosen reason goes with the text typed under it.
                    getRideCancel((selectedReason + " " + editText.getText()).trim());
                }
                break;

        }

    }

    private EditText editText;
    String result;
    boolean checked = false;
    /**
     * Starts empty, which onClick treats as "no reason chosen"; each radio tap overwrites it.
     */
    String selectedReason = "";

    /**
     * The network check only decides whether the progress dialog appears; the request is built and
     * enqueued either way.
     */
    private void getRideCancel(String reason) {
        if (Utils.isNetworkConnected(getActivity(), true, R.style.MyTheme)) {
            progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            ProgressBar progressBar = new ProgressBar(getActivity());
            // mutate() gives this drawable its own state, so the accent colour filter does not
            // spread to other drawables that share the same constant state.
            Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
            drawable.setColorFilter(ContextCompat.getColor(getActivity()
                    , R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            progressDialog.setIndeterminateDrawable(drawable);
            progressDialog.show();
            // With both cancel options off, neither a touch outside nor back closes it, so it
            // stays until a callback dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

        // Pairs the booking id and reason with the fixed strings "Walkin" and "CST-ANDR";
        // CancelRequest wraps that data for getCancelRide.
        CancelData cancelData = new CancelData(bookingId, "Walkin", reason, "CST-ANDR");
        CancelRequest cancelRequest = new CancelRequest(cancelData);

        Call<CancelModel> cancelModelCall = apiInterface.getCancelRide(cancelRequest);

        // enqueue runs the call in the background, and on Android Retrofit delivers onResponse or
        // onFailure on the main thread, so the UI calls inside are allowed.
        cancelModelCall.enqueue(new Callback<CancelModel>() {
            @Override
            public void onResponse(Call<CancelModel> call, Response<CancelModel> response) {

                // Status 0 dismisses the progress dialog, opens a non-cancelable
                // DialogBookingCancelFragment and shows the server message. Any other status only
                // dismisses the progress dialog, as does an error reply without a body.
                if (response.body() != null && response.body().getResponse().getStatus() == 0) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    DialogBookingCancelFragment dialogFragmentWithTheme = new DialogBookingCancelFragment();
                    dialogFragmentWithTheme.show(fragmentManager, "");
                    dialogFragmentWithTheme.setCancelable(false);
                    Toast.makeText(getActivity(), response.body().getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }


            @Override
            public void onFailure(Call<CancelModel> call, Throwable t) {
                // Marks the failed call as canceled before the UI is cleaned up.
                call.cancel();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // The activity check keeps a toast from being built after the dialog has been
                // detached.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Server Not responding try Again Later", Toast.LENGTH_SHORT).show();
                Log.d("Registration", "onFailure: "+t.getMessage());
            }
        });
    }
}
