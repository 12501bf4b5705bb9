/*
 * Shows vehicle categories in a RecyclerView, one card per AvailableVehicle, with each card's
 * image taken from a parallel int array of drawable ids at the same index. Binding a row writes
 * the cab name and either the status text or the duration in minutes, and reports the status to
 * the hosting Context, which must implement CabAvailablity. Tapping a card passes its position,
 * cab id and duration to that listener. It then rewrites the image array so only the tapped index
 * shows a selected drawable, and redraws every row.
 */
package com.landator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.listener.CabAvailablity;
import com.landator.listener.ItemClickListener;
import com.landator.model.AvailableVehicle;

import java.util.List;

public class Adapter_dashboard extends RecyclerView.Adapter<Adapter_dashboard.ViewHolder> {
    Context context;
    private List<AvailableVehicle> dashboardModelList;
    /**
     * Drawable ids indexed like dashboardModelList, so it must be at least as long as the list for
     * binding. setSelected overwrites entries 0 to 4, so it also needs at least five entries.
     */
    private int[] images;
    private CabAvailablity cabAvailablity;

    private RecyclerView parentRecycler;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;

    }

    public Adapter_dashboard(Context context, List<AvailableVehicle> dashboardModelList, int[] images) {
        this.images = images;
        this.context = context;
        this.dashboardModelList = dashboardModelList;
        // The cast happens at construction, so a Context that does not implement CabAvailablity
        // throws ClassCastException here.
        cabAvailablity = (CabAvailablity) context;
    }

    @Override
    public Adapter_dashboard.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_card, parent, false);
        Adapter_dashboard.ViewHolder vh = new Adapter_dashboard.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.imageView.setImageResource(images[position]); // This will set the images from resources of the project to the ImageViews
        AvailableVehicle dashboardModel = dashboardModelList.get(position);
        String heirarchyId = dashboardModel.getHierarchy_id();
        String status = dashboardModel.getStatus();
        int duration = dashboardModel.getDuration();
        // Each bind sends the row's status to the listener, so it hears from every row as that row
        // is bound, with the last bind's status arriving last. A status other than these two
        // leaves the timing text as it was. For example, Available with duration 7 shows "7 min".
        switch (status) {
            case "No Cab":
                cabAvailablity.cabStatus("No Cab");
                holder.tv_estimate_timing.setText(status);
                break;

            case "Available":
                cabAvailablity.cabStatus("Available");
                holder.tv_estimate_timing.setText(duration + " min");
                break;


        }
        holder.tv_car_category.setText(dashboardModel.getCabName());


    }

    /**
     * Maps a position to image ids: the entry at pos gets its selected drawable and the others get
     * their plain ones, so pos 3 puts ic_suv_selected in images[3] and ic_suv in images[4]. It
     * also calls cabAvailable(pos) whatever the row's status. A position above 4 changes nothing.
     */
    private void setSelected(int pos) {
        switch (pos) {
            case 0:
                cabAvailablity.cabAvailable(0);
                images[0] = R.drawable.ic_mini_selected_xhdpi;
                images[1] = R.drawable.ic_hatchback;
                images[2] = R.drawable.ic_sedan_sedan;
                images[3] = R.drawable.ic_suv;
                images[4] = R.drawable.ic_suv;
                break;
            case 1:

                cabAvailablity.cabAvailable(1);
                images[0] = R.drawable.ic_mini_un_selected_xhdpi;
                images[1] = R.drawable.ic_hatchback_selected;
                images[2] = R.drawable.ic_sedan_sedan;
                images[3] = R.drawable.ic_suv;
                images[4] = R.drawable.ic_suv;
                break;

            case 2:
                cabAvailablity.cabAvailable(2);
                images[0] = R.drawable.ic_mini_un_selected_xhdpi;
                images[1] = R.drawable.ic_hatchback;
                images[2] = R.drawable.ic_sedan_xhdpi;
                images[3] = R.drawable.ic_suv;
                images[4] = R.drawable.ic_suv;
                break;
            case 3:
                cabAvailablity.cabAvailable(3);
                images[0] = R.drawable.ic_mini_un_selected_xhdpi;
                images[1] = R.drawable.ic_hatchback;
                images[2] = R.drawable.ic_sedan_sedan;
                images[3] = R.drawable.ic_suv_selected;
                images[4] = R.drawable.ic_suv;

                break;

            case 4:

                cabAvailablity.cabAvailable(4);
                images[0] = R.drawable.ic_mini_un_selected_xhdpi;
                images[1] = R.drawable.ic_hatchback;
                images[2] = R.drawable.ic_sedan_sedan;
                images[3] = R.drawable.ic_suv;
                images[4] = R.drawable.ic_suv_selected;
                break;
        }
    }


    @Override
    public int getItemCount() {

        // A null list makes size() throw; the catch logs the exception and reports zero rows.
        try {

            return dashboardModelList.size();
        } catch (Exception e) {
            Log.e("error", e.toString());
            return 0;
        }

    }

    /**
     * index must be a valid list position, or get throws IndexOutOfBoundsException.
     */
    public int getCabId(int index) {

        return dashboardModelList.get(index).getCabId();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout linearLayout;
        ItemClickListener clickListener;
        private ImageView imageView;
        private TextView tv_car_category, tv_estimate_timing;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.category_car);
            tv_car_category = view.findViewById(R.id.tv_category_name);
            tv_estimate_timing = view.findViewById(R.id.tv_estimatetime);
            linearLayout = view.findViewById(R.id.linearLayout);
            view.setOnClickListener(this);
        }


        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            // A tap before the rebind below is laid out has no adapter position yet.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            String status = dashboardModelList.get(getAdapterPosition()).getStatus();
            Log.e("one", "~~~~~~~status~~~~~~" + status);
            Log.e("one", "~~~~~~~cabid~~~~~~" + dashboardModelList.get(getAdapterPosition()).getCabId());
            Log.e("one", "~~~~~~~cab_cat_name~~~~~~" + dashboardModelList.get(getAdapterPosition()).getCabName());
            // No Cab rows go to cabNoCab and Available rows to cabAvailable. Both then pass the
            // cab id, and pass the duration twice, to cabDuration and to cabDurationTiming. Other
            // statuses skip these calls but the row is still selected below.
            if ("No Cab".equals(status)) {
                cabAvailablity.cabNoCab(getAdapterPosition());
                cabAvailablity.cabAvailableId(dashboardModelList.get(getAdapterPosition()).getCabId());
                cabAvailablity.cabDuration(dashboardModelList.get(getAdapterPosition()).getDuration());
                cabAvailablity.cabDurationTiming(dashboardModelList.get(getAdapterPosition()).getDuration());
            } else if ("Available".equals(status)) {
                cabAvailablity.cabAvailable(getAdapterPosition());
                cabAvailablity.cabAvailableId(dashboardModelList.get(getAdapterPosition()).getCabId());
                cabAvailablity.cabDuration(dashboardModelList.get(getAdapterPosition()).getDuration());
                cabAvailablity.cabDurationTiming(dashboardModelList.get(getAdapterPosition()).getDuration());
            }
            setSelected(getAdapterPosition());
            // setSelected changed only the array, so every row is rebound here to show the new
            // images.
            notifyDataSetChanged();
        }
    }


}
