/*
 * Shows package labels as selectable cards and highlights at most one of them. A tap only reports
 * the row's adapter position to the OnClickItem listener. The highlight moves only when
 * setLastSelectedPosition stores a new index and rebinds every row, so that bind repaints each
 * card against that index. The list is held by reference: getList returns the same object, and
 * clear empties it.
 */
package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;

import java.util.List;

public class Adapter_Rental_PackageAdapter extends RecyclerView.Adapter<Adapter_Rental_PackageAdapter.PackageViewHolder> {

    private List<String> list;
    private Context context;
    /**
     * -1 matches no bound position, because positions start at 0, so no card is highlighted until
     * a position is set.
     */
    private int lastSelectedPosition = -1;
    private OnClickItem mListener;

    public interface OnClickItem {
        void selectingPackage(int position);
    }

    public Adapter_Rental_PackageAdapter(List<String> list, Context context, OnClickItem clickItem) {
        this.list = list;
        this.context = context;
        this.mListener = clickItem;
    }

    @Override
    public Adapter_Rental_PackageAdapter.PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recycler_rental_package_item, parent, false);
        return new Adapter_Rental_PackageAdapter.PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Adapter_Rental_PackageAdapter.PackageViewHolder holder, int position) {
        holder.bind(position);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView packageTime;
        CardView container;

        public PackageViewHolder(View itemView) {
            super(itemView);
            this.packageTime = itemView.findViewById(R.id.bookTime);
            this.container = itemView.findViewById(R.id.chngebackcont);
            itemView.setOnClickListener(this);
        }

        public void bind(int pos) {

            packageTime.setText(list.get(pos));
            boolean isSelected = false;

            if (lastSelectedPosition == pos) {
                isSelected = true;
            }

            // Setting background 0 removes the drawable, so a recycled card that was highlighted
            // is reset. For example, after setLastSelectedPosition(2), row 2 gets the clicked
            // background and rows 0, 1 and 3 get none.
            container.setSelected(isSelected);
            if (container.isSelected()) {
                container.setBackgroundResource(R.drawable.button_background_clicked);
            }else {
                container.setBackgroundResource(0);
            }

        }



        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter's data is
            // changing, and that value is passed on unchanged.
            mListener.selectingPackage(getAdapterPosition());
        }
    }



    public void setLastSelectedPosition(int lastSelectedPosition){
        this.lastSelectedPosition = lastSelectedPosition;
        // A full refresh redraws both the old and the new highlighted rows, since the old index is
        // not kept.
        notifyDataSetChanged();
    }

    public List<String> getList(){
        return this.list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }
}
