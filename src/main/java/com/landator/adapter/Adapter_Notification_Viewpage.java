/*
 * A pager adapter with a single page: a FragmentTabOne titled "Notifications", given an empty
 * argument bundle. getCount fixes the page count at one, so the pager asks only for position 0.
 * getItem returns null for any other position.
 */
package com.landator.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landator.fragment.FragmentTabOne;
import com.landator.model.NotificationList;

import java.util.List;

public class Adapter_Notification_Viewpage extends FragmentPagerAdapter {
    /**
     * Must equal the length of tabtitles, since getPageTitle indexes that array by position.
     */
    private final int PAGE_COUNT = 1;
    private List<NotificationList> notificationLists;
    private String tabtitles[] = new String[]{"Notifications"};

    public Adapter_Notification_Viewpage(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Bundle bundle=new Bundle();

        switch (position) {
            case 0:

                FragmentTabOne tab1 = new FragmentTabOne();
                tab1.setArguments(bundle);
                return tab1;

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }

    @Override
    public int getCount() {

        return PAGE_COUNT;
    }
}
