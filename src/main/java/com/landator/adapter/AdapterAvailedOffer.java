/*
 * Binds a list of AvaildOffersList records to rows of the itemview_availedoffer layout in a
 * RecyclerView. The holder finds each row's views once, when the row is inflated. onBindViewHolder
 * then fills them from the record at the given position. Each record takes one of two forms,
 * chosen by getIsbooking(). The booking form shows the booking id, cab category, package and both
 * locations. The coupon form shows the coupon code and referrer name, removes the cab and package
 * rows, and hides the locations while keeping their space. Holders are recycled, so each branch
 * sets every visibility that the other branch changes.
 */
package com.landator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.model.AvaildOffersList;

import java.util.List;

public class AdapterAvailedOffer extends RecyclerView.Adapter<AdapterAvailedOffer.MyViewHolder> {
    /**
     * Holds the row's views, found once by id, so binding does no lookups. onBindViewHolder reads
     * these fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
         private TextView tv_refrence_Name;
        LinearLayout linear_refrenceName;
         private TextView tv_offerAmount, tv_offerDiscription_availed, tv_offerCabCategory, tv_offerPackageType, tv_offerLocationFrom, tv_offerLocationTo, editTextFromDate,tv_refrenceNo_Offer,tv_referenceId_Offer;
         LinearLayout linear_refrenceOffer, linear_packagOffer;
         RelativeLayout linear_location_offer;
         LinearLayout linear_cabCategoryOffer;
         public MyViewHolder(View v) {
             super(v);
             linear_refrenceName = v.findViewById(R.id.linear_refrenceName);
             tv_refrence_Name = v.findViewById(R.id.tv_refrence_Name);
             tv_offerDiscription_availed = v.findViewById(R.id.tv_offerDiscription_availed);
             linear_packagOffer = v.findViewById(R.id.linear_packagOffer);
             linear_location_offer = v.findViewById(R.id.linear_location_offer);
             linear_refrenceOffer = v.findViewById(R.id.linear_refrenceOffer);
             tv_offerAmount = v.findViewById(R.id.tv_offerAmount_availed);
             tv_offerCabCategory = v.findViewById(R.id.tv_offerCabCategory_availed);
             tv_offerPackageType = v.findViewById(R.id.tv_offerPackageType_availed);
             tv_offerLocationFrom = v.findViewById(R.id.tv_offerLocationFrom_availed);
             tv_offerLocationTo = v.findViewById(R.id.tv_offerLocationTo_availed);
             editTextFromDate = v.findViewById(R.id.iet_offerFromDate_availed);
             tv_refrenceNo_Offer=v.findViewById(R.id.tv_refrenceNo_Offer);
             tv_referenceId_Offer=v.findViewById(R.id.tv_referenceId_Offer);
            linear_cabCategoryOffer=v.findViewById(R.id.linear_cabCategoryOffer);


         }
     }
    /**
     * The backing list is read by position on each bind. It is kept by reference, so changes to it
     * show only after the adapter is notified.
     */
    private List<AvaildOffersList> mDataset;
    private Context mContext;


    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public AdapterAvailedOffer(List<AvaildOffersList> mdata, Context context) {
        mDataset = mdata;
        mContext = context;

    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself. The parent is
     * still passed so that the layout's own layout params apply.
     */
    @Override
    public AdapterAvailedOffer.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_availedoffer, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AdapterAvailedOffer.MyViewHolder holder, int position) {

        // String.valueOf turns the amount into text. A bare int passed to setText would be read as
        // a string resource id instead.
        holder.tv_offerAmount.setText(String.valueOf(mDataset.get(position).getAmount()));
        holder.tv_offerDiscription_availed.setText(mDataset.get(position).getOfferDescription());
        holder.tv_offerCabCategory.setText(mDataset.get(position).getCabName());
        holder.editTextFromDate.setText(mDataset.get(position).getUsedDate());
        holder.tv_offerPackageType.setText(mDataset.get(position).getPackage());
        holder.tv_offerLocationFrom.setText(mDataset.get(position).getFromLocation());
        holder.tv_offerLocationTo.setText(mDataset.get(position).getToLocation());

      //use for hide package on and from loction and reference id textview.set condition
        if(mDataset.get(position).getIsbooking()) {
            // The reference row's label and value change together: booking rows show "BookingId"
            // with the booking id, and coupon rows show the coupon code.
            holder.tv_referenceId_Offer.setText("BookingId");
            holder.tv_refrenceNo_Offer.setText(mDataset.get(position).getBookingId());
            // A recycled view may come from a coupon row: show again what that row hid.
            holder.linear_cabCategoryOffer.setVisibility(View.VISIBLE);
            holder.linear_packagOffer.setVisibility(View.VISIBLE);
            holder.tv_offerLocationFrom.setVisibility(View.VISIBLE);
            holder.tv_offerLocationTo.setVisibility(View.VISIBLE);
            holder.linear_refrenceName.setVisibility(View.GONE);
        } else {
            holder.linear_cabCategoryOffer.setVisibility(View.GONE);
            holder.linear_packagOffer.setVisibility(View.GONE);
            holder.tv_referenceId_Offer.setText("Copoun Code");
            // INVISIBLE rather than GONE, so the location views still take up their space in the
            // row layout.
            holder.tv_offerLocationFrom.setVisibility(View.INVISIBLE);
            holder.tv_offerLocationTo.setVisibility(View.INVISIBLE);
            Log.e("coupounCode", "" + mDataset.get(position).getCouponCode());
            holder.tv_refrenceNo_Offer.setText(mDataset.get(position).getCouponCode());
            // The referrer name row is made visible only on this branch; a booking row hides it.
            holder.linear_refrenceName.setVisibility(View.VISIBLE);
            // The referrer name is set only for coupon rows. Booking rows hide its row, so a name
            // left over from a recycled view is never seen.
            holder.tv_refrence_Name.setText(mDataset.get(position).getReferalByName());
        }
        AnimationUtils.loadAnimation(mContext, R.anim.shake);
    }


    @Override
    public int getItemCount() {
        // The item count is the list size, so an empty list shows no rows.
        return mDataset.size();
    }

}
