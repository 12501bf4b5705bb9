/*
 * Lets the user pick a booking day from a list of upcoming days and a time no earlier than 15
 * minutes from now, then passes that choice on. onCreate copies route details from the fragment
 * arguments. onCreateView seeds the time picker and builds the day list through getFutureDate, and
 * the two picker listeners hold the time at or after the earliest allowed time while the earliest
 * day is selected. On confirm, onClick formats the choice and gives it to a registered
 * OnConfirmButtonClickListener if one is set. Depending on the fragment tag, it also opens the
 * booking summary screen with the route extras or hands the choice to the host context.
 */
package com.landator.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.R;
import com.landator.activity.Activity_BookingSummary;
import com.landator.database.AppDatabase;
import com.landator.listener.UpdateBottomsheetLeavingTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Bottomsheet_dashboard_datetime extends BottomSheetDialogFragment implements View.OnClickListener {
    TimePicker timePicker;
    Date selectedDate, currentDates;
    NumberPicker numberPicker;
    private String TAG;
    /**
     * Labels shown by the day picker, one per selectable day, in the form "EEE d-MMM yyyy";
     * getFutureDate fills it or replaces it with a ten-entry array built from
     * newFutureBokingDates.
     */
    String[] futureBokingDate = new String[10];
    /**
     * Has one more slot than the day list so that, from 23:45 on, it can hold today plus ten
     * further days before today is removed.
     */
    String[] newFutureBokingDates = new String[11];
    /**
     * Static, so getFutureDate starts it from 10 each time it builds the list.
     */
    private static int count = 10;
    private int Booking_Constant;
    private String addressFrom;
    private String addressTo;
    private int subRegionIdFromLocation;
    private int subRegionIdToLocation;
    Context mContext;

    /**
     * Set by getFutureDate when the current time is 23:45 or later, which makes it drop today from
     * the list.
     */
    private boolean isFirst = false;
    private String toLocLatLng;
    private double latitude, longitude;
    private int regionIdFroomLocationMain;

    ConstraintLayout btn_confirdate_oneway_bottomsheet;
    UpdateBottomsheetLeavingTime updateBottomSheetLeavingTimeListener;
    LinearLayout linear_layout_laterbookingPointToPoint;
    private AppDatabase appDatabase;
    /**
     * Earliest allowed hour (0 to 23) and minute, computed as now plus 15 minutes; the time
     * listener recomputes them on every change so they follow the clock.
     */
    private int mHourss, mMinutess;
    /**
     * Day label and 12-hour time string filled from the pickers on confirm and sent to every
     * target onClick uses.
     */
    String BookingDate = null;
    String BookingTime = null;


    /**
     * Receives the chosen day label, the time formatted by updateTime, the booking constant and
     * both addresses, which may be null if they were not in the arguments.
     */
    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick(String date, String time, int mBooking_Constant , String fromAdd , String toAdd);
    }

    private OnConfirmButtonClickListener mConfirmButtonListener;

    Bundle bundle = new Bundle();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tag the sheet was shown with decides both the picker layout in onCreateView and
        // where onClick sends the result.
        TAG = getTag();
        bundle = this.getArguments();

        // Any key that is missing leaves its field at the default: null for strings, 0 for ints
        // and doubles.
        if (bundle != null) {
            if (bundle.containsKey("Booking_Constant")) {
                Booking_Constant = bundle.getInt("Booking_Constant");
                Log.e("booking_constant", Booking_Constant + "");
            }
            if (bundle.containsKey("fromAddress")) {
                addressFrom = bundle.getString("fromAddress");
            }
            if (bundle.containsKey("toAddress")) {
               addressTo = bundle.getString("toAddress");
            }
            if (bundle.containsKey("subRegionIdFrom")) {
                 subRegionIdFromLocation = bundle.getInt("subRegionIdFrom");
            }
            if (bundle.containsKey("regionIdForFromLocation"))
                regionIdFroomLocationMain = bundle.getInt("regionIdForFromLocation");
            if (bundle.containsKey("subRegionIdTo")) {
                 subRegionIdToLocation = bundle.getInt("subRegionIdTo");
            }
            if (bundle.containsKey("toLocLatLng"))
                toLocLatLng = bundle.getString("toLocLatLng");
            if (bundle.containsKey("lat"))
                latitude = bundle.getDouble("lat");
            if (bundle.containsKey("lng"))
                longitude = bundle.getDouble("lng");

        }
     }

    /**
     * Inflates the sheet, sets both pickers to the earliest allowed day and time, and installs the
     * listeners; any exception while doing so is only logged, and the view is still returned.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomdate_dashboard, container, false);

        timePicker = view.findViewById(R.id.tp_scheduleLater);
        btn_confirdate_oneway_bottomsheet = view.findViewById(R.id.btn_confirdate_oneway_bottomsheet);
        numberPicker = view.findViewById(R.id.numberPickerBottomSheetOutstation);
        linear_layout_laterbookingPointToPoint = view.findViewById(R.id.linear_layout_laterbookingPointToPoint);
        appDatabase = AppDatabase.getDatabase(getActivity());
        btn_confirdate_oneway_bottomsheet.setOnClickListener(this);

        // The day of the earliest allowed time (now plus 15 minutes) is rebuilt as text and parsed
        // without time fields, so currentDates is that day at 00:00 and compares equal to its
        // picker entry parsed the same way.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MINUTE, 15);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM ");
            Date date = calendar.getTime();
            String day = new SimpleDateFormat("EEE").format(date);

            int dayOfMonth = calendar.get(Calendar.DATE);
            int year = calendar.get(Calendar.YEAR);
            String dateText = day + " " + dayOfMonth + "-" + simpleDateFormat.format(calendar.getTime()) + " " + year;
            simpleDateFormat = new SimpleDateFormat("EEE d-MMM yyyy");
             currentDates = simpleDateFormat.parse(dateText);

            // A null tag leaves the layout as inflated; a tag other than "Activity_Dashboard" only
            // sets the row's weight sum to 1.
            if (TAG != null) {
                if (TAG.equals("Activity_Dashboard")) {
                    timePicker.setVisibility(View.VISIBLE);
                } else {
                    linear_layout_laterbookingPointToPoint.setWeightSum(1);
                }
            }

            // The picker takes hours in 24-hour form, so HOUR_OF_DAY is used; after 23:45 the
            // earliest time wraps into the next day, for example 23:50 gives 0:05.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(Calendar.MINUTE, 15);
            mHourss = calendar1.get(Calendar.HOUR_OF_DAY);
            mMinutess = calendar1.get(Calendar.MINUTE);
            timePicker.setCurrentMinute(mMinutess);
            timePicker.setCurrentHour(mHourss);

            // Must run before the picker is configured, because it fills futureBokingDate and may
            // replace it with a new array.
            getFutureDate();

            // Displayed values are set before the maximum so the picker's range never grows past
            // the number of labels: with ten labels the range is 0 to 9.
            numberPicker.setMinValue(0);
            numberPicker.setDisplayedValues(futureBokingDate);
            numberPicker.setMaxValue(futureBokingDate.length - 1);

            // The label is parsed back into a Date at 00:00. DateFormat.parse stops once the
            // pattern is matched, so the label's own year decides the date and the appended year
            // is not read.
            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                String selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                String selectedDates = futureBokingDate[newVal] + " " + selectedYear;
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d-MMM yyyy");
                try {
                    selectedDate = dateFormat.parse(selectedDates);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Going back to that day resets the picker to the earliest allowed time stored in
                // mHourss/mMinutess.
                if (selectedDate != null && selectedDate.equals(currentDates)) {
                    timePicker.setCurrentHour(mHourss);
                    timePicker.setCurrentMinute(mMinutess);
                }
                Log.e("selectedDate", String.valueOf(selectedDate));
            });

            // Example: at 14:50 the earliest time is 15:05. Choosing 14:30 snaps to 15:05,
            // choosing 15:00 snaps the minute to 05, and choosing 16:00 is kept.
            timePicker.setOnTimeChangedListener((view1, hourOfDay, minute) -> {
                // For the day of the earliest allowed time, the time may not be earlier than 15
                // minutes from now
                if (!selectedDate.after(currentDates)) {
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.MINUTE, 15);
                    mHourss = calendar2.get(Calendar.HOUR_OF_DAY);
                    mMinutess = calendar2.get(Calendar.MINUTE);
                    if (hourOfDay < mHourss) {
                        timePicker.setCurrentHour(mHourss);
                        timePicker.setCurrentMinute(mMinutess);
                    } else if (hourOfDay <= mHourss) {
                        if (minute < mMinutess) {
                            timePicker.setCurrentMinute(mMinutess);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        return view;
    }

    /**
     * Builds the day labels for today and the following days, each from a fresh calendar offset by
     * i days. The 23:45 check reads the current clock, which is the same on every pass. Before
     * 23:45 it fills ten labels starting today. From 23:45 on, it fills eleven slots of
     * newFutureBokingDates and then drops today, leaving ten labels starting tomorrow.
     */
    private void getFutureDate() {
        String futureDates;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE d-MMM yyyy");
        Calendar calendar;
        count = 10;
        try {
            for (int i = 0; i < count; i++) {
                // A new calendar on each pass keeps the offset at i days from now instead of
                // adding up across passes.
                calendar = new GregorianCalendar();
                calendar.add(Calendar.DATE, i);
                futureDates = simpleDateFormat.format(calendar.getTime());

                int newCurrentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int newCurrentMin = calendar.get(Calendar.MINUTE);
                Log.e("newCurrentHour", newCurrentHour + ":" + newCurrentMin);
                if (newCurrentHour == 23 && newCurrentMin >= 45) {
                    count = 11;
                    Log.e("time", String.valueOf(true));
                    isFirst = true;
                    newFutureBokingDates[i] = futureDates;
                } else {
                    futureBokingDate[i] = futureDates;
                    newFutureBokingDates[i] = futureDates;
                }
            }
            // From 23:45 on, today is dropped from the selectable dates
            if (isFirst) {
                List<String> list = new ArrayList<String>(Arrays.asList(newFutureBokingDates));
                list.remove(0);
                futureBokingDate = list.toArray(new String[0]);
            }

            // The picker has not been configured yet, so its value is 0 here. BookingDate and
            // selectedDate therefore start at the first label, which is what the time listener
            // compares against until the user changes the day.
            BookingDate = futureBokingDate[numberPicker.getValue()];
            String selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            String selectedDates = BookingDate + " " + selectedYear;
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE d-MMM yyyy");
            selectedDate = dateFormat.parse(selectedDates);
            Log.e("selectedDate", String.valueOf(selectedDate));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    /**
     * Reads both pickers at the moment of confirm; the day is the picker's current label, not a
     * parsed Date.
     */
    private void getDateAndTime() {
        BookingDate = futureBokingDate[numberPicker.getValue()];
        BookingTime = updateTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
    }


    /**
     * Turns a 24-hour time into 12-hour text, padding only the minutes: 0:05 becomes "12:05 AM",
     * 12:30 becomes "12:30 PM", 15:07 becomes "3:07 PM" and 9:30 becomes "9:30 AM".
     */
    private String updateTime(int hours, int mins) {
        String timeSet;
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes;
        minutes = mins < 10 ? "0" + mins : String.valueOf(mins);

        return hours + ":" + minutes + " " + timeSet;
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        mConfirmButtonListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // The confirm listener is called first whatever the tag. After that, only the tags
        // "Activity_BookingSummary" and "Activity_DailyRidesBooking" lead to further steps and
        // dismiss the sheet.
        switch (v.getId()) {
            case R.id.btn_confirdate_oneway_bottomsheet:
                getDateAndTime();
                if (mConfirmButtonListener != null) {
                    mConfirmButtonListener.onConfirmButtonClick(BookingDate, BookingTime, Booking_Constant, addressFrom, addressTo);
                }
                // With both addresses the summary gets the full set of route extras. With only the
                // origin it gets a smaller set. With no origin nothing is started and the sheet
                // stays open.
                if (TAG != null && TAG.equals("Activity_BookingSummary")) {
                    if (addressFrom != null && addressTo != null) {
                        Intent intent = new Intent(getActivity(), Activity_BookingSummary.class);
                        Log.e("one", "~~~~~~~bb~~~~~BookingDate~~~~~~~~~~~" + BookingDate);
                        Log.e("one", "~~~~~~~bb~~~~~BookingTime~~~~~~~~~~~" + BookingTime);
                        intent.putExtra("BookingDate", BookingDate);
                        intent.putExtra("BookingTime", BookingTime);
                        intent.putExtra("Booking_Constant", Booking_Constant);
                        intent.putExtra("fromAddress",addressFrom);
                        intent.putExtra("toAddress", addressTo);
                        intent.putExtra("BookingTime ", BookingTime);
                        intent.putExtra("subRegionIdFrom",subRegionIdFromLocation);
                        intent.putExtra("subRegionIdTo", subRegionIdToLocation);
                        intent.putExtra("toLocLatLng", toLocLatLng);
                        intent.putExtra("lat", latitude);
                        intent.putExtra("lng", longitude);
                        startActivity(intent);
                        dismiss();
                    } else if (addressFrom != null){
                        Intent intent = new Intent(getContext() , Activity_BookingSummary.class);
                        intent.putExtra("BookingDate", BookingDate);
                        intent.putExtra("BookingTime", BookingTime);
                        intent.putExtra("Booking_Constant", Booking_Constant);
                        intent.putExtra("BookingTime ", BookingTime);
                        intent.putExtra("fromAddress" , addressFrom);
                        intent.putExtra("subRegionIdFrom",subRegionIdFromLocation);
                        startActivity(intent);
                        dismiss();
                    }
                }
                // The host context must implement UpdateBottomsheetLeavingTime, or the cast throws
                // a ClassCastException.
                if (BookingDate != null && BookingTime != null && TAG != null && TAG.equals("Activity_DailyRidesBooking")) {
                    updateBottomSheetLeavingTimeListener = (UpdateBottomsheetLeavingTime) mContext;
                    updateBottomSheetLeavingTimeListener.updateLeavingTime(BookingDate, BookingTime);
                    dismiss();
                }
                break;
        }
    }
}
