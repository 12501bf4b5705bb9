/*
 * Shows a bottom sheet where the user picks how to pay and reports that choice to the hosting
 * activity. When the view is created, it reads customer details from preferences, wires the
 * wallet, full-online and recharge controls and a two-entry dropdown, and starts an asynchronous
 * wallet balance request. That request fills the balance label and caches the value in
 * walletbalnced. Each pick writes a numeric code into the shared static Constants.paymentMode,
 * passes that code and the cached balance to the activity's UpdatePaymentMode callback, then
 * dismisses the sheet. isPaymentSucess runs the balance request again.
 */
package com.landator.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.listener.PayTmListnerForPayment;
import com.landator.listener.UpdatePaymentMode;
import com.landator.model.WalletBalanceData;
import com.landator.model.WalletBalanceModel;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetFragmentPaymentNew extends BottomSheetDialogFragment implements View.OnClickListener, PayTmListnerForPayment {
    private static final String TAG = "BMSheetFMPaym";
    private View bottom_sheet;
    private CardView btn_use_wallet, btn_pay_by_paytm, btn_pay_online, btn_pay_online_driver, btn_payfullonline;
    private TextView btn_recharge_wallet;
    private TextView balancer;
    AlertDialog dialog;
    AlertDialog.Builder alertDialog;
    /**
     * Set only by a balance response with status 0. It stays null until one arrives, and that null
     * is what updatePaymentMode receives if the user picks a mode first.
     */
    Double walletbalnced;
    /**
     * Stays 0 when the stored id is missing or not numeric, and 0 is then sent in the balance
     * request.
     */
    private int customer_id;
    private String amount, userEmail, userPhone;
    UpdatePaymentMode updatePaymentMode;
    /**
     * Read from the "advancePercent" argument. It is 0 when no argument bundle was set, because
     * getInt defaults to 0 for an absent key. It is used only in the wallet card's content
     * description.
     */
    int advPercent;

    /**
     * The host is captured only if it implements UpdatePaymentMode. Otherwise the field stays
     * null, and every later updatePaymentMode call throws a NullPointerException that the
     * surrounding catch only logs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UpdatePaymentMode) {
            updatePaymentMode = (UpdatePaymentMode) activity;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without setArguments, and advPercent
        // then keeps its default of 0.
        Bundle bundle = this.getArguments();
        if (bundle != null){
            try {
                // Extract the passed value from the Bundle
                advPercent = bundle.getInt("advancePercent");
                Log.i(TAG, "onCreate: "+advPercent);
            } catch (Exception e){

            }
        }

    }

    /**
     * Pairs a dropdown label with its drawable. onItemClick chooses the payment mode by comparing
     * this label text, so the labels in the items array and in the listener must match exactly.
     */
    private static class CustomItem {
        private String text;
        private int imageResId;

        CustomItem(String text, int imageResId) {
            this.text = text;
            this.imageResId = imageResId;
        }

        String getText() {
            return text;
        }

        int getImageResId() {
            return imageResId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view to its own
        // window.
        bottom_sheet = inflater.inflate(R.layout.layout_bottomsheet_new, container, false);

        btn_use_wallet = bottom_sheet.findViewById(R.id.btn_usewallet_new);
        btn_recharge_wallet = bottom_sheet.findViewById(R.id.btn_recharge_wallet_new);
        balancer = bottom_sheet.findViewById(R.id.balance_new);
        btn_payfullonline = bottom_sheet.findViewById(R.id.btn_payfullonline);
        // With advPercent 30 the description becomes "Pay 30% GTS Wallet"; with no argument it
        // reads "Pay 0% GTS Wallet".
        btn_use_wallet.setContentDescription("Pay "+advPercent+"% GTS Wallet");
        btn_payfullonline.setContentDescription("Pay 100% Online");

        // The reads run in order, so if parseInt throws, userEmail and userPhone keep their values
        // and only customer_id stays at 0.
        try {
            userEmail = AppPreferences.getData(getActivity(), "userEmail");
            userPhone = AppPreferences.getData(getActivity(), "userNumber");
            customer_id = Integer.parseInt(AppPreferences.getData(getActivity(), "customer_id"));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

        btn_use_wallet.setOnClickListener(this);
        btn_payfullonline.setOnClickListener(this);
        btn_recharge_wallet.setOnClickListener(this);
        // Called after customer_id is read because the request body is built from that field.
        getWalletBalance();

        AutoCompleteTextView autoCompleteTextView = bottom_sheet.findViewById(R.id.autoCompleteTextView);
        final TextInputLayout textInputLayout = bottom_sheet.findViewById(R.id.textInputLayout);
        textInputLayout.setBackground(new ColorDrawable(Color.WHITE));
        textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_FILLED);

        // The array order sets the dropdown positions only. The mode is chosen from the label
        // text, so reordering the entries does not change which code each one sends.
        CustomItem[] items = new CustomItem[]{
                new CustomItem("Pay 20% Online", R.drawable.paymentp),
                new CustomItem("Pay Full Payment", R.drawable.creditcard)
        };

        // getView is overridden to fill the custom row layout with both the icon and the label
        // from each CustomItem.
        ArrayAdapter<CustomItem> adapter = new ArrayAdapter<CustomItem>(getContext(), R.layout.custom_dropdown_item, items) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused as is, and its icon and text are overwritten below, so
                // no stale content remains.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_dropdown_item, parent, false);
                }

                ImageView itemIcon = convertView.findViewById(R.id.item_icon);
                TextView itemText = convertView.findViewById(R.id.item_text);

                CustomItem currentItem = getItem(position);
                if (currentItem != null) {
                    itemIcon.setImageResource(currentItem.getImageResId());
                    itemText.setText(currentItem.getText());
                }

                return convertView;
            }
        };

        autoCompleteTextView.setAdapter(adapter);

        // Add an item click listener for the autoCompleteTextView
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get the clicked item
                CustomItem selectedItem = (CustomItem) parent.getItemAtPosition(position);
                // "Pay 20% Online" maps to mode 3 and "Pay Full Payment" to mode 4, the same code
                // the full-online card sends. A label matching neither branch does nothing and
                // leaves the sheet open.
                if (selectedItem.getText().equals("Pay 20% Online")) {
                    Constants.paymentMode = 3;
                    try {
                        updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    dismiss();
                } else if (selectedItem.getText().equals("Pay Full Payment")) {
                    Constants.paymentMode = 4;
                    try {
                        updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    dismiss();
                }
            }
        });

// Add an attach state listener to the autoCompleteTextView
        textInputLayout.setHintAnimationEnabled(false);
        textInputLayout.setHintEnabled(true);
        // Only detachment has an effect: it copies the field's hint into the TextInputLayout.
        autoCompleteTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Do nothing when the view is attached
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Set the hint in the TextInputLayout when the view is detached
                textInputLayout.setHint(autoCompleteTextView.getHint());
            }
        });

        return bottom_sheet;
    }

    /**
     * Builds a loading dialog from custom_alert on a transparent window, which touches outside it
     * cannot close. Any exception is logged here, so getWalletBalance still sends its request.
     */
    private void showAlertDialog() {
        // Alert Dialog
        try {
            alertDialog = new AlertDialog.Builder(getActivity());
            dialog = alertDialog.create();
            View view = getLayoutInflater().inflate(R.layout.custom_alert, null);

            dialog.setView(view);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } catch (Exception e) {
            Log.e("one", "~~~~~~~~~~Exception~~~~bottom~~~~~~" + e);
        }

    }

    /**
     * hide() only hides the window. Each call to showAlertDialog replaces the field with a new
     * dialog, so this acts on the most recent one.
     */
    private void hideAlertDialog() {
        // The dialog is only created when the network check passed
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * The network check only decides whether the loading dialog appears; the request is enqueued
     * either way. Offline, the call ends in onFailure, which hides the dialog and closes the
     * sheet.
     */
    private void getWalletBalance() {
        try {
            if (Utils.isNetworkConnected(getActivity(), true, R.style.MyTheme)) {
                showAlertDialog();
            }

            RetrofitApiInterface apiInterface;
            apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
            Call<WalletBalanceModel> call = null;

            call = apiInterface.getWalletBalnce(new WalletBalanceData(customer_id));
            call.enqueue(new Callback<WalletBalanceModel>() {
                @Override
                public void onResponse(Call<WalletBalanceModel> call, Response<WalletBalanceModel> response) {
                    // A non-2xx response or an empty body is treated like a non-zero status: hide
                    // the loader, close the sheet and show a toast.
                    if (response.isSuccessful() && response.body() != null) {
                        // A status of 0 is the only value this code treats as success.
                        if (response.body().getD().getResponse().getStatus() == 0) {
                            hideAlertDialog();
                            try {
                                // The balance is cached before the label is set, so if
                                // getResources throws because the fragment has detached, the value
                                // is still available to later mode selections.
                                walletbalnced = response.body().getD().getWalletbalance();
                                // A balance of 150.5 is shown as the rupee symbol followed by "
                                // 150.5", using Double's string form.
                                balancer.setText(getResources().getString(R.string.rupee_symbol) + " " + walletbalnced);
                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }
                        } else {
                            hideAlertDialog();
                            dismiss();
                            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        hideAlertDialog();
                        dismiss();
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                     }
                }

                @Override
                public void onFailure(Call<WalletBalanceModel> call, Throwable t) {
                    call.cancel();
                    hideAlertDialog();
                    dismiss();

                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_usewallet_new:
                // checkPayment returns true, so a wallet tap sets mode 1, notifies the host and
                // closes the sheet.
                if (checkPayment()) {
                    Log.d(TAG, "onClick: secondpayment option2");
                    Constants.paymentMode = 1;
                    try {
                        updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    dismiss();
                }
                break;
            case R.id.btn_recharge_wallet_new:

                // The button is recoloured to mark the tap. The add-money dialog is shown under
                // the tag "fragment_booking" while this sheet stays open, so a later
                // isPaymentSucess call can refresh the balance shown here.
                btn_recharge_wallet.setTextColor(getResources().getColor(R.color.md_black_1000));
                btn_recharge_wallet.setBackgroundColor(getResources().getColor(R.color.md_blue_100));
                Log.d(TAG, "onClick: secondpayment option3");
                if (isNetworkAvailable()) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentDialogAddMoney dialog = new FragmentDialogAddMoney();
                    dialog.show(manager, "fragment_booking");
                } else {
                    // Both buttons have empty handlers, so either one simply closes the alert and
                    // the sheet stays as it was.
                    androidx.appcompat.app.AlertDialog.Builder alert_box = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    alert_box.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert_box.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert_box.setMessage("Please Check Your Network Connection !").setTitle("Network Error !");
                    androidx.appcompat.app.AlertDialog alert = alert_box.create();
                    alert.setIcon(R.drawable.ic_launcher_background);
                    alert.show();
                }
                break;
            case R.id.btn_payfullonline:
                Log.e(TAG, "onClick: btn_payfullonline option1");
                // Mode 4 is the same code the "Pay Full Payment" dropdown entry sends.
                Constants.paymentMode = 4;
                try {
                    updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
                dismiss();
                break;
        }
    }

    /**
     * Returns true only when there is an active network and it reports being connected; no active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The flag is ignored; every call refetches the balance and shows a new loading dialog when
     * the network check passes.
     */
    @Override
    public void isPaymentSucess(boolean isPayment) {
        getWalletBalance();
    }

    private boolean checkPayment() {
        return true;

    }
}
