/*
 * Lists saved favourite places (FavModel), each with its title, its address and an icon chosen by
 * title. A tap on a row is forwarded to an onFavAddressListener. At bind time the row's position
 * is stored as the row view's tag. The click handler reads the tag back and passes it, with the
 * view, to onUpdateFavAddress.
 */
package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.database.FavModel;
import com.landator.listener.onFavAddressListener;

import java.util.List;

public class Adapter_FavouriteLocation extends RecyclerView.Adapter<Adapter_FavouriteLocation.ViewHolder> {
    private List<FavModel> favModelList;
    private Context mContext;
    private String address;
    private onFavAddressListener mListener;

    public Adapter_FavouriteLocation(Context context, List<FavModel> favModelList,onFavAddressListener mListener) {
        this.mContext = context;
        this.favModelList = favModelList;
        this.mListener=mListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_favourite_location, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_category.setText(favModelList.get(position).getTitle());
        holder.tv_address.setText(favModelList.get(position).getLocation());
        // The tag is rewritten on every bind, so a recycled row reports the position it was last
        // bound to.
        holder.linear_row.setTag(position);
        String categery_title = favModelList.get(position).getTitle();
        // A new listener is set on each bind. It reads the position from the view's tag rather
        // than from the captured parameter.
        holder.linear_row.setOnClickListener(view -> {
            int pos=(int)view.getTag();
            mListener.onUpdateFavAddress(view,pos);
        });
        // Only "Home", "Office" and "Other" set an icon; for any other title the image view is
        // left as it was. The title must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (categery_title) {
            case "Home":
                holder.imgv_favouriteLocation.setImageResource(R.drawable.ic_action_home);
                break;
            case "Office":
                holder.imgv_favouriteLocation.setImageResource(R.drawable.ic_action_office);
                break;
            case "Other":
                holder.imgv_favouriteLocation.setImageResource(R.drawable.ic_action_other);
                break;
        }

    }
    @Override
    public int getItemCount() {
        return favModelList.size();
    }

     /**
      * The holder is a static nested class because it needs nothing from the adapter; the row's
      * click listener is attached in onBindViewHolder.
      */
     static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linear_texts,linear_row;
        TextView tv_category, tv_address;
        ImageView imgv_favouriteLocation;
        public ViewHolder(View v) {
            super(v);
            imgv_favouriteLocation = v.findViewById(R.id.imgv_favourieLocation);
            tv_category = v.findViewById(R.id.tv_category_favourite_location);
            tv_address = v.findViewById(R.id.tv_adddress_favourite_location);
            linear_texts=v.findViewById(R.id.linearLayout);
            linear_row=v.findViewById(R.id.linearLayout1);

        }
    }
}
