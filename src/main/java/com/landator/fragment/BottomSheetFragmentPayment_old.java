/*
 * Shows a bottom sheet offering wallet payment, cash to the driver from either of two cards, and a
 * wallet recharge, and reports the chosen mode to the hosting activity. onCreateView reads the
 * customer id, wires the four click targets, gives the sheet a white background with rounded
 * corners and starts an asynchronous balance request. A response with status 0 caches
 * walletbalnced and fills the label. A pick writes Constants.paymentMode (1 for wallet, 2 for
 * cash) and forwards it with the cached balance through UpdatePaymentMode before dismissing.
 * isPaymentSucess fetches the balance again.
 */
package com.landator.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.listener.PayTmListnerForPayment;
import com.landator.listener.UpdatePaymentMode;
import com.landator.model.WalletBalanceData;
import com.landator.model.WalletBalanceModel;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.AppSignatureHelper;
import com.landator.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetFragmentPayment_old extends BottomSheetDialogFragment implements View.OnClickListener, PayTmListnerForPayment {
    private CardView btn_cash_to_driver, btn_use_wallet, btn_pay_by_paytm, btn_cash_to;
    TextView btn_recharge_wallet;
    private TextView balancer;
    AlertDialog dialog;
    AlertDialog.Builder alertDialog;
    /**
     * Stays null until a response with status 0 arrives, and is passed as null if the user picks a
     * mode before that.
     */
    Double walletbalnced;
    /**
     * Stays 0 when the stored id cannot be parsed, and that 0 is still sent in the balance
     * request.
     */
    private int customer_id;
    private String amount, userEmail, userPhone;
    ProgressDialog progressDialog;
    UpdatePaymentMode updatePaymentMode;

    /**
     * Without an UpdatePaymentMode host the field stays null, and the callback calls in onClick
     * throw exceptions that are only logged.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UpdatePaymentMode) {
            updatePaymentMode = (UpdatePaymentMode) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bottom_sheet = inflater.inflate(R.layout.layout_bottom_sheet_old, container, false);

        btn_cash_to_driver = bottom_sheet.findViewById(R.id.btn_cash_to_driver);
        btn_use_wallet = bottom_sheet.findViewById(R.id.btn_usewallet);
        btn_recharge_wallet = bottom_sheet.findViewById(R.id.btn_recharge_wallet);
        balancer = bottom_sheet.findViewById(R.id.balance);
        // The second cash card shares the same switch case as btn_cash_to_driver.
        btn_cash_to = bottom_sheet.findViewById(R.id.btn_cash_to_drivers);
        setCurvedBackground(bottom_sheet);

        try {
            userEmail = AppPreferences.getData(getActivity(), "userEmail");
            userPhone = AppPreferences.getData(getActivity(), "userNumber");
            // A missing or non-numeric id throws NumberFormatException, which the catch logs, and
            // the log line below is then skipped.
            customer_id = Integer.parseInt(AppPreferences.getData(getActivity(), "customer_id"));
            Log.d(AppSignatureHelper.TAG, "onResponse: customer_id chk" + customer_id);


        } catch (Exception e) {
            Log.e("error", e.toString());
        }

        btn_cash_to_driver.setOnClickListener(this);
        btn_cash_to.setOnClickListener(this);
        btn_use_wallet.setOnClickListener(this);
        btn_recharge_wallet.setOnClickListener(this);


        // Runs after customer_id is set because the request body is built from it.
        getWalletBalance();
        return bottom_sheet;
    }

    /**
     * setCornerRadii takes x and y pairs for top-left, top-right, bottom-right and bottom-left.
     * Here both top corners use the corner_radius dimension in pixels, bottom-right uses 8 px and
     * bottom-left is square.
     */
    private void setCurvedBackground(View bottom_sheet) {

        float radius = getResources().getDimension(R.dimen.corner_radius);
        float bottomRadius = 8;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{radius, radius, radius, radius, bottomRadius, bottomRadius, 0, 0}); // Adjust corner radii here
        shape.setColor(Color.WHITE); // Set your background color here
        bottom_sheet.setBackground(shape);
    }

    /**
     * There is no try block here, so an exception propagates to getWalletBalance's catch, and the
     * balance request is then never enqueued.
     */
    private void showAlertDialog() {
        alertDialog = new AlertDialog.Builder(getActivity());
        dialog = alertDialog.create();
        View view = getLayoutInflater().inflate(R.layout.custom_alert, null);
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void hideAlertDialog() {
        // The dialog is only created when the network check passed
        if (dialog != null) {
            dialog.hide();
        }
    }

    /**
     * The network check gates only the loading dialog. The request is sent regardless, and a
     * failed call hides the dialog and closes the sheet.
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
                    if (response.isSuccessful() && response.body() != null) {
                        // Status 0 is the only success case. Any other status, a non-2xx response
                        // or an empty body closes the sheet and shows a toast.
                        if (response.body().getD().getResponse().getStatus() == 0) {
                            Log.d(AppSignatureHelper.TAG, "onResponse_checkpoint" + response.body().getD().getResponse().getMessage());
                            hideAlertDialog();
                            try {
                                // Cached before the label update, so a getResources failure after
                                // detachment still keeps the balance for later selections.
                                walletbalnced = response.body().getD().getWalletbalance();
                                balancer.setText(getResources().getString(R.string.rupee_symbol) + " " + walletbalnced);
                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }
                        } else {
                            hideAlertDialog();
                            dismiss();
                            Log.d(AppSignatureHelper.TAG, "onResponse: customer_id" + customer_id);
                            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        hideAlertDialog();
                        dismiss();
                        Log.d(AppSignatureHelper.TAG, "onResponse: customer_id" + customer_id);
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<WalletBalanceModel> call, Throwable t) {
                    // After hiding the loader, the sheet is closed with no message.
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
            case R.id.btn_usewallet:
                if (checkPayment()) {
                    Log.d(AppSignatureHelper.TAG, "onClick: checkpoint1 paymentmode Wallet");
                    // checkPayment returns true, so a wallet tap always sets mode 1 and closes the
                    // sheet.
                    Constants.paymentMode = 1;
                    try {
                        updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                        Log.d(AppSignatureHelper.TAG, "onClick: checkpoint2 paymentmode Wallet");

                    }
                    dismiss();
                }
                break;
            case R.id.btn_recharge_wallet:

                // The add-money dialog opens on the activity's fragment manager while this sheet
                // stays open; offline, an alert with two empty buttons is shown instead.
                if (isNetworkAvailable()) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentDialogAddMoney dialog = new FragmentDialogAddMoney();
                    dialog.show(manager, "fragment_booking");
                } else {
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
            // Both cash cards fall through to this case. Whichever one was tapped, only
            // btn_cash_to_driver is highlighted before mode 2 is sent.
            case R.id.btn_cash_to_drivers:
            case R.id.btn_cash_to_driver:
                btn_cash_to_driver.setBackgroundColor(getResources().getColor(R.color.md_blue_100));

                Constants.paymentMode = 2;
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
     * Returns false when there is no active network, and true only when the active network reports
     * being connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The flag is ignored, and every call triggers a fresh balance request.
     */
    @Override
    public void isPaymentSucess(boolean isPayment) {
        getWalletBalance();
    }

    private boolean checkPayment() {
        return true;

    }
}
