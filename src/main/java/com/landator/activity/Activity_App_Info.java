/*
 * Shows the first-launch intro, a ViewPager of three car images whose adapter also drives the page
 * indicator, and a get-started button that sets the isFirstTimeEntry flag, opens
 * Activity_User_Verification and finishes.
 */
package com.landator.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.landator.R;
import com.landator.adapter.Adapter_Pageview;
import com.landator.util.AppPreferences;
import com.rd.PageIndicatorView;

/**
 * First-launch intro: an image slider, then sign-in. Records the first entry so that later
 * launches go from the splash straight to sign-in.
 */
public class Activity_App_Info extends BaseActivity {
    private final int[] images = {R.drawable.minisuvv, R.drawable.sedannn, R.drawable.suvvv};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_info);
        ViewPager viewPager = findViewById(R.id.viewpager_app_info);
        PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        viewPager.setAdapter(new Adapter_Pageview(this, images, pageIndicatorView));
        findViewById(R.id.btn_get_started).setOnClickListener(v -> {
            // The flag is saved before the next screen starts, so a relaunch skips the intro even
            // if sign-in is then abandoned.
            AppPreferences.saveBoolean(this, "isFirstTimeEntry", true);
            startActivity(new Intent(this, Activity_User_Verification.class));
            // finish removes the intro from the back stack, so back on the sign-in screen cannot
            // return to the slider.
            finish();
        });
    }
}
