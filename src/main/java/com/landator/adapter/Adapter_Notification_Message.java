/*
 * Shows notifications as rows with title, description and date. Unread rows get bold text, a bell
 * image and a visible dot; read rows get normal text, no image and no dot. A tap on a row goes to
 * the holder's onClick, which reads the record at the row's current adapter position. It passes
 * that record's fields, the position and a false flag to a NotificationAdpterClickListner. That
 * listener is the constructor's context cast to the interface, so the context must implement it.
 */
package com.landator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.listener.NotificationAdpterClickListner;
import com.landator.model.NotificationList;

import java.util.List;

public class Adapter_Notification_Message extends RecyclerView.Adapter<Adapter_Notification_Message.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_topic, tv_discription, tv_notification_date;
        CardView Dott;
        private ImageView img_notification_adapter;
        ConstraintLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            Dott = itemView.findViewById(R.id.dot);
            tv_topic = itemView.findViewById(R.id.tv_notification_message_topic);
            tv_discription = itemView.findViewById(R.id.tv_notification_message_discripion);
            tv_notification_date = itemView.findViewById(R.id.tv_notification_date);
            img_notification_adapter = itemView.findViewById(R.id.img_notification_adapter);
            linearLayout = itemView.findViewById(R.id.linear_layout_notification);

            // The whole row is clickable, and the holder is its own listener.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // The position is read at tap time, so the fields sent come from whichever record sits
            // at that position in the list now.
            int position = getAdapterPosition();
            String title = notificationList.get(position).getTitle();
            String description = notificationList.get(position).getDescription();
            String date = notificationList.get(position).getDate();
            String time = notificationList.get(position).getTime();
            String notificationID=notificationList.get(position).getId();
            boolean isread = notificationList.get(position).getIsRead();

            // This adapter always passes false as the third argument.
            notificationAdpterClickListner.onClickNotification(v, getAdapterPosition(), false,
                    title,description,date,time,notificationID,isread);
        }
    }

    NotificationAdpterClickListner notificationAdpterClickListner;
    private List<NotificationList> notificationList;
    private Context mContext;

    public Adapter_Notification_Message(Context context, List<NotificationList> notificationList) {
        this.mContext = context;
        this.notificationList = notificationList;
        notificationAdpterClickListner=(com.landator.listener.NotificationAdpterClickListner)context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_adapter_notification_message_row, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("abu last", "" + notificationList.get(position).getTitle());

        holder.tv_topic.setText(notificationList.get(position).getTitle());
        holder.tv_discription.setText(notificationList.get(position).getDescription());
        holder.tv_notification_date.setText(notificationList.get(position).getDate());
        // getIsRead returns an object here (its equals is called), so this branch runs only for a
        // false value. A null value would throw NullPointerException.
        if (notificationList.get(position).getIsRead().equals(false)) {
            // Both branches set the typeface, the image and the dot, so a recycled row does not
            // keep the other state's styling.
            holder.tv_topic.setTypeface(null, Typeface.BOLD);
            holder.tv_discription.setTypeface(null, Typeface.BOLD);
            holder.tv_notification_date.setTypeface(null, Typeface.BOLD);
            holder.img_notification_adapter.setImageResource(R.drawable.notificationell);
            holder.Dott.setVisibility(View.VISIBLE);
        } else {
            holder.tv_topic.setTypeface(null, Typeface.NORMAL);
            holder.tv_discription.setTypeface(null, Typeface.NORMAL);
            holder.tv_notification_date.setTypeface(null, Typeface.NORMAL);
            // Clearing the drawable leaves read rows with no image.
            holder.img_notification_adapter.setImageDrawable(null);
            holder.Dott.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {

        return notificationList.size();
    }

}
