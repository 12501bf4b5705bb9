/*
 * Base click listener that drops any click arriving within 100 ms of the previous one and passes
 * the rest to onSingleClick, which subclasses implement.
 */
package com.landator.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    // the minimum interval (millisecond) between two valid clicks
    private static final long MIN_CLICK_INTERVAL = 100;

    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Updated even when the click is dropped, so for clicks at 1000, 1080 and 1160 ms only the
        // first is forwarded.
        mLastClickTime = currentClickTime;

        // ignore too close click events
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;

        onSingleClick(v);
    }

}
