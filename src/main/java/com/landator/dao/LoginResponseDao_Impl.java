/*
 * Implements LoginResponseDao on a RoomDatabase. insert writes a whole list in one transaction
 * through an INSERT OR REPLACE adapter built once in the constructor. getAllFeedbackMOdel runs a
 * SELECT, maps each cursor row to a FeedbackQuestion through its setters, and closes the cursor in
 * a finally block. Null fields are written and read back as SQL NULL, never as defaults.
 */
package com.landator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.FeedbackQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the AvailableFeedback table, mapping each row to a FeedbackQuestion.
 */
public final class LoginResponseDao_Impl implements LoginResponseDao {
    private final RoomDatabase db;

    /**
     * Reused for every insert call; it binds one FeedbackQuestion in the column order type, id,
     * question, rateId.
     */
    private final EntityInsertionAdapter insertionAdapterOfFeedbackQuestion;

    public LoginResponseDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfFeedbackQuestion = new EntityInsertionAdapter<FeedbackQuestion>(db) {
            public String createQuery() {
                // OR REPLACE: every login inserts the questions again with the server's ids.
                return "INSERT OR REPLACE INTO `AvailableFeedback`(`type`,`id`,`question`,`rateId`) VALUES (?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, FeedbackQuestion value) {
                // Each field is null-checked because the bind methods take a primitive or a
                // non-null string; a null value is stored as SQL NULL.
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }

                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getId());
                }

                if (value.getQuestion() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuestion());
                }

                if (value.getRateId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getRateId());
                }
            }
        };
    }

    public void insert(List<FeedbackQuestion> feedbackQuestions) {
        // One transaction per list: if any row throws, endTransaction runs without
        // setTransactionSuccessful and every row from this call is rolled back.
        db.beginTransaction();
        try {
            insertionAdapterOfFeedbackQuestion.insert(feedbackQuestions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<FeedbackQuestion> getAllFeedbackMOdel() {
        final String sql = "SELECT * FROM AvailableFeedback";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // Indexes are looked up by name once, so the column order of SELECT * does not matter;
            // a missing column throws IllegalArgumentException.
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int questionColIndex = cursor.getColumnIndexOrThrow("question");
            final int rateIdColIndex = cursor.getColumnIndexOrThrow("rateId");
            // Sized to the row count; with zero rows the method returns an empty list, never null.
            final List<FeedbackQuestion> result = new ArrayList<FeedbackQuestion>(cursor.getCount());
            while(cursor.moveToNext()) {
                final FeedbackQuestion item;
                item = new FeedbackQuestion();
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                item.setType(typeTmp);
                final Integer idTmp;
                // isNull is checked first because getInt reads NULL as 0, which would be
                // indistinguishable from a stored id of 0.
                if (cursor.isNull(idColIndex)) {
                    idTmp = null;
                } else {
                    idTmp = cursor.getInt(idColIndex);
                }
                item.setId(idTmp);
                final String questionTmp;
                questionTmp = cursor.getString(questionColIndex);
                item.setQuestion(questionTmp);
                final Integer rateIdTmp;
                if (cursor.isNull(rateIdColIndex)) {
                    rateIdTmp = null;
                } else {
                    rateIdTmp = cursor.getInt(rateIdColIndex);
                }
                item.setRateId(rateIdTmp);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            cursor.close();
            _statement.release();
        }
    }
}
