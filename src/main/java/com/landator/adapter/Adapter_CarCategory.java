/*
 * Shows one card per available vehicle in a RecyclerView, with its cab name, an estimate built
 * from its duration or the text NA, and an icon picked from its hierarchy_id. selectedPosition is
 * the state that binding and clicking share. onBindViewHolder draws the row at that index with the
 * selected icon and the selected view state. A row click moves the index and asks for the old and
 * new rows to be rebound. setVehicleCategories swaps in a new list and selection and redraws every
 * row.
 */
package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.listener.ItemClickListener;
import com.landator.listener.UpdateDailyRidesCabType;
import com.landator.model.AvailableVehicle;
import com.landator.model.AvailableVehicleForMap;
import com.landator.model.ImageTypeModel;

import java.util.List;

public class Adapter_CarCategory extends RecyclerView.Adapter<Adapter_CarCategory.ViewHolder> {
    private int row_index = -1;
    /**
     * Index of the highlighted row, compared against each bound position; it is 0 unless the
     * constructor or setVehicleCategories passes another value.
     */
    private int selectedPosition = 0;
    private Context context;
    private int[] images;
    private RecyclerView parentRecycler;

    UpdateDailyRidesCabType updateDailyRidesCabType_listener;
    private List<AvailableVehicle> dashboardModelList;
    private List<AvailableVehicleForMap> availableVehicleForMap;
    private List<ImageTypeModel> imageTypeModels;
    /**
     * The list is kept by reference, so a later setVehicleCategories clears the same list object
     * the caller passed in here.
     */
    public Adapter_CarCategory(Context context, List<AvailableVehicle> list,int selectedPosition) {

        this.context = context;
        this.dashboardModelList = list;
        this.selectedPosition = selectedPosition;
    }


    /**
     * The current list is cleared first, and only a non-empty argument replaces it and the
     * selection. With null or an empty list the adapter shows no rows and keeps its old
     * selectedPosition.
     */
    public void setVehicleCategories(List<AvailableVehicle> nearByDriversModels, int selectedPosition) {
        this.dashboardModelList.clear();
        if (nearByDriversModels != null) {
            if (nearByDriversModels.size() > 0) {
                this.dashboardModelList = nearByDriversModels;
                this.selectedPosition = selectedPosition;
            }
        }
        // Redraws all rows, since the whole list and the selection may have changed.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Adapter_CarCategory.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_card, parent, false);
        Adapter_CarCategory.ViewHolder holder = new Adapter_CarCategory.ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull Adapter_CarCategory.ViewHolder holder, final int position) {
        // position comes from RecyclerView and stays below getItemCount, so it indexes the current
        // list.
        AvailableVehicle availableVehicle = dashboardModelList.get(position);

        availableVehicle.getHierarchy_id();

        String status = availableVehicle.getStatus();
        int duration = availableVehicle.getDuration();
        // Integer division drops the remainder, so a duration of 150 shows as "2 min" and 59 shows
        // as "0 min".
        duration = duration/60;
        // A switch on a null String throws NullPointerException, so status must be set. A status
        // other than these two cases leaves the estimate text as it was.
        switch (status){
            case "Available":
                holder.tv_estimate_timing.setText(String.valueOf(duration)+" min");
                break;

            case "NA":
                holder.tv_estimate_timing.setText(status);
        }

        holder.tv_car_category.setText(availableVehicle.getCabName());

        // Ids 1 to 5 choose the mini, hatchback, sedan and SUV icons, and ids 4 and 5 share the
        // SUV pair. Each id uses its selected variant only at selectedPosition. Any other id
        // leaves the icon and the selected state as they were.
        if ("1".equals(availableVehicle.getHierarchy_id())){
            if (position==selectedPosition){
                holder.itemView.setSelected(true);
                holder.imageView.setImageResource(R.drawable.ic_mini_selected);
            }
            else {
                holder.itemView.setSelected(false);
                holder.imageView.setImageResource(R.drawable.ic_mini);
            }
        }else if ("2".equals(availableVehicle.getHierarchy_id())){
            if (position==selectedPosition){
                holder.itemView.setSelected(true);
                holder.imageView.setImageResource(R.drawable.ic_hatchback_selected);
            }

            else {
                holder.itemView.setSelected(false);
                holder.imageView.setImageResource(R.drawable.ic_hatchback);
            }

        }else if ("3".equals(availableVehicle.getHierarchy_id())){
            if (position==selectedPosition){
                holder.itemView.setSelected(true);
                holder.imageView.setImageResource(R.drawable.ic_sedan_selected);
            }

            else {
                holder.itemView.setSelected(false);
                holder.imageView.setImageResource(R.drawable.ic_sedan);
            }

        }else if ("4".equals(availableVehicle.getHierarchy_id())){

            if (position==selectedPosition){
                holder.itemView.setSelected(true);
                holder.imageView.setImageResource(R.drawable.ic_suv_selected);
            }

            else {
                holder.itemView.setSelected(false);
                holder.imageView.setImageResource(R.drawable.ic_suv);
            }

        }else if ("5".equals(availableVehicle.getHierarchy_id())){

            if (position==selectedPosition){
                holder.itemView.setSelected(true);
                holder.imageView.setImageResource(R.drawable.ic_suv_selected);
            }

            else {
                holder.itemView.setSelected(false);
                holder.imageView.setImageResource(R.drawable.ic_suv);
            }

        }

        // A view holds one click listener, so this replaces the one set in the ViewHolder
        // constructor. The old row and this row are rebound, so both icons change.
        holder.itemView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The layout position is read when the click happens, because the position
                // captured at bind time can be stale after rows move.
                int currentPosition = holder.getLayoutPosition();
                // Clicking the row that is already selected changes nothing.
                if (selectedPosition!=currentPosition) {
                    int oldPos = selectedPosition;
                    selectedPosition = currentPosition ;
                    // Both rows are notified, so the old one is rebound with its plain icon and
                    // the new one with its selected icon.
                    notifyItemChanged(oldPos);
                    notifyItemChanged(selectedPosition);
                    // Marks the view selected at once, before the rebind runs.
                    holder.itemView.setSelected(true);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // The row count follows the current list, including the empty list that
        // setVehicleCategories can leave.
        return dashboardModelList.size();
    }


    /**
     * Caches the card's icon, name and estimate views so that binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private TextView tv_car_category;
        private  TextView tv_estimate_timing;

        private ItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.category_car);
            tv_car_category = itemView.findViewById(R.id.tv_category_name);
            tv_estimate_timing = itemView.findViewById(R.id.tv_estimatetime);

            // Makes the holder the row's click handler; onBindViewHolder then sets its own
            // listener on the same view.
            itemView.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Forwards the click to the listener given through setClickListener, with the adapter
            // position and false.
            clickListener.onClick(v, getAdapterPosition(), false);
        }
    }
}
