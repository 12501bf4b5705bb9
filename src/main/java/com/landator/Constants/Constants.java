/*
 * Holds app-wide values: fixed integer codes for two location fields and four screens, two string
 * keys, and public static fields that any code can change, so ride choice, coordinates and booking
 * status are shared process-wide.
 */
package com.landator.Constants;

import com.google.android.gms.maps.model.LatLng;

public class Constants {


    public static final int EDIT_TEXT_FromLocation = 1;
    public static final int EDIT_TEXT_ToLocation = 2;

    /**
     * Screen codes are not in declaration order: rental is 2, outstation 3.
     */
    public static final int DASHBOARD_ACTIVITY = 0;
    public static final int BOOKING_ACTIVITY = 1;
    public static final int OUTSTATION_ACTIVITY = 3;
    public static final int RENTAL_ACTIVITY = 2;

    /**
     * These fields are not final; a value written anywhere is seen by every later reader.
     */
    public static int Outstation_Cab_Type_Category = -1;
    public static int Rating_cab_question = -1;
    public static boolean isSelectedRental = false;
    /**
     * Daily rides starts selected, while rental and outstation start unselected.
     */
    public static boolean isSelectedDailyRides = true;
    public static boolean isSelectedOutstation = false;
    public static int selectedCarItem;
    public static int paymentMode;
    /**
     * All four coordinates stay null until assigned.
     */
    public static LatLng LatLngFrom, LatLngTo, currentLocationLatLung,currentLocationLatLungback;
    public static String address_from_booking = "No Address Found";
    public static boolean BOOKED = false;

    public static final String METHOD_EDIT_PROFILE = "EditCustomerProfile";
    public static final String KEY_USER_DATA = "user_data";


}
