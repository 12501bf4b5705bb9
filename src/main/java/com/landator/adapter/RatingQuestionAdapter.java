package com.landator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landator.R;
import com.landator.database.AppDatabase;
import com.landator.model.FeedbackQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * One checkbox per feedback question. Checking or unchecking reports the question id; tapping
 * the question text toggles the checkbox.
 */
public class RatingQuestionAdapter extends RecyclerView.Adapter<RatingQuestionAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<FeedbackQuestion> feedbackQuestions;
    /**
     * -1 means no item has been marked through updateLastSelectedItem.
     */
    private int lastSelectedPosition = -1;
    private OnClickItem mListener;
    private RecyclerView parentRecycler;
    private ArrayList<Long> selectedQuestionIds;
    private AppDatabase appDatabase;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    public void updateLastSelectedItem(int pos) {
        lastSelectedPosition = pos;
    }

    public RatingQuestionAdapter(Context context, List<FeedbackQuestion> feedbackQuestions, OnClickItem listener) {

        this.context = context;
        this.feedbackQuestions = feedbackQuestions;
        this.mListener = listener;
    }

    @Override
    public RatingQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feddback_question, parent, false);
        appDatabase = AppDatabase.getDatabase(context);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.question.setText(feedbackQuestions.get(position).getQuestion());

        // The list, created with the first ViewHolder, holds the checked question ids. A reused
        // holder shows this question's state, its old listener detached first so it reports nothing.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedQuestionIds.contains(Long.valueOf(feedbackQuestions.get(position).getId())));
        // The listener is replaced on every bind, so it reports the question bound now, not one
        // from an earlier use of this holder.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (holder.checkBox.isChecked()) {
                    // Both branches report the same id, so the listener must work out checked or
                    // unchecked state itself.
                    selectedQuestionIds.add(Long.valueOf(feedbackQuestions.get(position).getId()));
                    mListener.selectingQuestion(feedbackQuestions.get(position).getId());
                } else {
                    // The id is boxed as a Long so that remove(Object) matches Long entries. An
                    // int argument would call remove(int) and delete by index.
                    selectedQuestionIds.remove(Long.valueOf(feedbackQuestions.get(position).getId().intValue()));
                    mListener.selectingQuestion(feedbackQuestions.get(position).getId());
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return feedbackQuestions.size();
    }


    /**
     * The argument is the question id, on check and on uncheck.
     */
    public interface OnClickItem {
        void selectingQuestion(int positon);
    }

    @Override
    public void onClick(View view) {

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView question;
        private CheckBox checkBox;

        public ViewHolder(final View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.feedbackText);
            checkBox = itemView.findViewById(R.id.radiobtn_cabtype);
            itemView.setOnClickListener(this);
            question.setOnClickListener(this);
            // The first holder creates the shared list; later holders keep what it gathered.
            if (selectedQuestionIds == null) selectedQuestionIds = new ArrayList<    >();

        }

        @Override
        public void onClick(View v) {
            // A tap on the question text toggles its checkbox, which reports the question id.
            if (v.getId() == R.id.feedbackText) {
                checkBox.toggle();
            }
        }

    }
}
