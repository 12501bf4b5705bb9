/*
 * Bottom sheet that shows the coupon offered for one kind of booking. The host opens it with a tag
 * naming the booking screen and an argument bundle. For each of the one-way, both-way, rental and
 * daily flows, the bundle carries a coupon code, amount, status and description. onCreate captures
 * the tag, and onCreateView inflates the layout and unpacks the bundle into fields. It then uses
 * the tag to pick which flow's status decides whether the code and description or the no-coupon
 * message is visible, and hides the soft keyboard.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.R;
import com.landator.listener.UpdateCoupenListener;
import com.landator.model.OneWayCabList;
import com.landator.util.AppPreferences;

import java.util.List;

public class BottomSheetFragmentApplyCoupon extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Replaced in onCreateView by getArguments(), so the empty Bundle made in the constructor is
     * never read for coupon data.
     */
    private Bundle bundle;
    private String coupenName, email, phone, customer_id, coupen_Code, fromDate;

    private double oneWayCoupenAmount, bothWayCoupenAmount, coupenAmountRental, coupenAmountDaily;

    private String cab, plan, tarrif, oneWayCoupenCode, oneWayCoupenDescription, bothWayCoupenDescription, bothWayCoupenCode, coupenCodeRental, coupenRentalDes, coupenCodeDaily, coupenDesDaily;
    /**
     * The status fields are tested against 0, 1 and 2 below; any other value leaves the three
     * views as the layout inflated them.
     */
    private int subRegionFrom, subRegionTo, coupenStatusRental, bothWayCoupenStatus, oneWayCoupenStatus, coupenStatusDaily, iscouponavailable;

    private TextView coupenCodeDescription, coupenCode, noCoupenCodes;
    UpdateCoupenListener updateCoupenListener;
    private List<OneWayCabList> couponlistList;
    private RecyclerView recyclerView;

    /**
     * Holds the tag the sheet was shown with; it selects which of the four coupon sets is
     * displayed.
     */
    private String TAG;
    private Context mContext;
    private String coupenCodes;
    private Button button;

    /**
     * The framework recreates fragments through a public no-argument constructor, so coupon data
     * has to come in through setArguments rather than constructor parameters.
     */
    public BottomSheetFragmentApplyCoupon() {
        bundle = new Bundle();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle1);
        // onCreate runs before onCreateView, so TAG is filled when the checks below read it; if
        // the sheet was added without a tag it is null and no coupon block runs.
        TAG = getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.layout_apply_coupon, container, false);
        coupenCode = layout.findViewById(R.id.coupenCode);
        noCoupenCodes = layout.findViewById(R.id.noCoupenCodes);
        coupenCodeDescription = layout.findViewById(R.id.coupenCodeDescription);
        // The stored user details are read only while an activity is attached; otherwise these
        // fields stay null.
        if (getActivity() != null) {
            email = AppPreferences.getData(getActivity(), "userEmail");
            phone = AppPreferences.getData(getActivity(), "userNumber");
            customer_id = AppPreferences.getData(getActivity(), "customer_id");
        }

        // getArguments() returns null when no arguments were set; the check below then leaves
        // every status at 0 and every code and description at null.
        bundle = this.getArguments();
        try {
            if (bundle != null) {
                // A missing key reads as 0 for ints and doubles and as null for strings, so a
                // caller that leaves a key out gets these defaults.
                subRegionFrom = bundle.getInt("subRegionIdFrom");
                subRegionTo = bundle.getInt("subRegionIdTo");
                cab = bundle.getString("cab");
                tarrif = bundle.getString("tarrif");
                plan = bundle.getString("plan");

                oneWayCoupenCode = bundle.getString("oneWayCoupenCode");
                oneWayCoupenAmount = bundle.getDouble("oneWayCoupenAmount");
                oneWayCoupenStatus = bundle.getInt("oneWayCoupenStatus");
                oneWayCoupenDescription = bundle.getString("oneWayCoupenDescription");

                bothWayCoupenCode = bundle.getString("bothWayCoupenCode");
                bothWayCoupenAmount = bundle.getDouble("bothWayCoupenAmount");
                bothWayCoupenStatus = bundle.getInt("bothWayCoupenStatus");
                bothWayCoupenDescription = bundle.getString("bothWayCoupenDescription");

                // The rental flow takes its availability flag from "coupenisavailable" and its
                // description from the plain "description" key, while the daily flow uses
                // "dailytDes"; callers have to use these exact keys.
                coupenCodeRental = bundle.getString("coupenCodeRental");
                coupenAmountRental = bundle.getDouble("coupenAmountRental");
                coupenStatusRental = bundle.getInt("coupenStatusRental");
                iscouponavailable = bundle.getInt("coupenisavailable");
                coupenRentalDes = bundle.getString("description");

                coupenCodeDaily = bundle.getString("coupenCodeDaily");
                coupenAmountDaily = bundle.getDouble("coupenAmountDaily");
                coupenStatusDaily = bundle.getInt("coupenStatusDaily");
                coupenDesDaily = bundle.getString("dailytDes");

            }

            // Each tag matches at most one of the four blocks because each block compares against
            // a different string. For example, tag "Activity_RentalBook" with coupenStatusRental 1
            // shows "CoupenCode- " followed by the rental code, together with the rental
            // description.
            if (TAG != null) {
                if (TAG != null && TAG.equals("Activity_OutstationBook_OneWay")) {
                    // Statuses 0 and 1 are shown the same way: code and description visible,
                    // no-coupon message hidden; status 2 shows only the no-coupon message.
                    if (oneWayCoupenStatus == 0) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + oneWayCoupenCode);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(oneWayCoupenDescription);
                    } else if (oneWayCoupenStatus == 1) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + oneWayCoupenCode);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(oneWayCoupenDescription);
                    } else if (oneWayCoupenStatus == 2) {
                        noCoupenCodes.setVisibility(View.VISIBLE);
                        coupenCode.setVisibility(View.GONE);
                        coupenCodeDescription.setVisibility(View.GONE);
                    }
                }
                // Same three-way status handling as the one-way block, using the both-way code,
                // description and status.
                if (TAG != null && TAG.equals("Activity_OutstationBook_BothWay")) {
                    if (bothWayCoupenStatus == 0) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + bothWayCoupenCode);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(bothWayCoupenDescription);
                    } else if (bothWayCoupenStatus == 1) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + bothWayCoupenCode);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(bothWayCoupenDescription);
                    } else if (bothWayCoupenStatus == 2) {
                        noCoupenCodes.setVisibility(View.VISIBLE);
                        coupenCode.setVisibility(View.GONE);
                        coupenCodeDescription.setVisibility(View.GONE);
                    }
                }
                // Same pattern for rental bookings, driven by coupenStatusRental;
                // iscouponavailable is not consulted here.
                if (TAG != null && TAG.equals("Activity_RentalBook")) {
                    if (coupenStatusRental == 0) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + coupenCodeRental);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(coupenRentalDes);
                    } else if (coupenStatusRental == 1) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + coupenCodeRental);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(coupenRentalDes);
                    } else if (coupenStatusRental == 2) {
                        noCoupenCodes.setVisibility(View.VISIBLE);
                        coupenCode.setVisibility(View.GONE);
                        coupenCodeDescription.setVisibility(View.GONE);
                    }
                }
                // Same pattern for daily rides, using coupenStatusDaily and the description read
                // from "dailytDes".
                if (TAG != null && TAG.equals("Activity_DailyRidesBook")) {
                    if (coupenStatusDaily == 0) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + coupenCodeDaily);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(coupenDesDaily);
                    } else if (coupenStatusDaily == 1) {
                        noCoupenCodes.setVisibility(View.GONE);
                        coupenCode.setVisibility(View.VISIBLE);
                        coupenCode.setText("CoupenCode- " + coupenCodeDaily);
                        coupenCodeDescription.setVisibility(View.VISIBLE);
                        coupenCodeDescription.setText(coupenDesDaily);
                    } else if (coupenStatusDaily == 2) {
                        noCoupenCodes.setVisibility(View.VISIBLE);
                        coupenCode.setVisibility(View.GONE);
                        coupenCodeDescription.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while unpacking or updating views is logged, and the view is still
            // returned with whatever visibility had been set before the failure.
            Log.e("error", e.toString());
        }

        // Runs after the views are set up; hideKeyboard needs getActivity() to be non-null, which
        // holds here because onCreateView comes after the fragment is attached.
        hideKeyboard();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        return layout;
    }

    private void hideKeyboard() {
        // With no focused view, or a focused view without a window token, there is no keyboard to
        // hide, so the empty branch does nothing.
        if (getActivity().getCurrentFocus() == null || getActivity().getCurrentFocus().getWindowToken() == null) {
        } else {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onClick(View v) {

    }

}
