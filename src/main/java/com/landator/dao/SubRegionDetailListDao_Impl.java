/*
 * Stores and reads rows of the SubRegionDetail table through a Room database, mapping each row to
 * a SubRegionDetailList with id, type, srId, srLat and srLng. The constructor builds two reusable
 * statements: an insertion adapter that binds entity fields in column order, and a shared delete
 * statement. insert and nukeTable run these inside a transaction. getAll and getAllData read
 * through a cursor, resolving column indexes by name once and then converting each row, with SQL
 * NULL becoming Java null for the boxed fields.
 */
package com.landator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.SubRegionDetailList;

import java.util.ArrayList;
import java.util.List;

public final class SubRegionDetailListDao_Impl implements SubRegionDetailListDao {
    /**
     * Single database handle through which every transaction, statement and query in this class
     * runs.
     */
    private final RoomDatabase db;

    /**
     * Built once in the constructor and reused by every insert call; it binds one entity per row
     * of the list it is given.
     */
    private final EntityInsertionAdapter insertionAdapterOfSubRegionDetailList;

    /**
     * Shared statement that must be acquired before use and released afterwards so later calls can
     * reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public SubRegionDetailListDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfSubRegionDetailList = new EntityInsertionAdapter<SubRegionDetailList>(db) {
            // An id of 0 becomes NULL so that SQLite assigns a new row id
            public String createQuery() {
                // With OR ABORT, a non-zero id that already exists fails the statement instead of
                // replacing the row.
                return "INSERT OR ABORT INTO `SubRegionDetail`(`id`,`type`,`srId`,`srLat`,`srLng`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SubRegionDetailList value) {
                // id is a primitive, so it is always bound; the query's nullif turns 0 into NULL.
                stmt.bindLong(1, value.getId());

                // Bind positions 2 to 5 must follow the column order in the INSERT; each nullable
                // field is bound as NULL when unset.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getSrId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getSrId());
                }

                if (value.getSrLat() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindDouble(4, value.getSrLat());
                }

                if (value.getSrLng() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindDouble(5,value.getSrLng());
                }
            }
        };
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM SubRegionDetail";
                return query;
            }
        };
    }

    public void insert(List<SubRegionDetailList> subRegionDetailLists) {
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back. For a list of three whose second item has an
        // existing id, none of the three is kept.
        db.beginTransaction();
        try {
            insertionAdapterOfSubRegionDetailList.insert(subRegionDetailLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    public void nukeTable() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is handed back even when the delete fails.
        SupportSQLiteStatement stmt = preparedStmtOfNukeTable.acquire();
        db.beginTransaction();
        try {
            // No WHERE clause, so every row of the table is removed.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfNukeTable.release(stmt);
        }
    }

    public List<SubRegionDetailList> getAll() {
        final String sql = "SELECT * FROM SubRegionDetail";
        // Zero bind arguments, since this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // Indexes are looked up once, not per row. getColumnIndexOrThrow fails fast if a
            // column is missing from the result.
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int srIdColIndex = cursor.getColumnIndexOrThrow("srId");
            final int srLatColIndex = cursor.getColumnIndexOrThrow("srLat");
            final int srLngColIndex = cursor.getColumnIndexOrThrow("srLng");
            // Pre-sized to the row count; an empty table yields an empty list, not null.
            final List<SubRegionDetailList> result = new ArrayList<SubRegionDetailList>(cursor.getCount());
            while(cursor.moveToNext()) {
                final SubRegionDetailList item;
                final int idTmp;
                idTmp = cursor.getInt(idColIndex);
                final String typeTmp;
                // getString returns null for a NULL type, so no isNull check is made here.
                typeTmp = cursor.getString(typeColIndex);
                final Integer srIdTmp;
                // Primitive getters cannot return null, so the isNull check keeps a missing srId,
                // latitude or longitude as null rather than a number.
                if (cursor.isNull(srIdColIndex)) {
                    srIdTmp = null;
                } else {
                    srIdTmp = cursor.getInt(srIdColIndex);
                }
                final Double srLatTmp;
                if (cursor.isNull(srLatColIndex)) {
                    srLatTmp = null;
                } else {
                    srLatTmp = cursor.getDouble(srLatColIndex);
                }
                final Double srLngTmp;
                if (cursor.isNull(srLngColIndex)) {
                    srLngTmp = null;
                } else {
                    srLngTmp = cursor.getDouble(srLngColIndex);
                }
                item = new SubRegionDetailList(idTmp,typeTmp,srIdTmp,srLatTmp,srLngTmp);
                result.add(item);
            }
            return result;
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the query object
            // released on every path.
            cursor.close();
            _statement.release();
        }
    }

    public List<SubRegionDetailList> getAllData(int srId) {
        // Rows whose srId is NULL never match, because comparing NULL with = is never true.
        final String sql = "SELECT * FROM SubRegionDetail WHERE srId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // The int argument is widened to long for binding at placeholder 1.
        _statement.bindLong(_argIndex, srId);
        final Cursor cursor = db.query(_statement);
        try {
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int srIdColIndex = cursor.getColumnIndexOrThrow("srId");
            final int srLatColIndex = cursor.getColumnIndexOrThrow("srLat");
            final int srLngColIndex = cursor.getColumnIndexOrThrow("srLng");
            final List<SubRegionDetailList> result = new ArrayList<SubRegionDetailList>(cursor.getCount());
            // Row conversion matches getAll, so both methods return the same shape for the same
            // row.
            while(cursor.moveToNext()) {
                final SubRegionDetailList item;
                final int idTmp;
                idTmp = cursor.getInt(idColIndex);
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                final Integer srIdTmp;
                if (cursor.isNull(srIdColIndex)) {
                    srIdTmp = null;
                } else {
                    srIdTmp = cursor.getInt(srIdColIndex);
                }
                final Double srLatTmp;
                if (cursor.isNull(srLatColIndex)) {
                    srLatTmp = null;
                } else {
                    srLatTmp = cursor.getDouble(srLatColIndex);
                }
                final Double srLngTmp;
                if (cursor.isNull(srLngColIndex)) {
                    srLngTmp = null;
                } else {
                    srLngTmp = cursor.getDouble(srLngColIndex);
                }
                item = new SubRegionDetailList(idTmp,typeTmp,srIdTmp,srLatTmp,srLngTmp);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
