package com.landator.activity;

public class Activity_CustomerRegisteration extends BaseActivity {
}
