package com.landator.activity;

public class Activity_Wallet extends BaseActivity {
}
