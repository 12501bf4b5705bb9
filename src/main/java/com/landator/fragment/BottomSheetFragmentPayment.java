/*
 * Bottom sheet for choosing how a booking is paid. When its view is created it reads the stored
 * customer id, requests the wallet balance through Retrofit and displays it. Choosing wallet or
 * cash writes a mode into the static Constants.paymentMode and passes it, with the fetched
 * balance, to the host activity's UpdatePaymentMode callback before closing the sheet. The
 * recharge button opens FragmentDialogAddMoney when a network is available, and the
 * isPaymentSucess callback from PayTmListnerForPayment fetches the balance again.
 */
package com.landator.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.landator.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetFragmentPayment extends BottomSheetDialogFragment implements View.OnClickListener, PayTmListnerForPayment {
    private Button btn_use_wallet, btn_cash_to_driver, btn_recharge_wallet, btn_cash_to, btn_pay_by_paytm;
    private View bottom_sheet;
    private TextView balancer;
    private String amount;
    private String userEmail, userPhone;
    private int customer_id;
    ProgressDialog progressDialog;
    /**
     * Set only when the host activity implements UpdatePaymentMode; otherwise it stays null, the
     * calls in onClick throw, the exception is caught and logged, and the sheet still closes.
     */
    UpdatePaymentMode updatePaymentMode;
    /**
     * Null until a balance response succeeds; whatever it holds when a button is tapped is what
     * the callback receives.
     */
    Double walletbalnced;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UpdatePaymentMode) {
            updatePaymentMode = (UpdatePaymentMode) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bottom_sheet = inflater.inflate(R.layout.layout_bottom_sheet, container, false);
        btn_use_wallet = bottom_sheet.findViewById(R.id.btn_usewallet);//wallet
        btn_recharge_wallet = bottom_sheet.findViewById(R.id.btn_recharge_wallet);//recharge
        balancer = bottom_sheet.findViewById(R.id.balance);
        btn_cash_to = bottom_sheet.findViewById(R.id.btn_cash_to_drivers);//cash
        try {
            userEmail = AppPreferences.getData(getActivity(), "userEmail");
            userPhone = AppPreferences.getData(getActivity(), "userNumber");
            // The id is stored as text. If it is missing or not a number, parsing throws, the
            // error is logged and customer_id stays 0, which is then sent in the balance request.
            // Email and phone are read first, so they are kept even then.
            customer_id = Integer.parseInt(AppPreferences.getData(getActivity(), "customer_id"));
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

        btn_cash_to.setOnClickListener(this);
        btn_use_wallet.setOnClickListener(this);
        btn_recharge_wallet.setOnClickListener(this);
        // The balance is requested again each time the view is created.
        getWalletBalance();
        return bottom_sheet;
    }

    private void getWalletBalance() {
        try {
            // The progress dialog appears only when this connectivity check passes, but the
            // request below is enqueued either way.
            if (Utils.isNetworkConnected(getActivity(), true, R.style.MyTheme)) {
                progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
                progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
                ProgressBar progressBar = new ProgressBar(getActivity());
                // mutate() gives this drawable its own state, so the accent tint does not spread
                // to other progress bars sharing the same drawable.
                Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
                drawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                progressDialog.setIndeterminateDrawable(drawable);
                progressDialog.show();
                // The dialog cannot be cancelled, so the user waits until one of the callbacks
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }

            RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
            apiInterface.getWalletBalnce(new WalletBalanceData(customer_id)).enqueue(new Callback<WalletBalanceModel>() {
                @Override
                public void onResponse(Call<WalletBalanceModel> call, Response<WalletBalanceModel> response) {
                    // Success needs an HTTP 2xx, a body, and an inner response status of 0; any
                    // other outcome closes the sheet and shows a toast.
                    if (response.isSuccessful() && response.body() != null && response.body().getD().getResponse().getStatus() == 0) {
                        if (progressDialog != null) progressDialog.dismiss();
                        try {
                            walletbalnced = response.body().getD().getWalletbalance();
                            // For example, a balance of 250.0 shows as the rupee_symbol string, a
                            // space, and "250.0", since the Double is appended with its default
                            // formatting.
                            balancer.setText(getResources().getString(R.string.rupee_symbol) + " " + walletbalnced);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    } else {
                        if (progressDialog != null) progressDialog.dismiss();
                        dismiss();
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<WalletBalanceModel> call, Throwable t) {
                    // On a network or conversion failure, both the progress dialog and the sheet
                    // close, without a toast.
                    call.cancel();
                    if (progressDialog != null) progressDialog.dismiss();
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
                // checkPayment returns true, so the wallet choice always proceeds; mode 1 marks
                // wallet payment.
                if (checkPayment()) {
                    Constants.paymentMode = 1;
                    try {
                        updatePaymentMode.updatePaymentMode(Constants.paymentMode, walletbalnced);
                    } catch (Exception e) {
                        Log.e("error", e.toString());
                    }
                    dismiss();
                }
                break;

            case R.id.btn_recharge_wallet:
                // These highlight colours are applied before the network check and stay set
                // whatever the outcome.
                btn_recharge_wallet.setTextColor(getResources().getColor(R.color.md_black_1000));
                btn_recharge_wallet.setBackgroundColor(getResources().getColor(R.color.md_blue_100));
                if (isNetworkAvailable()) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentDialogAddMoney fragmentDialogAddMoney = new FragmentDialogAddMoney();
                    fragmentDialogAddMoney.show(fragmentManager, "fragment_booking");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Both buttons have empty listeners, so tapping either one only closes the
                    // dialog.
                    builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                        }
                    });
                    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setMessage("Please Check Your Network Connection !")
                            .setTitle("Network Error !");
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setIcon(R.drawable.ic_launcher_background);
                    alertDialog.show();
                }
                break;
            case R.id.btn_cash_to_drivers:
                // Mode 2 is cash to the driver.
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

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; with no active
        // network the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void isPaymentSucess(boolean success) {
        getWalletBalance();
    }

    private boolean checkPayment() {
        return true;
    }
}
