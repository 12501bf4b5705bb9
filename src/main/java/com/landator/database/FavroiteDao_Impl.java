/*
 * Reads every row of the fav table once on the calling thread and turns each into a FavModel
 * through its setters; no write methods exist here.
 */
package com.landator.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the fav table, mapping each row to a FavModel.
 */
public final class FavroiteDao_Impl implements FavroiteDao {
    private final RoomDatabase db;

    public FavroiteDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * No WHERE or ORDER BY, so all rows come back in SQLite's order; an empty table yields an
     * empty list, never null.
     */
    public List<FavModel> getAllFavList() {
        final String sql = "SELECT * FROM fav";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // getColumnIndexOrThrow fails fast if the table lacks id, title or location.
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int titleColIndex = cursor.getColumnIndexOrThrow("title");
            final int locationColIndex = cursor.getColumnIndexOrThrow("location");
            final List<FavModel> result = new ArrayList<FavModel>(cursor.getCount());
            while(cursor.moveToNext()) {
                final FavModel item;
                item = new FavModel();
                final int idTmp;
                idTmp = cursor.getInt(idColIndex);
                item.setId(idTmp);
                final String titleTmp;
                titleTmp = cursor.getString(titleColIndex);
                item.setTitle(titleTmp);
                final String locationTmp;
                locationTmp = cursor.getString(locationColIndex);
                item.setLocation(locationTmp);
                result.add(item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the pooled query in finally keeps both from leaking
            // when a lookup throws.
            cursor.close();
            _statement.release();
        }
    }
}
