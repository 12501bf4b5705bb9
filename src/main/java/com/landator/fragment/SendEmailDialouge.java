/*
 * Lets a user email a booking bill. The dialog lists e-mail addresses found among the device's
 * accounts, fills the text box when one is tapped, and posts the chosen address with the stored
 * customer id and the booking id from the arguments. A single flag, isProcessingAPi, locks the
 * dialog from the moment a valid send starts until the server answers, blocking repeated sends,
 * list picks and the cancel button meanwhile. Success closes the dialog; every other outcome,
 * including a failed call or an unreadable reply, unlocks it and shows a message.
 */
package com.landator.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landator.R;
import com.landator.adapter.EmailAdapter;
import com.landator.listener.OnItemClickListener;
import com.landator.model.SendEmailRequest;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendEmailDialouge extends DialogFragment implements OnItemClickListener , View.OnClickListener{

    private RecyclerView recyclerView;
    private     RecyclerView.LayoutManager layoutManager;
    private      RecyclerView.Adapter mAdapter;
EditText edt_email;
Button btn_cancel_email,btn_send_email;
String bookingId;
/**
 * Looping progress animation, visible only while a send is in flight.
 */
private LottieAnimationView lottieAnimationView;
private int Get_Accounts = 1;

    /**
     * Filled by getContacts with account names that contain an @; the adapter and onItemClick
     * index into this same list, so positions match.
     */
    List<String> emailList = new ArrayList<>();
/**
 * True between starting a send and its answer; checked by onItemClick and the send button, and
 * reset by every outcome except success, which dismisses instead.
 */
private  boolean isProcessingAPi =false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_send_email, container, false);
        getDialog().setTitle("Sample");
        recyclerView = view.findViewById(R.id.recycler_email);
        edt_email    = view.findViewById(R.id.edt_email_send);
        btn_cancel_email =view.findViewById(R.id.btn_cancel_email);
        btn_send_email =view.findViewById(R.id.btn_send_email);
        lottieAnimationView =  view.findViewById(R.id.progress_emailSend);
        lottieAnimationView.setAnimation(R.raw.progress_animation_colour);

        btn_cancel_email.setOnClickListener(this);
        btn_send_email.setOnClickListener(this);

        // Without arguments bookingId stays null and is still sent in the request.
        if (getArguments() != null) {
             bookingId = getArguments().getString("bookingId");
        }

        try{
            // Runs after the views are bound because it configures or hides the recycler view
            // found above.
            getContacts();
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Walks the device accounts twice, once for Google-type accounts and once for all accounts.
     * Each name with an @ is added to emailList, which is then wired to the adapter, or the list
     * is hidden when none qualify. The mails string only gathers a text summary for the log. Each
     * pass has its own catch, so a failure reading Google accounts still lets the full pass fill
     * the list.
     */
    public void getContacts() {
        String  mails= null;
        mails = "";
        try {
            mails = mails + "************* Get Registered Gmail Account *************" + "nn";
            AccountManager manager = AccountManager.get(getActivity());
            // Only the log text uses these accounts; addresses for the list come from the second
            // pass.
            Account[] accounts = manager.getAccountsByType("com.google");
            /**
             *Get only gmail account
             */
            for (Account account : accounts) {
                mails = mails + " --> " + account.name + " : " + account.type + " , " + "n";


                mails = mails + " " + "nn";
            }

        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        try {
                mails =  mails  + "**************** Get All Registered Accounts *****************" + "nn";
                Account[] accounts = AccountManager.get(getActivity()).getAccounts();
                for (Account account : accounts) {


                    String possibleEmail = account.name;
                    if(possibleEmail.toLowerCase().contains("@")){
                        emailList.add(possibleEmail);
                    }
                    mails = mails + " --> " + account.name + " : " + account.type + " , " + "n";
                    mails = mails + " " + "n";
                }


                // The adapter gets this dialog as its click listener, which routes taps to
                // onItemClick.
                if(!emailList.isEmpty()){

                    recyclerView.setHasFixedSize(true);
                    layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    mAdapter = new EmailAdapter(emailList,this);
                    recyclerView.setAdapter(mAdapter);
                }else {

                    recyclerView.setVisibility(View.GONE);

                }


        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }

        Log.i("Exception", "mails: "+mails);
    }

    @Override
    public void onItemClick(int position) {
        // Ignored while a send is running, because the text box is disabled then and its content
        // is what was sent.
        if(!isProcessingAPi){
            edt_email.setText(emailList.get(position));
        }


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.btn_cancel_email:
                dismiss();
                break;
            case R.id.btn_send_email:
                // A second tap during a running request does nothing.
                if (isProcessingAPi) break;

                String emailTo  = String.valueOf(edt_email.getText());
                // Read from stored preferences at tap time.
                String customerId = AppPreferences.getData(getActivity(), "customer_id");

                if(emailTo != null){

                    // Only addresses that pass isEmailValid start a request; others get a toast
                    // and leave the dialog unlocked.
                    if(isEmailValid(emailTo)){


                            // Locks the flag, cancel button, animation and text box before the
                            // call is queued, so no pick or cancel slips in while waiting.
                            isProcessingAPi = true;
                        btn_cancel_email.setClickable(false);
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        lottieAnimationView.playAnimation();
                        edt_email.setEnabled(false);
                        RetrofitApiInterface retrofitApiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);

                        Call<JsonObject> call = retrofitApiInterface.sendBillToEmail(new SendEmailRequest(customerId,bookingId,emailTo));
                        // enqueue runs the call off the main thread and delivers onResponse or
                        // onFailure back on it, so both can touch the views.
                        call.enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                try {

                                    // The Gson body is turned into org.json to read d.Status,
                                    // which arrives as a string and is parsed to int. A null body,
                                    // a missing key or a non-number lands in the catch, which
                                    // unlocks the dialog as a failure does.
                                    JSONObject jsonObject    =   new JSONObject(new Gson().toJson(response.body()));
                                    Log.e("TAG", "~~~~~~~~~~sendBillToEmail~~~~jsonObject~~~~" + jsonObject);
                                    JSONObject data = jsonObject.getJSONObject("d");

                                    int Status = Integer.parseInt(data.getString("Status"));
                                    // Status codes: 0 sent (dialog closes), 1 server error, 2
                                    // limit of three sends reached, 3 details rejected. Any code
                                    // other than 0 unlocks the dialog; unknown codes read as 1.
                                    if (Status == 0) {
                                        Toast.makeText(getActivity(),"Email has been sent , Please check your email",Toast.LENGTH_SHORT).show();
                                        dismiss();
                                    }else if (Status == 2) {
                                        lottieAnimationView.setVisibility(View.GONE);
                                        isProcessingAPi = false;
                                        edt_email.setEnabled(true);
                                        Toast.makeText(getActivity(),"You have exceeded your limit (3 times)",Toast.LENGTH_SHORT).show();
                                        btn_cancel_email.setClickable(true);
                                    } else if(Status == 3){
                                        lottieAnimationView.setVisibility(View.GONE);
                                        isProcessingAPi = false;
                                        Toast.makeText(getActivity()," Please enter the correct details, and try again",Toast.LENGTH_SHORT).show();
                                        edt_email.setEnabled(true);
                                        btn_cancel_email.setClickable(true);
                                    }else {
                                        lottieAnimationView.setVisibility(View.GONE);
                                        isProcessingAPi = false;
                                        edt_email.setEnabled(true);
                                        btn_cancel_email.setClickable(true);
                                        Toast.makeText(getActivity()," Server error ! Please try again later",Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    // Reuses onFailure, so a parse error restores the controls the
                                    // same way a network failure does.
                                    onFailure(call, e);
                                }

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // Undoes each lock set before the call; the toast is skipped when
                                // the dialog is no longer attached.
                                isProcessingAPi = false;
                                lottieAnimationView.setVisibility(View.GONE);
                                btn_cancel_email.setClickable(true);
                                edt_email.setEnabled(true);
                                if (getActivity() != null)
                                    Toast.makeText(getActivity()," Server error ! Please try again later",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else {
                        Toast.makeText(getActivity(),"Please enter the correct email",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(getActivity(),"Please choose your email ",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    public static boolean isEmailValid(String email) {
            boolean isValid = false;

            // Double backslashes in the Java string stand for single ones in the pattern; \w also
            // admits digits and underscores.
            String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
            // Compiled on every call; CASE_INSENSITIVE lets [A-Z] match lower-case endings such as
            // "com".
            Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(email);
            if (matcher.matches()) {
                isValid = true;
            }
            return isValid;
    }
}
