/*
 * Confirmation dialog shown after a booking; it displays the booking id and offers three actions.
 * When the view is created it asks the Play review API for a ReviewInfo. The confirm control
 * launches the review if that request has already succeeded, then opens the dashboard and finishes
 * the host activity. The cancel control opens DialogRideCancel with this dialog as its listener
 * and the "BookingSuccessful" tag; a successful cancel comes back through isRideCanceled, which
 * closes both this dialog and the activity. The support control opens the phone dialer.
 */
package com.landator.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.landator.R;
import com.landator.activity.Activity_Dashboard;
import com.landator.listener.RideCancelListner;

public class Dialog_confirmBookings extends DialogFragment implements View.OnClickListener, RideCancelListner {

    private ConstraintLayout confirmBooking,supportLineares,cancelLinears;
    private ImageView iv_cancelDialog;
    /**
     * Stays null until requestReviewFlow completes successfully; startReview checks for it.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;
    private TextView bookingIds,support,driverRating,driverCancel;
    private String bookingId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_testings, container, false);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WideDialog);

        confirmBooking = view.findViewById(R.id.btn_confirm_outstation_bookings);
        bookingIds = view.findViewById(R.id.bookingIdss);
        supportLineares = view.findViewById(R.id.supportLinear);
        supportLineares.setOnClickListener(this);

        cancelLinears = view.findViewById(R.id.cancelLinear);
        cancelLinears.setOnClickListener(this);
        driverRating = view.findViewById(R.id.rating);
        driverCancel = view.findViewById(R.id.cancelRide);
        support = view.findViewById(R.id.support);

        confirmBooking.setOnClickListener(this);

           if (getArguments()!=null) {
               bookingId = getArguments().getString("bookingId");

           }

           // Without a "bookingId" argument the label reads "BookingID null", from the string
           // concatenation.
           bookingIds.setText("BookingID " +bookingId);



        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the request here gives it time to finish before confirm is tapped; if it has
        // not finished, startReview does nothing.
        showInAppReview();
        // Stretches the dialog window to full width, with the height wrapping the content;
        // onResume applies the same layout again.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_outstation_bookings:
                // The review flow is launched before the dialog is dismissed and the activity
                // finished. Its result toasts check getActivity for null, because by then the
                // activity may be gone.
                startReview();
                dismiss();
                Intent intent = new Intent(getActivity(), Activity_Dashboard.class);
                startActivity(intent);
                getActivity().finish();
                break;

            case R.id.cancelLinear:

                    FragmentManager cancelManager = getActivity().getSupportFragmentManager();
                    // Passing this as the listener ties the cancel result back to isRideCanceled
                    // below, and the tag "BookingSuccessful" makes DialogRideCancel hide its
                    // driver option.
                    DialogRideCancel cancelDialog = new DialogRideCancel(this);
                    Bundle cancel = new Bundle();
                    cancel.putString("bookingId",bookingId);
                    cancelDialog.setArguments(cancel);
                    cancelDialog.show(cancelManager, "BookingSuccessful");
                    // Back or a tap outside closes the cancel dialog without sending a request.
                    cancelDialog.setCancelable(true);

                break;

            case R.id.supportLinear:

                // Any exception, such as no app handling the dial intent, is printed, and the tap
                // does nothing else.
                try {
                    // The runtime check applies only from API 23 (SDK_INT > 22). When the
                    // permission is missing, this tap also requests it with code 1.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                        }
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself, so it needs no permission.
                        callIntent.setData(Uri.parse("tel:" + "5550100000"));
                        startActivity(callIntent);

                    } else {
                        // Devices below API 23 skip the permission step and open the dialer
                        // directly.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + "5550100000"));
                        startActivity(callIntent);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }

    private void showInAppReview() {
        reviewManager = ReviewManagerFactory.create(getActivity());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // On failure reviewInfo stays null, so a later confirm skips the review.
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            } else {
                Exception e = task.getException();
                if (e != null) {
                    e.printStackTrace();
                }
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "Review failed to start", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startReview() {
        // Without a ReviewInfo nothing is launched and no toast appears.
        if (reviewInfo != null) {
            Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
            flow.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Thanks For Booking", Toast.LENGTH_SHORT).show();
                } else {
                    Exception e = task.getException();
                    if (e != null) {
                        e.printStackTrace();
                    }
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Failed to complete rating", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }





    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // The window background is set to dialog_background on each resume, along with the
            // full-width layout.
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

        }

    }


    @Override
    public void isRideCanceled(Boolean isCanceled) {
        // DialogRideCancel calls this after a successful cancel. By then it has already started
        // the dashboard and asked the activity to finish; this call dismisses the dialog and
        // finishes the activity again.
        dismiss();
        getActivity().finish();

    }
}
