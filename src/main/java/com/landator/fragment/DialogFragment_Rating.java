/*
 * Shows a star rating with a list of feedback questions and sends the chosen rating to the server.
 * Each change of the rating bar turns the value into a string such as "4", shows the submit button
 * only for whole values 1 to 5, and reloads from the local database the questions tagged for that
 * rating. Ticks in the question list come back through selectingQuestion and are kept in
 * selectedFeedback, keyed by question id. Tapping the button sends the selected questions,
 * customer id, booking id and rating in one request. On success the dialog closes and
 * rideCancelListner, if set, is told.
 */
package com.landator.fragment;

import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.adapter.RatingQuestionAdapter;
import com.landator.database.AppDatabase;
import com.landator.listener.FeedBackListener;
import com.landator.listener.RideCancelListner;
import com.landator.model.CustomerVerificationData;
import com.landator.model.FeedbackListt;
import com.landator.model.FeedbackQuestion;
import com.landator.model.SubmitRating;
import com.landator.model.SubmitRatingResponse;
import com.landator.retrofit_call.RetrofitApiInterface;
import com.landator.retrofit_call.RetrofitClient;
import com.landator.util.AppPreferences;
import com.landator.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogFragment_Rating extends DialogFragment implements RatingBar.OnRatingBarChangeListener, RatingQuestionAdapter.OnClickItem, View.OnClickListener {

    /**
     * booking_id comes from the "bookingId" argument, customer_id from app preferences, and
     * newRateValue holds the last rating string from onRatingChanged; all three go into the
     * submitted request.
     */
    private String token,rates,remark,number,booking_id,newRateValue,customer_id;
    private int rate_id;
    RatingQuestionAdapter ratingQuestionAdapter;
    private RatingBar ratingBar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Button button;
    private ProgressDialog progressDialog;
    private List<CustomerVerificationData> customerVerificationDataList;
    private AppDatabase appDatabase;
    List<FeedbackQuestion>feedbackQuestionList;
    /**
     * The same list is reused across rating changes: it is cleared and refilled each time, and
     * each new adapter is given this list.
     */
    List<FeedbackQuestion>questionsForRating = new ArrayList<>();
    /**
     * Keyed by question id, so a second tap on the same question removes it; LinkedHashMap keeps
     * the ids in the order they were ticked, which is the order they are sent in.
     */
    Map<Integer, FeedbackListt> selectedFeedback = new LinkedHashMap<>();
    List<FeedbackListt>feedbackListtList = new ArrayList<>();
    private FeedBackListener feedBackListener;
    private RideCancelListner rideCancelListner;



    public DialogFragment_Rating() {
    }

    /**
     * Only the listener that matches the constructor used is set; the other one stays null.
     */
    public DialogFragment_Rating(FeedBackListener feedBackListener) {
        this.feedBackListener = feedBackListener;
    }

    /**
     * When this listener is set, it is called with true after a successful submission.
     */
    public DialogFragment_Rating(RideCancelListner rideCancelListner) {
        this.rideCancelListner = rideCancelListner;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating, container, false);
        ratingBar = view.findViewById(R.id.ratingBar_rating);
        button = view.findViewById(R.id.button);
        button.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.feedbackrecycler);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        appDatabase = AppDatabase.getDatabase(getActivity());
        // Without arguments booking_id stays null and is sent that way.
        if (getArguments() != null){
            booking_id = getArguments().getString("bookingId");
        }

        customer_id = AppPreferences.getData(getActivity(), "customer_id");



        ratingBar.setOnRatingBarChangeListener(this);
        return view;



    }


    @Override
    public void onRatingChanged(RatingBar ratingBar, float newRating, boolean fromUser) {
        // The float is turned into text and a trailing ".0" is stripped: 4.0 gives "4", 0.0 gives
        // "0", and a half star such as 3.5 stays "3.5". Only "1" to "5" match a case below; every
        // other value hides the button.
        String rating = String.valueOf(ratingBar.getRating()).replace(".0", "");

        newRateValue = rating;
        switch (newRateValue) {
            case "1":
                button.setVisibility(View.VISIBLE);

                break;
            case "2":
                button.setVisibility(View.VISIBLE);

                break;
            case "3":
                button.setVisibility(View.VISIBLE);

                break;
            case "4":
                button.setVisibility(View.VISIBLE);

                break;
            case "5":
                button.setVisibility(View.VISIBLE);

                break;
            default:
                button.setVisibility(View.GONE);
                break;
        }

        // Questions are reloaded on every change, even when the button has just been hidden.
        getQuestionUsingRating(newRateValue);

    }

    private void getQuestionUsingRating(String newRateValue) {
        questionsForRating.clear();
        // The list is read from the database on each call, so it reflects whatever is stored at
        // that moment.
        feedbackQuestionList = appDatabase.loginResponseDao().getAllFeedbackMOdel();
        // A rating of "1" selects questions with rate id 1; every other value, including "0" or
        // "3.5", selects those with rate id 2.
        if (newRateValue.equals("1")) {
            getQuestionsWithRateingOne();
        }else {
            getQuestionsWithRateingAll();
        }

    }

    private void getQuestionsWithRateingOne() {

        // Keeps questions with rate id 1 in their stored order.
        for (int i = 0; i < feedbackQuestionList.size(); i++){

            if (feedbackQuestionList.get(i).getRateId().equals(1)){
                questionsForRating.add(feedbackQuestionList.get(i));
            }

        }
        // Logging only; nothing else depends on it.
        for (int j = 0; j < questionsForRating.size();j++) {
            Log.e("question",""+questionsForRating.get(j).getQuestion());
        }

        // A new adapter is built on each change, always over the same questionsForRating
        // instance.
        ratingQuestionAdapter = new RatingQuestionAdapter(getActivity(), questionsForRating,this);
        recyclerView.setAdapter(ratingQuestionAdapter);


    }

    private void getQuestionsWithRateingAll() {

        // Same filter as for one star, but with rate id 2.
        for (int i = 0; i < feedbackQuestionList.size(); i++){

            if (feedbackQuestionList.get(i).getRateId().equals(2)){
                questionsForRating.add(feedbackQuestionList.get(i));
            }

        }
        ratingQuestionAdapter = new RatingQuestionAdapter(getActivity(), questionsForRating,this);
        recyclerView.setAdapter(ratingQuestionAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button:
                submitRating();
                break;
        }
    }

    private void submitRating() {

        // The progress dialog is shown only when the network check passes, but the request below
        // is enqueued either way. The callbacks null-check the dialog for the case where it was
        // never created.
        if (Utils.isNetworkConnected(getActivity(), true, R.style.MyTheme)) {
            progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            Drawable drawable = new ProgressBar(getActivity()).getIndeterminateDrawable().mutate();
            drawable.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            progressDialog.setIndeterminateDrawable(drawable);
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        RetrofitApiInterface apiInterface = RetrofitClient.getClientInstance().create(RetrofitApiInterface.class);
        // The map's values become the feedback list, in tick order; the last argument is passed as
        // an empty string.
        SubmitRatingResponse submitRating = new SubmitRatingResponse(new ArrayList<>(selectedFeedback.values()),customer_id,booking_id,newRateValue,"");
        Call<SubmitRating> call = apiInterface.getRating(submitRating);
        call.enqueue(new Callback<SubmitRating>() {
            @Override
            public void onResponse(@NonNull Call<SubmitRating> call, @NonNull Response<SubmitRating> response) {
                // Any NullPointerException raised while handling the response is swallowed, and
                // the dialogs are left as they are at that point.
                try{
                    if (response.isSuccessful()){
                        // The progress dialog is closed before the fragment is dismissed.
                        if (progressDialog != null) progressDialog.dismiss();
                        dismiss();
                        if (rideCancelListner != null) {
                            rideCancelListner.isRideCanceled(true);
                        }
                        Toast.makeText(getActivity(), "Thank You For Your Feedback", Toast.LENGTH_SHORT).show();
                    }else{
                        // On an unsuccessful HTTP status the rating dialog stays open, so the user
                        // can submit again.
                        if (progressDialog != null) progressDialog.dismiss();

                        Toast.makeText(getActivity(), "Unsucessfull", Toast.LENGTH_SHORT).show();
                    }
                }catch(NullPointerException ignored) {


                }

            }

            @Override
            public void onFailure(@NonNull Call<SubmitRating> call, @NonNull Throwable t){

                call.cancel();
                if (progressDialog != null) progressDialog.dismiss();
                // On a network failure the message is shown and the dialog is closed; a null
                // message prints as "null" because of the string concatenation.
                Toast.makeText(getActivity(), ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                dismiss();

            }
        });

    }

    /**
     * Called with the question id on check and on uncheck: checking adds the question to the
     * list sent with the rating, unchecking takes it out. rates keeps only the most recent one,
     * e.g. id 7 gives "{ids:7}".
     */
    @Override
    public void selectingQuestion(int rate_ids) {

        rate_id = rate_ids;
        rates = TextUtils.join(",", Collections.singleton("{ids:"+rate_id+"}"));
        // remove returns null when the id was absent, so one call both toggles off and on: the
        // first tap of id 7 adds it, and the second tap removes it.
        if (selectedFeedback.remove(rate_ids) == null) selectedFeedback.put(rate_ids, new FeedbackListt(rate_ids));

    }
}
