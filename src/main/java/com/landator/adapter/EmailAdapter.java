/*
 * Lists email strings in a RecyclerView, one text row per entry. A tap reports the row's adapter
 * position to the OnItemClickListener given at construction.
 */
package com.landator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EmailAdapter extends RecyclerView.Adapter<EmailAdapter.MyViewHolder> {
    private List<String> mDataset = new ArrayList<>();
    private final OnItemClickListener mListner;


    public EmailAdapter(List<String> mDataset,OnItemClickListener onClickListner) {
        // The initial empty ArrayList is replaced by the caller's list, which is stored as the
        // same reference.
        this.mDataset = mDataset;
        this.mListner=onClickListner;
    }

    @Override
    public EmailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_email_itemview, parent, false);

        MyViewHolder vh = new MyViewHolder(v);
        return vh;

    }

    @Override
    public void onBindViewHolder(EmailAdapter.MyViewHolder holder, int position) {

        holder.tv_Email.setText(mDataset.get(position));

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_Email;

        public MyViewHolder(View v) {
            super(v);
            tv_Email = v.findViewById(R.id.tv_recycler_email);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is passed on unchecked, so it is RecyclerView.NO_POSITION when
                    // the holder has no bound position.
                    mListner.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
