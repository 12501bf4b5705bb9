/*
 * Shows an add-money dialog that can open prefilled with an advance amount and sends either that
 * amount or a validated typed amount to the host's AddMoneyListener. onCreate reads the tag and
 * arguments: the wallet-transfer tag loads the balance cap, while the rental and outstation
 * recharge tags load an advance amount into the amount field, which onCreateView writes into the
 * input box. For the two recharge tags the add button prefers the stored advance amount and
 * otherwise falls back to isValidAmount on the typed text. Cancel and an empty add attempt also
 * record flags in AppPreferences, and setCancelable(false) keeps back presses and outside taps
 * from closing the dialog.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landator.R;
import com.landator.listener.AddMoneyListener;
import com.landator.util.AppPreferences;

public class FragmentDialogAddMoneyNew extends DialogFragment implements View.OnClickListener {

    private AddMoneyListener addMoneyListener;

    /**
     * Holds the advance amount from the arguments for the recharge tags, until a validated typed
     * amount replaces it.
     */
    private String amount;

    Button btn_cancel_addMoney, btn_add_addMoney;
    EditText edt_amount_recharge;
    private boolean isRestrict;

    private double advanceAmt = 0.0;

    private Boolean isWalletBalanceLow = false;

    Integer walletBalance, input;

    String tag;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        addMoneyListener = (AddMoneyListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        // Back presses and outside taps no longer close the dialog, so it closes through the
        // button handlers.
        setCancelable(false);
        tag = getTag();
        Bundle bundle = this.getArguments();
        try {
            Log.i(tag, "onCreate: " + bundle);
            if (bundle != null) {
                // A null tag throws here and the exception is caught below, leaving isRestrict
                // false and amount null.
                if (tag.equals("fragment_walletTransfer")) {

                    isRestrict = true;
                    if (bundle != null) {

                        Log.i(tag, "WalletTransfer: ");
                        // Truncated to a whole number, so a balance of "250.75" caps transfers at
                        // 250.
                        walletBalance = Double.valueOf(Double.parseDouble(bundle.getString("availableWalletBalance", null))).intValue();
                    }
                }
                if (tag.equals("fragment_recharge_amount")) {
                    isRestrict = false;
                    Log.i(tag, "Recharge: Rental");
                    // Rental recharge takes its prefill from the "advanceAmountRental" key and
                    // outstation from "advanceAmount"; a missing key leaves amount null.
                    amount = bundle.getString("advanceAmountRental");
                    Log.i(tag, "Checking Advance Amount: " + amount);
                }
                if (tag.equals("fragment_recharge_amount_out")) {
                    isRestrict = false;
                    Log.i(tag, "Recharge: OutStation");
                    amount = bundle.getString("advanceAmount");
                    Log.i(tag, "Checking Advance Amount: " + amount);
                }
            }
        } catch (Exception e) {
            Log.e("error ", "" + e.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recharge_dialog, container, false);
        btn_cancel_addMoney = view.findViewById(R.id.btnCancelAddMoney);
        btn_add_addMoney = view.findViewById(R.id.btnAddMoney);
        edt_amount_recharge = view.findViewById(R.id.etAmountRechargeDialog);
        btn_cancel_addMoney.setOnClickListener(this);
        btn_add_addMoney.setOnClickListener(this);
        int pos = edt_amount_recharge.length();
        Editable etext = edt_amount_recharge.getText();
        Selection.setSelection(etext, pos);


        // Transfer mode relabels the add button.
        if (tag.equals("fragment_walletTransfer")) {
            isRestrict = true;
            btn_add_addMoney.setText("Send Money");
        }

        // Prefills the field with the advance amount read in onCreate, so for recharge tags the
        // user sees what will be sent.
        edt_amount_recharge.setText(amount);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.btnCancelAddMoney:
                // Cancel stores true for both keys before closing; an empty add attempt below
                // stores false for both.
                AppPreferences.saveBoolean(getContext(), "dialogDismissed", true);
                AppPreferences.saveBoolean(getContext(), "addingMoney", true);
                dismiss();
                break;
            case R.id.btnAddMoney:
                if (TextUtils.isEmpty(edt_amount_recharge.getText().toString())) {
                    Log.i(tag, "onClick: Invalid amount");
                    AppPreferences.saveBoolean(getContext(), "dialogDismissed", false);
                    AppPreferences.saveBoolean(getContext(), "addingMoney", false);
                    Toast.makeText(getActivity(), "Invalid value , Please enter correct amount", Toast.LENGTH_SHORT).show();
                } else {
                    // No advance amount is passed for a wallet transfer
                    double extraAmounts = amount == null ? 0.0 : Double.parseDouble(amount);
                    // Outstation sends the advance only when it is positive, e.g. "1500" goes out
                    // as "1500.00"; a zero advance falls through to validating the typed text.
                    if (tag.equals("fragment_recharge_amount_out") && extraAmounts > 0.0) {
                        rechargeWallet(extraAmounts);
                    } else if (amount != null && tag.equals("fragment_recharge_amount")) {
                        rechargeWallet(extraAmounts);
                    } else {

                        // Transfers and recharges without an advance validate the typed text:
                        // nonzero whole numbers, capped at walletBalance for transfers.
                        if (isValidAmount(edt_amount_recharge.getText().toString())) {
                            Log.i(tag, "onClick: Recharge After Confirm");
                            // The typed text is sent; the field starts with any advance amount passed in.
                            amount = edt_amount_recharge.getText().toString();
                            addMoneyListener.rechargeWallet(amount);
                            dismiss();
                        } else if (isWalletBalanceLow) {
                            Log.i(tag, "onClick: Balance Low");
                            Toast.makeText(getContext(), "Your wallet Balance is low , Please update  first", Toast.LENGTH_SHORT).show();
                            // Cleared so a later rejection for another reason is not reported as
                            // low balance.
                            isWalletBalanceLow = false;
                        } else {
                            Toast.makeText(getActivity(), "Please enter valid amount", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Formats the advance with two decimals in the default locale, e.g. 1234.5 becomes "1234.50",
     * hands it to the listener and closes the dialog.
     */
    private void rechargeWallet(double extraAmounts) {
        String formatted = String.format("%.2f", extraAmounts);
        Log.i(tag, "onClick: fragment_recharge_amount_out" + formatted);
        addMoneyListener.rechargeWallet(formatted);
        dismiss();
    }

    private String blockCharacterSet = "~#^|$%&*!";

    /**
     * Returns false for text that is not an int. Otherwise transfer mode accepts nonzero values up
     * to walletBalance and sets isWalletBalanceLow on rejection, and recharge mode accepts any
     * nonzero value; input keeps the parsed number.
     */
    private boolean isValidAmount(String inputBalance) {
        Boolean isValid;
        try {
            input = Integer.parseInt(inputBalance);

        } catch (NumberFormatException exception) {
            // Not a whole number
            return false;
        }
        if (isRestrict) {
            if (input <= walletBalance && input != 0) {
                isValid = true;
            } else {
                isWalletBalanceLow = true;
                isValid = false;
            }
        } else {

            if (input != 0) {
                isValid = true;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

}
