/*
 * Holds one rating question as the server sends it: its id, its text, the rating group it belongs
 * to and a type tag.
 */
package com.landator.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rating question, element of "feedback_questions" and row of the Room table
 * "AvailableFeedback". rateId 1 marks questions for a one-star rating, 2 the others.
 */
public class FeedbackQuestion {
    /**
     * The server's type tag, kept as-is; Gson does not use it to choose a class.
     */
    @SerializedName("__type")
    @Expose
    private String type;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * A question without "rate_id" leaves this null, so filter with a null check. Comparing an
     * Integer to 1 with == works only because small Integers are cached; equals always works.
     */
    @SerializedName("rate_id")
    @Expose
    private Integer rateId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Integer getRateId() {
        return rateId;
    }

    public void setRateId(Integer rateId) {
        this.rateId = rateId;
    }
}
