package com.landator.activity;

public class Activity_Dashboard extends BaseActivity {
}
