/*
 * Collects a name, an optional email and an optional referral code for the phone number that
 * arrived as the userNumber extra. A non-empty referral code is first sent to
 * ValidateReferralCode, and only a status of 0 in its d.Response object leads on to register; any
 * other status puts the server's Message on the referral field. register posts the profile with
 * the stored fcmToken to CustomerRegistration. On a status of 0 it stores the returned customer
 * fields in AppPreferences, marks the user logged in and replaces this screen with the dashboard.
 */
package com.landator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.landator.R;
import com.landator.model.CustomerRegisterationResponce;
import com.landator.model.CustomerRegistrationData;
import com.landator.model.ValidateRefralCodeRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the number verified by Activity_OTP_Verification (extra userNumber): name, email and an
 * optional referral code, checked first; then signs the customer in and opens the dashboard.
 */
public class Activity_CustomerRegisteration extends BaseActivity implements View.OnClickListener {
    /**
     * userNumber is read once in onCreate and sent as phone_number in every registration;
     * apiInterface is built once and shared by the validation and registration calls.
     */
    private EditText edt_name, edt_email, edt_referral_code;
    private String userNumber;
    private RetrofitApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_registeration);
        userNumber = getIntent().getStringExtra("userNumber");
        edt_name = findViewById(R.id.edt_name);
        edt_email = findViewById(R.id.edt_email);
        edt_referral_code = findViewById(R.id.edt_referral_code);
        Button btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
        apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

        // the splash stores the referral link's referId values as a list's text, "[code]"
        String refferedBy = AppPreferences.getData(this, "RefferedBy");
        // replaceAll strips every square bracket, so a stored "[ABC12]" becomes "ABC12"; without a
        // stored value the field stays as the layout left it.
        if (refferedBy != null) edt_referral_code.setText(refferedBy.replaceAll("[\\[\\]]", ""));
    }

    @Override
    public void onClick(View v) {
        String name = edt_name.getText().toString().trim();
        String email = edt_email.getText().toString().trim();
        String referralCode = edt_referral_code.getText().toString().trim();
        // Only the name is required; the email is sent as typed, even when empty, and an empty
        // referral code skips validation entirely.
        if (name.isEmpty()) {
            edt_name.setError("Please Enter Your Name");
        } else if (referralCode.isEmpty()) {
            register(name, email, referralCode);
        } else {
            // name, email and referralCode are captured as strings at the tap, so edits made while
            // validation is running do not change what gets registered.
            apiInterface.ValidateReferralCode(new ValidateRefralCodeRequest(referralCode)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // An unsuccessful HTTP code or an empty body ends the attempt without any
                    // message, leaving the button ready for another tap.
                    if (response.isSuccessful() && response.body() != null) {
                        JsonObject status = response.body().getAsJsonObject("d").getAsJsonObject("Response");
                        if (status.get("Status").getAsInt() == 0) register(name, email, referralCode);
                        else edt_referral_code.setError(status.get("Message").getAsString());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(Activity_CustomerRegisteration.this, "Server Not Responding Please Try Again Later", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void register(String name, String email, String referralCode) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", userNumber);
        body.addProperty("Name", name);
        body.addProperty("EmailID", email);
        body.addProperty("referral_code", referralCode);
        // fcm_id is whatever the fcmToken preference holds at this moment; registration does not
        // wait for a token.
        body.addProperty("fcm_id", AppPreferences.getData(this, "fcmToken"));
        apiInterface.CustomerRegistration(body).enqueue(new Callback<CustomerRegistrationData>() {
            @Override
            public void onResponse(Call<CustomerRegistrationData> call, Response<CustomerRegistrationData> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                CustomerRegisterationResponce customer = response.body().getCustomerRegisterationResponce();
                // A non-zero status means the server refused the registration: its message is
                // shown, nothing is stored, and the customer stays here to correct the input.
                if (customer.getResponse().getStatus() != 0) {
                    Toast.makeText(Activity_CustomerRegisteration.this, customer.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Activity_EditProfile reads customer_id, userName, userEmail and userNumber back
                // from these keys. isLoggedIn is set only after all of them are stored, and the
                // dashboard opens only after that.
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "customer_id", customer.getCustomerId());
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "userName", customer.getName());
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "userEmail", customer.getEmailID());
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "userNumber", customer.getPhoneNo());
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "referralCode", customer.getReferralCode());
                AppPreferences.saveData(Activity_CustomerRegisteration.this, "uploaded_customer_pic", customer.getProfilePicture());
                AppPreferences.saveBoolean(Activity_CustomerRegisteration.this, "isLoggedIn", true);
                startActivity(new Intent(Activity_CustomerRegisteration.this, Activity_Dashboard.class));
                // finish drops the form from the back stack, so back on the dashboard cannot
                // return to it.
                finish();
            }

            @Override
            public void onFailure(Call<CustomerRegistrationData> call, Throwable t) {
                Toast.makeText(Activity_CustomerRegisteration.this, "Server Not Responding Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
