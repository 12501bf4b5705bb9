/*
 * Edits the profile of a customer whose id and details are stored in AppPreferences; intent extras
 * can override the number and email shown. Saving wraps customer_id, name, email and number under
 * Constants.KEY_USER_DATA and posts them to EditCustomerProfile. A status of 0 copies the returned
 * name, email and number back into the preferences and closes the screen. A picture chosen through
 * the picker dialog comes back in onActivityResult, where it is shown, compressed to JPEG,
 * Base64-encoded and sent through the separate image client; isImageUploaded reports the outcome.
 */
package com.landator.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.landator.Constants.Constants;
import com.landator.R;
import com.landator.fragment.DialogFragment_ChooseProfilePicure;
import com.landator.listener.ImageUploadedInterface;
import com.landator.model.CustomerRegisterationResponce;
import com.landator.model.CustomerRegistrationData;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.retrofit_call.RetrofitClientForImage;
import com.landator.util.AppPreferences;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in customer's profile: name and email (only the one whatchange names, when it names
 * one) saved to the server, and the picture chosen through DialogFragment_ChooseProfilePicure and
 * uploaded. Opened by Activity_OTP_Verification after the OTP was verified (isverifed "true"):
 * saving then signs the customer in and opens the dashboard.
 */
public class Activity_EditProfile extends BaseActivity implements View.OnClickListener, ImageUploadedInterface {
    private static final int PICK_FROM_CAMERA = 1, PICK_FROM_GALLERY = 3;   // DialogFragment_ChooseProfilePicure's codes
    private EditText edt_name, edt_email;
    private ImageView img_profile;
    /**
     * isverifed is compared with the text "true"; any other value, or none at all, makes saving
     * simply close the screen.
     */
    private String userNumber, isverifed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // An intent without extras gets an empty Bundle in its place, so the getString calls with
        // defaults below work unchanged.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The extra takes priority over the stored number; with no userNumber extra, the stored
        // userNumber preference is shown and sent.
        userNumber = extras.getString("userNumber", AppPreferences.getData(this, "userNumber"));
        String whatchange = extras.getString("whatchange", "");
        isverifed = extras.getString("isverifed");

        edt_name = findViewById(R.id.edt_name);
        edt_email = findViewById(R.id.edt_email);
        img_profile = findViewById(R.id.img_profile);
        Button btn_save = findViewById(R.id.btn_save);
        ((TextView) findViewById(R.id.tv_number)).setText(userNumber);
        // The name always comes from the preferences, while an email extra, when present, replaces
        // the stored email.
        edt_name.setText(AppPreferences.getData(this, "userName"));
        edt_email.setText(extras.getString("userEmail", AppPreferences.getData(this, "userEmail")));
        // With whatchange "name" only the name is editable, and with "email" only the email. Any
        // other non-empty value disables both, and an empty value leaves both as the layout set
        // them.
        if (whatchange != null && !whatchange.isEmpty()) {
            edt_name.setEnabled(whatchange.equals("name"));
            edt_email.setEnabled(whatchange.equals("email"));
        }
        img_profile.setOnClickListener(v -> new DialogFragment_ChooseProfilePicure().show(getSupportFragmentManager(), ""));
        btn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both fields are always sent, so a disabled field sends its prefilled value unchanged.
        JsonObject userData = new JsonObject();
        userData.addProperty("customer_id", AppPreferences.getData(this, "customer_id"));
        userData.addProperty("Name", edt_name.getText().toString().trim());
        userData.addProperty("EmailID", edt_email.getText().toString().trim());
        userData.addProperty("PhoneNo", userNumber);
        JsonObject body = new JsonObject();
        body.add(Constants.KEY_USER_DATA, userData);
        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class).EditCustomerProfile(body).enqueue(new Callback<CustomerRegistrationData>() {
            @Override
            public void onResponse(Call<CustomerRegistrationData> call, Response<CustomerRegistrationData> response) {
                if (!response.isSuccessful() || response.body() == null) return;
                CustomerRegisterationResponce customer = response.body().getCustomerRegisterationResponce();
                // The server's message is shown on success and on refusal alike; only status 0
                // goes on to store the data.
                Toast.makeText(Activity_EditProfile.this, customer.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
                if (customer.getResponse().getStatus() != 0) return;
                AppPreferences.saveData(Activity_EditProfile.this, "userName", customer.getName());
                AppPreferences.saveData(Activity_EditProfile.this, "userEmail", customer.getEmailID());
                AppPreferences.saveData(Activity_EditProfile.this, "userNumber", customer.getPhoneNo());
                // Only the OTP path signs the customer in and opens the dashboard; a plain edit
                // just finishes back to the previous screen.
                if ("true".equals(isverifed)) {
                    AppPreferences.saveBoolean(Activity_EditProfile.this, "isLoggedIn", true);
                    startActivity(new Intent(Activity_EditProfile.this, Activity_Dashboard.class));
                }
                finish();
            }

            @Override
            public void onFailure(Call<CustomerRegistrationData> call, Throwable t) {
                Toast.makeText(Activity_EditProfile.this, "Server Not Responding Please Try Again Later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The picture picked from the gallery or taken with the camera, shown and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than an OK result with data for one of the two picker codes is ignored,
        // so cancelling the picker changes nothing.
        if (resultCode != RESULT_OK || data == null || (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAMERA)) return;
        Bitmap bitmap;
        try {
            // Gallery results are decoded from the returned content Uri, while camera results are
            // read as a Bitmap from the data extra.
            bitmap = requestCode == PICK_FROM_GALLERY ? BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()))
                    : (Bitmap) data.getExtras().get("data");
        } catch (FileNotFoundException e) {
            isImageUploaded(false);
            return;
        }
        // The picture is shown before the upload starts, so it stays on screen even if the upload
        // then fails.
        img_profile.setImageBitmap(bitmap);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 80 of 100 trades detail for size before the bytes are encoded; NO_WRAP keeps the
        // Base64 string on one line, without a newline every 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", AppPreferences.getData(this, "customer_id"));
        body.addProperty("profile_picture", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        RetrofitClientForImage.getClientInstance().create(RetrofitApiInterface.class).UploadCustomerPicture(body).enqueue(new Callback<CustomerRegistrationData>() {
            @Override
            public void onResponse(Call<CustomerRegistrationData> call, Response<CustomerRegistrationData> response) {
                // Unlike the profile save, the HTTP code is not checked first; a missing body and
                // a non-zero status both count as failure.
                CustomerRegisterationResponce customer = response.body() == null ? null : response.body().getCustomerRegisterationResponce();
                boolean uploaded = customer != null && customer.getResponse().getStatus() == 0;
                // Only a successful upload replaces the stored uploaded_customer_pic with the
                // server's value.
                if (uploaded) AppPreferences.saveData(Activity_EditProfile.this, "uploaded_customer_pic", customer.getProfilePicture());
                isImageUploaded(uploaded);
            }

            @Override
            public void onFailure(Call<CustomerRegistrationData> call, Throwable t) {
                isImageUploaded(false);
            }
        });
    }

    /**
     * Every path through the upload, including an unreadable file, ends here, so each picked
     * picture gives one of two toasts.
     */
    @Override
    public void isImageUploaded(boolean isUploaded) {
        Toast.makeText(this, isUploaded ? "Profile picture updated" : "Profile picture could not be uploaded", Toast.LENGTH_SHORT).show();
    }
}
