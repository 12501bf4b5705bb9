/*
 * Declares how the feedback questions from login are saved and read back; LoginResponseDao_Impl
 * supplies the SQL for both.
 */
package com.landator.dao;

import com.landator.model.FeedbackQuestion;

import java.util.List;

/**
 * Rows of the AvailableFeedback table: the rating questions sent with the login response.
 */
public interface LoginResponseDao {
    // Replaces rows with the same id, so a repeated login does not fail
    void insert(List<FeedbackQuestion> feedbackQuestions);

    /**
     * Every stored question, or an empty list when the table has none.
     */
    List<FeedbackQuestion> getAllFeedbackMOdel();
}
