/*
 * Lists one-way outstation cab options in a RecyclerView, one row per OneWayCabList entry, with
 * name, picture and fare, and highlights the row tapped last. Tapping a row's card stores the
 * choice in lastSelectedPosition and a static constant, reports it through OnClickItem, rebinds
 * every row and opens a fare-detail dialog. The info icon opens the same dialog, and the offer
 * label opens a coupon dialog. The fare-detail dialog can open a benefit breakdown or an offer
 * dialog, passing values through instance fields it writes first. Dialog handles sit in fields so
 * button lambdas can dismiss them, and one shared timestamp throttles taps across rows and
 * dialogs.
 */
package com.landator.adapter;

import android.annotation.SuppressLint;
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

import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.model.OneWayCabList;
import com.landator.util.AppSignatureHelper;

import java.text.DecimalFormat;
import java.util.List;

public class Adapter_Outstation_Rides extends RecyclerView.Adapter<Adapter_Outstation_Rides.ViewHolder> implements View.OnClickListener {
    private List<OneWayCabList> oneWayCabLists;
    private Context context;
    private OnClickItem mListener;
    private ImageView iv_info;
    /**
     * Built in onBindViewHolder and also read by showBasicInfoDialouge, so that dialog needs at
     * least one bind to have run; a tap can only come from a bound row.
     */
    private DecimalFormat df;
    private RecyclerView parentRecycler;
    /**
     * Bind position of the highlighted row; -1 means no row is highlighted, because no bind
     * position is negative.
     */
    private int lastSelectedPosition = -1;

    /**
     * Sets the highlight without notifying the adapter, so the change shows only when rows are
     * next bound.
     */
    public void updateLastSelectedItem(int position) {
        lastSelectedPosition = position;
    }

    /**
     * Holds the fare-detail dialog so its buttons and the benefit row can dismiss it; each
     * showBasicInfoDialouge call overwrites it.
     */
    private AlertDialog alertDialog;
    /**
     * Shared by the offer and breakdown dialogs; their continue buttons read this field when
     * tapped, so they dismiss whichever of the two was created most recently.
     */
    private AlertDialog alertDialog1;
    private AlertDialog alertDialog3;
    private AlertDialog alertDialog4;
    private AlertDialog alertDialog5;
    private AlertDialog alertDialog6;
    private ConstraintLayout button;
    private int fare;
    private String[] data;
    private int[] imagesArray;
    final int VIEW_ONE_WAY = 0;
    final int VIEW_BOTH_WAY = 1;
    private TextView cabtype_offer_info;
    LinearLayout linearLayoutss;

    String mSelectedCabType = null;
    private LinearLayout linearLayoutFareTile;
    private LinearLayout linearLayoutDiscountTitle;
    private LinearLayout linearLayoutFinalAmountTitle;
    /**
     * Fare shown before the coupon is taken off; showBasicInfoDialouge writes it for status 0 and
     * showCopounBanifitLayout reads it later.
     */
    private double finalAmountOneWay;
    /**
     * Fare after the coupon, which is the row's total amount; written and read by the same two
     * methods as finalAmountOneWay.
     */
    private Double totalAmountOneWay;
    /**
     * Coupon benefit from the row's getAmount, written by each showBasicInfoDialouge call and
     * shown as the discount in the breakdown.
     */
    private int oneWayCFouponBenifit;
    private int oneWayCouponStatus;
    String oneWayCouponCode;
    private String tollParking;
    private LinearLayout applylinearLayout1;
    private LinearLayout applylinearLayout2;
    private TextView textView1CoupenCode, textView2CoupenAmount;
    private LinearLayout linearLayoutFree;
    private LinearLayout linearLayoutExtra;
    private int subRegionIdFromLocationsOneWay;
    TextView textviewEstimateRide;
    private TextView cashBcakAmountTitle;
    /**
     * Text copies of the last values Showofferapplied showed; the cashback branch writes only
     * DiscountAmount, so the other two can still hold an earlier row's values.
     */
    private String Totalfare;
    private String DiscountAmount;
    private String AmountPayable;
    private String couponType;
    /**
     * Elapsed-realtime value of the last accepted tap. One field serves offer labels, info icons
     * and dialog buttons, so a tap on any of them within 1000 ms of another accepted tap is
     * dropped.
     */
    private long mLastClickTime = 0;
    private int lastItemSelectedPosition = -1;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView; // Store the parent RecyclerView reference
    }

    /**
     * Keeps the given list itself, so later changes to that list show in getItemCount and every
     * position getter. tollParking is the text each fare-detail dialog shows.
     */
    public Adapter_Outstation_Rides(Context context, List<OneWayCabList> oneWayCabLists, OnClickItem onClickItem, String tollParking) {
        this.oneWayCabLists = oneWayCabLists;
        this.context = context;
        this.mListener = onClickItem;
        this.tollParking = tollParking;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated without attaching it to the parent; RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_outstation_cabtype__row, parent, false);
        iv_info = view.findViewById(R.id.iv_info);
        iv_info.setOnClickListener(this);
        return new ViewHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // "0.##########" prints no decimals for whole numbers and up to ten otherwise, e.g. 1250.0
        // gives "1250" and 1250.5 gives "1250.5".
        df = new DecimalFormat("0.##########");
        holder.cabprice.setText(context.getResources().getString(R.string.rupee_symbol) + " " + df.format(oneWayCabLists.get(position).getTotalAmount()));
        holder.tv_cabType_Outstation.setText(oneWayCabLists.get(position).getCatName());
        // Kept in a field because the switch below reads it; the field is overwritten on every
        // bind.
        categoryName = oneWayCabLists.get(position).getCatName();

        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: getIsCouponAvailable: " + oneWayCabLists.get(position).getIsCouponAvailable());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponType: " + oneWayCabLists.get(position).getCoupontypee());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: DiscountAmount " + oneWayCabLists.get(position).getCoupondisamount());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: AmountPayable " + oneWayCabLists.get(position).getPayableamount());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: couponcode " + oneWayCabLists.get(position).getCouponCode());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: Discounttype " + oneWayCabLists.get(position).getDiscountType());
        Log.d(AppSignatureHelper.TAG, "onBindViewHolder: iscouponAvailable" + oneWayCabLists.get(position).getIsCouponAvailable());

        // Hidden first because rows are recycled; otherwise a row without a coupon could keep the
        // label from an earlier binding.
        holder.cab_offer_info.setVisibility(View.GONE);
        // With a coupon, the price text is replaced by the payable amount exactly as the model
        // returns it, without the DecimalFormat above.
        if (oneWayCabLists.get(position).getIsCouponAvailable() == 1) {
            holder.cab_offer_info.setVisibility(View.VISIBLE);
            holder.cabprice.setText("₹  " + oneWayCabLists.get(position).getPayableamount());
        }

        // Picks a drawable by exact category text. Three labels share one drawable and two share
        // another, and an unknown name leaves whatever image the view already had. A null name
        // throws NullPointerException, as Java's switch on a String does.
        switch (categoryName) {
            case "Hatchback":
                holder.img_cabType.setImageResource(R.drawable.sedannn);
                break;
            case "Sedan":
                holder.img_cabType.setImageResource(R.drawable.sedannn);
                break;
            case "SUV":
                holder.img_cabType.setImageResource(R.drawable.suvvv);
                break;
            case "Assured Crysta":
                holder.img_cabType.setImageResource(R.drawable.minisuvv);
                break;
            case "GTS Mini":
                holder.img_cabType.setImageResource(R.drawable.sedannn);
                break;
            case "Mini SUV":
                holder.img_cabType.setImageResource(R.drawable.minisuvv);
                break;
            default:
                break;
        }


        // Only the row whose bind position equals lastSelectedPosition gets the clicked
        // background; every other row is reset, which matters for recycled views.
        if (lastSelectedPosition == position) {
            Log.d("TAG", "onBindViewHolder1: " + position);

            // This item is selected
            holder.radioButtonCabtype.setBackgroundResource(R.drawable.button_background_clicked);
        } else {
            holder.radioButtonCabtype.setBackgroundResource(R.drawable.button_backgroung_new);
        }

        holder.radioButtonCabtype.setOnClickListener(v -> {

            lastSelectedPosition = position;
            Log.d("TAG", "onBindViewHolder2: " + position);
            mListener.selectingCabTypes(holder.getAdapterPosition());
            Constants.Outstation_Cab_Type_Category = position;

            notifyDataSetChanged();
            notifyItemChanged(position);

            if (position == 0) {
                showBasicInfoDialouge(0);
            } else if (position == 1) {
                showBasicInfoDialouge(1);
            } else if (position == 2) {
                showBasicInfoDialouge(2);
            } else if (position == 3) {
                showBasicInfoDialouge(3);
            } else if (position == 4) {
                showBasicInfoDialouge(4);
            } else if (position == 5) {
                showBasicInfoDialouge(5);
            }
        });

        // This listener replaces the one set just above, since a view holds one click listener.
        // The lambda captures the bind position, while the callback gets the holder's current
        // adapter position.
        holder.radioButtonCabtype.setOnClickListener(v -> {

            lastSelectedPosition = position;
            Log.d("TAG", "onBindViewHolder2: " + position);
            mListener.selectingCabTypes(holder.getAdapterPosition());
            // Also written to a static field, so other screens can read the chosen category index
            // without this adapter.
            Constants.Outstation_Cab_Type_Category = position;

            // Rebinding every row moves the highlight, since each row compares its position with
            // lastSelectedPosition again.
            notifyDataSetChanged();
            notifyItemChanged(position);

            // Only positions 0 to 5 open the dialog; a tap on a later row still selects it but
            // shows nothing.
            if (position == 0) {
                showBasicInfoDialouge(0);
            } else if (position == 1) {
                showBasicInfoDialouge(1);
            } else if (position == 2) {
                showBasicInfoDialouge(2);
            } else if (position == 3) {
                showBasicInfoDialouge(3);
            } else if (position == 4) {
                showBasicInfoDialouge(4);
            } else if (position == 5) {
                showBasicInfoDialouge(5);
            }
        });


        // Throttled by the shared mLastClickTime: a tap less than 1000 ms after the last accepted
        // tap returns at once.
        holder.cab_offer_info.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Records the row whose offer was opened.
            lastItemSelectedPosition = position;


            // Positions 0 to 7 map one-to-one onto Showofferapplied; a tap on a later row does
            // nothing.
            if (position == 0) {
                Showofferapplied(0);
            } else if (position == 1) {
                Showofferapplied(1);
            } else if (position == 2) {
                Showofferapplied(2);
            } else if (position == 3) {
                Showofferapplied(3);

            } else if (position == 4) {
                Showofferapplied(4);

            } else if (position == 5) {
                Showofferapplied(5);

            } else if (position == 6) {
                Showofferapplied(6);

            } else if (position == 7) {
                Showofferapplied(7);

            }

        });


    }

    /**
     * Category of the row bound last, written by onBindViewHolder just before its switch reads it.
     */
    String categoryName;

    /**
     * Builds one of two dialogs from the same layout, chosen by coupon type. A type equal to
     * "Cashback", ignoring case, gives a message only; any other type gives a fare, discount and
     * payable breakdown. A null type throws NullPointerException at equalsIgnoreCase.
     */
    public void Showofferapplied(int position) {
        Log.d(AppSignatureHelper.TAG, "Showofferapplied: " + couponType);
        if (oneWayCabLists.get(position).getCoupontypee().equalsIgnoreCase("Cashback")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
            LinearLayout discountTitle = view.findViewById(R.id.discountTitle);
            LinearLayout fareTitles = view.findViewById(R.id.fareTitles);
            LinearLayout couponTypes = view.findViewById(R.id.coupontypelayout);
            LinearLayout finalAmountTitle = view.findViewById(R.id.applyLinearBenifitss);
            View line1 = view.findViewById(R.id.line1);
            View line2 = view.findViewById(R.id.line2);
            View line3 = view.findViewById(R.id.line3);
            View line4 = view.findViewById(R.id.line4);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            discountTitle.setVisibility(View.GONE);
            fareTitles.setVisibility(View.GONE);
            couponTypes.setVisibility(View.GONE);
            // The cashback version hides the breakdown rows and divider lines, so only the message
            // and button show.
            finalAmountTitle.setVisibility(View.GONE);

            TextView discount_amounts = view.findViewById(R.id.discount_amounts);


            // Only the discount is stored for cashback; no total or payable amount is written
            // here.
            DiscountAmount = String.valueOf(oneWayCabLists.get(position).getCoupondisamount());

            TextView cashBcakAmountTitle = view.findViewById(R.id.estimateRideTitle);
            cashBcakAmountTitle.setText(" Congratulations you got a CASHBACK of \n " + context.getResources().getString(R.string.rupee_symbol) + " " + DiscountAmount + " ,the money will be transfer to your TRIPCO WALLET ,then you can use this benefit in next booking.");
            cashBcakAmountTitle.setGravity(Gravity.LEFT);


            Button button = view.findViewById(R.id.btn_continue);
            // Same shared throttle as the rows: if the offer label was tapped at 5000 ms, a
            // continue tap at 5600 ms is dropped and one at 6200 ms dismisses.
            button.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                alertDialog1.dismiss();
            });

            builder.setView(view);
            // Assigned before show, so the field already holds this dialog when the continue
            // lambda runs.
            alertDialog1 = builder.create();
            alertDialog1.show();

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
            TextView fareamounts = view.findViewById(R.id.fareAmount);
            TextView discount_amounts = view.findViewById(R.id.discount_amounts);
            TextView amount_payble = view.findViewById(R.id.amount_payble);
            TextView couponData = view.findViewById(R.id.coupontypedata);

            // The fields are set before the views so both hold the row's text forms, e.g. a total
            // of 2000.0 shows as "2000.0", since String.valueOf is used here rather than
            // DecimalFormat.
            couponType = oneWayCabLists.get(position).getCoupontypee();
            Totalfare = String.valueOf(oneWayCabLists.get(position).getTotalAmount());
            DiscountAmount = String.valueOf(oneWayCabLists.get(position).getCoupondisamount());
            AmountPayable = String.valueOf(oneWayCabLists.get(position).getPayableamount());


            couponData.setText(couponType);
            fareamounts.setText(context.getResources().getString(R.string.rupee_symbol) + Totalfare);
            discount_amounts.setText(" - " + context.getResources().getString(R.string.rupee_symbol) + DiscountAmount);
            amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + AmountPayable);


            Button button = view.findViewById(R.id.btn_continue);
            // Dismisses through the field, not a local, so it closes the dialog most recently
            // stored in alertDialog1.
            button.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                alertDialog1.dismiss();
            });

            builder.setView(view);
            alertDialog1 = builder.create();
            alertDialog1.show();
        }

    }


    /**
     * Builds the info dialog for one row. The coupon status selects the layout. 0 adds the coupon
     * amount to the shown fare and makes the benefit row open a breakdown. 1 labels the amount as
     * cashback, shows the plain total and makes the benefit row open the row's offer dialog. 2
     * hides both coupon rows. Any other status leaves those rows and the first value as the layout
     * defines them.
     */
    private void showBasicInfoDialouge(int position) {
        // Status, code, benefit and sub-region are copied into fields first; the status branches
        // and the later breakdown dialog read them.
        oneWayCouponStatus = oneWayCabLists.get(position).getStatus();
        Log.d("ContentValues", "showBasicInfoDialouge: " + oneWayCouponStatus);
        oneWayCouponCode = oneWayCabLists.get(position).getCouponcode();
        oneWayCFouponBenifit = oneWayCabLists.get(position).getAmount();
        subRegionIdFromLocationsOneWay = oneWayCabLists.get(position).getToSubRegionId();


        // The layout is inflated with no parent, since the builder supplies the dialog's
        // container.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_basic_info, null);
        TextView packageType = view.findViewById(R.id.packageType);
        TextView tv_first_value = view.findViewById(R.id.tv_first_value);
        applylinearLayout1 = view.findViewById(R.id.applyLinear);
        applylinearLayout2 = view.findViewById(R.id.applyLinearBenifit);
        textView1CoupenCode = view.findViewById(R.id.tv_coupen_type);
        textView2CoupenAmount = view.findViewById(R.id.tv_coupen_type_benifit);
        textviewEstimateRide = view.findViewById(R.id.estimateRideTitle);
        TextView tv_first_label = view.findViewById(R.id.tv_first_label);

        TextView tv_second_value = view.findViewById(R.id.tv_second_value);
        tv_second_value.setVisibility(View.GONE);
        TextView tv_third_value = view.findViewById(R.id.tv_third_value);
        TextView tv_third_values = view.findViewById(R.id.tv_third_values);
        TextView tv_third_valuess = view.findViewById(R.id.tv_third_valuess);
        LinearLayout linear = view.findViewById(R.id.linear);
        linear.setVisibility(View.GONE);
        linearLayoutExtra = view.findViewById(R.id.extraKm);
        linearLayoutFree = view.findViewById(R.id.linear6);
        View lineView = view.findViewById(R.id.amountLine);
        LinearLayout linearLayout = view.findViewById(R.id.applyLinearBenifi);
        TextView amount_payble = view.findViewById(R.id.amount_payble);

        TextView estimatetext = view.findViewById(R.id.estimetPayText);

        tv_first_label.setText("Estimate Fare(Including GST)");
        linearLayoutFree.setVisibility(View.VISIBLE);
        linearLayoutExtra.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        estimatetext.setText("Estimate Payable Amount(Including GST)");
        // Starts with the formatted total; a row with a coupon available replaces it below with
        // the unformatted payable amount.
        amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + df.format(oneWayCabLists.get(position).getTotalAmount()));


        if (oneWayCabLists.get(position).getIsCouponAvailable() == 1) {

            amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + oneWayCabLists.get(position).getPayableamount());
        }

        // Per-km charge and distance show as the model returns them, e.g. 12.0 and 250 give
        // "12.0/Km" and "250 km".
        tv_third_value.setText(context.getResources().getString(R.string.rupee_symbol) + oneWayCabLists.get(position).getKmCharges() + "/Km");
        tv_third_valuess.setText(oneWayCabLists.get(position).getDistance() + " km");
        packageType.setText("One Way");


        TextView msgtoll = view.findViewById(R.id.tv_msgTollParking);
        msgtoll.setText(tollParking);

        if (oneWayCouponStatus == 0) {
            applylinearLayout1.setVisibility(View.VISIBLE);
            applylinearLayout2.setVisibility(View.VISIBLE);
            textView1CoupenCode.setText(oneWayCouponCode);
            textView2CoupenAmount.setText(context.getResources().getString(R.string.rupee_symbol) + oneWayCFouponBenifit);
            totalAmountOneWay = oneWayCabLists.get(position).getTotalAmount();

            // Adds the benefit back to show the fare before the discount, e.g. a total of 2000.0
            // and a benefit of 150 give 2150.0, shown as "2150.0" because a double joined to a
            // string keeps its ".0".
            finalAmountOneWay = totalAmountOneWay + oneWayCFouponBenifit;
            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + finalAmountOneWay);
            // Closes this dialog before opening the breakdown, which reads the three fields
            // written just above, so it shows 2150.0, minus 150, giving 2000.0.
            applylinearLayout2.setOnClickListener(v -> {

                alertDialog.dismiss();
                showCopounBanifitLayout();
            });

        } else if (oneWayCouponStatus == 1) {
            applylinearLayout1.setVisibility(View.VISIBLE);
            applylinearLayout2.setVisibility(View.VISIBLE);
            textView1CoupenCode.setText(oneWayCouponCode);
            textView2CoupenAmount.setText(context.getResources().getString(R.string.rupee_symbol) + oneWayCFouponBenifit + " Cashback");

            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + df.format(oneWayCabLists.get(position).getTotalAmount()));

            // The breakdown fields are set only by status 0, so this row's own offer dialog opens.
            applylinearLayout2.setOnClickListener(v -> {

                alertDialog.dismiss();
                Showofferapplied(position);
            });
        } else if (oneWayCouponStatus == 2) {
            applylinearLayout1.setVisibility(View.GONE);
            applylinearLayout2.setVisibility(View.GONE);
            tv_first_value.setText(context.getResources().getString(R.string.rupee_symbol) + df.format(oneWayCabLists.get(position).getTotalAmount()));

        }
        // Stored in the button field, shared with no other method; the lambda closes through
        // alertDialog, which is assigned below before any tap can happen.
        button = view.findViewById(R.id.btn_gotit);
        button.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        View imageView = view.findViewById(R.id.imgv_close_dialog);
        imageView.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        builder.setView(view);

        // create runs before show, so alertDialog is set before the got-it, close and benefit-row
        // lambdas can run.
        alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Shows the coupon breakdown only from fields that showBasicInfoDialouge set with status 0.
     * Called any other way, it shows whatever values those fields last held, or null for
     * totalAmountOneWay if none was stored.
     */
    private void showCopounBanifitLayout() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
        TextView fareamounts = view.findViewById(R.id.fareAmount);
        TextView discount_amounts = view.findViewById(R.id.discount_amounts);
        TextView amount_payble = view.findViewById(R.id.amount_payble);
        // Fare, discount and payable come from the fields, not from a list position, so the values
        // follow the last status-0 dialog opened.
        fareamounts.setText(context.getResources().getString(R.string.rupee_symbol) + finalAmountOneWay);
        discount_amounts.setText(" - " + context.getResources().getString(R.string.rupee_symbol) + oneWayCFouponBenifit);
        amount_payble.setText(context.getResources().getString(R.string.rupee_symbol) + totalAmountOneWay);
        Log.d("ContentValues", "showCopounBanifitLayout: " + "Fare:" + finalAmountOneWay);
        Log.d("ContentValues", "showCopounBanifitLayout: " + "Discount:" + oneWayCFouponBenifit);
        Log.d("ContentValues", "showCopounBanifitLayout: " + "Final Amount:" + totalAmountOneWay);

        Button button = view.findViewById(R.id.btn_continue);
        // Unlike the other continue buttons, this one has no throttle check, so any tap dismisses
        // at once.
        button.setOnClickListener(v -> {

            alertDialog1.dismiss();

        });
        builder.setView(view);

        // Overwrites the offer dialog handle too, since both dialogs share alertDialog1.
        alertDialog1 = builder.create();
        alertDialog1.show();

    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so the count follows changes to the list the
        // constructor received.
        return oneWayCabLists.size();
    }

    public String getCabId(int position) {
        return oneWayCabLists.get(position).getCarId();
    }

    public String getTeriffId(int position) {
        return oneWayCabLists.get(position).getTariffID();
    }


    public String getCabName(int position) {
        return oneWayCabLists.get(position).getCarName();
    }


    /**
     * Same value as getFare, but with no catch, so a position outside the list throws instead of
     * returning null.
     */
    public Double getRate(int position) {
        return oneWayCabLists.get(position).getTotalAmount();
    }

    public int getIsCouponAvailable(int position) {
        return oneWayCabLists.get(position).getIsCouponAvailable();
    }

    public String getcoupontype(int position) {
        return oneWayCabLists.get(position).getCoupontypee();
    }

    public String getcouponcode(int position) {
        return oneWayCabLists.get(position).getCouponCode();
    }

    public String getdiscounttype(int position) {
        return oneWayCabLists.get(position).getDiscountType();
    }

    public String getcoupondiscount(int position) {
        return oneWayCabLists.get(position).getCoupondisamount();
    }

    public String getpayableamount(int position) {
        return oneWayCabLists.get(position).getPayableamount();
    }


    public String getKmCharge(int position) {
        return String.valueOf(oneWayCabLists.get(position).getKmCharges());
    }


    public String getHrCharge(int position) {
        return String.valueOf(oneWayCabLists.get(position).getHrCharges());
    }

    /**
     * Reads getCouponcode, a different getter from the getCouponCode used by getcouponcode above.
     */
    public String getOneWayCoupenCode(int position) {
        return oneWayCabLists.get(position).getCouponcode();
    }

    /**
     * Widens the int benefit to double, e.g. 150 becomes 150.0.
     */
    public double getOneWayCoupenAmount(int position) {
        return oneWayCabLists.get(position).getAmount();
    }

    public int getOneWayCoupenStatus(int position) {
        return oneWayCabLists.get(position).getStatus();
    }

    public String getOneWayCoupenDescription(int position) {
        return oneWayCabLists.get(position).getDescription();
    }

    /**
     * Any exception while reading, such as a position outside the list, gives null, so callers
     * must check for null before unboxing.
     */
    public Double getFare(int position) {
        try {
            return oneWayCabLists.get(position).getTotalAmount();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Implemented by the host to learn which row was tapped; it gets the holder's adapter position
     * at tap time.
     */
    public interface OnClickItem {
        void selectingCabTypes(int position);
    }

    /**
     * Registered on the info icon in onCreateViewHolder, but the ViewHolder constructor then sets
     * itself as that icon's listener, so info taps reach the holder's onClick.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_info:

                break;
        }
    }


    /**
     * Finds the row's views once and handles taps that the bind step does not handle with its own
     * lambdas.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView cab_offer_info, tv_cabType_Outstation;
        private ImageView img_cabType;
        private CardView radioButtonCabtype;
        private LinearLayout layout_cabrow_outstation;
        private TextView cabprice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the adapter's shared iv_info field, so it refers to the icon of the holder
            // built most recently.
            iv_info = itemView.findViewById(R.id.iv_info);
            cab_offer_info = itemView.findViewById(R.id.tv_cabType_offer);
            img_cabType = itemView.findViewById(R.id.img_cabType);
            radioButtonCabtype = itemView.findViewById(R.id.gtsmini_constraint);
            tv_cabType_Outstation = itemView.findViewById(R.id.tv_cabType_Outstation);
            layout_cabrow_outstation = itemView.findViewById(R.id.layout_cabrow_outstation);
            cabprice = itemView.findViewById(R.id.cabPrice);

            // The bind step later replaces the offer label's listener with its own lambda, since a
            // view keeps only the last listener set.
            iv_info.setOnClickListener(this);
            cab_offer_info.setOnClickListener(this);
            layout_cabrow_outstation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_info:
                    // Uses the position at tap time; an unbound holder gives
                    // RecyclerView.NO_POSITION (-1), which matches no branch, and positions above
                    // 5 open nothing.
                    if (getAdapterPosition() == 0) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(0);
                    } else if (getAdapterPosition() == 1) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(1);
                    }  else if (getAdapterPosition() == 2) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(2);
                    } else if (getAdapterPosition() == 3) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(3);
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();

                    } else if (getAdapterPosition() == 4) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(4);
                    } else if (getAdapterPosition() == 5) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        showBasicInfoDialouge(5);
                    }

            }
        }
    }
}
