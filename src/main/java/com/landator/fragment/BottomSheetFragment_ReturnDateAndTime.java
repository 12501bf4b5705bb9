/*
 * Shows a bottom sheet holding tabs over a ViewPager whose date pages come from
 * ViewPagerAdapter_DateFragment, opened on the page at index 2. It reads an optional leaveDate
 * argument, and it closes itself when a page calls onClickDismiss through the
 * FragmentReturnDate.returnDtess interface.
 */
package com.landator.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.landator.R;
import com.landator.adapter.ViewPagerAdapter_DateFragment;

public class BottomSheetFragment_ReturnDateAndTime extends BottomSheetDialogFragment implements View.OnClickListener, FragmentReturnDate.returnDtess {
    Context mContext;
    static ViewPager viewPager;
    TabLayout tabLayout;
    ViewPagerAdapter_DateFragment viewPagerAdapter;
    Bundle bundle = new Bundle();
    private boolean isContinue = false;
    private String leaveDatess,  updatedLeaveTime;
    public BottomSheetFragment_ReturnDateAndTime() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getArguments returns null when the sheet was created without arguments, which the check
        // below handles.
        bundle=this.getArguments();
        if(bundle!=null){
            if(bundle.containsKey("leaveDate")){
               leaveDatess= bundle.getString("leaveDate");
            }
        }
    }

    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_returndate_outstation, container, false);
        tabLayout= view.findViewById(R.id.tabs_outstation);
        viewPager = view.findViewById(R.id.viewPager_outstation);
        // The child fragment manager ties the page fragments to this sheet's lifecycle.
        viewPagerAdapter = new ViewPagerAdapter_DateFragment(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip and the pager both move to index 2, so the highlighted tab matches the
        // page shown.
        tabLayout.setScrollPosition(2,0f,true);
        viewPager.setCurrentItem(2);
        return view;
    }
    /**
     * Static, so other code can switch pages without an instance; it acts on the pager of the most
     * recently created view, which is null before any view exists.
     */
    public static  void setCurrentItem (int item, boolean smooth){
        viewPager.setCurrentItem(item, smooth);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
    /**
     * Closes the sheet when a page reports through the returnDtess interface.
     */
    @Override
    public void onClickDismiss() {
        this.dismiss();
    }
}
