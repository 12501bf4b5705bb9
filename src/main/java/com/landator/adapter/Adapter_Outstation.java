/*
 * Renders one card per CabListData with its price, category name and category image. A card tap
 * stores its position, reports the adapter position to the OnClickItem listener, redraws every row
 * so only that card keeps the clicked background, and then shows the fare dialog. Both dialogs
 * read the same list entry plus the toll/parking text given at construction, and the info and
 * offer taps share one debounce timestamp. The position getters let the caller read the chosen
 * cab's fare, ids, charges and coupon fields after the listener fires.
 */
package com.landator.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.model.CabListData;

import java.util.List;

/**
 * Adapter for the outstation round-trip cab categories, the twin of Adapter_Outstation_Rides for
 * the one-way list. It keeps a single highlighted row in lastSelectedPosition; a row tap selects
 * the row and opens its info dialog, a tap on the offer label opens the offer dialog.
 */
public class Adapter_Outstation extends RecyclerView.Adapter<Adapter_Outstation.ViewHolder> {
    private final List<CabListData> cabListDataList;
    private final Context context;
    /**
     * Called with the tapped card's adapter position before the list is redrawn and the info
     * dialog opens.
     */
    private final OnClickItem mListener;
    /**
     * Put unchanged into every info dialog's toll/parking line, the same text for all rows.
     */
    private final String tollParking;
    /**
     * -1 matches no adapter position, so no card is highlighted until a tap or
     * updateLastSelectedItem sets an index.
     */
    private int lastSelectedPosition = -1;
    /**
     * Elapsed-realtime milliseconds of the last accepted info or offer tap; starting at 0 lets the
     * first tap through.
     */
    private long mLastClickTime = 0;

    public Adapter_Outstation(Context context, List<CabListData> cabListDataList, OnClickItem onClickItem, String tollParking) {
        this.context = context;
        this.cabListDataList = cabListDataList;
        this.mListener = onClickItem;
        this.tollParking = tollParking;
    }

    /**
     * Only stores the index. The caller must trigger a rebind before the highlight moves.
     */
    public void updateLastSelectedItem(int position) {
        lastSelectedPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_outstation_cabtype__row, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        CabListData cab = cabListDataList.get(position);
        // The default price is the rupee string from resources, a space, then the total; for
        // example, total 1500 shows the symbol followed by " 1500". The coupon branch below
        // overwrites it.
        holder.cabprice.setText(rupee() + " " + cab.getTotalAmount());
        holder.tv_cabType_Outstation.setText(cab.getCatName());

        // Holders are recycled, so the offer label is reset on every bind.
        holder.cab_offer_info.setVisibility(View.GONE);
        // Coupon flag 1 shows the offer label and switches the price to the payable amount,
        // written with a literal rupee sign and two spaces instead of the resource string.
        if (cab.getIsCouponAvailable() == 1) {
            holder.cab_offer_info.setVisibility(View.VISIBLE);
            holder.cabprice.setText("₹  " + cab.getPayableamount());
        }

        // A category name outside these cases sets no image, so the card keeps whatever image the
        // holder or layout already had.
        switch (cab.getCatName()) {
            case "Hatchback":
            case "Sedan":
            case "GTS Mini":
                holder.img_cabType.setImageResource(R.drawable.sedannn);
                break;
            case "SUV":
                holder.img_cabType.setImageResource(R.drawable.suvvv);
                break;
            case "Assured Crysta":
            case "Mini SUV":
                holder.img_cabType.setImageResource(R.drawable.minisuvv);
                break;
            default:
                break;
        }

        // Every bind sets one of the two backgrounds, so a recycled holder never keeps the
        // highlight of the row it showed before.
        holder.radioButtonCabtype.setBackgroundResource(lastSelectedPosition == position
                ? R.drawable.button_background_clicked : R.drawable.button_backgroung_new);

        // The card tap sets the highlight, informs the listener, rebinds all rows with
        // notifyDataSetChanged so the old card loses its background, and opens the info dialog.
        // This tap has no debounce.
        holder.radioButtonCabtype.setOnClickListener(v -> {
            lastSelectedPosition = position;
            mListener.selectingCabType(holder.getAdapterPosition());
            notifyDataSetChanged();
            showBasicInfoDialouge(position);
        });
        // The info icon and the offer label share mLastClickTime, so a tap on either within a
        // second of an accepted tap on the other is dropped.
        holder.iv_info.setOnClickListener(v -> {
            if (!tooSoon()) showBasicInfoDialouge(position);
        });
        holder.cab_offer_info.setOnClickListener(v -> {
            if (!tooSoon()) showOfferApplied(position);
        });
    }

    /**
     * Taps within 1000 ms of the previous accepted tap are ignored, so a dialog opens only once.
     */
    private boolean tooSoon() {
        // Example: last accepted tap at 5000 ms; a tap at 5600 gives 600 < 1000 and is ignored
        // without moving the reference time; a tap at 6100 gives 1100, is accepted and becomes the
        // new reference.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    private String rupee() {
        // Read from the context's resources on every call rather than cached.
        return context.getResources().getString(R.string.rupee_symbol);
    }

    /**
     * A "Cashback" coupon type shows a single wallet message; any other type shows fare, discount
     * and payable amount.
     */
    @SuppressLint("SetTextI18n")
    private void showOfferApplied(int position) {
        CabListData cab = cabListDataList.get(position);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.ic_benefit_layout, null);
        // Case is ignored, so "cashback" also matches; a null coupon type fails this test and
        // takes the fare breakdown branch.
        if ("Cashback".equalsIgnoreCase(cab.getCoupontypee())) {
            // Hides the discount and fare titles, the coupon type and benefit rows and the four
            // divider lines, so only the wallet message remains.
            for (int id : new int[]{R.id.discountTitle, R.id.fareTitles, R.id.coupontypelayout, R.id.applyLinearBenifitss,
                    R.id.line1, R.id.line2, R.id.line3, R.id.line4}) {
                view.findViewById(id).setVisibility(View.GONE);
            }
            ((TextView) view.findViewById(R.id.estimateRideTitle)).setText(" Congratulations you got a CASHBACK of \n " + rupee() + " "
                    + cab.getCoupondisamount() + " ,the money will be transfer to your wallet ,then you can use this benefit in next booking.");
        } else {
            ((TextView) view.findViewById(R.id.coupontypedata)).setText(cab.getCoupontypee());
            ((TextView) view.findViewById(R.id.fareAmount)).setText(rupee() + cab.getTotalAmount());
            ((TextView) view.findViewById(R.id.discount_amounts)).setText(" - " + rupee() + cab.getCoupondisamount());
            ((TextView) view.findViewById(R.id.amount_payble)).setText(rupee() + cab.getPayableamount());
        }
        // The continue button's listener captures this dialog instance and only dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Fare info for one row. Coupon status 0 adds the coupon amount to the shown fare, 1 labels the
     * amount as cashback, 2 hides the coupon rows.
     */
    @SuppressLint("SetTextI18n")
    private void showBasicInfoDialouge(int position) {
        CabListData cab = cabListDataList.get(position);
        // Status 0 example: total 1200 plus coupon 100.0 shows the estimate as "1300.0", because
        // the int total is added to the double coupon amount; any other status shows "1200". The
        // payable line uses the payable amount only when the coupon flag is 1, otherwise the
        // total.
        int status = cab.getCouponstatus();
        // The package label is always "Round Trip" for this adapter.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_basic_info, null);
        ((TextView) view.findViewById(R.id.packageType)).setText("Round Trip");
        ((TextView) view.findViewById(R.id.tv_first_label)).setText("Estimate Fare(Including GST)");
        ((TextView) view.findViewById(R.id.tv_first_value)).setText(rupee() + (status == 0 ? cab.getTotalAmount() + cab.getCouponamount() : cab.getTotalAmount()));
        ((TextView) view.findViewById(R.id.amount_payble)).setText(rupee() + (cab.getIsCouponAvailable() == 1 ? cab.getPayableamount() : cab.getTotalAmount()));
        ((TextView) view.findViewById(R.id.tv_third_value)).setText(rupee() + cab.getKmCharges() + "/Km");
        ((TextView) view.findViewById(R.id.tv_third_valuess)).setText(cab.getDistance() + " km");
        ((TextView) view.findViewById(R.id.tv_msgTollParking)).setText(tollParking);
        ((TextView) view.findViewById(R.id.tv_coupen_type)).setText(cab.getCouponcode());
        ((TextView) view.findViewById(R.id.tv_coupen_type_benifit)).setText(rupee() + cab.getCouponamount() + (status == 1 ? " Cashback" : ""));
        // The coupon rows are filled above for every status; status 2 only hides them, and
        // statuses 0 and 1 leave them visible.
        if (status == 2) {
            view.findViewById(R.id.applyLinear).setVisibility(View.GONE);
            view.findViewById(R.id.applyLinearBenifit).setVisibility(View.GONE);
        }
        // Both the got-it button and the close icon dismiss this same dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.btn_gotit).setOnClickListener(v -> alertDialog.dismiss());
        view.findViewById(R.id.imgv_close_dialog).setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        return cabListDataList.size();
    }

    /**
     * These getters read the entry at the given index and throw IndexOutOfBoundsException outside
     * 0..getItemCount()-1. The caller typically passes the position it received from
     * selectingCabType.
     */
    public int getRate(int position) {
        return cabListDataList.get(position).getTotalAmount();
    }

    public String getCabId(int position) {
        return cabListDataList.get(position).getCarId();
    }

    public int getTeriffId(int position) {
        return cabListDataList.get(position).getTariffID();
    }

    public String getCabName(int position) {
        return cabListDataList.get(position).getCarName();
    }

    public String getKmCharge(int position) {
        return cabListDataList.get(position).getKmCharges();
    }

    public String getHrCharge(int position) {
        return cabListDataList.get(position).getHrCharges();
    }

    public String getPerDayCharges(int position) {
        return cabListDataList.get(position).getPerDayChr();
    }

    public String getBothWayCoupenCode(int position) {
        return cabListDataList.get(position).getCouponcode();
    }

    /**
     * Returned as a double, the same value the info dialog adds to the total when the coupon
     * status is 0.
     */
    public double getBothWayCoupenAmount(int position) {
        return cabListDataList.get(position).getCouponamount();
    }

    public int getBothWayCoupenStatus(int position) {
        return cabListDataList.get(position).getCouponstatus();
    }

    public String getBothWayCoupenDes(int position) {
        return cabListDataList.get(position).getDescription();
    }

    /**
     * 1 is the value that makes a row show the offer label and its payable amount.
     */
    public int getIsCouponAvailable(int position) {
        return cabListDataList.get(position).getIsCouponAvailable();
    }

    public String getcoupontype(int position) {
        return cabListDataList.get(position).getCoupontypee();
    }

    public String getcouponcode(int position) {
        return cabListDataList.get(position).getCouponCode();
    }

    public String getdiscounttype(int position) {
        return cabListDataList.get(position).getDiscountType();
    }

    public String getcoupondiscount(int position) {
        return cabListDataList.get(position).getCoupondisamount();
    }

    public String getpayableamount(int position) {
        return cabListDataList.get(position).getPayableamount();
    }

    /**
     * Called on the main thread from the card's click listener, before the rows are redrawn.
     */
    public interface OnClickItem {
        void selectingCabType(int position);
    }

    /**
     * Finds each row's views once per inflate; radioButtonCabtype is the card that takes the
     * selection tap and shows the highlight background.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView cab_offer_info, tv_cabType_Outstation, cabprice;
        private final ImageView iv_info, img_cabType;
        private final CardView radioButtonCabtype;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_info = itemView.findViewById(R.id.iv_info);
            cab_offer_info = itemView.findViewById(R.id.tv_cabType_offer);
            img_cabType = itemView.findViewById(R.id.img_cabType);
            radioButtonCabtype = itemView.findViewById(R.id.gtsmini_constraint);
            tv_cabType_Outstation = itemView.findViewById(R.id.tv_cabType_Outstation);
            cabprice = itemView.findViewById(R.id.cabPrice);
        }
    }
}
