/*
 * Supplies a two-page pager: page 0 is a new FragmentLeaveDate and page 1 is a new
 * FragmentReturnDate, titled Leave Date and Return Date.
 */
package com.landator.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landator.fragment.FragmentLeaveDate;
import com.landator.fragment.FragmentReturnDate;

public class ViewPagerAdapter_DateFragment extends FragmentPagerAdapter {

    public ViewPagerAdapter_DateFragment(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentLeaveDate();
        } else if (position == 1) {
            return new FragmentReturnDate();
        }
        // getCount returns 2, so the pager asks only for positions 0 and 1; any other position
        // gets null.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same position order as getItem, and each ends with a trailing space.
        if (position == 0) {
            return "Leave Date ";
        } else if (position == 1) {
            return "Return Date ";
        }
        return null;
    }

}
