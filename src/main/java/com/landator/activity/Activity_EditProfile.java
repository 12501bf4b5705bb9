package com.landator.activity;

public class Activity_EditProfile extends BaseActivity {
}
