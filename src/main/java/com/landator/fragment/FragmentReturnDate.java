/*
 * Shows a bottom sheet where the user picks a return day from ten day labels and a time, with the
 * earliest time on the first day kept three hours ahead of now. Attaching casts the host to
 * UpdateBottomSheetReturnTimes. onCreateView works out that three-hour floor, fills the day picker
 * through getFutureDate and installs listeners that keep the time at or after the floor. The
 * leave-side date and time arrive through the static sendData and sit in static fields shared by
 * every instance. On confirm, getDateAndTime reads both pickers, and the chosen day and time go to
 * the host with the stored leave values before the sheet closes.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.R;
import com.landator.listener.UpdateBottomSheetReturnTimes;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FragmentReturnDate extends BottomSheetDialogFragment implements View.OnClickListener{

    private String TAG;
    private Context mContext;
    ConstraintLayout Confirm;
    NumberPicker numberPicker;
    TimePicker timePicker;
    /**
     * Ten day labels in the form "EEE d-MMM yyyy" are the picker's displayed values, and the
     * picker's value is used directly as an index into this array.
     */
    String[] futureReturningDate = new String[10];
    /**
     * Working buffer of up to eleven labels; when the hour is 21 or later all eleven are written
     * here and the first is dropped to form futureReturningDate.
     */
    String[] newFutureBookingDate = new String[11];
    UpdateBottomSheetReturnTimes updateBottomSheetLeavingTimeListeners;
    /**
     * This is static, so getFutureDate starts it from 10 each time it builds the labels.
     */
    private static int count = 10;
    String BookingDate = null,BookingTime = null;
    Date selectedDate, newSelectedTime, newCurrentTime,currentDates;
    Date selectedLeaveDate;
    /**
     * Static leave fields: sendData writes them and every instance reads them, so values from one
     * sendData call stay until the next one.
     */
    private static String leaveDate;
    private static String bookDates = " ";
    private static String bookTimess = " ";
    private static String bookNewTimes = " ";
    private int mHours, mMinutes;
    private boolean isFirst = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host activity must implement UpdateBottomSheetReturnTimes, or this cast throws
        // ClassCastException while attaching.
        updateBottomSheetLeavingTimeListeners = (UpdateBottomSheetReturnTimes) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.layout_fragment_returndate_outstation,container,false);
        numberPicker = view.findViewById(R.id.numberPickerBottomSheetOutstation_return_combined);
        timePicker = view.findViewById(R.id.tp_outstaion_return_combined);

        Confirm = view.findViewById(R.id.btnConfirm);
        Confirm.setOnClickListener(this);

        try{
            Log.e("one","~~~~~~~~~~~~~FragmentReturnDate11~~~~~~~~~~~~~");

            Calendar cal = Calendar.getInstance();
            // Three hours from now is the earliest return allowed; the same offset is applied
            // again for mHours and mMinutes and inside the time listener.
            cal.add(Calendar.HOUR_OF_DAY, 3);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM ", Locale.ENGLISH);
            String day = new SimpleDateFormat("EEE", Locale.ENGLISH).format(cal.getTime());
            int date = cal.get(Calendar.DAY_OF_MONTH);
            int year = cal.get(Calendar.YEAR);

            String myBookingdate = day+" "+date+"-"+ sdf.format(cal.getTime())+" "+year;
            Log.e("one","~~~~~~~~~~~~~FragmentReturnDate22~~~~~~~~~myBookingdate~~~~"+myBookingdate);

            // Parses to midnight of the day of the three-hour floor (today, or tomorrow from 21:00).
            // Picker labels parse the same way, so equals and after below compare days only.
            currentDates = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH).parse(myBookingdate);
            Log.e("one","~~~~~~~~~~~~~FragmentReturnDate33~~~~~~~~~currentDates~~~~"+currentDates);

            Calendar minstime = Calendar.getInstance();
            minstime.add(Calendar.HOUR_OF_DAY,3);
            // mHours and mMinutes hold the floor time, and both the day listener and the time
            // listener read them.
            mHours = minstime.get(Calendar.HOUR_OF_DAY);
            mMinutes = minstime.get(Calendar.MINUTE);
            // Only the hour is moved to the floor here; the minute keeps its initial value until
            // the time listener clamps it.
            timePicker.setCurrentHour(mHours);


            Log.e("one","~~~~~~~~~~~~before~get future date~~~~~~~~~~~~");
            // Runs before the picker range is set, because it may replace futureReturningDate and
            // it also sets selectedDate, which the time listener reads.
            getFutureDate();
            Log.e("one","~~~~~~~~~~~~after~get future date~~~~~~~~~~~~");
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(futureReturningDate.length - 1);
            numberPicker.setDisplayedValues(futureReturningDate);
            numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {

                //Parse the newly selected value from picker
                String year1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

                // The label already ends in a year, and parse(String) stops once the pattern is
                // matched, so this appended year is not read.
                String newDates = futureReturningDate[newVal]+" "+year1;

                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH);
                try {
                    selectedDate = simpleDateformat.parse(newDates);
                    // When the floor's day is picked again, the hour goes back to the floor.
                    if (selectedDate.equals(currentDates))
                    {
                        timePicker.setCurrentHour(mHours);
                    }

                    Log.e("one","~~~~~~~~~~~~~~selectedDate~~~~~~~"+selectedDate);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            });

            // Example with a floor of 14:30 on the floor's day: choosing 13:50 gives 14:30,
            // choosing 14:10 raises only the minute to give 14:30, and choosing 15:05 is kept even
            // though 5 is below 30.
            timePicker.setOnTimeChangedListener((picker, mHour, mMinute) -> {
                if (selectedDate.after(currentDates)){

                }else {

                    // The floor is recomputed from the clock on every change, so it moves forward
                    // while the sheet stays open, and the stored mHours and mMinutes follow it.
                    Calendar minsTime = Calendar.getInstance();
                    minsTime.add(Calendar.HOUR_OF_DAY,3);
                    mHours = minsTime.get(Calendar.HOUR_OF_DAY);
                    mMinutes = minsTime.get(Calendar.MINUTE);

                    Date newCurrentTime = minsTime.getTime();
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm a", Locale.ENGLISH);

                    // Clamp to the floor only when the chosen day is not after the floor's day. An
                    // earlier hour jumps to the floor hour and minute. The floor hour with an
                    // earlier minute raises only the minute. Any later hour is kept as it is.
                    if (mHour < mHours || mMinute < mMinutes) {

                        if (mHour < mHours){

                            timePicker.setCurrentHour(mHours);
                            timePicker.setCurrentMinute(mMinutes);
                        }else if(mHour <= mHours && mMinute < mMinutes){
                            timePicker.setCurrentMinute(mMinutes);

                        }

                    }

                }

            });
        }catch (Exception e)
        {
            // Any failure during setup is only logged; the view is still returned, possibly with
            // the pickers left unfilled.
            Log.e("error",e.toString());
        }
        return view;
    }

    /**
     * Static, so it can be called before this sheet exists. leaveDate joins date and time with a
     * space, and getDateAndTime later appends the year and parses it as "EEE d-MMM hh:mm a yyyy".
     * The other three values go back to the host unchanged on confirm.
     */
    public static void sendData(FragmentActivity fragmentReturnDateClass, String bookingDate, String bookingTime, String bookings) {
        leaveDate = bookingDate+" "+bookingTime;
        bookDates = bookingDate;
        bookTimess = bookingTime;
        bookNewTimes = bookings;

        Log.e("newDtae",bookings);

    }

    /**
     * Each pass builds a fresh calendar moved forward i days and formats it, so the labels run one
     * per day from today.
     */
    private void getFutureDate() {
        try {
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH);
            Log.e("one","~~~~~~~~~~~~getFutureDate11~~~~~~~~~~~~");
            count = 10;

            for (int i = 0; i < count; i++) {
                Calendar futureDate = new GregorianCalendar();

                futureDate.add(Calendar.DAY_OF_MONTH, i);
                Date date = futureDate.getTime();
                String day = simpleDateformat.format(date);


                Log.e("one","~~~~~~~~~~~~getFutureDate"+i+"~~~~~~~day~~~~~"+day);

                // Since each calendar is now plus i days, this is normally the current hour on
                // every pass. Once it is 21 or more, count grows to 11 during the loop and the
                // later passes fill eleven slots.
                int mHour = futureDate.get(Calendar.HOUR_OF_DAY);

                //current hour is 21 or later
                if (mHour >= 21) {

                    // From 21:00 on, now plus three hours falls on the next day, so today gets no
                    // label.
                    count = 11;

                    Log.e("one","~~~~~~~~~~~~~~~~time~~~~~~~"+String.valueOf(true));
                    isFirst = true;

                    newFutureBookingDate[i] =day;
                }
                //current hour is before 21
                else {

                    Log.e("one","~~~~~~~~~~~time~~~~~~~~~~~"+String.valueOf(false));

                    futureReturningDate[i] =day;
                    newFutureBookingDate[i] =day;

                }

            }
            // Example at 22:00: labels from today to today plus ten are built, today is removed,
            // and the picker shows ten labels starting tomorrow, the same day as currentDates.
            if (isFirst){
                List<String> list = new ArrayList(Arrays.asList(newFutureBookingDate));
                list.remove(0);
                futureReturningDate = list.toArray(new String[list.size()]);

            }

            // This runs before the picker range and values are set, so it reads the picker's
            // initial value rather than a user choice.
            BookingDate = futureReturningDate[numberPicker.getValue()];
            Log.e("one","~~~~~getFutureDate22~~~~~BookingDate~~~"+BookingDate);

            String year1 = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            String newDates = BookingDate+" "+year1;
            // The time listener calls selectedDate.after, so this start value must exist before
            // the first time change.
            selectedDate = new SimpleDateFormat("EEE d-MMM yyyy", Locale.ENGLISH).parse(newDates);
            Log.e("one","~~~~~getFutureDate33~~~~~selectedDate~~~"+selectedDate);
            Log.e("selectedDate", String.valueOf(selectedDate));

        }catch (Exception e)
        {
            Log.e("errorww",e.toString());
        }
    }
    public  Date stringToDate(String dateText) throws ParseException {

        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.UK);
        return formatter.parse(dateText);
    }
    /**
     * Reads both pickers when confirm is pressed and stores the choice as text in BookingDate and
     * BookingTime and as Date values in the fields.
     */
    private void getDateAndTime() {
        try {
            BookingDate = futureReturningDate[numberPicker.getValue()];
            Log.e("one","~~~~~getDateAndTime11~~~~~~BookingDate~~~~~~~"+BookingDate);
            String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            // TimePicker gives a 24-hour hour, which updateTime turns into 12-hour text such as
            // "2:05 PM".
            BookingTime = updateTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
            String bookingSelectedTime = BookingDate+" "+BookingTime+" "+year;
            String newSelectedDate = BookingDate+" "+BookingTime+" "+year;
            // If sendData was never called, leaveDate is null and this parse throws. The outer
            // catch then runs, but BookingDate and BookingTime are already set.
            String leaveSelectedDate = leaveDate+" "+year;
            selectedLeaveDate = new SimpleDateFormat("EEE d-MMM hh:mm a yyyy", Locale.ENGLISH).parse(leaveSelectedDate);

            try {

                Log.e("one","~~~~~~~~~~~~dd~~~~~~~~~~"+stringToDate(leaveSelectedDate));


            }catch (Exception e)
            {
                Log.e("one","~~~~~getDateAndTime331~~~~~~Exception~~~~~~~"+e);

            }
            Log.e("one","~~~~~getDateAndTime22~~~~~~selectedLeaveDate~~~~~~~"+selectedLeaveDate);
            Log.e("leaveDate", String.valueOf(selectedLeaveDate));

            DateFormat formatter = new SimpleDateFormat("EEE d-MMM hh:mm a yyyy", Locale.ENGLISH);
            selectedDate = new SimpleDateFormat("EEE d-MMM hh:mm a yyyy", Locale.ENGLISH).parse(newSelectedDate);
            Log.e("one","~~~~~getDateAndTime33~~~~~~selectedDate~~~~~~~"+selectedDate);

            newSelectedTime = formatter.parse(bookingSelectedTime);
            Log.e("one","~~~~~getDateAndTime44~~~~~~newSelectedTime~~~~~~~"+newSelectedTime);
            // Formatting and parsing back drops seconds and milliseconds, so the current time is
            // cut to the minute: 14:30:45 becomes 14:30:00.
            newCurrentTime = formatter.parse(formatter.format(Calendar.getInstance().getTime()));
            Log.e("one","~~~~~getDateAndTime55~~~~~~newCurrentTime~~~~~~~"+newCurrentTime);
        }catch (Exception e)
        {
            Log.e("errorff",e.toString());
        }
    }

    /**
     * Turns a 24-hour hour and a minute into "h:mm AM/PM" with no leading zero on the hour: 0 and
     * 5 give "12:05 AM", 12 and 0 give "12:00 PM", 13 and 7 give "1:07 PM", 9 and 30 give "9:30
     * AM".
     */
    private String updateTime(int hours, int mins) {
        String timeSet = "";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12) {
            timeSet = "PM";
        } else {
            timeSet = "AM";
        }

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        return hours + ":" + minutes + " " + timeSet;
    }

    @Override
    public void onClick(View v) {
        // Results reach the host only when both strings are set and the listener exists; otherwise
        // the sheet stays open and nothing is sent.
        if (v.getId() == R.id.btnConfirm)
        {
            getDateAndTime();
            try {
                if (BookingDate != null && BookingTime != null) {
                    if (updateBottomSheetLeavingTimeListeners != null) {

                    // Sends the chosen day label and time, then the three values stored by
                    // sendData, and only then closes the sheet.
                    updateBottomSheetLeavingTimeListeners.updateReturnTimess(BookingDate,BookingTime,bookDates,bookTimess,bookNewTimes);
                        Log.e("abuu 1"," "+BookingDate+" "+BookingTime+" "+bookDates+" "+bookTimess+" "+bookNewTimes);
                    dismiss();
                    }
                }
            }
            catch (Exception e)
            {
                Log.e("errortt",e.toString());
            }
        }
    }

    public interface returnDtess
    {
        void onClickDismiss();
    }
}
