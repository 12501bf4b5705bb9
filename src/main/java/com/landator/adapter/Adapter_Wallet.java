/*
 * Binds wallet history records into rows showing date, time, transaction id, payment summary and a
 * rupee-prefixed amount. onBindViewHolder splits each record's transaction date at spaces, then
 * colours the amount and picks an icon from the transaction type. After that it applies the
 * cashback override. The list is held by reference and the adapter has no notify calls of its own,
 * so changes to the list show only after the owner notifies the adapter.
 */
package com.landator.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.model.WalletHistoryModel;

import java.util.List;

public class Adapter_Wallet extends RecyclerView.Adapter<Adapter_Wallet.ViewHolder> {

    private Context myContext;
    private List<WalletHistoryModel> walletHistoryModels;

    public Adapter_Wallet(Context context, List<WalletHistoryModel> walletHistoryModels) {
        myContext = context;
        this.walletHistoryModels = walletHistoryModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_wallettype_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String walletDateTime = walletHistoryModels.get(position).getTransDate();
        String walletAmount = myContext.getResources().getString(R.string.rupee_symbol) + " " + walletHistoryModels.get(position).getAmount();

        // String.valueOf turns a null type into "null", which matches neither branch below. Such a
        // row keeps the colour and icon from whatever record the recycled view last showed.
        String walletTypeEqual = String.valueOf(walletHistoryModels.get(position).getTransactiontype());
        // Cashback is an Integer, and comparing it with == 1 unboxes it, so a null value throws a
        // NullPointerException.
        Integer cashback = walletHistoryModels.get(position).getCashback();

        // The first two space-separated tokens become date and time. For example, "D T X" gives
        // date "D" and time "T", and the rest is dropped. A value with no space throws
        // ArrayIndexOutOfBoundsException at arr[1].
        String[] arr = walletDateTime.split(" ");
        String walletDate = arr[0];
        String walletTime = arr[1];

        holder.walletDate.setText(walletDate);
        holder.walletTransaction.setText(walletHistoryModels.get(position).getTransactionId());
        holder.walletTime.setText(walletTime);
        holder.paidBook.setText(walletHistoryModels.get(position).getPaymentSummary());
        holder.walletAmountAnother.setText(walletAmount);

        // Type "0" gets green text and the credit icon; type "1" gets red text and the debit icon.
        if (walletTypeEqual.equals("0")){
            holder.walletAmountAnother.setTextColor(Color.parseColor("#4CAF50"));
            holder.imageView.setImageResource(R.drawable.ic_credit_wallet);
        }else if (walletTypeEqual.equals("1")){
            holder.walletAmountAnother.setTextColor(Color.parseColor("#FF0000"));
            holder.imageView.setImageResource(R.drawable.ic_debit_wallet);
        }

        // Cashback comes after the type check, so it wins: the icon becomes credit and a star is
        // added. Other rows show no star.
        if (cashback == 1){
            holder.imageView.setImageResource(R.drawable.ic_credit_wallet);
            holder.imageView1.setImageResource(R.drawable.ic_star_orange_24dp);
        } else {
            holder.imageView1.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return walletHistoryModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView walletDate, walletAmount, walletTransaction, walletTime, paidBook, walletAmountAnother;
        private ImageView imageView, imageView1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.walletDate = itemView.findViewById(R.id.walletDate);
            this.imageView = itemView.findViewById(R.id.imageViews);
            this.imageView1 = itemView.findViewById(R.id.imageviewss);
            this.walletTransaction = itemView.findViewById(R.id.walletTransaction);
            this.walletTime = itemView.findViewById(R.id.walletTime);
            this.paidBook = itemView.findViewById(R.id.paidForBook);
            this.walletAmountAnother = itemView.findViewById(R.id.amount_wallet_transaction);
        }
    }
}
