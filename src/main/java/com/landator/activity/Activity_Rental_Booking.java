package com.landator.activity;

public class Activity_Rental_Booking extends BaseActivity {
}
