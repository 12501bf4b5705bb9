/*
 * Shows the driver and cab assigned to a booking, using values read from the arguments, and offers
 * confirm, call, share, support and cancel actions. Confirm sends the booking id to the server
 * through updateBookingStatus and then dismisses. A successful response is reported to the host
 * activity through PendingRideListner. Cancel opens DialogRideCancel with this dialog passed to
 * it, and isRideCanceled runs the same status update. bookingCancel closes the dialog when it gets
 * true.
 */
package com.landator.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landator.R;
import com.landator.listener.BookingCancelListner;
import com.landator.listener.PendingRideListner;
import com.landator.listener.RideCancelListner;
import com.landator.model.Response;
import com.landator.model.UpdateBookingStatusReciever;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;

public class DialogFragment_ConfirmBooking extends DialogFragment implements View.OnClickListener, BookingCancelListner, RideCancelListner {


    private Button btn_confirm;
    private TextView cabName;

    private TextView cabNumber;
    private TextView driverName;
    private ConstraintLayout callLayout, supportLayout, cancelLayout, shareLayout;

    private RatingBar ratingBar;
    private TextView driverRating, driverNumber, bookingId;
    private TextView driverCancel, support;
    private ProgressBar progressBar;
    private String cab_Number, driver_Name, booking_id;
    private float driver_rating;
    private String driver_phone;
    private Context mContext;
    /**
     * Set only when the host activity implements PendingRideListner. The success path of
     * updateBookingStatus calls it without a null check, so the host is expected to implement it.
     */
    private PendingRideListner pendingRideListner;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PendingRideListner) {
            pendingRideListner = (PendingRideListner) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_testing, container, false);

        cabName = view.findViewById(R.id.cabName);
        cabNumber = view.findViewById(R.id.cabnumbers);

        btn_confirm = view.findViewById(R.id.btn_bookingConfirmDialog);

        driverName = view.findViewById(R.id.driverName);
        callLayout = view.findViewById(R.id.linearCall);
        supportLayout = view.findViewById(R.id.linearSuport);
        cancelLayout = view.findViewById(R.id.linearCancel);
        shareLayout = view.findViewById(R.id.linearShare);

        ratingBar = view.findViewById(R.id.ratingBar);
        driverRating = view.findViewById(R.id.rating);
        driverNumber = view.findViewById(R.id.callDriver);
        driverCancel = view.findViewById(R.id.cancelRide);
        bookingId = view.findViewById(R.id.BookingId);
        support = view.findViewById(R.id.support);
        progressBar = view.findViewById(R.id.progressBarRecievedLayout);

        btn_confirm.setOnClickListener(this);

        cancelLayout.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        // Arguments must be set before the dialog is shown, or getArguments() returns null; a
        // missing rating reads as 0 and missing strings as null.
        cab_Number = getArguments().getString("cabNumber");
        driver_Name = getArguments().getString("driverName");
        driver_rating = getArguments().getFloat("driverRating");
        driver_phone = getArguments().getString("driverNumber");
        booking_id = getArguments().getString("bookingId");

        cabNumber.setVisibility(View.VISIBLE);
        driverName.setVisibility(View.VISIBLE);
        driverRating.setVisibility(View.VISIBLE);
        driverNumber.setVisibility(View.VISIBLE);
        bookingId.setVisibility(View.VISIBLE);
        // The booking id is shown after the "Booking Id " prefix; a missing id shows as "null".
        bookingId.setText("Booking Id " + booking_id);
        cabNumber.setText(cab_Number);
        driverName.setText(driver_Name);
        ratingBar.setRating(driver_rating);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The request is only queued here and the dialog closes at once, so the response is
            // handled after dismissal. The callback checks getActivity() before showing a Toast.
            case R.id.btn_bookingConfirmDialog:
                updateBookingStatus();
                dismiss();
                break;
            case R.id.linearCall:
                // ACTION_DIAL only fills the number into the dialer and needs no permission; if no
                // app can handle it, nothing happens.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + driver_phone));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.linearCancel:
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                // The booking id is passed on under "bookingId", and the cancel dialog is shown
                // with the tag "PendingBooking".
                DialogRideCancel dialogRideCancel = new DialogRideCancel(this);
                Bundle bundle = new Bundle();
                bundle.putString("bookingId", booking_id);
                dialogRideCancel.setArguments(bundle);
                dialogRideCancel.show(supportFragmentManager, "PendingBooking");
                dialogRideCancel.setCancelable(true);
                break;
            case R.id.linearShare:
                // Shares the booking id, driver name, driver number and cab number as plain text
                // through the system chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello there, Please find the booking details below ..." +
                        "\n" + "\n" + "Booking Id- " + booking_id + "\n" + "\n" + "Driver Name- " + driver_Name + "\n" + "\n" + "Driver Number- " + driver_phone + "\n" + "\n" + "Driver CabNumber- " + cab_Number);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Booking Detail..."));
                break;
            case R.id.linearSuport:

                try {
                    // From API 23, CALL_PHONE is a runtime permission. If it is not granted, the
                    // code requests it with request code 1 and leaves onClick without calling, so
                    // the user has to tap again after granting. Below API 23 the call is placed
                    // directly. Any exception is only printed.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:5550100123"));
                        startActivity(callIntent);
                    } else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:5550100123"));
                        startActivity(callIntent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Posts the booking id wrapped in UpdateBookingStatusReciever. Retrofit runs the callbacks on
     * the main thread. A 2xx response hides the progress bar and reports true to the host. Any
     * other response, or a network failure, shows a Toast and dismisses the dialog.
     */
    private void updateBookingStatus() {
        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Call<Response> call = apiInterface.updatePendingStatus(new UpdateBookingStatusReciever(booking_id));
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()) {
                    progressBar.setVisibility(View.GONE);
                    pendingRideListner.updatePendingFlag(true);
                } else {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Unable to update status, Please try again", Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                dismiss();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Failed , Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dismisses only on true; false leaves the dialog open.
     */
    @Override
    public void bookingCancel(Boolean isCanceled) {
        if (isCanceled)
            dismiss();

    }

    /**
     * Ignores the flag and always sends the status update for this booking.
     */
    @Override
    public void isRideCanceled(Boolean isCanceled) {
        updateBookingStatus();
    }
}
