/*
 * Fills a spinner with saved places from a list of FavModel, each row showing the title and, for
 * the titles Home, Office and Other, a matching icon. Closed and dropdown rows come from the same
 * getView, which recycles views through a holder kept in each view's tag.
 */
package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landator.R;
import com.landator.database.FavModel;

import java.util.List;

public class CustomerAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<FavModel> favModelList;

    public CustomerAdapter(Context context, List<FavModel> favModelList) {
        // The base adapter gets no items; the count and the row contents come from favModelList
        // through the overrides below.
        super(context, R.layout.item_spinner);
        this.favModelList = favModelList;
        mContext = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return favModelList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call, but it is replaced by the tagged one whenever
        // convertView is reused.
        ViewHolder mViewHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.item_spinner, parent, false);
            mViewHolder.mName = convertView.findViewById(R.id.tv_text);
            mViewHolder.mFlag = convertView.findViewById(R.id.priceimage);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.mName.setText(favModelList.get(position).getTitle());

        // A title outside the three cases sets no icon, so a recycled row keeps whatever icon it
        // showed before.
        switch (favModelList.get(position).getTitle()) {
            case "Home":
                mViewHolder.mFlag.setImageResource(R.drawable.ic_action_home);
                break;
            case "Office":
                mViewHolder.mFlag.setImageResource(R.drawable.ic_action_office);
                break;
            case "Other":
                mViewHolder.mFlag.setImageResource(R.drawable.ic_action_other);
                break;
        }


        return convertView;
    }

    private static class ViewHolder {
        TextView mName;
        ImageView mFlag;
    }
}
