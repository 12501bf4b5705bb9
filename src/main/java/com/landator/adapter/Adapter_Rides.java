/*
 * Binds paged ride-history entries into cards showing the booking id, route, journey time, package
 * type and a status icon and title. PagedListAdapter diffs pages with DIFF_CALLBACK: two entries
 * are the same ride when their booking ids match, and unchanged when equals holds. Each bind first
 * asks the UpdateShimmer activity to hide its loading shimmer, then reads the entry, which is null
 * for a page slot not yet loaded. packageType and bookingStatus are adapter fields, not locals, so
 * each bind overwrites what the previous one left. A tap on a card goes to the RideClickListener
 * with the entry and its position at bind time.
 */
package com.landator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.activity.Activity_Rides;
import com.landator.listener.ItemClickListener;
import com.landator.listener.RideClickListener;
import com.landator.model.RidesHistory;

public class Adapter_Rides extends PagedListAdapter<RidesHistory, Adapter_Rides.MyViewHolder> {

    private static DiffUtil.ItemCallback<RidesHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<RidesHistory>() {
        @Override
        public boolean areItemsTheSame(@NonNull RidesHistory oldItem, @NonNull RidesHistory newItem) {
            // Identity rests on the booking id alone, and a null id on the old item throws a
            // NullPointerException here.
            return oldItem.getRideHistoryModel().getBookingId().equals(newItem.getRideHistoryModel().getBookingId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RidesHistory oldItem, @NonNull RidesHistory newItem) {
            return oldItem.equals(newItem);
        }
    };

    private Context context;
    private String rideDateShow, rideTimeShow, rideYear, rideTim, rideT, rideTimessss;
    private String rideAnotherTimess;
    private String packageType;
    private RideClickListener rideClickListener;
    UpdateShimmer updateShimmer;
    public Adapter_Rides(Context context, Activity_Rides activity) {
        super(DIFF_CALLBACK);
        this.context = context;
        // The context must implement RideClickListener, or this cast throws ClassCastException.
        this.rideClickListener = (RideClickListener) context;
        this.updateShimmer = activity;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rides_details_new, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // This runs on every bind, so the shimmer is hidden as soon as any row is drawn.
        updateShimmer.hideShimmer();
        RidesHistory ridesHistory = getItem(position);
        // The lambda captures the entry and position from bind time, so a null placeholder is
        // passed as null and the position is not read again when rows shift.
        holder.layout_booking_ride.setOnClickListener(v -> rideClickListener.OnClick(ridesHistory, position));

        String rideTime = null;
        if (ridesHistory != null) {
            rideTime = ridesHistory.getRideHistoryModel().getJourneyDate();
        }
        // The journey date is split on single spaces into up to six tokens. A null date, or fewer
        // tokens, throws and is swallowed. For example, three tokens fill the first three fields,
        // then arr[3] throws and the rest keep their earlier values.
        try {
            String[] arr = rideTime.split(" ");
            rideDateShow = arr[0];
            rideTimeShow = arr[1];
            rideYear = arr[2];
            rideTim = arr[3];
            rideT = arr[4];
            rideTimessss = arr[5];
        } catch (Exception ignore) {

        }
        if (ridesHistory != null)
            packageType = ridesHistory.getRideHistoryModel().getTerifftype();
        // When the entry is null, packageType still holds the value from the previous bind, so the
        // title shows that value.
        holder.packageTitle.setText(packageType);
        try {
            if (ridesHistory != null)
                packageType = ridesHistory.getRideHistoryModel().getTerifftype();
            // Only the exact string "Local" hides the layout. Any exception in this block, such as
            // one from a null packageType, is logged and the bind continues.
            if (packageType.equals("Local")) {
                holder.linearLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        // Shows the full journey date string, not split. It is null when the entry is null.
        holder.rideTime.setText(rideTime);
        if (ridesHistory != null) {
            holder.rideBookingId.setText(ridesHistory.getRideHistoryModel().getBookingId());
            holder.rideFrom.setText(ridesHistory.getRideHistoryModel().getFromLocation());
            holder.rideTo.setText(ridesHistory.getRideHistoryModel().getToLocation());
        }

        try {

            // A null entry throws here, and bookingStatus then keeps the value from the previous
            // bind.
            bookingStatus = ridesHistory.getRideHistoryModel().getBookingStatus();
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        // Statuses are matched case-sensitively. A status not listed (or none yet, read as "null")
        // leaves the icon and title as the recycled view last showed them.
        switch (String.valueOf(bookingStatus)){
            case "Cancel":
                holder.imageView.setImageResource(R.drawable.ic_cancel_icon100_01);
                holder.titleBooking.setText("Ride Cancel");
                holder.titleBooking.setTextColor(context.getResources().getColor(R.color.md_red_800));
                break;
            case "Pending":
                holder.titleBooking.setText("Ride Confirm");
                holder.titleBooking.setTextColor(context.getResources().getColor(R.color.md_green_800));
                holder.imageView.setImageResource(R.drawable.ic_confirm_icon_gts);
                break;
            case "STARTED":
                holder.titleBooking.setText("Ride Started");
                holder.titleBooking.setTextColor(context.getResources().getColor(R.color.md_blue_400));
                holder.imageView.setImageResource(R.drawable.ic_started_icon);
                break;
            case "Query":
                holder.titleBooking.setText("Ride Schedule");
                holder.titleBooking.setTextColor(context.getResources().getColor(R.color.md_orange_800));
                holder.imageView.setImageResource(R.drawable.ic_schedule_icon_gts);
                break;
            case "Close":
                holder.imageView.setImageResource(R.drawable.ic_complete_icon_gts);
                holder.titleBooking.setText("Ride Complete");
                holder.titleBooking.setTextColor(context.getResources().getColor(R.color.md_purple_800));
                break;

        }
        setScaleAnimation(holder.itemView);

    }
    private String bookingStatus;
    private void setScaleAnimation(View view) {
        // Scales from 0 to full size around the view's centre (pivot 0.5 of its own width and
        // height) over 700 ms. It replays on every bind, including rebinds after scrolling.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(700);
        view.startAnimation(anim);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView rideDate;
        private TextView rideFrom;
        private TextView rideTo;
        private TextView rideBookingId;
        private TextView rideTime;
        private TextView rideDay;
        private TextView rideRupees;
        private TextView packageTitle;
        private LinearLayout linearLayout;
        private RelativeLayout relativeLayoutl1;

        private View layout_booking_ride;
        private ImageView imageView;
        private TextView titleBooking;

        private ItemClickListener clickListener;

        MyViewHolder(View v) {
            super(v);
            this.rideDay = v.findViewById(R.id.day);
            this.rideTime = v.findViewById(R.id.times);
            this.rideBookingId = v.findViewById(R.id.bookId);
            this.rideFrom = v.findViewById(R.id.fromLoaction);
            this.rideTo = v.findViewById(R.id.toLocation);
            this.relativeLayoutl1 = v.findViewById(R.id.relativeLayout);
            this.imageView = v.findViewById(R.id.imageView);
            layout_booking_ride = v.findViewById(R.id.layout_booking_ride);
            titleBooking = v.findViewById(R.id.titleBooking);
            packageTitle = v.findViewById(R.id.packageTypess);

        }

    }

    /**
     * Implemented by the rides activity passed to the constructor, so the adapter can end that
     * screen's loading state.
     */
    public interface UpdateShimmer {
        void hideShimmer();
    }

}
