/*
 * Shows a bottom sheet for picking a one-way or rental day from ten English labels and a time at
 * least one hour from now, and returns both to the host as text. onCreateView computes the
 * earliest day and hour, fills the labels through getFutureDate, and wires two listeners that
 * share selectedDate and currentDates to keep the time at or above that minimum. When the confirm
 * button is pressed, getDateAndTime reads the pickers, and onClick delivers the pair only for the
 * tag Activity_OneWay_time.
 */
package com.landator.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.R;
import com.landator.listener.UpdateOneWayBottomSheetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BottomSheet_oneway_rental_date_time extends BottomSheetDialogFragment implements View.OnClickListener {
    ConstraintLayout btn_confirdate_oneway_bottomsheet,btn_cancel_confirdate_oneway_bottomsheet;
    Context mContext;
    TimePicker timePicker1;
    /**
     * Set at confirm by casting the host Context, so the host must implement
     * UpdateOneWayBottomSheetListener.
     */
    UpdateOneWayBottomSheetListener updateOneWayBottomSheetListener;
    /**
     * Hour and minute of now plus one hour; the time listener recomputes them on every change made
     * on the first day.
     */
    private int mHour, mMinute;
    Date currentDates,selectedDate;
    NumberPicker numberPicker ;
    /**
     * Static and shared by all instances; getFutureDate resets it to 10 and raises it to 11 in the
     * late-night case.
     */
    private static int count = 10;
    String[] futureBokingDate = new String[10];
    /**
     * One extra slot so that ten labels remain after today is removed.
     */
    String[] newFutureBokingDates = new String[11];
    String BookingDate=null;
    String BookingTime1=null;
    private String TAG;
    /**
     * Set when getFutureDate sees the 23:00 hour, which makes it rebuild the labels without today.
     */
    private boolean isFirst = false;


    public BottomSheet_oneway_rental_date_time() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The tag given at show time decides whether onClick forwards the result.
        TAG = getTag();


    }

    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_changedate_booking, container, false);
        timePicker1 = view.findViewById(R.id.tp_scheduleLaterr);
        btn_confirdate_oneway_bottomsheet = view.findViewById(R.id.btn_confirdate_oneway_bottomsheet);
        numberPicker = view.findViewById(R.id.numberPickerBottomSheetOutstation);
        btn_confirdate_oneway_bottomsheet.setOnClickListener(this);
        try {
            // Builds the day of the earliest allowed time (now plus one hour) with no time part by
            // formatting and parsing in English. It then compares equal to that day's label parsed
            // the same way.
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.add(Calendar.HOUR_OF_DAY, 1);

            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM ",Locale.ENGLISH);
            String month_name = monthFormat.format(cal.getTime());
            SimpleDateFormat dateDaysFormat = new SimpleDateFormat("EEE",Locale.ENGLISH);
            String dayOfTheWeek = dateDaysFormat.format(cal.getTime());
            int date = cal.get(Calendar.DAY_OF_MONTH);
            int year = cal.get(Calendar.YEAR);
            String combineDate = dayOfTheWeek + " " + date + "-" + month_name +" "+ year;
            SimpleDateFormat labelFormat = new SimpleDateFormat("EEE d-MMM yyyy",Locale.ENGLISH);
            currentDates=labelFormat.parse(combineDate);
            Calendar cal2 = Calendar.getInstance();
            cal2.add(Calendar.HOUR_OF_DAY, 1);
            mHour = cal2.get(Calendar.HOUR_OF_DAY);
            mMinute = cal2.get(Calendar.MINUTE);
            // Only the hour is preset; the minute keeps the picker's own value.
            timePicker1.setCurrentHour(mHour);
            // Runs before setDisplayedValues because it replaces futureBokingDate and sets the
            // first selectedDate.
            getFutureDate();
            numberPicker.setMinValue(0);
            numberPicker.setDisplayedValues(futureBokingDate);
            numberPicker.setMaxValue(futureBokingDate.length - 1);
            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                Calendar cal1 = Calendar.getInstance();
                String currentYear=String.valueOf(cal1.get(Calendar.YEAR));
                // Parsing stops after the label's own year, so the appended current year is not
                // read.
                String labelWithYear= futureBokingDate[newVal]+" "+currentYear;
                SimpleDateFormat sf1 = new SimpleDateFormat("EEE d-MMM yyyy",Locale.ENGLISH);
                try {
                    selectedDate=sf1.parse(labelWithYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // On a failed parse, selectedDate keeps its earlier value, so this check only
                // matters if it was never set.
                if (selectedDate != null) {
                    if(selectedDate.equals(currentDates)){
                        timePicker1.setCurrentHour(mHour);
                    }
                }
            });
            // While the chosen day is not after that day, a time earlier than now plus one hour is
            // raised to that minimum. An earlier hour resets both fields; the same hour only lifts
            // the minute. Later days accept any time.
            timePicker1.setOnTimeChangedListener((view1, hour, minutes) -> {
                // Both dates carry no time part, so "not after" means the chosen day is the
                // earliest allowed day.
                if(!selectedDate.after(currentDates)) {
                    // Recomputed on each change, so a sheet left open tracks the clock.
                    Calendar earliest = Calendar.getInstance();
                    earliest.add(Calendar.HOUR_OF_DAY, 1);
                    mHour = earliest.get(Calendar.HOUR_OF_DAY);
                    mMinute = earliest.get(Calendar.MINUTE);
                    // Example at 8:40, where the minimum is 9:40: 8:55 becomes 9:40, 9:15 becomes
                    // 9:40, and 10:00 stays.
                    if (hour < mHour) {

                        timePicker1.setCurrentHour(mHour);
                        timePicker1.setCurrentMinute(mMinute);
                    } else if (hour <= mHour) {
                        if (minutes < mMinute) {
                            timePicker1.setCurrentMinute(mMinute);
                        }
                    }
                }
            });
        }catch (Exception e){
            // Setup failures are only logged, and the view is still returned.
            Log.e("errror",e.toString());
        }

        return view;
    }

    /**
     * Fills ten day labels in English starting today. During the 23:00 hour, now plus one hour is
     * already tomorrow, so eleven labels are built and the first is dropped. For example, at 23:10
     * on a Sunday the labels run from Monday to the Wednesday of the next week. It then takes
     * BookingDate and selectedDate from the picker's current index.
     */
    private void getFutureDate() {
        //for future date
        // count is static, so start from the default range each time
        count = 10;
        SimpleDateFormat sf = new SimpleDateFormat("EEE d-MMM yyyy",Locale.ENGLISH);
        try {
            for (int i = 0; i < count; i++) {

                Calendar calendar = new GregorianCalendar();
                calendar.add(Calendar.DATE, i);
                String currentDateTime = sf.format(calendar.getTime());
                // Adding days keeps the time of day, so every pass tests the same hour.
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);

                if (hours == 23) {
                        // Raising the bound mid-loop makes eleven passes, so every slot of
                        // newFutureBokingDates is filled.
                        count=11;
                        isFirst=true;
                        newFutureBokingDates[i]=currentDateTime;

                } else {
                    futureBokingDate[i] = currentDateTime;
                    newFutureBokingDates[i]=currentDateTime;
                }
            }
            // Dropping the first of the eleven labels removes today.
            if(isFirst){
                List<String> list = new ArrayList<>(Arrays.asList(newFutureBokingDates));
                list.remove(0);
                futureBokingDate =  (list.toArray(new String[0]));
            }
            // The picker is not configured yet, so its starting index gives the first label and an
            // initial selectedDate for the time listener.
            BookingDate=futureBokingDate[numberPicker.getValue()];
            Calendar cal1 = Calendar.getInstance();
            String currentYear=String.valueOf(cal1.get(Calendar.YEAR));
            String labelWithYear= BookingDate+" "+currentYear;
            SimpleDateFormat sf1 = new SimpleDateFormat("EEE d-MMM yyyy",Locale.ENGLISH);
            selectedDate= sf1.parse(labelWithYear);
        }catch (Exception e){
            Log.e("error",e.toString());
        }

    }

    /**
     * Reads the current label and picker time for onClick; the label is passed on as shown, year
     * included.
     */
    private void getDateAndTime() {
        BookingDate=futureBokingDate[numberPicker.getValue()];
        BookingTime1=updateTime(timePicker1.getCurrentHour(),timePicker1.getCurrentMinute());
        Log.e("abuu",BookingDate+" "+BookingTime1);
    }

    /**
     * Formats a 24-hour time as 12-hour text: 12:30 gives 12:30 PM, 15:00 gives 3:00 PM and 0:45
     * gives 12:45 AM.
     */
    private String updateTime(int currentHour, int currentMinute) {
        // Every branch below assigns timeSet, so it needs no starting value.
        String timeSet;
        if (currentHour > 12) {
            currentHour -= 12;
            timeSet = "PM";
        } else if (currentHour == 0) {
            currentHour += 12;
            timeSet = "AM";
        } else if (currentHour == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes = "";
        if (currentMinute < 10)
            minutes = "0" + currentMinute;
        else
            minutes = String.valueOf(currentMinute);

        return currentHour + ":"
                + minutes + " " + timeSet;
    }

    @Override
    public void onClick(View v) {

        if (v.getId()== R.id.btn_confirdate_oneway_bottomsheet) {
            getDateAndTime();
            // With any other tag nothing is delivered and the sheet stays open.
            if(BookingDate!=null&&BookingTime1!=null){
                if (TAG != null && TAG.equals("Activity_OneWay_time")) {
                    // Throws ClassCastException if the host activity does not implement
                    // UpdateOneWayBottomSheetListener.
                    updateOneWayBottomSheetListener = (UpdateOneWayBottomSheetListener)mContext;
                    updateOneWayBottomSheetListener.updatetimeOneWay(BookingDate,BookingTime1);
                    Log.e("abuu",BookingDate+" "+BookingTime1);
                    dismiss();
                }
            }
        }
    }
}
