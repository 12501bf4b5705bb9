/*
 * Shows TermAndConditionList offers as rows with coupon code, end date, description and an "Rs
 * <amount> Off" label, all read from each item's getTerms() record. Each row gets two actions at
 * bind time. The view-detail button opens Fragment_DialogOfferDetails with the discount, coupon
 * code and end date in its arguments. The copy text puts the shown coupon code on the clipboard
 * and shows a toast. The dialog is opened through the context's support FragmentManager, so the
 * context must be an AppCompatActivity.
 */
package com.landator.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.fragment.Fragment_DialogOfferDetails;
import com.landator.model.TermAndConditionList;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class Adapter_Offer extends RecyclerView.Adapter<Adapter_Offer.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_validtill, tv_coupancode, tv_offerdetail,tv_offers, tv_copy;
        FancyButton btn_viewdetail;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_viewdetail = itemView.findViewById(R.id.btn_viewdetail);
            tv_coupancode = itemView.findViewById(R.id.tv_coupancode);
            tv_offerdetail = itemView.findViewById(R.id.tv_offerdetail);
            tv_validtill = itemView.findViewById(R.id.tv_validtill);
            tv_offers=itemView.findViewById(R.id.priceSet);
             tv_copy=itemView.findViewById(R.id.copyCode);
        }
    }

    private Context myContext;
    private List<TermAndConditionList> termAndConditionListList;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private String code;
    private String cityName;

    public Adapter_Offer(Context context, List<TermAndConditionList> termAndConditionListList, String cityName) {
        this.myContext = context;
        this.termAndConditionListList = termAndConditionListList;
        this.cityName = cityName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_offer_row, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // cityName is replaced with the city of the item being bound. After binding it holds the
        // last bound row's city rather than the constructor's value.
        cityName = termAndConditionListList.get(position).getTerms().getCityName();
        holder.tv_coupancode.setText(termAndConditionListList.get(position).getTerms().getCouponCode());
        holder.tv_validtill.setText(termAndConditionListList.get(position).getTerms().getEndDate());
        holder.tv_offerdetail.setText(termAndConditionListList.get(position).getTerms().getDescription());
        // The label is built by concatenation; for example, an amount of "50" gives "Rs 50 Off".
        holder.tv_offers.setText("Rs "+termAndConditionListList.get(position).getTerms().getDiscountAmount()+" Off");


        // The lambda captures the bound position, so a tap reads the item at that position in the
        // list at the moment of the tap.
        holder.btn_viewdetail.setOnClickListener(view -> {
            FragmentManager fm = ((AppCompatActivity)myContext).getSupportFragmentManager();
            Fragment_DialogOfferDetails offerDetailsDialog = new Fragment_DialogOfferDetails();
            Bundle bundle=new Bundle();
            // These keys are the names the values are stored under, and anything reading the
            // arguments must use the same spelling.
            bundle.putString("price", (termAndConditionListList.get(position).getTerms().getDiscountAmount()));
            bundle.putString("coupenCode", (termAndConditionListList.get(position).getTerms().getCouponCode()));
            bundle.putString("valid", (termAndConditionListList.get(position).getTerms().getEndDate()));
            offerDetailsDialog.setArguments(bundle);
            // The dialog is added to the activity's fragment manager under the tag "Sample
            // Fragment".
            offerDetailsDialog.show(fm, "Sample Fragment");

        });

        //for coupen code copy
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            // The code is taken from the row's text view rather than the list, so what is copied
            // is exactly what is shown. myClipboard, myClip and code are adapter fields,
            // overwritten on each copy.
            myClipboard=(ClipboardManager)myContext.getSystemService(Context.CLIPBOARD_SERVICE);
             code=holder.tv_coupancode.getText().toString();
            // "text" is only the clip's label; the content is the plain-text coupon code.
            myClip = ClipData.newPlainText("text", code);
            myClipboard.setPrimaryClip(myClip);
                Toast.makeText(myContext, "copy code successfully", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return termAndConditionListList.size();
    }
}
