/*
 * Shows a bottom sheet for choosing an outstation departure day from ten labels and a time no
 * earlier than three hours from now, and returns both as text to the host activity. onCreateView
 * derives the earliest day and hour, shows the time picker only for the Activity_OutstationBooking
 * tag, and fills the labels through getFutureDate. It then wires two listeners that share
 * selectedDate and currentDates. When the confirm button is pressed, getDateAndTime reads the
 * pickers, and onClick forwards the pair only under that same tag.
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
import com.landator.listener.UpdateBottomsheetLeavingTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class BottomSheetFragment_Outstation_DateAndTime extends BottomSheetDialogFragment implements View.OnClickListener{
    ConstraintLayout btn_confirdate_oneway_bottomsheet,btn_cancel_confirdate_oneway_bottomsheet;
    Context mContext;
    TimePicker timePicker2;
    /**
     * Assigned at confirm by casting the host Context, which therefore must implement
     * UpdateBottomsheetLeavingTime.
     */
    UpdateBottomsheetLeavingTime updateBottomSheetLeavingTimeListener;
    /**
     * Hour and minute of now plus three hours; only the hour seeds the time picker at start, and
     * the time listener uses both.
     */
    private int mHours, mMinutes;
    Date currentDates,selectedDate;
    NumberPicker numberPicker ;
    private static int count = 10;
    String BookingDate=null;
    String BookingTime2=null;
    /**
     * Day labels shown by the wheel, starting from the first bookable day.
     */
    String[] futureBokingDate = new String[10];
    /**
     * Holds eleven labels so that ten remain once today is dropped.
     */
    String[] newFutureBokingDates = new String[11];
    private String TAG;
    /**
     * Set when getFutureDate sees the late-evening case, which switches it to building labels
     * without today.
     */
    private boolean isFirst = false;
  public BottomSheetFragment_Outstation_DateAndTime() {
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The tag passed when the sheet is shown decides both whether the time picker is shown and
        // whether onClick forwards the result.
        TAG = getTag();


    }

    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_outstation, container, false);
        timePicker2 = view.findViewById(R.id.tp_scheduleLaterrr);
        numberPicker = view.findViewById(R.id.numberPickerBottomSheetOutstation);

        btn_confirdate_oneway_bottomsheet = view.findViewById(R.id.btn_confirdate_oneway_bottomsheet);
        Log.e("unknown"," pata nahi kha se a a rha hai");
        btn_confirdate_oneway_bottomsheet.setOnClickListener(this);
        try {
            Calendar cal = Calendar.getInstance();
            // Adding three hours can roll into the next day; at 22:00, for example, the earliest
            // moment is 01:00 tomorrow, so currentDates becomes tomorrow.
            cal.add(Calendar.HOUR_OF_DAY, 3);
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM ");
            String month_name = monthFormat.format(cal.getTime());
            SimpleDateFormat dateDaysFormat = new SimpleDateFormat("EEE");
            String dayOFTheWeek = dateDaysFormat.format(cal.getTime());
            int date = cal.get(Calendar.DAY_OF_MONTH);
            int year = cal.get(Calendar.YEAR);
            String combineDate = dayOFTheWeek + " " + date + "-" + month_name +" "+ year;

            SimpleDateFormat labelFormat = new SimpleDateFormat("EEE d-MMM yyyy");
            // currentDates is the day of the earliest allowed time (now plus three hours) with no
            // time part, made by a format and parse round trip, so it compares equal to that day's
            // parsed label.
            currentDates=labelFormat.parse(combineDate);
            // Other tags leave the time picker at whatever visibility the layout gives it.
            if (TAG!= null && TAG .equals("Activity_OutstationBooking")){
                timePicker2.setVisibility(View.VISIBLE);
            }
            Calendar cal2 = Calendar.getInstance();
            cal2.add(Calendar.HOUR_OF_DAY, 3);
            mHours = cal2.get(Calendar.HOUR_OF_DAY);
            mMinutes = cal2.get(Calendar.MINUTE);
            // Only the hour is preset here; the minute keeps the picker's own value until the user
            // or the time listener changes it.
            timePicker2.setCurrentHour(mHours);
            // Must run before setDisplayedValues because it replaces futureBokingDate and sets the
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
                    // Returning to the earliest allowed day resets the hour to the three-hour
                    // minimum and leaves the minute as it is.
                    if (selectedDate != null) {
                        if(selectedDate.equals(currentDates)){
                            timePicker2.setCurrentHour(mHours);
                        }
                    }
                    Log.e("selectedDate",String.valueOf(selectedDate));
                }
                catch (ParseException e) {
                    e.printStackTrace();
                }
            });
            // While the chosen day is not after that day, a time earlier than now plus three hours is
            // raised to that minimum. An earlier hour resets both fields; the same hour only lifts
            // the minute.
            timePicker2.setOnTimeChangedListener((view1, hour, minutes) -> {
                // Example at 10:20, where the minimum is 13:20: 12:50 becomes 13:20, 13:05 becomes
                // 13:20, and 14:00 stays.
                if(!selectedDate.after(currentDates)) {
                    Calendar earliest = Calendar.getInstance();
                    earliest.add(Calendar.HOUR_OF_DAY, 3);
                    mHours = earliest.get(Calendar.HOUR_OF_DAY);
                    mMinutes = earliest.get(Calendar.MINUTE);
                    Date currentLocalTime = earliest.getTime();
                    if (hour < mHours) {
                        timePicker2.setCurrentHour(mHours);
                        timePicker2.setCurrentMinute(mMinutes);
                    } else if (hour <= mHours) {
                        if (minutes < mMinutes) {
                            timePicker2.setCurrentMinute(mMinutes);
                        }
                    }
                }

            });
        }catch (Exception e){
            // Setup failures are only logged, and the view is returned regardless.
            Log.e("error",e.toString());
        }

    return view;
    }

    /**
     * Builds ten day labels in English, so they parse with the English pattern used by the day
     * listener. From 21:00 on, now plus three hours is already tomorrow, so today is dropped:
     * eleven labels are built and the first removed. For example, at 21:15 on a Friday the labels
     * run from Saturday to the Monday of the week after. It ends by taking BookingDate and
     * selectedDate from the picker's current index.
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
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                // AM_PM is only logged; the branch below tests the 24-hour value.
                int am_pm = calendar.get(Calendar.AM_PM);
                if (am_pm == Calendar.AM){
                    Log.e("am",String.valueOf(am_pm));
                }
                else{
                    Log.e("pm",String.valueOf(am_pm));
                }
                if (hours >= 21) {

                        // Raising the bound while the loop runs gives eleven passes, filling
                        // newFutureBokingDates completely.
                        count=11;
                    Log.e("time",String.valueOf(true));
                        isFirst=true;
                        newFutureBokingDates[i]=currentDateTime;

                } else {
                    Log.e("time",String.valueOf(false));
                    futureBokingDate[i] = currentDateTime;
                    newFutureBokingDates[i]=currentDateTime;
                }
            }
            // Removing the first entry drops today, leaving ten labels that start tomorrow.
            if(isFirst){
                List<String> list = new ArrayList<>(Arrays.asList(newFutureBokingDates));
                list.remove(0);
                futureBokingDate =  (list.toArray(new String[0]));
            }
            // The picker is not configured yet, so its starting index yields the first label,
            // giving the time listener a day to compare against.
            BookingDate=futureBokingDate[numberPicker.getValue()];
            Calendar cal1 = Calendar.getInstance();
            String currentYear=String.valueOf(cal1.get(Calendar.YEAR));
            String labelWithYear= BookingDate+" "+currentYear;
            SimpleDateFormat sf1 = new SimpleDateFormat("EEE d-MMM yyyy",Locale.ENGLISH);
            selectedDate= sf1.parse(labelWithYear);
            Log.e("selectedDate",String.valueOf(selectedDate));
        }catch (Exception e){
            // Failures are only printed, and the fields keep whatever values they had reached.
            e.printStackTrace();
        }

    }

    /**
     * Reads the current label and picker time; the label text, year included, becomes BookingDate
     * as shown.
     */
    private void getDateAndTime() {
    BookingDate=futureBokingDate[numberPicker.getValue()];
    BookingTime2=updateTime(timePicker2.getCurrentHour(),timePicker2.getCurrentMinute());

    }

    /**
     * Converts 24-hour values to 12-hour text with a padded minute: 23:45 gives 11:45 PM, 0:00
     * gives 12:00 AM and 7:05 gives 7:05 AM.
     */
    private String updateTime(int currentHour, int currentMinute) {
        String timeSet = "PM";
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
            // Under any other tag nothing is forwarded and the sheet is not dismissed.
            if (BookingDate != null && BookingTime2 != null) {
                if (TAG != null && TAG.equals("Activity_OutstationBooking")) {

                    updateBottomSheetLeavingTimeListener = (UpdateBottomsheetLeavingTime)mContext;
                    updateBottomSheetLeavingTimeListener.updateLeavingTime(BookingDate,BookingTime2);
                    Log.e("patanii "," "+BookingDate+" "+BookingTime2);
                    dismiss();

                }
            }
    }
}}
