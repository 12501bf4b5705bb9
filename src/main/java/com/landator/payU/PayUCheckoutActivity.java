/*
 * Lets a customer top up their wallet: it shows the amount passed in by the launching intent,
 * checks email and amount on tap, and opens the PayU Checkout Pro sheet with parameters and
 * settings built here. The SDK calls back for hashes, answered with SHA-512 of the hash string
 * plus the salt, and for the outcome. On success the transaction id is taken from the JSON reply
 * and sent with the amount and stored user number to the wallet-recharge endpoint through
 * Retrofit; that result, or an SDK failure, appears in a RechargeStatus dialog, while cancels and
 * errors appear as snackbars.
 */
package com.landator.payU;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.landator.R;
import com.landator.model.D;
import com.landator.model.RechargeWalletRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentType;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayUCheckoutActivity extends AppCompatActivity {
    private final String TAG = "PayUCheckoutActivity";
    private TextInputEditText etEmail, etAmount;
    /**
     * Elapsed-realtime milliseconds of the last tap that passed validation and opened checkout; it
     * starts at 0 and is the only input of the one-second tap guard.
     */
    private long mLastClickTime;
    private Button pay_now_button;
    private LinearLayout mainLay;
    private final String[] noteCategory = {"CARD", "NB", "WALLET", "UPI", "EMI", "COMMON", "NULL"};
    private TextInputLayout email_til;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payucheckout);
        etAmount = findViewById(R.id.etAmount);
        pay_now_button = findViewById(R.id.pay_now_button);
        mainLay = findViewById(R.id.mainLay);
        etEmail = findViewById(R.id.etEmail);
        email_til = findViewById(R.id.tilEmail);
        setInitalData();
    }

    private void setInitalData() {
        Intent intent = getIntent();
        // With no recharge_amt extra the field shows empty, which later fails to parse, leaves
        // amount at 0 and blocks payment.
        etAmount.setText(intent.getStringExtra("recharge_amt"));
    }

    public void startPayment(View view) {
        // Ignores taps within one second of the last accepted one: last accepted at 5000 ms and a
        // tap at 5800 ms gives 800, below 1000, so it returns.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        double amount = 0;
        try {
            // Empty or non-numeric text throws here and leaves amount at 0, so the check below
            // refuses it; text 150 gives 150.0 and passes.
            amount = Double.parseDouble(etAmount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The email is checked first, so its error shows even when the amount is bad, while a
        // valid email with a zero amount returns silently; the guard timestamp is set only here,
        // so refused taps never start the one-second window.
        if (validateEmail(etEmail.getText().toString())&&amount >0) {
            mLastClickTime = SystemClock.elapsedRealtime();
            initUiSdk(preparePayUBizParams());
        }

    }
    /**
     * Puts the message on the layout and moves focus to the field so the user lands on the input
     * in error.
     */
    public static void setErrorInputLayout(EditText editText, String errMsg, TextInputLayout til) {
        til.setError(errMsg);
        editText.requestFocus();
    } public boolean validateEmail(String myEmail) {
        // Trims first, so spaces alone count as empty and surrounding spaces do not fail the
        // pattern; empty input gets its own message before the pattern test.
        String value = myEmail.trim();
        if (TextUtils.isEmpty(value)) {
            setErrorInputLayout(etEmail, "err_email_empty", email_til);
            return false;
        }
        if (!isValidEmail(value)) {
            setErrorInputLayout(etEmail, "email_not_valid", email_til);
            return false;
        }
        return true;
    }
    public static boolean isValidEmail(String strEmail) {
        // Null gives false; otherwise the whole string must match the platform email pattern, not
        // just part of it.
        if (strEmail != null) {
            if (Patterns.EMAIL_ADDRESS.matcher(strEmail).matches())
                return true;
        }
        return false;
    }

    private void initUiSdk(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutPro.open(this, payUPaymentParams, getCheckoutProConfig(), new PayUCheckoutProListener() {
            @Override
            public void onPaymentSuccess(@NonNull Object o) {
                HashMap<String, Object> result = (HashMap<String, Object>) o;
                String payuResponse = (String) result.get("payuResponse");

                Gson gson = new Gson();
                Log.i(TAG, "onPaymentSuccess: " + payuResponse);
                // The same JSON is parsed into two reply shapes, and the branch below picks the
                // one that holds the transaction id.
                PayURespp res = gson.fromJson(payuResponse, PayURespp.class);
                PayURespPhonePay results = gson.fromJson(payuResponse, PayURespPhonePay.class);
                if(res.getResult() !=null){
                    Log.i(TAG, "PAID VIA GPAY: ");
                    Log.d(TAG, "onPaymentSuccess: checkpoint" +res.getResult().getTxnid());
                }
                 else {
                    Log.i(TAG, "PAID VIA PHONEPE/PayTM/Credit/Debit: ");
                }
                // When the first shape has a nested result, its txnid is used; otherwise the
                // second shape's top-level txnid is sent to the wallet update.
                updateWallet(res.getResult() != null ? res.getResult().getTxnid() : results.getTxnid());
            }

            @Override
            public void onPaymentFailure(@NonNull Object o) {
                Log.e(TAG, "onError: " + o.toString());
                PayUCheckoutActivity.this.showDialogRecharge(false);
            }

            @Override
            public void onPaymentCancel(boolean b) {
                showSnackBar("Cancelled by User");
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                String errorMessage = errorResponse.getErrorMessage();
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "Some Error Occurred";
                }
                showSnackBar(errorMessage);
            }

            @Override
            public void generateHash(
                    HashMap<String, String> valueMap,
                    PayUHashGenerationListener hashGenerationListener
            ) {
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                // Both the hash name and hash string must be non-empty; otherwise the listener is
                // not answered for this request.
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    // Hash is computed locally from the hash string and the merchant salt
                    String hash = calculateHash(hashData + AppEnvironment.PRODUCTION.salt());
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put(hashName, hash);
                    hashGenerationListener.onHashGenerated(dataMap);
                }
            }

            @Override
            public void setWebViewProperties(WebView webView, Object o) {

            }
        });
    }

    private void showSnackBar(String msg) {
        Snackbar snackBar = Snackbar.make(mainLay, msg, Snackbar.LENGTH_LONG);
        snackBar.show();
    }

    private PayUCheckoutProConfig getCheckoutProConfig() {
        PayUCheckoutProConfig checkoutProConfig = new PayUCheckoutProConfig();
        checkoutProConfig.setPaymentModesOrder(getCheckoutOrderList());
        checkoutProConfig.setAutoSelectOtp(true);
        checkoutProConfig.setAutoApprove(true);
        checkoutProConfig.setMerchantName("GTS Cabs");
        checkoutProConfig.setMerchantLogo(R.mipmap.gtslogo);
        checkoutProConfig.setWaitingTime(30000);
        checkoutProConfig.setMerchantResponseTimeout(30000);
        return checkoutProConfig;
    }

    private ArrayList<PaymentMode> getCheckoutOrderList() {
        //Create checkout order list as it is, and send it to SDK for rendering.
        ArrayList<PaymentMode> orderList = new ArrayList<>();
        orderList.add(new PaymentMode(PaymentType.UPI, "Google Pay"));
        orderList.add(new PaymentMode(PaymentType.WALLET, "PhonePe"));
        orderList.add(new PaymentMode(PaymentType.WALLET, "PAYTM"));
        return orderList;
    }
    private void showDialogRecharge(boolean isSuccess) {
        // newInstance stores the outcome in the dialog's arguments, which is what the dialog
        // reads; it is shown under the tag RechargeStatus.
        RechargeStatus rechargeStatus = RechargeStatus.newInstance(isSuccess);
        Bundle bundle = new Bundle();
        bundle.putBoolean("STATUS", isSuccess);
        rechargeStatus.show(getSupportFragmentManager(),
                "RechargeStatus");
    }
    /** Credits the paid amount to the customer's wallet on the server, then shows the result. */
    private void updateWallet(String txnid) {
        // The amount is parsed again from the field as a float, and the user number is read from
        // preferences under userNumber; the last two request values are empty strings.
        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).rechargeCustWallet(new RechargeWalletRequest(Float.parseFloat(etAmount.getText().toString()),
                AppPreferences.getData(this, "userNumber"), txnid, "", "")).enqueue(new Callback<D>() {
            @Override
            public void onResponse(Call<D> call, Response<D> response) {
                // Success here means an HTTP status from 200 to 299; the returned D body is not
                // read.
                showDialogRecharge(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<D> call, Throwable t) {
                showDialogRecharge(false);
            }
        });
    }
    private PayUPaymentParams preparePayUBizParams() {
        final AppEnvironment environment = AppEnvironment.PRODUCTION;
        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put("udf1", "udf1");
        additionalParam.put("udf2", "udf2");
        additionalParam.put("udf3", "udf3");
        additionalParam.put("udf4", "udf4");
        additionalParam.put("udf5", "udf5");
        final String email = etEmail.getText().toString();
        final String amount = etAmount.getText().toString();

        // Create instance of PayUPaymentParams.Builder
        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();
        // Set the mandatory parameters then
        PayUPaymentParams payUPaymentParams =
                builder
                        .setAmount(amount)
                        .setIsProduction(true)
                        .setProductInfo("GTS Car Rental")
                        .setKey(environment.merchant_Key())
                        .setPhone("")
                        .setTransactionId(String.valueOf(System.currentTimeMillis()))
                        .setFirstName("First Name")
                        .setEmail(email)
                        .setSurl("https://www.payumoney.com/mobileapp/payumoney/success.php")
                        .setFurl("https://www.payumoney.com/mobileapp/payumoney/failure.php")
                        .setUserCredential(environment.merchant_Key() + ":" + email)
                        .setAdditionalParams(additionalParam)
                        .build();

        return payUPaymentParams;
    }

    /**
     * Returns the SHA-512 digest of the string's bytes in the platform default charset as 128
     * lowercase hex characters; if the digest throws, the empty initial value is returned.
     */
    private String calculateHash(String string) {
        String hash = "";
        try {
            MessageDigest messageDigest =
                    MessageDigest.getInstance("SHA-512");
            messageDigest.update(string.getBytes());
            byte[] mdbytes = messageDigest.digest();
            hash = getHexString(mdbytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    private String getHexString(byte[] array) {
        StringBuilder buffer = new StringBuilder();
        for (byte b : array) {
            // Adding 0x100 to the unsigned byte gives 256 to 511, always three hex digits with a
            // leading 1, which substring(1) drops: 0x0a gives 266, 10a, then 0a, and byte -1 gives
            // 511, 1ff, then ff.
            buffer.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
        }
        return buffer.toString();
    }
}
