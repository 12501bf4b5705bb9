/*
 * Implements MainRegionDetailDao on a RoomDatabase with two statements prepared at construction:
 * an insert adapter and a shared DELETE used by nukeTable. insert writes a list in one
 * transaction, and getLatLng binds the region id into a SELECT and builds each RegionDetailList
 * through its constructor. No per-row update exists, so a point set is replaced by calling
 * nukeTable and then insert.
 */
package com.landator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.RegionDetailList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the MainRegionDetail table, mapping each row to a RegionDetailList.
 */
public final class MainRegionDetailDao_Impl implements MainRegionDetailDao {
    private final RoomDatabase db;

    /**
     * INSERT OR ABORT: a row that breaks a constraint fails, and inside insert's transaction the
     * whole list from that call is undone.
     */
    private final EntityInsertionAdapter insertionAdapterOfRegionDetailList;

    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public MainRegionDetailDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfRegionDetailList = new EntityInsertionAdapter<RegionDetailList>(db) {
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so points built with id 0 get a key from
                // the database instead of all claiming 0; any other id is stored as given.
                return "INSERT OR ABORT INTO `MainRegionDetail`(`id`,`type`,`mrId`,`mrLat`,`mrLng`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, RegionDetailList value) {
                // id is a primitive int, so it is bound without a null check; the boxed fields
                // below may be null.
                stmt.bindLong(1, value.getId());

                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getMrId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMrId());
                }

                if (value.getMrLat() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getMrLat());
                }

                if (value.getMrLng() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5, value.getMrLng());
                }
            }
        };
        // Prepared once and shared; nukeTable lends it out through acquire and release rather than
        // compiling the DELETE on every call.
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM MainRegionDetail";
                return query;
            }
        };
    }

    public void insert(List<RegionDetailList> regionDetailLists) {
        db.beginTransaction();
        try {
            insertionAdapterOfRegionDetailList.insert(regionDetailLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void nukeTable() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back even when the delete throws.
        SupportSQLiteStatement stmt = preparedStmtOfNukeTable.acquire();
        db.beginTransaction();
        try {
            // Deletes the points of every region, not just one mrId.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfNukeTable.release(stmt);
        }
    }

    public List<RegionDetailList> getLatLng(int mrId) {
        final String sql = "SELECT * FROM MainRegionDetail WHERE mrId = ?";
        // One argument slot for mrId, bound at index 1 because SQLite arguments start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mrId);
        final Cursor cursor = db.query(_statement);
        try {
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int mrIdColIndex = cursor.getColumnIndexOrThrow("mrId");
            final int mrLatColIndex = cursor.getColumnIndexOrThrow("mrLat");
            final int mrLngColIndex = cursor.getColumnIndexOrThrow("mrLng");
            final List<RegionDetailList> result = new ArrayList<RegionDetailList>(cursor.getCount());
            while(cursor.moveToNext()) {
                final RegionDetailList item;
                final int idTmp;
                // id is read straight into an int; the numeric columns below use isNull first, so
                // a missing coordinate stays null instead of becoming 0.0.
                idTmp = cursor.getInt(idColIndex);
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                final Integer mrIdTmp;
                if (cursor.isNull(mrIdColIndex)) {
                    mrIdTmp = null;
                } else {
                    mrIdTmp = cursor.getInt(mrIdColIndex);
                }
                final Double mrLatTmp;
                if (cursor.isNull(mrLatColIndex)) {
                    mrLatTmp = null;
                } else {
                    mrLatTmp = cursor.getDouble(mrLatColIndex);
                }
                final Double mrLngTmp;
                if (cursor.isNull(mrLngColIndex)) {
                    mrLngTmp = null;
                } else {
                    mrLngTmp = cursor.getDouble(mrLngColIndex);
                }
                // Values go to the constructor in the order id, type, mrId, mrLat, mrLng.
                item = new RegionDetailList(idTmp,typeTmp,mrIdTmp,mrLatTmp,mrLngTmp);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
