/*
 * Lists rental cab options in a RecyclerView, one row per CabListData entry, and opens pricing
 * dialogs when rows are tapped. onBindViewHolder fills each row with the cab id, car name, package
 * text and either the total or, when a coupon is available, the payable amount, and picks the row
 * image from the cab id. Tapping a new row records it as selected, reports it through OnClickItem,
 * redraws every row and opens the package dialog built by showpackageInfoDialouge. The info icon
 * opens the same dialog, and the offer label opens a fare breakdown dialog. The public getters
 * read per-position values straight from the same list, so callers must pass positions that are
 * valid for it. All the one-second tap guards read and write the single mLastClickTime field, and
 * alertDialog and alertDialog1 are replaced each time a dialog of their kind is created.
 */
package com.landator.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.model.CabListData;

import java.util.List;

import static com.landator.util.AppSignatureHelper.TAG;

public class Adapter_Rental_CabTypeAdapter extends RecyclerView.Adapter<Adapter_Rental_CabTypeAdapter.CabTypeViewHolder> implements View.OnClickListener{
    /**
     * Row source: its size is the item count, and every bind, dialog and getter indexes it by
     * adapter position.
     */
    List<CabListData> cabListDataList;
    List<String> cabList;
    Context context;
    private LinearLayout linearLayoutDiscountTitle, linearLayoutFareTile, linearLayoutFinalAmountTitle;
    List<String> priceList;
    private String packageTime;
    /**
     * Receives the adapter position and cab id of a newly selected row; it is called before the
     * rows are redrawn and before the package dialog opens.
     */
    OnClickItem mListener;
    /**
     * Holds the tapped row's cab id only while the selection callback runs, and is cleared to null
     * straight after, so outside a tap it holds the constructor value or null.
     */
    String mSelectedCabType;
    private ConstraintLayout button;
    private ConstraintLayout btnconfirmrentalbooking;
    private String categoryIds;
    private String packageTypes, price;
    private TextView textView1CoupenCode, textView2CoupenAmount, cashBcakAmountTitle;
    private LinearLayout applylinearLayout1, applylinearLayout2, linearLayoutss;
    /**
     * Display strings copied from one row just before a breakdown dialog is built. They are shared
     * across taps, so they hold whichever row was shown last, and onBindViewHolder also overwrites
     * Totalfare on every bind.
     */
    private String DiscountAmount, Totalfare, AmountPayable, TotalAmountayush,couponType;
    /**
     * finalAmountOneWay is the fare plus the coupon benefit and totalAmountOneWay is the bare
     * fare, both set when a status-0 package dialog opens and read later by that dialog's
     * breakdown click listener.
     */
    private double finalAmountOneWay;
    private Double totalAmountOneWay;
    /**
     * Timestamp from SystemClock.elapsedRealtime of the last accepted guarded tap; one field
     * serves every dialog, so a tap in one dialog can suppress a tap in another within the same
     * second.
     */
    private long mLastClickTime = 0;
    /**
     * Position of the highlighted row, with -1 meaning no row is selected; it is compared against
     * the bound position to pick the background.
     */
    private int lastItemSelectedPosition = -1;
    TextView textviewEstimateRide;

    /**
     * alertDialog holds the current package dialog and alertDialog1 the current breakdown or offer
     * dialog; the click listeners dismiss through these fields rather than through a local
     * variable.
     */
    private AlertDialog alertDialog,alertDialog1,alertDialog3,alertDialog4,alertDialog5,alertDialog6;
    /**
     * Set on every bind, so it holds the coupon flag of the last row bound, not of the row whose
     * dialog is open.
     */
    private int fare, iscouponavailableoffer;
    /**
     * Coupon benefit, code and status are copied from the row at the start of
     * showpackageInfoDialouge and used by the branches and listeners inside it.
     */
    private int rentalCFouponBenifit;
    private String rentalCouponCode;
    private int rentalCouponStatus;
    /**
     * Text shown in the toll and parking line of every package dialog.
     */
    private String tollParking;

    /**
     * the second argument (cabListDataList) drives the rows, the item count and every per-position
     * getter. alert is shown as the toll and parking message in the package dialog.
     */
    public Adapter_Rental_CabTypeAdapter(ConstraintLayout btn_confirm_rental_booking, List<CabListData> cabListDataList, List<String> cabList, Context context, List<String> priceList, OnClickItem listener, String packageTime, String mSelectedCabType, String alert) {
        // The lists are stored by reference, so changes the caller makes to them appear only after
        // the adapter is notified.
        this.cabListDataList = cabListDataList;
        this.cabList = cabList;
        this.context = context;
        this.priceList = priceList;
        this.packageTime = packageTime;
        mListener = listener;
        this.mSelectedCabType = mSelectedCabType;
        this.tollParking = alert;
        this.btnconfirmrentalbooking=btn_confirm_rental_booking;
    }

    @NonNull
    @Override
    public CabTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recycler_rental_cabitem, parent, false);
        return new CabTypeViewHolder(view);
    }

    /**
     * Fills one row from the list entry at position and installs a tap listener that captures that
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull CabTypeViewHolder holder, final int position) {
        holder.cabName.setText(cabListDataList.get(position).getCab_id());
        holder.packageDetail.setText(getPackageTime());
        holder.cabPrice.setText(context.getResources().getString(R.string.rupee_symbol) + " " + cabListDataList.get(position).getTotalAmount());
        // Overwritten on every bind, so after a scroll this holds the total of whichever row was
        // bound last.
        Totalfare =String.valueOf(cabListDataList.get(position).getTotalAmount());
        holder.carnms.setText(cabListDataList.get(position).getCarName());
        iscouponavailableoffer=cabListDataList.get(position).getIsCouponAvailable();
        // A flag of 1 shows the offer label and replaces the price set above with the payable
        // amount; for example, a total of 2000 and a payable of 1800 show "₹  1800". Any other
        // value keeps the total and hides the label.
        if (iscouponavailableoffer==1){
            holder.cabPriceOffer.setVisibility(View.VISIBLE);
            holder.cabPrice.setText("₹  "+ cabListDataList.get(position).getPayableamount());
        }else {
            holder.cabPriceOffer.setVisibility(View.GONE);
        }

        // Both the selected state and the background are set on every bind because recycled
        // holders keep the state of the row they last showed.
        final boolean isSelected = (lastItemSelectedPosition == position);
        holder.mainconstraint.setSelected(isSelected);
        holder.mainconstraint.setBackgroundResource(isSelected ? R.drawable.button_background_clicked : R.drawable.button_backgroung);
        // Matches the cab id exactly and case-sensitively. An id not listed leaves whatever image
        // the ImageView already had, which on a recycled holder is the image of the row it showed
        // before.
        switch (cabListDataList.get(position).getCab_id()) {
            case "Sedan":
                holder.cabImageView.setImageResource(R.drawable.sedannn);
                break;

            case "Hatchback":
                holder.cabImageView.setImageResource(R.drawable.sedannn);
                break;
            case "Assured Crysta":
                holder.cabImageView.setImageResource(R.drawable.minisuvv);
                break;

            case "SUV":
                holder.cabImageView.setImageResource(R.drawable.suvvv);
                break;
            case "GTS Mini":
                holder.cabImageView.setImageResource(R.drawable.minisuvv);
                break;
            case "Mini SUV":
                holder.cabImageView.setImageResource(R.drawable.minisuvv);
                break;

        }

        holder.main_linear.setOnClickListener(view ->
                        {

                            // Re-tapping the row that is already selected does nothing, so the
                            // callback and the dialog fire only when the selection changes.
                            if (lastItemSelectedPosition != position)
                            {
                                // The cab type and the callback use the holder's current adapter
                                // position, while the stored selection uses the position captured
                                // at bind time.
                                mSelectedCabType = getCabType(holder.getAdapterPosition());
                                mListener.onSelectingCab(holder.getAdapterPosition(), mSelectedCabType);
                                lastItemSelectedPosition = position;
                                // A full refresh rebinds every row, so the old row loses its
                                // highlight and the new one gains it.
                                notifyDataSetChanged();
                                showpackageInfoDialouge(position);
                                // Cleared after the dialog is opened, so the value is only
                                // meaningful during the callback above.
                                mSelectedCabType = null;
                            }


                        }

        );


    }


    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return cabListDataList.size();
    }

    /**
     * This getter and the ones below read straight from the list, so an index outside 0 to size
     * minus 1 throws IndexOutOfBoundsException. The one exception is getTeriffId.
     */
    public String getCabName(int i) {
        return cabListDataList.get(i).getCarName();
    }
    /**
     * Only stores the text; rows pick it up on their next bind, and a package dialog reads it when
     * it opens.
     */
    public void setPackageTime(String time) {
        packageTime=time;
    }

    public String getCabType(int i) {
        return cabListDataList.get(i).getCab_id();
    }


    public String getPackageTime() {
        return packageTime;
    }

    /**
     * Returns the row's total amount, the same value the row shows when no coupon is available.
     */
    public int getRate(int pos) {
        return cabListDataList.get(pos).getTotalAmount();
    }

    public String getCabId(int pos) {
        return cabListDataList.get(pos).getCarId();
    }

    /**
     * This reads getCouponcode, while getcouponcode below reads getCouponCode; they are separate
     * model methods, so choose by the accessor name.
     */
    public String getCoupenCodeRental(int pos) {
        return cabListDataList.get(pos).getCouponcode();

    }
    /**
     * The coupon amount also fits the int field used in showpackageInfoDialouge, and here it comes
     * back widened to double, so 200 becomes 200.0.
     */
    public double getCoupenAmountRental(int pos) {
        return cabListDataList.get(pos).getCouponamount();
    }
    public int getCoupenStatusRental(int pos){
        return cabListDataList.get(pos).getCouponstatus();
    }
    public int getIsCouponAvailable(int pos){
        return cabListDataList.get(pos).getIsCouponAvailable();
    }
    public String getcoupontype(int pos){
        return cabListDataList.get(pos).getCoupontypee();
    }
    public String getcouponcode(int pos){
        return  cabListDataList.get(pos).getCouponCode();
    }
    public String getdiscounttype(int pos){
        return cabListDataList.get(pos).getDiscountType();
    }
    public String getcoupondiscount(int pos){
        return cabListDataList.get(pos).getCoupondisamount();
    }
    public String getpayableamount(int pos){
        return cabListDataList.get(pos).getPayableamount();
    }



    public String getCoupenRentalDescription(int pos) {
        return cabListDataList.get(pos).getDescription();
    }

    /**
     * Any exception is caught, including a position out of range, and is logged; the method then
     * returns null instead of throwing.
     */
    public String getTeriffId(int pos) {
        try {
            return String.valueOf(cabListDataList.get(pos).getTariffID());
        } catch (Exception e) {
            Log.e("error", e.toString());
            return null;
        }
    }

    public Double getFare(int pos) {
        return cabListDataList.get(pos).getFare();
    }

    public String getKmCharge(int pos) {
        return cabListDataList.get(pos).getKmCharges();
    }

    public String getHrCharge(int pos) {
        return cabListDataList.get(pos).getHrCharges();
    }

    public double getGstcharges(int pos) {
        return cabListDataList.get(pos).getGST();
    }

    /**
     * Only stores the position without notifying, so the highlight changes when rows are next
     * rebound and not right away.
     */
    public void setLastItemSelectedPosition(int lastItemSelectedPosition) {
        this.lastItemSelectedPosition = lastItemSelectedPosition;
    }




    /**
     * Opens an offer dialog for the row at pos. The log line prints the couponType field before
     * this call updates it, so it shows the value left by an earlier dialog.
     */
    public  void Showofferapplied(int pos){
        Log.d(TAG, "Showofferapplied: "+couponType);
        // The match ignores case, so "Cashback" and "CASHBACK" both take the cashback branch; any
        // other coupon type gets the fare, discount and payable breakdown.
        if (cabListDataList.get(pos).getCoupontypee().equalsIgnoreCase("Cashback")){
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
            LinearLayout discountTitle = view1.findViewById(R.id.discountTitle);
            LinearLayout fareTitles = view1.findViewById(R.id.fareTitles);
            LinearLayout couponTypes = view1.findViewById(R.id.coupontypelayout);
            LinearLayout finalAmountTitle = view1.findViewById(R.id.applyLinearBenifitss);
            View line1 = view1.findViewById(R.id.line1);
            View line2 = view1.findViewById(R.id.line2);
            View line3 = view1.findViewById(R.id.line3);
            View line4 = view1.findViewById(R.id.line4);

            // The cashback layout hides every divider and breakdown row, leaving only the message
            // text and the continue button.
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);

            discountTitle.setVisibility(View.GONE);
            fareTitles.setVisibility(View.GONE);
            couponTypes.setVisibility(View.GONE);
            finalAmountTitle.setVisibility(View.GONE);
            // If the discount is null, String.valueOf yields the text "null", and that text
            // appears in the message.
            DiscountAmount =String.valueOf(cabListDataList.get(pos).getCoupondisamount());


            TextView estimateRideTitle = view1.findViewById(R.id.estimateRideTitle);
            // Builds the message from the currency symbol resource and the discount; the gravity
            // below pins it to the top centre of its view.
            estimateRideTitle.setText("Congratulations you got a CASHBACK of"+"\n"+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount+ " ,the money will be transfer to  your GTS WALLET ," +
                    "then you can use this benefit in next booking.");
            estimateRideTitle.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

            Button button = view1.findViewById(R.id.btn_continue);
            // ignore repeated taps within one second
            button.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The listener refers to the field alertDialog1, which is assigned just below; it
                // runs only after show(), by which time the field points at this dialog.
                alertDialog1.dismiss();
            });
            builder.setView(view1);
            alertDialog1 = builder.create();
            alertDialog1.show();
        }else {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
            TextView fareamounts = view1.findViewById(R.id.fareAmount);
            TextView discount_amounts = view1.findViewById(R.id.discount_amounts);
            TextView amount_payble = view1.findViewById(R.id.amount_payble);
            TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
             // These four fields are filled from the row before the dialog is built, so later
             // readers of them see this row's values.
             couponType = cabListDataList.get(pos).getCoupontypee();
             Totalfare =String.valueOf(cabListDataList.get(pos).getTotalAmount());
             DiscountAmount =String.valueOf(cabListDataList.get(pos).getCoupondisamount());
             AmountPayable  =String.valueOf(cabListDataList.get(pos).getPayableamount());
             coupontypedata.setText(couponType);
            fareamounts.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
            // The discount is shown with a leading minus, for example " - ₹200", with payable on
            // the next line.
            discount_amounts.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
            amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);

            Button button = view1.findViewById(R.id.btn_continue);
                button.setOnClickListener(v -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    alertDialog1.dismiss();
                });
                // Creating and showing the dialog replaces alertDialog1, so an earlier dialog
                // stored there can no longer be dismissed through the field.
                builder1.setView(view1);
                alertDialog1 = builder1.create();
                alertDialog1.show();
            }
    }

    /**
     * Builds and shows the package dialog for the row at pos. It fills the hourly, km and distance
     * charges, the payable amount and a coupon section that depends on the row's coupon status,
     * then wires the got-it and close controls to dismiss it.
     */
    private void showpackageInfoDialouge(int pos) {
        // Copies the coupon state into fields so the branch below and the click listeners it
        // creates read the same values.
        rentalCouponStatus = cabListDataList.get(pos).getCouponstatus();
        rentalCouponCode = cabListDataList.get(pos).getCouponcode();
        rentalCFouponBenifit = cabListDataList.get(pos).getCouponamount();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_basic_info, null);
        textviewEstimateRide = view.findViewById(R.id.estimateRideTitle);

        applylinearLayout1 = view.findViewById(R.id.applyLinear);
        applylinearLayout2 = view.findViewById(R.id.applyLinearBenifit);
        textView1CoupenCode = view.findViewById(R.id.tv_coupen_type);
        textView2CoupenAmount = view.findViewById(R.id.tv_coupen_type_benifit);
        linearLayoutss = view.findViewById(R.id.linear6);

        // This row is always hidden in the package dialog.
        linearLayoutss.setVisibility(View.GONE);

        TextView packageType = view.findViewById(R.id.packageType);
        TextView tv_first_value = view.findViewById(R.id.tv_first_value);
        TextView tv_second_value = view.findViewById(R.id.tv_second_value);
        TextView tv_thrd_value = view.findViewById(R.id.tv_third_value);
        TextView msgtoll = view.findViewById(R.id.tv_msgTollParking);
        msgtoll.setText(tollParking);


        // Hides the section with id linear and shows the hourly section, which then holds the
        // charge per hour.
        view.findViewById(R.id.linear).setVisibility(View.GONE);
        view.findViewById(R.id.linearHour).setVisibility(View.VISIBLE);

        TextView tv_hr = view.findViewById(R.id.tv_hr);


        // Charges come from the model and are appended as returned, with the symbol in front and
        // the unit text after it.
        tv_hr.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getHrCharges());
        tv_thrd_value.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getKmCharges() + "/Km");
        tv_second_value.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getDistance() + "KMs/Day");
        packageType.setText(packageTime);


        View amountLine = view.findViewById(R.id.amountLine);
        LinearLayout applyLinearBenifi = view.findViewById(R.id.applyLinearBenifi);
        TextView amount_payble = view.findViewById(R.id.amount_payble);
        amountLine.setVisibility(View.VISIBLE);
        applyLinearBenifi.setVisibility(View.VISIBLE);
        Log.d(TAG, "showpackageInfoDialouge:"+iscouponavailableoffer);
        // Starts with the total amount and switches to the payable amount only when the row's
        // coupon flag is 1.
        amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getTotalAmount());
        if (cabListDataList.get(pos).getIsCouponAvailable()==1){
            amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getPayableamount());
        }
        // Status 0 shows the coupon code and benefit and lists the fare before the discount. For
        // example, a fare of 1500.0 and a benefit of 200 show 1700.0; a status other than 0, 1 or
        // 2 leaves the coupon rows and this value as the layout defines them.
        if (rentalCouponStatus==0) {
            applylinearLayout1.setVisibility(View.VISIBLE);
            applylinearLayout2.setVisibility(View.VISIBLE);
            textView1CoupenCode.setText(rentalCouponCode);
            textView2CoupenAmount.setText(context.getResources().getString(R.string.rupee_symbol) + rentalCFouponBenifit);
            totalAmountOneWay = cabListDataList.get(pos).getFare();
            // The int benefit is added to the unboxed Double fare, giving a double such as 1700.0
            // that prints with one decimal.
            finalAmountOneWay = totalAmountOneWay + rentalCFouponBenifit;
            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + finalAmountOneWay);
            Log.d(TAG, "showpackageInfoDialouge: "+finalAmountOneWay);
            // Tapping the benefit row swaps the package dialog for a breakdown of fare, discount
            // and payable amount built from the fields set above.
            applylinearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The package dialog is closed first, so only the breakdown is on screen;
                    // alertDialog still points at the closed dialog afterwards.
                    alertDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamounts = view1.findViewById(R.id.fareAmount);
                    TextView discount_amounts = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    // Continuing the example, this shows 1700.0, then - ₹200, then a payable
                    // amount of 1500.0, which is the original fare.
                    fareamounts.setText(context.getResources().getString(R.string.rupee_symbol) + finalAmountOneWay);
                    discount_amounts.setText(" - "+context.getResources().getString(R.string.rupee_symbol) + rentalCFouponBenifit);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + totalAmountOneWay);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    ConstraintLayout button = view1.findViewById(R.id.btn_gotit);
                    button.setOnClickListener(v -> {
                        // This got-it button dismisses without the one-second tap guard used by
                        // the continue buttons.
                        alertDialog1.dismiss();
                    });
                    builder.setView(view1);
                    alertDialog1 = builder.create();
                    alertDialog1.show();

                }
            });
        } else  if (rentalCouponStatus == 1) {
            applylinearLayout1.setVisibility(View.VISIBLE);
            applylinearLayout2.setVisibility(View.VISIBLE);
            textView1CoupenCode.setText(rentalCouponCode);
            textView2CoupenAmount.setText(context.getResources().getString(R.string.rupee_symbol) + rentalCFouponBenifit+" Cashback");
            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getFare());
            // Tapping the benefit row here opens a dialog that hides the fare, discount and
            // payable rows and shows only the wallet credit message.
            applylinearLayout2.setOnClickListener(v -> {
                alertDialog.dismiss();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);

                cashBcakAmountTitle = view1.findViewById(R.id.coupenTitle);
                linearLayoutFareTile = view1.findViewById(R.id.fareTitles);
                linearLayoutDiscountTitle = view1.findViewById(R.id.discountTitle);
                linearLayoutFinalAmountTitle = view1.findViewById(R.id.applyLinearBenifitss);

                // These views are stored in fields, so each tap replaces the references left by
                // the previous dialog.
                linearLayoutFareTile.setVisibility(View.GONE);
                linearLayoutDiscountTitle.setVisibility(View.GONE);
                linearLayoutFinalAmountTitle.setVisibility(View.GONE);
                cashBcakAmountTitle.setVisibility(View.VISIBLE);


                cashBcakAmountTitle.setText(context.getResources().getString(R.string.rupee_symbol) + rentalCFouponBenifit+" Coupon Amount " +"will" +
                       " credit in your wallet after completing your journey");

                View button = view1.findViewById(R.id.btn_gotit);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog1.dismiss();
                    }
                });
                builder2.setView(view1);
                alertDialog1 = builder2.create();
                alertDialog1.show();
            });
        } else if(rentalCouponStatus==2) {
            applylinearLayout1.setVisibility(View.GONE);
            applylinearLayout2.setVisibility(View.GONE);
            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + cabListDataList.get(pos).getFare());


        }


        // Reassigns the adapter's button field to this dialog's got-it view each time a package
        // dialog opens.
        button = view.findViewById(R.id.btn_gotit);
        button.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        // The close icon and the got-it button both dismiss the same dialog through the
        // alertDialog field.
        view.findViewById(R.id.imgv_close_dialog).setOnClickListener((v) ->
        {
            alertDialog.dismiss();
        });
        // alertDialog is assigned just before show(), so the listeners wired above, which run only
        // after a tap, dismiss this dialog and not a previous one.
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Adapter-level click handler with an empty body; row clicks are handled by the bind lambda
     * and by the view holder's handler.
     */
    @Override
    public void onClick(View view) {

    }


    /**
     * Callback for a changed selection; carType is the cab id string of the tapped row.
     */
    public interface OnClickItem {
        void onSelectingCab(int pos, String carType);
    }

    /**
     * Holds one row's views and handles taps on the info icon and the offer label; the row tap
     * itself is set up in onBindViewHolder.
     */
    class CabTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView cabName, cabPrice,cabPriceOffer;

        TextView packageDetail;
        ImageView cabImageView;
        LinearLayout linearLayout,main_linear;
        CardView mainconstraint;
        TextView carnms;

        ImageView iv_cabCategoryInfo;



        /**
         * Looks up the row's views once per holder and registers the holder itself as click
         * listener for three of them.
         */
        public CabTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            cabName = itemView.findViewById(R.id.cabName);
            cabPrice = itemView.findViewById(R.id.cabPrice);
            cabPriceOffer = itemView.findViewById(R.id.tv_cabType_offer);
            packageDetail = itemView.findViewById(R.id.cabPackageDetail);
            cabImageView = itemView.findViewById(R.id.cabImageView);
            carnms=itemView.findViewById(R.id.carNames);
            iv_cabCategoryInfo = itemView.findViewById(R.id.iv_cabCategoryInfo);
            linearLayout = itemView.findViewById(R.id.linaerLayoutCarType);
            main_linear= itemView.findViewById(R.id.main_linear);
            mainconstraint=itemView.findViewById(R.id.mainconstraint);
            iv_cabCategoryInfo.setOnClickListener(this);
            cabPriceOffer.setOnClickListener(this);

            // Clicks on this layout reach onClick, but its id matches neither branch there, so
            // they have no effect.
            linearLayout.setOnClickListener(this);


        }

        /**
         * Chooses the action from the id of the tapped view: the info icon opens the package
         * dialog and the offer label opens the fare breakdown for the holder's current position.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_cabCategoryInfo) {
                // Positions 0 through 7 each run the same one-second guard and then open the
                // package dialog. A tap from a later row, or while getAdapterPosition returns
                // RecyclerView.NO_POSITION, matches no branch and does nothing.
                if (getAdapterPosition() == 0) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 1) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 2) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                }  else if (getAdapterPosition() == 3) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 4) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 5) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 6) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } else if (getAdapterPosition() == 7) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    showpackageInfoDialouge(getAdapterPosition());
                } }

            // The offer label shows a breakdown of the row's total, coupon type, discount and
            // payable amount.
            if (view.getId()==R.id.tv_cabType_offer) {
                // The shared display fields are filled from the tapped row before a branch is
                // chosen; a row past position 7 still updates them but opens no dialog.
                couponType =cabListDataList.get(getAdapterPosition()).getCoupontypee();
                Totalfare =String.valueOf(cabListDataList.get(getAdapterPosition()).getTotalAmount());
                DiscountAmount =String.valueOf(cabListDataList.get(getAdapterPosition()).getCoupondisamount());
                AmountPayable  =String.valueOf(cabListDataList.get(getAdapterPosition()).getPayableamount());
                // Each branch from 0 to 7 builds the same breakdown dialog from the shared fields
                // and differs only in its log lines.
                if (getAdapterPosition() == 0) {
                        Log.d(TAG, "onClick: 0");
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                        TextView fareamount = view1.findViewById(R.id.fareAmount);
                        TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                        TextView amount_payble = view1.findViewById(R.id.amount_payble);
                        TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                        fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                        coupontypedata.setText(couponType);
                        discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                        amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);

                        Log.d(TAG, "onClick:0 "+Totalfare);
                        Log.d(TAG, "onClick:0 "+couponType);
                        Log.d(TAG, "onClick: 0"+DiscountAmount);
                        Log.d(TAG, "onClick: 0"+AmountPayable);

                        // The continue button is guarded by the shared timestamp, so a tap within
                        // one second of any earlier guarded tap is ignored and the dialog stays
                        // open.
                        Button button = view1.findViewById(R.id.btn_continue);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                    return;
                                }
                                mLastClickTime = SystemClock.elapsedRealtime();
                                alertDialog1.dismiss();
                            }
                        });
                        builder1.setView(view1);
                        alertDialog1 = builder1.create();
                        // Replaces alertDialog1, so the continue button dismisses this newest
                        // breakdown dialog.
                        alertDialog1.show();
                    }

                if (getAdapterPosition() == 1) {
                    Log.d(TAG, "onClick: 1");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    Log.d(TAG, "onClick:1 "+Totalfare);
                    Log.d(TAG, "onClick:1 "+couponType);
                    Log.d(TAG, "onClick: 1"+DiscountAmount);
                    Log.d(TAG, "onClick: 1"+AmountPayable);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();
                }
                if (getAdapterPosition() == 2) {
                    Log.d(TAG, "onClick: 2");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    Log.d(TAG, "onClick:2 "+Totalfare);
                    Log.d(TAG, "onClick:2 "+couponType);
                    Log.d(TAG, "onClick: 2"+DiscountAmount);
                    Log.d(TAG, "onClick: 2"+AmountPayable);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    // Logs the fare left by the last status-0 package dialog, not a value from
                    // this row.
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();
                }
                if (getAdapterPosition() == 3) {
                    Log.d(TAG, "onClick: 3");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    Log.d(TAG, "onClick:3 "+Totalfare);
                    Log.d(TAG, "onClick:3"+couponType);
                    Log.d(TAG, "onClick: 3"+DiscountAmount);
                    Log.d(TAG, "onClick: 3"+AmountPayable);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();

                }
                if (getAdapterPosition() == 4) {
                    Log.d(TAG, "onClick: 4");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    Log.d(TAG, "onClick:4 "+Totalfare);
                    Log.d(TAG, "onClick:4"+couponType);
                    Log.d(TAG, "onClick: 4"+DiscountAmount);
                    Log.d(TAG, "onClick: 4"+AmountPayable);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();

                }
                if (getAdapterPosition() == 5) {
                    Log.d(TAG, "onClick: 5");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Log.d(TAG, "onClick:5 "+Totalfare);
                    Log.d(TAG, "onClick:0 "+couponType);
                    Log.d(TAG, "onClick: 0"+DiscountAmount);
                    Log.d(TAG, "onClick: 0"+AmountPayable);
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();

                }
                if (getAdapterPosition() == 6) {
                    Log.d(TAG, "onClick: 6");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Log.d(TAG, "onClick:6 "+Totalfare);
                    Log.d(TAG, "onClick:0 "+couponType);
                    Log.d(TAG, "onClick: 0"+DiscountAmount);
                    Log.d(TAG, "onClick: 0"+AmountPayable);
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();
                }
                // Position 7 is the last position with its own branch; the same dialog is built
                // for it as for the others.
                if (getAdapterPosition() == 7) {
                    Log.d(TAG, "onClick: 7");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                    View view1 = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
                    TextView fareamount = view1.findViewById(R.id.fareAmount);
                    TextView discount_amount = view1.findViewById(R.id.discount_amounts);
                    TextView amount_payble = view1.findViewById(R.id.amount_payble);
                    TextView coupontypedata = view1.findViewById(R.id.coupontypedata);
                    fareamount.setText(context.getResources().getString(R.string.rupee_symbol) +Totalfare);
                    coupontypedata.setText(couponType);
                    discount_amount.setText(" - "+context.getResources().getString(R.string.rupee_symbol) +DiscountAmount);
                    amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) +AmountPayable);
                    Log.d(TAG, "onClick total amount: "+String.valueOf(totalAmountOneWay));
                    Log.d(TAG, "onClick:7 "+Totalfare);
                    Log.d(TAG, "onClick:0 "+couponType);
                    Log.d(TAG, "onClick: 0"+DiscountAmount);
                    Log.d(TAG, "onClick: 0"+AmountPayable);
                    Button button = view1.findViewById(R.id.btn_continue);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            alertDialog1.dismiss();
                        }
                    });
                    builder1.setView(view1);
                    alertDialog1 = builder1.create();
                    alertDialog1.show();
                }
                }


            }


    }

}
