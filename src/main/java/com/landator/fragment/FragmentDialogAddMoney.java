/*
 * Shows a dialog where the user picks or types a whole-number amount and, once it passes
 * validation, hands it as text to the host activity's AddMoneyListener.rechargeWallet and closes.
 * onAttach takes the listener from the host. onCreate reads the fragment tag and arguments to
 * choose a wallet-transfer mode, where the amount is capped at the available balance, or a
 * recharge mode with no cap. onCreateView binds the buttons and the input filter. onClick then
 * drives everything: preset buttons fill the field, the arrow toggles the preset row's scroll
 * position, and the add button runs isValidAmount, whose isWalletBalanceLow flag chooses which
 * error toast appears.
 */
package com.landator.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landator.R;
import com.landator.listener.AddMoneyListener;
import com.landator.util.AppSignatureHelper;

public class FragmentDialogAddMoney extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach from the host context, so the host activity must implement AddMoneyListener
     * or the cast throws ClassCastException.
     */
    private AddMoneyListener addMoneyListener;

    private String amount;

    private ImageView arrow;
    private HorizontalScrollView horizontalScrollView;

    /**
     * Rotation angles for the arrow; each tap adds 180 to both, so the first tap animates from 90
     * to 180 degrees and the second from 270 to 360.
     */
    float startDegress = -90.0f;
    float endDegress = 0.0f;
    int scrolledEnd = 0;

    Button btn_100, btn_200, btn_300, btn_150, btn_500, btn_1000;
    Button btn_cancel_addMoney, btn_add_addMoney;
    EditText edt_amount_recharge;
    /**
     * True in wallet-transfer mode, where isValidAmount caps the amount at walletBalance.
     */
    private boolean isRestrict;

    private double advanceAmt = 0.0;

    /**
     * Set by isValidAmount when a restricted amount is rejected, then read and cleared by the add
     * button so the low-balance message shows once per rejection.
     */
    private Boolean isWalletBalanceLow = false;

    /**
     * walletBalance is the truncated whole part of the balance passed in; input holds the last
     * amount parsed by isValidAmount.
     */
    Integer walletBalance,input;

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
        // The tag given when the dialog is shown picks the mode; any other tag leaves isRestrict
        // false and walletBalance unset.
        tag = getTag();
        Bundle bundle = this.getArguments();
        try {
            if ("fragment_walletTransfer".equals(tag)) {

                isRestrict = true;
                if (bundle != null) {

                    Log.i(tag, "WalletTransfer: ");
                    String bal = bundle.getString("availableWalletBalance", null);
                    Log.d(AppSignatureHelper.TAG, "onCreate: balance"+bal);
                    // The balance string is parsed as a double and truncated, so "250.75" becomes
                    // 250; a missing or non-numeric value throws here and lands in the catch,
                    // leaving walletBalance null.
                    walletBalance = Double.valueOf(Double.parseDouble(bal)).intValue();
                }
            } else if ("fragment_recharge_amount".equals(tag)) {

                isRestrict = false;
                if (bundle != null) {

                    Log.i(tag, "Recharge: ");
                    // Recharge mode reads the balance too, though isValidAmount ignores it while
                    // isRestrict is false.
                    walletBalance =Double.valueOf(Double.parseDouble(bundle.getString("availableWalletBalance", null))).intValue();
                }
            }
        } catch (Exception e) {
            Log.e("error ",""+e.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recharge_amount, container, false);

        btn_100 = view.findViewById(R.id.btn_100);
        btn_500 = view.findViewById(R.id.btn_500);
        btn_1000 = view.findViewById(R.id.btn_1000);
        arrow = view.findViewById(R.id.arrow);
        horizontalScrollView = view.findViewById(R.id.hsv);
        arrow.setOnClickListener(this);
        btn_cancel_addMoney = view.findViewById(R.id.btn_cancel_addMoney);
        btn_add_addMoney = view.findViewById(R.id.btn_add_addMoney);
        edt_amount_recharge = view.findViewById(R.id.edtAmountRecharge);
        // Installs the character filter defined below, so blocked symbols are dropped as they are
        // typed.
        edt_amount_recharge.setFilters(new InputFilter[]{filter});

        btn_100.setOnClickListener(this);
        btn_500.setOnClickListener(this);
        btn_1000.setOnClickListener(this);
        btn_cancel_addMoney.setOnClickListener(this);
        btn_add_addMoney.setOnClickListener(this);
        // Places the cursor at the end of whatever text the field holds.
        int pos = edt_amount_recharge.length();
        Editable etext = edt_amount_recharge.getText();
        Selection.setSelection(etext, pos);



        // Transfer mode relabels the add button; isRestrict is already true from onCreate for this
        // tag.
        if ("fragment_walletTransfer".equals(tag)){
            isRestrict = true;
            btn_add_addMoney.setText("Send Money");
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.arrow:

                startDegress = startDegress + 180.0f;
                endDegress = endDegress + 180.0f;
                // Pivots at the arrow's own centre, 0.5 of its width and height.
                RotateAnimation rotate = new RotateAnimation(startDegress, endDegress, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(0);
                // Keeps the arrow at its end angle after the 200 ms animation instead of snapping
                // back.
                rotate.setFillAfter(true);
                rotate.setDuration(200);
                arrow.startAnimation(rotate);
                // scrolledEnd tracks which end of the preset row is showing, so taps alternate
                // between scrolling forward and scrolling back to the start.
                if (scrolledEnd == 0) {
                    scrolledEnd = 1;
                    horizontalScrollView.scrollTo(500, 500);
                } else {
                    scrolledEnd = 0;
                    horizontalScrollView.scrollTo(0, 0);

                }
                break;

            case R.id.btn_100:
                // Preset buttons replace whatever the user typed with a fixed amount.
                edt_amount_recharge.setText("");
                edt_amount_recharge.setText("100");
                break;

            case R.id.btn_500:
                edt_amount_recharge.setText("");
                edt_amount_recharge.setText("500");
                break;

            case R.id.btn_1000:
                edt_amount_recharge.setText("");
                edt_amount_recharge.setText("1000");
                break;

            case R.id.btn_cancel_addMoney:
                dismiss();
                break;

            case R.id.btn_add_addMoney:
                // Empty text gets its own message before any parsing is attempted.
                if (TextUtils.isEmpty(edt_amount_recharge.getText().toString())) {
                    Toast.makeText(getActivity(), "Invalid value , Please enter correct amount", Toast.LENGTH_SHORT).show();
                }
                else if (isValidAmount(edt_amount_recharge.getText().toString())) {
                    amount = edt_amount_recharge.getText().toString();
                    addMoneyListener.rechargeWallet(amount);
                    dismiss();
                } else if (isWalletBalanceLow) {
                    Toast.makeText(getContext(), "Your wallet Balance is low , Please update  first", Toast.LENGTH_SHORT).show();
                    isWalletBalanceLow = false;
                } else {
                    // Covers text that is not a whole number, such as "12.5", and zero in recharge
                    // mode.
                    Toast.makeText(getActivity(), "Please enter valid amount", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    private String blockCharacterSet = "~#^|$%&*!";

    // Drops typed text that is one of the blocked characters
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // "" + source turns the inserted text into a String and contains() checks it as a
        // substring of the set, so typing "#" returns "" and is dropped, while "5" returns null,
        // which keeps the input as typed.
        if (source != null && blockCharacterSet.contains("" + source)) {
            return "";
        }
        return null;
    };

    /**
     * Parses the text as an int and applies the mode's rule. Text that does not parse, including
     * values beyond int range such as "3000000000", returns false without touching
     * isWalletBalanceLow.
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
            if (input <= walletBalance && input !=0) {
                isValid = true;
            } else {
                // Both zero and amounts above the balance set the low-balance flag here.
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
