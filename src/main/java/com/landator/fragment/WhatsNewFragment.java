/*
 * Shows a three-page "what's new" pager in a bottom sheet that back and outside taps cannot close,
 * with a heading and a row of dots that follow the page shown. A Timer started at the end of
 * onCreateView moves the pager every three seconds on the UI thread. It runs until the user
 * presses Next or Skip or the view is destroyed, all of which cancel it. Swipes, timer ticks and
 * Next all go through one page listener, which redraws the dots, sets the heading and turns the
 * last page's button into Start with Skip hidden. Start on the last page records preference flags
 * and closes the sheet.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.R;
import com.landator.util.AppPreferences;

import java.util.Timer;
import java.util.TimerTask;

public class WhatsNewFragment extends BottomSheetDialogFragment {

    private Button btnSkip, btnNext;
    private ViewPagerAdapter adapter;
    private LinearLayout dotsLayout;
    private ViewPager viewPager;

    private static final String TAG = "WhatsNewFragment";

    TextView[] dots;
    private int[] layouts;
    TextView toptvWhatsNew;
    private Timer timer;


    /**
     * Headings by page index; needs one entry per entry in layouts, since both the listener and
     * Next index it by page.
     */
    String[] topTvWhatsNewText = {"Hassle Free Payments", "Pay Using UPI ", "Pay By GTS Wallet"};

    // Page the auto-scroll timer moves to next
    private int page = 0;


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_whats_new, container, false);
        //Get views

        // Initializing layouts

        btnSkip = view.findViewById(R.id.btnSkipWhatsNew);
        btnNext = view.findViewById(R.id.btnNextWhatsNew);
        dotsLayout = view.findViewById(R.id.WhatsNewDots);
        viewPager = view.findViewById(R.id.viewPagerWhatsNew);
        toptvWhatsNew = view.findViewById(R.id.topTvWhatsNew);
        toptvWhatsNew.setText(topTvWhatsNewText[0]);

        layouts = new int[]{
                R.layout.whatsnew_one,
                R.layout.whatsnew_two,
                R.layout.whatsnew_three
        };

        // The sheet can then only be closed by Skip or the final Start.
        setCancelable(false);
        // adding bottom dots
        addBottomDots(0);

        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // The first page's dots and heading are set directly above rather than through this
        // listener.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);



        btnSkip.setOnClickListener( view1 -> {

            // Skip closes without saving the preference flags that Start saves.
            dismiss();
            timer.cancel();

        });

        btnNext.setOnClickListener( view1 -> {

            // Any Next tap stops auto-scrolling for good; after that only swipes and further taps
            // move the pager.
            timer.cancel();
            // Index of the page after the current one. On the last page (index 2) this gives 3,
            // which equals layouts.length and takes the finish branch.
            int current = getItem(1);
            if (current < layouts.length) {
                // move to next screen
                toptvWhatsNew.setText(topTvWhatsNewText[current]);
                viewPager.setCurrentItem(current);
            } else {
                    // Saved only here, so a sheet closed with Skip leaves both flags as they were.
                    AppPreferences.saveBoolean(getContext(), "afterUpdate", true);
                    AppPreferences.saveBoolean(getContext(), "showRefer", false);
                   dismiss();
            }
        });

        // With a delay of 0 the first tick runs right away and targets page 0.
        pageSwitcher(3);

        return view;
    }



    /**
     * Schedules RemindTask at a fixed rate of seconds × 1000 ms on the Timer's own thread; 3 gives
     * a tick every 3000 ms.
     */
    public void pageSwitcher(int seconds) {
        timer = new Timer(); // At this line a new Thread will be created
        timer.scheduleAtFixedRate(new RemindTask(), 0, seconds * 1000); // delay
        // in milliseconds
    }



    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Rebuilds the dot row from scratch: one bullet TextView per layout, all tinted with the
     * inactive colour for currentPage, then the dot at currentPage recoloured with the active one.
     * Both colour arrays are indexed by page, so each needs at least as many entries as layouts.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        // Set active and inactive color, which are in array (array_dot_active and array_dot_inactive)
        int[] Active_Color = getResources().getIntArray(R.array.array_dot_active);
        int[] Inactive_Color = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getContext());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Inactive_Color[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // Change the Color of current dot[CurrentPage]
        if (dots.length > 0)
            dots[currentPage].setTextColor(Active_Color[currentPage]);
    }




    /*
     * ViewPager page change listener
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            addBottomDots(position);
            toptvWhatsNew.setText(topTvWhatsNewText[position]);


            // changing the next button text 'NEXT' / 'START'
            if (position == layouts.length - 1) {
                // last page. make button text to START
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Each tick hops to the UI thread because the ViewPager may only be changed there. Ticks with
     * page 0 to 3 call setCurrentItem(0), (1), (2) and (3) in turn. The next tick, with page 4,
     * only resets page to 0, so one cycle takes five ticks of three seconds.
     */
    class RemindTask extends TimerTask {

        @Override
        public void run() {

            // As the timer in new thread we'd better put UI code in
            // runOnUiThread so that we can properly modify UI elements
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // Past the last step, start again from the first page
                    if (page > 3) {
                        page= 0;
                        Log.d(TAG, "run: Timer stoped");
                    } else {
                        viewPager.setCurrentItem(page++);
                    }
                }
            });
        }
    }
    /**
     * Inflates one page layout per position on demand and uses the inflated view itself as the
     * page key, which isViewFromObject compares by identity; destroyItem removes that same view.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem( ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled here and again in onDestroy; a second Timer.cancel has no effect.
        timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
