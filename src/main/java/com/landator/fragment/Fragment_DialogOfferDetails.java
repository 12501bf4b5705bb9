/*
 * Shows an offer's price, coupon code and validity in a dialog, read from the arguments under
 * "price", "coupenCode" and "valid", with one control that closes it and one that copies the code
 * to the clipboard.
 */
package com.landator.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.landator.R;

public class Fragment_DialogOfferDetails extends DialogFragment implements View.OnClickListener {


    private Button ok;
    private TextView copyText;
    private TextView priceTxt,coupenText,validText;
    private String price,coupen,validity,code;
    private ClipboardManager myClipboard;
    private ClipData myClip;

    public Fragment_DialogOfferDetails() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_offerdetails_dialog, container, false);
        // Clears the window background so only the inflated layout's own drawing shows;
        // getDialog() returns a dialog here only when the fragment is shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setStyle(STYLE_NO_FRAME, R.style.DialogStyle);

        priceTxt = view.findViewById(R.id.priceRate);
        coupenText = view.findViewById(R.id.coupenCode);
        validText = view.findViewById(R.id.validTill);
        copyText = view.findViewById(R.id.copyCode);
        ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(this);
        copyText.setOnClickListener(this);

        // Without arguments the three strings stay null, and the TextViews show empty text.
        if(getArguments() != null) {
            price = getArguments().getString("price");
            coupen = getArguments().getString("coupenCode");
            validity = getArguments().getString("valid");
        }

        priceTxt.setText(price);
        coupenText.setText(coupen);
        validText.setText(validity);

        // Lets the user select and copy the code by hand as well as through the copy control.
        coupenText.setTextIsSelectable(true);
        return  view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // OK only closes the dialog.
            case R.id.ok:
                dismiss();
                break;
            case R.id.copyCode:

                    // Copies the text currently shown in the code view, not the coupen field,
                    // under the label "text", then confirms with a short toast.
                    myClipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    code = coupenText.getText().toString();
                    myClip = ClipData.newPlainText("text",code);
                    myClipboard.setPrimaryClip(myClip);
                    Toast.makeText(getActivity(), "copy code successfully",Toast.LENGTH_SHORT).show();

                break;

        }

    }

}
