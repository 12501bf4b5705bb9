package com.landator.activity;

public class Activity_Notification extends BaseActivity {
}
