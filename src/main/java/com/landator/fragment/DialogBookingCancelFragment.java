/*
 * Shows a booking outcome chosen by the tag the dialog was shown with: completed for "Completed",
 * cancelled for "Cancelled", and a server error message when there is no tag. Any other tag leaves
 * the texts as set in the layout. Both the button and the RideCancelListner callback close the
 * dialog and finish the host activity.
 */
package com.landator.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landator.R;
import com.landator.listener.RideCancelListner;

public class DialogBookingCancelFragment extends DialogFragment implements View.OnClickListener , RideCancelListner{
   private String Tag;
   private String RideCompleted="Completed";
    private  String RideCancelled="Cancelled";
  private Button confirmBooking;
    private TextView tv_bookingStatus , tv_bookingStatusTitle ;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's dialog theme; it must be set in onCreate, before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_cancel_books, container, false);
        Tag = getTag();
        confirmBooking = view.findViewById(R.id.btn_confirm_outstation_bookings);
        tv_bookingStatusTitle = view.findViewById(R.id.tv_bookingStatusTitle);
        tv_bookingStatus = view.findViewById(R.id.tv_bookingStatus);

          // The tag is compared exactly, including case, with the two status strings.
          if (Tag!=null){
              if (Tag.equals(RideCompleted)){
                  tv_bookingStatusTitle.setText("Booking Completed");
                  tv_bookingStatus.setText("Thanks for travelling with Northwind Taxi. We Hope you enjoyed the ride");
              }else if(Tag.equals(RideCancelled)) {
                  tv_bookingStatusTitle.setText("Booking Cancelled");
                  tv_bookingStatus.setText("Unfortunately , your booking has been cancelled , if you still want to travel please book another ride.");

              }
          }
          else{
              tv_bookingStatusTitle.setText("Server Error");
              tv_bookingStatus.setText("Our Server is not responding currently !");
          }

        confirmBooking.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Dismisses first, then finishes the activity; getActivity() is null if the fragment is no
     * longer attached.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_confirm_outstation_bookings){
            dismiss();
            getActivity().finish();
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ignores the flag and always closes the dialog and its activity.
     */
    @Override
    public void isRideCanceled(Boolean isCanceled) {
        dismiss();
        getActivity().finish();
    }
}
