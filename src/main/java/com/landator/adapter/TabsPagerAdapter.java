/*
 * Supplies the pages and tab titles of an offers ViewPager. getItem builds a new fragment for a
 * position and hands it the matching list given to the constructor, while tabtitles sets both the
 * titles and the page count. The Context parameter is accepted but not stored.
 */
package com.landator.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landator.fragment.fragmentTab_AvailableOffer;
import com.landator.fragment.fragmentTab_availedOffer;
import com.landator.model.AvaildOffersList;
import com.landator.model.CurrentoffersList;

import java.util.List;

/**
 * Two offer tabs: current offers at position 0 and availed offers at 1.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its length is getCount, so adding a title adds a page, and getItem would fill that page with
     * the availed-offers fragment.
     */
    private String tabtitles[] = new String[]{"Available", "Availed"};
    private List<AvaildOffersList> availedOffers;
    private List<CurrentoffersList> availableOffers;

    public TabsPagerAdapter(Context context, FragmentManager fm, List<AvaildOffersList> availedOffers, List<CurrentoffersList> availableOffers) {
        super(fm);
        this.availedOffers = availedOffers;
        this.availableOffers = availableOffers;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the availed-offers fragment. FragmentPagerAdapter calls
        // getItem only when it holds no fragment for that position, so each list is handed over
        // once per created fragment.
        if (position == 0) {
            return new fragmentTab_AvailableOffer(availableOffers);
        }
        return new fragmentTab_availedOffer(availedOffers);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabtitles[position];
    }

    @Override
    public int getCount() {
        return tabtitles.length;
    }
}
