/*
 * Binds wallet-to-wallet transfer records into rows with a formatted date and time, transaction
 * id, transfer summary and a rupee-prefixed amount coloured by direction. For each row,
 * onBindViewHolder first calls convertDateAndTime, which writes the shared date and time fields.
 * Only then does it read those fields into the row, so that call must stay ahead of the setText
 * calls. The fields outlive a single bind, so a record whose date fails to parse shows the values
 * left by the previous record. Several values are also logged on each bind.
 */
package com.landator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.activity.WalletTransferModel.MainWalletHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Adapter_WalletToWalletTransfer extends RecyclerView.Adapter<Adapter_WalletToWalletTransfer.ViewHolder> {

    private Context myContext;
    private List<MainWalletHistory> walletHistoryModels;

    public Adapter_WalletToWalletTransfer(Context context, List<MainWalletHistory> walletHistoryModels) {
        myContext = context;
        this.walletHistoryModels = walletHistoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_item, parent, false);
        return new Adapter_WalletToWalletTransfer.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String current_date = walletHistoryModels.get(position).getTransDate();
        Log.e("date1", "" + current_date);
        convertDateAndTime(current_date);

        // 1 means received (green, received icon) and 0 means sent (red, send icon). Any other
        // value sets neither, so a recycled row keeps its earlier colour and icon.
        int walletTypeEqual = walletHistoryModels.get(position).getTransactiontype();
        switch (walletTypeEqual){
            case 1:
                holder.img_transactionTypeImage.setImageResource(R.drawable.ic_received_money);
                holder.tv_transactionAmount.setTextColor(Color.parseColor("#4CAF50"));
                break;
            case 0:
                holder.img_transactionTypeImage.setImageResource(R.drawable.ic_send_money_icon);
                holder.tv_transactionAmount.setTextColor(Color.parseColor("#FF0000"));
                break;
        }

        holder.tv_transactionDate.setText(date);
        holder.tv_transactionId.setText(walletHistoryModels.get(position).getTransactionId());
        Log.e("Id", "" + walletHistoryModels.get(position).getTransactionId());
        // getAmount returns an object, and calling toString on it throws if it is null.
        holder.tv_transactionAmount.setText(myContext.getResources().getString(R.string.rupee_symbol) + " " + walletHistoryModels.get(position).getAmount().toString());
        holder.tv_transferType.setText(walletHistoryModels.get(position).getPaymentSummary());
        Log.e("transfer", "" + walletHistoryModels.get(position).getPaymentSummary());
        holder.tv_transactionTime.setText(time);
    }
    private String date, time;
    /**
     * Results go into the date and time fields rather than being returned, so the caller reads
     * them right after this call.
     */
    private void convertDateAndTime(String dateTime) {
        // Input is month/day/year with a 12-hour clock and the server's English AM/PM marker. The
        // output has no explicit Locale, so month and day names and markers follow the device.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH);
        try {
            // parse reads from the start of the string and ignores any text after a full match. It
            // throws ParseException only when the start does not fit the pattern.
            Date mDate = sdf.parse(dateTime);
            // E and MMM give short weekday and month names, so the date reads as weekday,
            // two-digit day, month and four-digit year.
            SimpleDateFormat sdf1 = new SimpleDateFormat("E, dd MMM yyyy");
            date = sdf1.format(mDate);
            Log.e("date", ""+date);
            // hh is the 12-hour hour, so a parsed 14:05 is shown as 02:05 with the PM marker.
            SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm aa");
            time = sdf2.format(mDate);
            Log.e("time", ""+time);
        } catch (ParseException e) {
            Log.v("Exception", e.getLocalizedMessage());
            // On failure a toast appears and date and time are left unchanged. The row then shows
            // the previous record's values, or null if nothing has parsed yet.
            Toast.makeText(myContext, "error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return walletHistoryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_transactionDate, tv_transferType, tv_transactionId, tv_transactionTime, tv_transactionAmount;
        private ImageView img_transactionTypeImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.tv_transactionDate = itemView.findViewById(R.id.tv_transactionDate);
            this.tv_transferType = itemView.findViewById(R.id.tv_transferType);
            this.tv_transactionId = itemView.findViewById(R.id.tv_transactionId);
            this.tv_transactionTime = itemView.findViewById(R.id.tv_transactionTime);
            this.tv_transactionAmount = itemView.findViewById(R.id.tv_transactionAmount);
            this.img_transactionTypeImage = itemView.findViewById(R.id.img_transactionTypeImage);
        }
    }
}
