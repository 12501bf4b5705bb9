/*
 * Runs a wallet-to-wallet money transfer screen. It loads the user's balance and history, checks
 * that a typed ten-digit number belongs to a registered customer, confirms the transfer with a
 * one-time code, and then posts the transfer. Control goes from onClick to verifyUser, which opens
 * FragmentDialogAddMoney with the balance. rechargeWallet then runs twice: first it opens the code
 * dialog and fetches the expected code through getOp, then, once performTransfer sees a matching
 * code, it calls sendMoney. The code can be typed, or filled from an SMS caught by
 * SMSBroadcastReceiver while the activity is started, and fields such as isSent, toBeSent,
 * actual_api_otp, transferAmount and toCustomerId carry state between the asynchronous Retrofit
 * callbacks.
 */
package com.landator.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.R;
import com.landator.activity.WalletTransferModel.CustomeDetailRequest;
import com.landator.activity.WalletTransferModel.MainWalletHistory;
import com.landator.activity.WalletTransferModel.TransactionRequest;
import com.landator.activity.WalletTransferModel.WalletTransferRequest;
import com.landator.adapter.Adapter_WalletToWalletTransfer;
import com.landator.fragment.FragmentDialogAddMoney;
import com.landator.listener.AddMoneyListener;
import com.landator.model.OtpRequest;
import com.landator.reciever.SMSBroadcastReceiver;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AddMoneyListener itself; performTransfer calls back into this same object's
 * rechargeWallet through the addMoneyListener field.
 */
public class Activity_WalletTransfer extends BaseActivity implements View.OnClickListener, AddMoneyListener {
    private static final String TAG = "WalletTransfer";
    private ActionBar actionbar;
    private ActionBar.LayoutParams layoutparams;
    private TextView textview;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private List<MainWalletHistory> walletHistoryModels;
    Adapter_WalletToWalletTransfer mAdapter;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String customer_id, phoneNumber;
    /**
     * Last balance parsed from the history response's finalbalance; it stays 0 until that response
     * arrives, and onClick refuses any transfer while it is 0.
     */
    private double availableWalletBalance;
    AppCompatEditText editText;
    private Button btn_confirm;
    private Pinview pinView;
    private TextView tv_msg_error_walletTranfer, tv_walletBalance, tv_noText, tv_transactions;
    /**
     * Recipient details filled by verifyUser from the customer lookup; toCustomerId is what
     * sendMoney sends as the receiving account, and the other two are shown in the code dialog.
     */
    private String toUserName, toUserNumber, toCustomerId;
    private AlertDialog alertDialog;
    /**
     * actual_api_otp is the code returned by the server in getOp and stays null until that reply
     * arrives; otp_recieved is the four digits pulled from an incoming SMS by getOTP.
     */
    private String actual_api_otp, otp_recieved;
    private AddMoneyListener addMoneyListener;
    SMSBroadcastReceiver receiver = new SMSBroadcastReceiver();
    ConstraintLayout btn_checkValidty;
    /**
     * Chooses what rechargeWallet does: false opens the code dialog, true (set only after a
     * matching code) sends the money, and rechargeWallet clears it before sending so the next call
     * starts over.
     */
    private Boolean toBeSent = false;
    private View view_transaction;
    /**
     * Amount kept by showDialouge so the SMS listener, which receives no amount of its own, can
     * pass it to performTransfer.
     */
    String transferAmount;
    /**
     * Blocks a second customer lookup while one is pending; it is set before verifyUser runs and
     * cleared in that call's response and failure paths.
     */
    boolean isSent=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_tranfer);
        editText = findViewById(R.id.editText);
        tv_noText = findViewById(R.id.no_text_view);
        tv_transactions = findViewById(R.id.Transaction);
        getSupportActionBar().hide();
        CardView cardView = findViewById(R.id.cardView);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_WalletTransfer.this, Activity_Dashboard.class);
                startActivity(intent);
                finish();
            }
        });

        view_transaction = findViewById(R.id.view_transaction);
        tv_walletBalance = findViewById(R.id.tv_walletBalance);
        recyclerView = findViewById(R.id.recyclerViewWalletTransfer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        btn_checkValidty = findViewById(R.id.btn_checkValidty);
        shimmerFrameLayout = findViewById(R.id.shimmer_walletTransfer);
        // The shimmer placeholder runs until getWalletHistory answers, and each of its branches
        // stops it.
        shimmerFrameLayout.startShimmer();

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.noti_sb_color));
        // Starts listening for the SMS before any code is requested, so the message that follows
        // getOp can reach the receiver registered in onStart.
        getSimsRetrievalClient();
        actionBarTitleGravity();


        // Each time the field gains focus its content is replaced by the bare prefix, so any
        // number typed earlier is wiped and must be entered again.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setText("+91   ");
            }
        });


        // customer_id and userNumber come from stored preferences; history is fetched at once, and
        // phoneNumber is later compared with the typed number and used to request the code.
        customer_id = AppPreferences.getData(this, "customer_id");
        getWalletHistory(customer_id);
        phoneNumber = AppPreferences.getData(this, "userNumber");
        btn_checkValidty.setOnClickListener(this);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // prevent deletion of the prefix
                if (!editable.toString().startsWith("+91   ")) {
                    // Calling setText here fires this watcher again, but the new text starts with
                    // the prefix, so the second pass changes nothing and there is no loop.
                    editText.setText("+91   ");
                    Selection.setSelection(editText.getText(), editText.getText().length());
                }
            }
        });

        // Puts the cursor after any existing text so typing continues after the prefix.
        Selection.setSelection(editText.getText(), editText.getText().length());
    }

    @Override
    public void onBackPressed() {
        // Back always starts the dashboard fresh and finishes this screen, rather than returning
        // to whatever screen came before.
        Intent dash = new Intent(this, Activity_Dashboard.class);
        startActivity(dash);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so codes are caught only while the screen is
        // started; the two calls must stay paired, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // the SMS Retriever broadcast comes from Play services, another app: exported, sender checked by permission
        ContextCompat.registerReceiver(this, receiver, filter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handles the up arrow that actionBarTitleGravity enables by finishing the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Pattern.matches must match the whole input, so this rejects only a string made entirely of
     * letters, plus anything shorter than ten characters; onClick passes it the full field text
     * including the prefix.
     */
    private boolean isValidMobile(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 10;
    }

    /**
     * Wraps text in an HTML font tag, e.g. ("5", "red") gives <font color=red>5</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Loads balance and history for customer_id by reading d.Response.Status: for "0" it fills the
     * balance label and the list, otherwise it shows only the balance and hides the history
     * labels.
     */
    private void getWalletHistory(String customer_id) {
        try {

            RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                    .getTransaction(new TransactionRequest(customer_id)).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Re-serialises the Gson body so org.json can walk it; a null body becomes
                        // the text null, which makes this constructor throw, and the empty catch
                        // below then drops the response.
                        JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                        Log.e(TAG, "~~~~~~~~~~getTransaction~~~~jsonObject~~~~" + object);
                        JSONObject d_json_object = object.getJSONObject("d");
                        JSONObject response_json_object = d_json_object.getJSONObject("Response");
                        String status = response_json_object.getString("Status");
                        if (status.equalsIgnoreCase("0")) {
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            tv_noText.setVisibility(View.VISIBLE);
                            tv_transactions.setVisibility(View.VISIBLE);
                            // finalbalance is read as a string and then parsed, so a non-numeric
                            // value throws and the rest of this branch, including the list, is
                            // skipped.
                            availableWalletBalance = Double.parseDouble(d_json_object.getString("finalbalance"));
                            String balance = d_json_object.getString("finalbalance");

                            String textsetter = getApplicationContext().getResources().getString(R.string.rupee_symbol) + " " + balance;
                            tv_walletBalance.setText(textsetter);

                            JSONArray main_wallet_history_array = d_json_object.getJSONArray("main_wallet_history");

                            walletHistoryModels = new ArrayList<>();
                            for (int a = 0; a < main_wallet_history_array.length(); a++) {
                                JSONObject main_wallet_history_object = main_wallet_history_array.getJSONObject(a);
                                String transaction_id = main_wallet_history_object.getString("transaction_id");
                                String payment_summary = main_wallet_history_object.getString("payment_summary");
                                String trans_date = main_wallet_history_object.getString("trans_date");
                                // transactiontype and amount must be whole-number strings; a value
                                // like "12.5" makes Integer.valueOf throw, and the whole history
                                // is dropped by the catch.
                                Integer transactiontype = Integer.valueOf(main_wallet_history_object.getString("transactiontype"));
                                Integer amount = Integer.valueOf(main_wallet_history_object.getString("amount"));
                                walletHistoryModels.add(new MainWalletHistory(transaction_id, payment_summary, trans_date, transactiontype, amount));

                            }
                            // A new adapter is built on every refresh, so calling getWalletHistory
                            // again after a transfer replaces the list instead of appending to it.
                            mAdapter = new Adapter_WalletToWalletTransfer(Activity_WalletTransfer.this, walletHistoryModels);

                            mAdapter.notifyDataSetChanged();
                            view_transaction.setVisibility(View.VISIBLE);
                            recyclerView.setAdapter(mAdapter);

                        } else {
                            shimmerFrameLayout.stopShimmer();
                            if (response.body() != null) {
                                availableWalletBalance = Double.parseDouble(d_json_object.getString("finalbalance"));
                                String balance = d_json_object.getString("finalbalance");

                                String textsetter = getApplicationContext().getResources().getString(R.string.rupee_symbol) + " " + balance;
                                // On this branch the label carries an "Available Balance :" prefix
                                // that the success branch does not add.
                                tv_walletBalance.setText("Available Balance : " + textsetter);
                                tv_noText.setVisibility(View.GONE);
                                tv_transactions.setVisibility(View.GONE);
                            }
                        }


                    } catch (Exception e) {


                    }


                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a network failure the shimmer stops animating but stays visible, and the
                    // list stays hidden.
                    shimmerFrameLayout.stopShimmer();
                    call.cancel();
                    Toast.makeText(Activity_WalletTransfer.this, "Failed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Log.e("error", e.toString());
        }

    }


    @Override
    public void onClick(View view) {
        // Example: a field holding "+91   1234567890" loses its prefix to give "1234567890",
        // length 10, which passes; "+91   12345" gives length 5 and is rejected.
        if (view.getId() == R.id.btn_checkValidty) {
            String transferUserNUmber=editText.getText().toString().replace("+91   ","");
            Log.d(TAG, "onClick: check balance:" + transferUserNUmber);
            if (!editText.getText().toString().matches("")) {
                if (transferUserNUmber.length() == 10) {
                    if (isValidMobile(editText.getText().toString())) {

                        // The sender's own stored number is refused as a recipient.
                        if (phoneNumber.equals(transferUserNUmber)) {
                            Toast.makeText(this, "Do not enter your registered number , try again", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("one", "~~~~~~else~~~~~~~~~~~~");
                            // A zero balance blocks the lookup, and that includes the 0 held
                            // before the history response arrives.
                            if (availableWalletBalance != 0 && availableWalletBalance != 0.0d) {
                                Log.e("one", "~~~~~~else~~~~~~~else~~~~~"+isSent);

                                // isSent stops repeated taps from launching parallel lookups;
                                // verifyUser's callbacks clear it.
                                if (!isSent){
                                    isSent=true;
                                    verifyUser(transferUserNUmber);
                                }else {
                                    Toast.makeText(this, "Please wait while processing", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Log.e("one", "~~~~~~else~~~~~~~~~~0 bal~~");
                                Toast.makeText(this, "Invalid Balance , Please Recharge and try again", Toast.LENGTH_SHORT).show();
                            }

                        }

                    } else {
                        Toast.makeText(this, "Please Enter Valid Mobile number", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Please Enter Valid Mobile number", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Swaps the action bar title for a custom bold, left-aligned TextView and turns on the back
     * arrow; onCreate hides the bar before calling this.
     */
    private void actionBarTitleGravity() {

        actionbar = getSupportActionBar();
        textview = new TextView(getApplicationContext());
        layoutparams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        textview.setLayoutParams(layoutparams);
        textview.setText("Wallet Transfer");
        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(16);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    /**
     * Looks up the recipient by number; d.isvalid decides whether the amount dialog opens or a
     * not-registered message is shown.
     */
    private void verifyUser(String transferUserNUmber) {
        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .getCustomerDetail(new CustomeDetailRequest(transferUserNUmber)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                        Log.e("one", "~~~~~~~~~~~mjson_dobj~~~~~~~~~" + object);
                        JSONObject mjson_dobj = object.getJSONObject("d");
                        boolean isvalid = mjson_dobj.getBoolean("isvalid");
                        if (isvalid) {
                            toUserName = mjson_dobj.getString("name");
                            toUserNumber = transferUserNUmber;
                            toCustomerId = mjson_dobj.getString("custid");

                            Bundle bundle=new Bundle();
                            // The balance goes to the dialog as a string, e.g. 250.0 becomes
                            // "250.0".
                            bundle.putString("availableWalletBalance",String.valueOf(availableWalletBalance));
                            isSent=false;
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentDialogAddMoney addMoney = new FragmentDialogAddMoney();
                            addMoney.setArguments(bundle);
                            addMoney.show(supportFragmentManager, "fragment_walletTransfer");
                        } else {
                            isSent=false;
                            Toast.makeText(Activity_WalletTransfer.this, "This Number is Not Registered with Us , Please try again", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Covers a non-2xx reply or an empty body.
                        isSent=false;
                        Toast.makeText(Activity_WalletTransfer.this, "UnSuccessful", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isSent=false;
                t.printStackTrace();
                Toast.makeText(Activity_WalletTransfer.this, "Failed", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Opens the confirmation dialog for an amount: it asks the server for a code in parallel,
     * shows the recipient, and waits for either a Confirm tap or an SMS.
     */
    private void showDialouge(String amount) {
        transferAmount=amount;
        // getOp is asynchronous, so until its reply stores actual_api_otp, any Confirm tap
        // compares against null and fails.
        getOp();
        Rect r = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        float dialogWidthAsPercentOfScreen = 1.0f;
        AlertDialog.Builder dialog = new AlertDialog.Builder(Activity_WalletTransfer.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(window.getContext()).inflate(R.layout.customview, viewGroup, false);
        // The minimum width is the visible frame width times 1.0, so the dialog spans the full
        // visible width.
        dialogView.setMinimumWidth((int) (r.width() * dialogWidthAsPercentOfScreen));
        dialog.setView(dialogView);
        alertDialog = dialog.create();

        TextView userNameTxV = dialogView.findViewById(R.id.tv_userName_walletTransfer);
        TextView msgTxtV = dialogView.findViewById(R.id.tv_msg_walletTranfer);
        // Points the listener at this activity so the rechargeWallet call in performTransfer lands
        // back here with toBeSent already set.
        addMoneyListener = this;
        TextView userNumberTxV = dialogView.findViewById(R.id.edt_userNumber_walletTransfer);
        pinView = new Pinview(this);
        pinView = dialogView.findViewById(R.id.etd_OTP_walletTransfer);
        btn_confirm = dialogView.findViewById(R.id.btn_confirm_walletTranfer);
        tv_msg_error_walletTranfer = dialogView.findViewById(R.id.tv_msg_error_walletTranfer);

        // With a ten-character toUserNumber the substring starts at index 7, so the last three
        // characters of the sender's own phoneNumber appear after the mask.
        msgTxtV.setText("Please enter verification code sent to +91 *******" + phoneNumber.substring(toUserNumber.length() - 3));
        userNumberTxV.setText("+91 " + toUserNumber);
        userNameTxV.setText(toUserName);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is reset to the prefix after every Confirm tap, whether or not the
                // code matched.
                performTransfer(amount);
                editText.setText("+91   ");
            }
        });


        alertDialog.show();
    }

    /**
     * The one check shared by the Confirm button and the SMS listener.
     */
    private void performTransfer(String amount) {
        if (compairOtp(actual_api_otp, pinView.getValue())) {
            // Order matters here. toBeSent must be true before rechargeWallet is called, or it
            // would open another code dialog instead of sending. Unbinding the listener first
            // stops a late SMS from starting a second transfer.
            toBeSent = true;
            SMSBroadcastReceiver.bindListener(null);
            addMoneyListener.rechargeWallet(amount);
            alertDialog.dismiss();
        } else {
            int a = 0;
            tv_msg_error_walletTranfer.setVisibility(View.VISIBLE);
            try {
                // Sends one delete key per pin box to clear the entry; any
                // ArrayIndexOutOfBoundsException from onKey is caught, so the error text set above
                // still shows.
                while (a < pinView.getPinLength()) {
                    pinView.onKey(pinView.getFocusedChild(), KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    a++;
                }

            } catch (ArrayIndexOutOfBoundsException e) {
                Log.e("error", e.toString());
            }


        }

    }

    /**
     * Requests a transfer code for the sender's own number and keeps the server's copy for
     * comparison.
     */
    private void getOp() {

        RetrofitClient.getClientInstance().create(RetrofitApiInterface.class)
                .Getotpfortransfer(new OtpRequest(phoneNumber)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                        Log.e(TAG, "~~~~~~~~~~getPercentAdv~~~~response received~~~~");
                        JSONObject mjson_dobj = object.getJSONObject("d");
                        // The result is unused, but the call throws when getresponse is missing,
                        // so such a reply leaves actual_api_otp unset and binds no SMS listener.
                        mjson_dobj.getJSONObject("getresponse");
                        actual_api_otp = mjson_dobj.getString("otp");
                        // Bound only after the server code is stored, so any SMS this listener
                        // handles has actual_api_otp to compare against.
                        SMSBroadcastReceiver.bindListener((String messageText) -> {


                            // Fills otp_recieved; if the message has no four-digit run, the
                            // previous value, or null, is compared instead.
                            getOTP(messageText);

                            Log.i(TAG, "Comparing received OTP");

                            if (compairOtp(actual_api_otp, otp_recieved)) {
                                Toast.makeText(Activity_WalletTransfer.this, "OTP is " + otp_recieved, Toast.LENGTH_SHORT).show();
                                pinView.setValue(otp_recieved);
                                pinView.setOnKeyListener(null);
                            // A matching SMS completes the transfer without a tap, through the
                            // same performTransfer path as Confirm.
                            performTransfer(transferAmount);

                            } else {
                                int a = 0;


                                try {
                                    while (a < pinView.getPinLength()) {
                                        pinView.onKey(pinView.getFocusedChild(), KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                                        a++;
                                    }

                                    // Unlike performTransfer, this shows the error text only after
                                    // clearing, so an exception while clearing leaves it hidden.
                                    tv_msg_error_walletTranfer.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    Log.e("error", e.toString());
                                }

                            }

                        });

                    } else {
                        Toast.makeText(Activity_WalletTransfer.this, "UnSuccessful", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {


                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                Toast.makeText(Activity_WalletTransfer.this, "Failed", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Posts the transfer from customer_id to toCustomerId and reads d.resp.Status, where 0 means
     * success.
     */
    private void sendMoney(String amount) {
        RetrofitApiInterface rai = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        Long tsLong = System.currentTimeMillis();
        // The reference number is the current epoch time in milliseconds, written as a decimal
        // string.
        String referencenumber = tsLong.toString();

        // Double.valueOf runs before the request is queued, so a non-numeric amount throws here
        // rather than reaching the callbacks.
        rai.walletTransfer(new WalletTransferRequest(customer_id, toCustomerId, Double.valueOf(amount), referencenumber)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    JSONObject object = new JSONObject(new Gson().toJson(response.body()));
                    JSONObject mjson_dobj = object.getJSONObject("d");
                    JSONObject d_json_resp_object = mjson_dobj.getJSONObject("resp");
                    int status = Integer.parseInt(d_json_resp_object.getString("Status"));
                    if (status == 0) {
                        toBeSent = false;
                        Toast.makeText(Activity_WalletTransfer.this, "Money Transfered", Toast.LENGTH_SHORT).show();
                        // Refreshes balance and history so the screen shows the debit, then opens
                        // the success dialog.
                        getWalletHistory(customer_id);
                        showDialouge(Activity_WalletTransfer.this);
                    } else {
                        // Any non-zero status shows the server's Message text.
                        Toast.makeText(Activity_WalletTransfer.this, d_json_resp_object.getString("Message"), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    // Also covers a null or malformed body.
                    Toast.makeText(Activity_WalletTransfer.this, "UnSuccessful", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(Activity_WalletTransfer.this, "Failed ", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Shows the success dialog; its OK button dismisses it and hides the keyboard for the given
     * activity.
     */
    private void showDialouge(Activity activity) {
        Rect r = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        float dialogWidthAsPercentOfScreen = 1.0f;
        AlertDialog.Builder dialog = new AlertDialog.Builder(Activity_WalletTransfer.this, R.style.CustomAlertDialog);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(window.getContext()).inflate(R.layout.layout_sucsessful_transfer, viewGroup, false);
        dialogView.setMinimumWidth((int) (r.width() * dialogWidthAsPercentOfScreen));
        dialog.setView(dialogView);
        // A local dialog, separate from the alertDialog field that holds the code dialog.
        AlertDialog alertDialog = dialog.create();
        Button ok = dialogView.findViewById(R.id.buttonOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                hideKeyboard(activity);
            }
        });
        alertDialog.show();
    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so getWindowToken still has an
     * object to call on.
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Takes the first run of four digits anywhere in the message, e.g. "Code 4821 for transfer"
     * gives "4821". The (|^) group can match empty, so the digits need not start the text, and a
     * null message or no match leaves otp_recieved unchanged.
     */
    public void getOTP(String message) {
        if (message != null) {
            Pattern pattern = Pattern.compile("(|^)\\d{4}");
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()) {
                Log.e("otp", "OTP found in message");
                otp_recieved = matcher.group(0);
            } else {
                Log.e("wrong ", message.toString());
            }
        }
    }

    /**
     * A case-insensitive equality check that returns false while the server code is still null,
     * and also when the entered value is null.
     */
    private boolean compairOtp(String actual_api_otp, String otp_recieved) {
        Log.e("otp_recieved", "comparing OTP");
        return actual_api_otp != null && actual_api_otp.equalsIgnoreCase(otp_recieved);
    }


    /**
     * Starts the Play services SMS Retriever that feeds SMSBroadcastReceiver; success needs no
     * action, and a failure is only logged, which leaves auto-fill off without telling the user.
     */
    public void getSimsRetrievalClient() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Fail to start API
                Log.e("error", "" + e.getMessage());

            }
        });

    }


    /**
     * A two-phase entry point: the first call with an amount opens the code dialog, and after
     * performTransfer sets toBeSent, the second call clears it and sends the money.
     */
    @Override
    public void rechargeWallet(String amount) {
        if (toBeSent) {
            toBeSent = false;
            sendMoney(amount);
        } else {
            showDialouge(amount);
        }
    }


}
