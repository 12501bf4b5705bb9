/*
 * Shows a list of CurrentoffersList records as rows of the itemview_availableoffer layout and
 * reports taps on a row's location icons. Binding fills in the amount, package, cab, validity
 * dates, locations and description. It shows the from and to icons only when the record's flags
 * are set, and starts the shake animation on the offer image. The holder's click handler passes
 * the row's adapter position and a from/to flag to the listener. That listener is the
 * constructor's context, cast to locationListnerForOffers.
 */
package com.landator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.landator.R;
import com.landator.listener.locationListnerForOffers;
import com.landator.model.CurrentoffersList;

import java.util.List;

public class AdapterCurrentOffer extends RecyclerView.Adapter<AdapterCurrentOffer.MyViewHolder> {
    /**
     * Set once in the constructor from the context. MyViewHolder is a non-static inner class, so
     * its click handler reads this field from the enclosing adapter.
     */
    locationListnerForOffers locationListnerForOffers;
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_offerDiscription_current, tv_offerAmount, tv_offerCabCategory, tv_offerPackageType, tv_offerLocationFrom, tv_offerLocationTo;
        private TextInputEditText editTextFromDate, editTextToDate;
        private ImageView imageView,imv_toLocation, imv_fromLocation;

        public MyViewHolder(View v) {
            super(v);
            tv_offerDiscription_current = v.findViewById(R.id.tv_offerDiscription_current);
            tv_offerAmount = v.findViewById(R.id.tv_offerAmount);
            tv_offerCabCategory = v.findViewById(R.id.tv_offerCabCategory);
            tv_offerPackageType = v.findViewById(R.id.tv_offerPackageType);
            tv_offerLocationFrom = v.findViewById(R.id.tv_offerLocationFrom);
            tv_offerLocationTo = v.findViewById(R.id.tv_offerLocationTo);
            editTextFromDate = v.findViewById(R.id.iet_offerFromDate);
            editTextToDate = v.findViewById(R.id.iet_offerToDate);
            imageView = v.findViewById(R.id.iv_offerAvailable);
            imv_toLocation = v.findViewById(R.id.imv_toLocation);
            imv_fromLocation = v.findViewById(R.id.imv_fromLocation);

            // Both icons share this holder as their listener, and onClick tells them apart by view
            // id.
            imv_fromLocation.setOnClickListener(this);
            imv_toLocation.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // tells the listener whether the "from" or the "to" location was tapped
            int id = v.getId();
            switch(id)
            {

                case R.id.imv_fromLocation :
                    // getAdapterPosition gives the row's position at tap time, not the position it
                    // was bound at. The flag true marks the from location and false the to
                    // location.
                    locationListnerForOffers.OnItemClick(getAdapterPosition() ,true);
                    break;

                case R.id.imv_toLocation :
                    locationListnerForOffers.OnItemClick(getAdapterPosition() ,false);
                    break;


            }

        }
    }

    /**
     * The context must implement locationListnerForOffers, or this cast throws ClassCastException
     * when the adapter is built.
     */
    public AdapterCurrentOffer(List<CurrentoffersList> mydataset, Context context) {
        mContext = context;
        mDataset = mydataset;
        locationListnerForOffers=(com.landator.listener.locationListnerForOffers) context;
    }

    private Context mContext;
    private List<CurrentoffersList> mDataset;


    @Override
    public AdapterCurrentOffer.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_availableoffer, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(AdapterCurrentOffer.MyViewHolder holder, int position) {

        holder.tv_offerAmount.setText(String.valueOf(mDataset.get(position).getAmount()));
        holder.tv_offerPackageType.setText(mDataset.get(position).getPackage());
        holder.tv_offerCabCategory.setText(mDataset.get(position).getCabName());
        holder.editTextFromDate.setText(mDataset.get(position).getValidfromDate());
        holder.editTextToDate.setText(mDataset.get(position).getValidtoDate());
        holder.tv_offerLocationFrom.setText(mDataset.get(position).getFromLocation());
        holder.tv_offerLocationTo.setText(mDataset.get(position).getToLocation());
        holder.tv_offerDiscription_current.setText(mDataset.get(position).getOfferDescription());

        Log.e("package ", " " + mDataset.get(position).getPackage());
        Log.e("isFromLocation ", " " + mDataset.get(position).isIsfromLocation());
        Log.e("isToLocation  ", " " + mDataset.get(position).isIstoLocation());


        // Each icon's visibility is set in both branches, so a recycled holder does not keep the
        // previous row's icon state. GONE also removes the icon's space from the layout.
        if(mDataset.get(position).isIsfromLocation())
            holder.imv_fromLocation.setVisibility(View.VISIBLE);
        else
            holder.imv_fromLocation.setVisibility(View.GONE);

        if(mDataset.get(position).isIstoLocation())
            holder.imv_toLocation.setVisibility(View.VISIBLE);
        else
            holder.imv_toLocation.setVisibility(View.GONE);



        // The animation is loaded and started on each bind, so it plays again every time a row is
        // bound or rebound.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
        holder.imageView.startAnimation(animation);

    }


    @Override
    public int getItemCount() {
        // The row count is the list size. The list must not be null.
        return mDataset.size();
    }

}
