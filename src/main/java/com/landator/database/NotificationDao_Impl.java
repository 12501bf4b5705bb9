/*
 * Stores, clears and reads NotificationList rows of the notification table through one
 * RoomDatabase. The constructor compiles a reusable INSERT whose bind maps eight fields in column
 * order, and a shared DELETE for the whole table. insert and deleteAll run inside a transaction,
 * so a batch or a clear commits as a whole. Two reads share one SELECT and one row mapping:
 * getAllNotificationsRaw returns a list once on the caller's thread, while getAllNotifications
 * hands the same mapping to the invalidation tracker as a LiveData source.
 */
package com.landator.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.NotificationList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the notification table, mapping each row to a NotificationList. isRead is stored
 * as 1, 0 or NULL.
 */
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase db;

    /**
     * Reused for every element a call to insert passes in; its placeholders follow the column list
     * of its INSERT, with uniqueId last.
     */
    private final EntityInsertionAdapter insertionAdapterOfNotificationList;

    /**
     * The one compiled DELETE that deleteAll borrows and returns on each call.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public NotificationDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfNotificationList = new EntityInsertionAdapter<NotificationList>(db) {
            // A uniqueId of 0 becomes NULL so that SQLite assigns a new row id
            public String createQuery() {
                // OR ABORT throws on a clash with an existing uniqueId: inserting uniqueId 5 when
                // row 5 exists aborts, while uniqueId 0 never clashes.
                return "INSERT OR ABORT INTO `notification`(`type`,`date`,`description`,`isRead`,`time`,`title`,`id`,`uniqueId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationList value) {
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }

                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }

                final Integer isReadTmp;
                // true gives 1, false gives 0, and null binds NULL at placeholder 4.
                isReadTmp = value.getIsRead() == null ? null : (value.getIsRead() ? 1 : 0);
                if (isReadTmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, isReadTmp);
                }

                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }

                // id is a nullable text column, separate from uniqueId, which is the key.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }

                // uniqueId is bound last and without a null check.
                stmt.bindLong(8, value.getUniqueId());
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM notification";
                return query;
            }
        };
    }

    /**
     * Acquired before the transaction and released in finally after endTransaction, so the shared
     * statement returns to Room even if the delete throws; clearing an empty table is not an
     * error.
     */
    public void deleteAll() {
        SupportSQLiteStatement stmt = preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAll.release(stmt);
        }
    }

    /**
     * If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back
     * every row of this call; rows from earlier calls stay.
     */
    public void insert(List<NotificationList> notificationLists) {
        db.beginTransaction();
        try {
            insertionAdapterOfNotificationList.insert(notificationLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs on the calling thread and returns an empty list, not null, for an empty table; with no
     * ORDER BY, rows follow SQLite's order.
     */
    public List<NotificationList> getAllNotificationsRaw() {
        final String sql = "SELECT * FROM notification";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // Indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if a
            // column is missing.
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int dateColIndex = cursor.getColumnIndexOrThrow("date");
            final int descriptionColIndex = cursor.getColumnIndexOrThrow("description");
            final int isReadColIndex = cursor.getColumnIndexOrThrow("isRead");
            final int timeColIndex = cursor.getColumnIndexOrThrow("time");
            final int titleColIndex = cursor.getColumnIndexOrThrow("title");
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int uniqueIdColIndex = cursor.getColumnIndexOrThrow("uniqueId");
            final List<NotificationList> result = new ArrayList<NotificationList>(cursor.getCount());
            while(cursor.moveToNext()) {
                final NotificationList item;
                // Each row builds a fresh NotificationList through its no-argument constructor and
                // setters.
                item = new NotificationList();
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                item.setType(typeTmp);
                final String dateTmp;
                dateTmp = cursor.getString(dateColIndex);
                item.setDate(dateTmp);
                final String descriptionTmp;
                descriptionTmp = cursor.getString(descriptionColIndex);
                item.setDescription(descriptionTmp);
                final Boolean isReadTmp;
                final Integer isReadIntTmp;
                // isRead goes through isNull so a NULL column stays a null Boolean rather than
                // reading as false; any non-zero value then reads as true, so 0 gives false and 1
                // gives true.
                if (cursor.isNull(isReadColIndex)) {
                    isReadIntTmp = null;
                } else {
                    isReadIntTmp = cursor.getInt(isReadColIndex);
                }
                isReadTmp = isReadIntTmp == null ? null : isReadIntTmp != 0;
                item.setIsRead(isReadTmp);
                final String timeTmp;
                timeTmp = cursor.getString(timeColIndex);
                item.setTime(timeTmp);
                final String titleTmp;
                titleTmp = cursor.getString(titleColIndex);
                item.setTitle(titleTmp);
                final String idTmp;
                idTmp = cursor.getString(idColIndex);
                item.setId(idTmp);
                final int uniqueIdTmp;
                // uniqueId is read without an isNull check into a primitive int.
                uniqueIdTmp = cursor.getInt(uniqueIdColIndex);
                item.setUniqueId(uniqueIdTmp);
                result.add(item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when mapping throws.
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns immediately; the list reaches observers later. The pooled query stays acquired for
     * the LiveData's life because every re-run reuses it.
     */
    public LiveData<List<NotificationList>> getAllNotifications() {
        final String sql = "SELECT * FROM notification";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The query runs again on Room's query executor each time the table changes while the
        // LiveData is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<NotificationList>>() {
            // Same mapping as getAllNotificationsRaw; a column change must be made in both loops.
            public List<NotificationList> call() throws Exception {
                final Cursor cursor = db.query(_statement);
                try {
                    final int typeColIndex = cursor.getColumnIndexOrThrow("type");
                    final int dateColIndex = cursor.getColumnIndexOrThrow("date");
                    final int descriptionColIndex = cursor.getColumnIndexOrThrow("description");
                    final int isReadColIndex = cursor.getColumnIndexOrThrow("isRead");
                    final int timeColIndex = cursor.getColumnIndexOrThrow("time");
                    final int titleColIndex = cursor.getColumnIndexOrThrow("title");
                    final int idColIndex = cursor.getColumnIndexOrThrow("id");
                    final int uniqueIdColIndex = cursor.getColumnIndexOrThrow("uniqueId");
                    final List<NotificationList> result = new ArrayList<NotificationList>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final NotificationList item;
                        item = new NotificationList();
                        final String typeTmp;
                        typeTmp = cursor.getString(typeColIndex);
                        item.setType(typeTmp);
                        final String dateTmp;
                        dateTmp = cursor.getString(dateColIndex);
                        item.setDate(dateTmp);
                        final String descriptionTmp;
                        descriptionTmp = cursor.getString(descriptionColIndex);
                        item.setDescription(descriptionTmp);
                        final Boolean isReadTmp;
                        final Integer isReadIntTmp;
                        if (cursor.isNull(isReadColIndex)) {
                            isReadIntTmp = null;
                        } else {
                            isReadIntTmp = cursor.getInt(isReadColIndex);
                        }
                        // Same three-way result as the one-time read: NULL to null, 0 to false,
                        // any other value to true.
                        isReadTmp = isReadIntTmp == null ? null : isReadIntTmp != 0;
                        item.setIsRead(isReadTmp);
                        final String timeTmp;
                        timeTmp = cursor.getString(timeColIndex);
                        item.setTime(timeTmp);
                        final String titleTmp;
                        titleTmp = cursor.getString(titleColIndex);
                        item.setTitle(titleTmp);
                        final String idTmp;
                        idTmp = cursor.getString(idColIndex);
                        item.setId(idTmp);
                        final int uniqueIdTmp;
                        uniqueIdTmp = cursor.getInt(uniqueIdColIndex);
                        item.setUniqueId(uniqueIdTmp);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed per run; the query is kept for the next
                    // invalidation.
                    cursor.close();
                }
            }

            // Releases the pooled query only when the garbage collector finalizes this Callable,
            // after nothing holds the LiveData.
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
