/*
 * Shows each fromofferlocationsList entry's location text as one RecyclerView row.
 * onCreateViewHolder inflates itemview_location_offer and caches its TextView in MyViewHolder, and
 * onBindViewHolder fills that view for one position.
 */
package com.landator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.model.fromofferlocationsList;

import java.util.List;

/**
 * Lists the locations an offer applies to, one row per location.
 */
public class AdapterLocationOffer extends RecyclerView.Adapter<AdapterLocationOffer.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_location_offer;

        public MyViewHolder(View v) {
            super(v);
            tv_location_offer = v.findViewById(R.id.tv_location_offer);
        }
    }

    /**
     * The caller's list instance is kept, not copied, so changes the caller makes show up after a
     * notify call; it must not be null, because getItemCount reads its size directly.
     */
    private List<fromofferlocationsList> mDataset;

    public AdapterLocationOffer(List<fromofferlocationsList> mydataset) {
        mDataset = mydataset;
    }

    @Override
    public AdapterLocationOffer.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview_location_offer, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterLocationOffer.MyViewHolder holder, int position) {
        // RecyclerView passes a position in 0..getItemCount()-1, so get(position) stays in range
        // while the list is not changed between notifications.
        holder.tv_location_offer.setText(mDataset.get(position).getLocation());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
