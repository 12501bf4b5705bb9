/*
 * Lets the user pick an outstation leave date from a ten-day wheel and a time from a time picker,
 * holding the time at or after three hours from now on the earliest day. onCreateView computes
 * that earliest moment, stores its day as currentDates and its hour and minute in mHours and
 * mMinutes. It then calls getFutureDate to fill the parallel label and dd-MM-yyyy arrays that the
 * wheel indexes into. The wheel and time listeners keep selectedDate current and pull the time
 * forward when the earliest day is chosen. The continue button runs getDateAndTime to read both
 * pickers into BookingDate, BookingTime and Bookings, calls
 * BottomSheetFragment_ReturnDateAndTime.setCurrentItem with 1, and passes those three values to
 * FragmentReturnDate.sendData.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landator.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class FragmentLeaveDate extends Fragment implements View.OnClickListener {
    Date currentDates;
    private int mHours, mMinutes;
    /**
     * selectedDate is the wheel's day at midnight; newSelectedTime and newCurrentTime are filled
     * by getDateAndTime at minute precision.
     */
    Date selectedDate, newSelectedTime, newCurrentTime;
    private Button canCel, Confirm;
    LinearLayout linearLayout;
    Button btn_continue_bottomsheetdate;
    NumberPicker numberPicker;
    /**
     * futureReturningDate holds the "EEE d-MMM" labels shown on the wheel, and futureBokingDates
     * holds the matching "dd-MM-yyyy" strings at the same index; newFutureBokingDates is an
     * eleven-slot label buffer used when the list starts tomorrow.
     */
    String[] futureReturningDate = new String[10];
    String[] futureBokingDates = new String[10];
    String[] newFutureBokingDates = new String[11];
    TimePicker timePicker;
    /**
     * Static, so getFutureDate starts it from 10 each time it fills the labels.
     */
    private static int count = 10;
    private String TAG;
    String BookingDate = null;
    String BookingTime = null, Bookings = null;
    private Context mContext;
    Bundle bundle = new Bundle();
    /**
     * Passed unchanged, as false, to setCurrentItem.
     */
    private boolean isContinue = false;
    private String newUpdateDate;

    /**
     * Set by getFutureDate from 21:00 onward, meaning the wheel's first label must be tomorrow.
     */
    private boolean isFirst = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_leavedate_outstation, container, false);

        btn_continue_bottomsheetdate = view.findViewById(R.id.btn_continue_bottomsheetdate);
        numberPicker = view.findViewById(R.id.numberPickerBottomSheetOutstation_leave_combined);
        timePicker = view.findViewById(R.id.tp_outstaion_leave_combined);
        linearLayout = view.findViewById(R.id.date_leave_Layout);
        btn_continue_bottomsheetdate.setOnClickListener(this);

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.HOUR_OF_DAY, 3);
        final SimpleDateFormat month_date = new SimpleDateFormat("MMM ");
        String month_name = month_date.format(cal.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        final String selected_date = sdf.format(cal.getTime());

        final int day = (cal.get(Calendar.DAY_OF_MONTH));
        final int year_current = (cal.get(Calendar.YEAR));

        String currentDate = selected_date + " " + day + "-" + month_name + " " + year_current;

        SimpleDateFormat formate = new SimpleDateFormat("EEE d-MMM yyyy");
        try {
            // currentDates is built from the day, month and year of the earliest leave time (now
            // plus three hours) only, so it marks the start of that day. A picked date, parsed
            // without a time, compares equal to it when that day is picked.
            currentDates = formate.parse(currentDate);
            Log.e("currentDates", String.valueOf(currentDates));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Earliest leave time is three hours from now
        Calendar cals = Calendar.getInstance();
        // HOUR_OF_DAY wraps past midnight, so at 22:30 the earliest hour becomes 1 and the minute
        // stays 30; from 21:00 the days offered start tomorrow, the day currentDates holds.
        cals.add(Calendar.HOUR_OF_DAY, 3);
        mHours = cals.get(Calendar.HOUR_OF_DAY);
        mMinutes = cals.get(Calendar.MINUTE);
        // Only the hour is set at start; the minute keeps the picker's own value until the time
        // listener clamps it.
        timePicker.setCurrentHour(mHours);

        Log.e("one", "~~~~~~~before get future date~~~~~~~~~~");
        // Must run before setDisplayedValues below, which shows the labels this fills.
        getFutureDate();
        Log.e("one", "~~~~~~~after get future date~~~~~~~~~~");

        numberPicker.setMinValue(0);
        // The wheel spans ten labels, indices 0 to 9, whether they start today or tomorrow.
        numberPicker.setMaxValue(futureReturningDate.length - 1);
        numberPicker.setDisplayedValues(futureReturningDate);

        numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {

            String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            // Entries already carry a year, e.g. "05-03-2024"; the appended year is left unread
            // because DateFormat.parse(String) stops once the pattern is matched, so selectedDate
            // is that day at midnight.
            String specificDate = futureBokingDates[newVal] + " " + year;
            Log.e("one", "~~~~~~~after get future date~~~selectedBookingDate~~~~~~~" + specificDate);

            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            try {
                selectedDate = format.parse(specificDate);
                Log.e("one", "~~~~~~~after get future date~~~selectedDate~~~~~~~" + selectedDate);
                // Only when the earliest leave time's day is picked is the hour pulled forward to
                // the earliest allowed hour.
                if (selectedDate.equals(currentDates)) {

                    timePicker.setCurrentHour(mHours);

                }
                Log.e("selectedDate", String.valueOf(selectedDate));

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int mins) {
                try {
                    // On the earliest leave time's day, keep the picked time at or after it
                    if (!selectedDate.after(currentDates)) {
                        // The floor is recomputed on each change, so it follows the clock: at
                        // 14:20 it is 17:20, and a picked 16:05 or 17:10 is moved to 17:20.
                        Calendar cals = Calendar.getInstance();
                        cals.add(Calendar.HOUR_OF_DAY, 3);
                        mHours = cals.get(Calendar.HOUR_OF_DAY);
                        mMinutes = cals.get(Calendar.MINUTE);
                        Date newCurrentTime2 = cals.getTime();
                        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm a");
                        int hours = newCurrentTime2.getHours();
                        int mininute = newCurrentTime2.getMinutes();

                        if (hour < mHours) {
                            timePicker.setCurrentHour(mHours);
                            timePicker.setCurrentMinute(mMinutes);
                        } else if (hour == mHours && mins < mMinutes) {
                            timePicker.setCurrentMinute(mMinutes);
                        }
                    }
                } catch (NullPointerException exp) {

                }
            }
        });

        return view;
    }

    /**
     * Fills the picker labels with today and the following days, one per index, count entries in
     * total; from 21:00 they start tomorrow.
     */
    private void getFutureDate() {
        String specificDate;

        Log.e("one", "~~~~~~~getFutureDate11~~~~~~~~~~");
        SimpleDateFormat sdf = new SimpleDateFormat("EEE d-MMM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
        // count is static, so it is reset before the loop; raising it to 11 inside the loop adds
        // one more pass.
        count = 10;
        for (int i = 0; i < count; i++) {
            Log.e("one", "~~~~~~~getFutureDate" + i + "~~~~~~~~~~");
            // Each pass starts from now and adds i days, so hour below is the current hour in
            // every pass and the same branch is taken throughout.
            final Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            specificDate = sdf.format(calendar.getTime());
            Log.e("one", "~~~~~~~getFutureDate" + i + "5~~~~~~~~~~");
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int am_pm = calendar.get(Calendar.AM_PM);
            if (am_pm == Calendar.AM) {
                Log.e("am", String.valueOf(am_pm));
            } else {
                Log.e("pm", String.valueOf(am_pm));
            }
            // From 21:00 the loop runs 11 times. Labels for today and ten more days go into
            // newFutureBokingDates, and futureBokingDates[i - 1] gets day i, so its ten entries
            // start tomorrow; at 22:00 on 5 March, futureBokingDates[0] is day 6.
            if (hour >= 21) {
                count = 11;
                Log.e("time", String.valueOf(true));
                isFirst = true;
                newFutureBokingDates[i] = specificDate;
                if (i > 0) futureBokingDates[i - 1] = sdf2.format(calendar.getTime());
            } else {
                Log.e("time", String.valueOf(false));
                // Before 21:00, index i holds today plus i days in both arrays, ten entries each.
                futureReturningDate[i] = specificDate;
                newFutureBokingDates[i] = specificDate;
                String futureSpecificDate = sdf2.format(calendar.getTime());
                futureBokingDates[i] = futureSpecificDate;

            }

        }
        Log.e("one", "~~~~~~~getFutureDate22~~~~~~~~~~" + newFutureBokingDates.length);
        if (isFirst) {
            // Drops today's label so the eleven become ten starting tomorrow, lining up with
            // futureBokingDates.
            List<String> list = new ArrayList<>(Arrays.asList(newFutureBokingDates));
            list.remove(0);
            futureReturningDate = list.toArray(new String[0]);
        }
        // Uses the wheel's value at this point as the index to set the first selectedDate;
        // onCreateView configures the wheel's range only after this call.
        BookingDate = futureBokingDates[numberPicker.getValue()];
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        specificDate = BookingDate + " " + year;
        Log.e("one", "~~~~~~~~~~~~~~selectedBookingDate~~~~~~~~~~~`" + specificDate);

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            selectedDate = format.parse(specificDate);
            Log.e("one", "~~~~~~~~~~~~~~~getFuturedate~~selectedDate~~~~~" + selectedDate);
        } catch (ParseException exception) {
            Log.e("one", "~~~~~~~~~~~~~~~exe~~~~~~~~~~~" + exception);
            exception.printStackTrace();
        }
    }

    private void getDateAndTime() {
        // The label and the dd-MM-yyyy date share the wheel index, so both describe the same day.
        BookingDate = futureReturningDate[numberPicker.getValue()];
        Bookings = futureBokingDates[numberPicker.getValue()];
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        BookingTime = updateTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        // E.g. "Tue 5-Mar 5:30 PM 2024", which format1 below parses back into a full date and
        // time.
        String specificDate = BookingDate + " " + BookingTime + " " + year;
        // Joined without a separator, e.g. "Tue 5-Mar5:30 PM".
        newUpdateDate = BookingDate + BookingTime;
        try {

            SimpleDateFormat format1 = new SimpleDateFormat("EEE d-MMM hh:mm a yyyy");

            newSelectedTime = format1.parse(specificDate);
            // Formatting and reparsing now drops the seconds, so newCurrentTime compares with
            // newSelectedTime at minute precision.
            String currentDateTime = format1.format(Calendar.getInstance().getTime());
            newCurrentTime = format1.parse(currentDateTime);

        } catch (ParseException e) {
            Log.e("error", e.toString());
        }


    }

    // Formats a 24-hour time as "h:mm AM/PM"
    private String updateTime(int hours, int mins) {

        String timeSet = "";
        // Hour 0 gives "12:05 AM", 9 gives "9:05 AM", 12 gives "12:05 PM" and 13 gives "1:05 PM";
        // minutes below 10 get a leading zero.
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
        if (mins < 10) {
            minutes = "0" + mins;
        } else {
            minutes = String.valueOf(mins);
        }

        String aTime = new StringBuilder().append(hours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();

        return aTime;
    }

    @Override
    public void onClick(View v) {
        // getDateAndTime runs first so the values passed on match what the pickers show.
        if (v.getId() == R.id.btn_continue_bottomsheetdate) {
            getDateAndTime();
            BottomSheetFragment_ReturnDateAndTime.setCurrentItem(1, isContinue);
            FragmentReturnDate.sendData(getActivity(), BookingDate, BookingTime, Bookings);
        }
    }
}
