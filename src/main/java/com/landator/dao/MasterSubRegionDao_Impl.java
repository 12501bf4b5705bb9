/*
 * Stores and reads sub-region rows of the MasterSubRegion table through one RoomDatabase. The
 * constructor compiles two reusable statements: an insertion adapter that binds a SubRegionList's
 * nine fields in column order, and a shared DELETE that empties the table. insert and nukeTable
 * each run their statement inside a transaction, so a batch is written or removed as a whole.
 * getAllData runs a pooled one-argument SELECT and rebuilds each row through SubRegionList's
 * nine-argument constructor. The column order in the INSERT, in bind and in that constructor call
 * must stay aligned.
 */
package com.landator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.SubRegionList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the MasterSubRegion table, mapping each row to a SubRegionList.
 */
public final class MasterSubRegionDao_Impl implements MasterSubRegionDao {
    private final RoomDatabase db;

    /**
     * Holds the compiled INSERT that insert reuses for every element of a batch; its bind fills
     * placeholders 1 to 9 in the order of the column list.
     */
    private final EntityInsertionAdapter insertionAdapterOfSubRegionList;

    /**
     * One compiled DELETE shared across calls; nukeTable acquires it and must release it so later
     * calls can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public MasterSubRegionDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfSubRegionList = new EntityInsertionAdapter<SubRegionList>(db) {
            public String createQuery() {
                // OR ABORT makes a duplicate id or other constraint clash throw, and nullif(?, 0)
                // turns an id of 0 into NULL so SQLite picks the row id; an id of 12 is stored as
                // 12.
                return "INSERT OR ABORT INTO `MasterSubRegion`(`id`,`type`,`cityId`,`dateCreated`,`modifiedDate`,`mrId`,`srCode`,`srId`,`srName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, SubRegionList value) {
                // id is bound without a null check; each of the other eight fields binds NULL when
                // absent.
                stmt.bindLong(1, value.getId());

                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getCityId() == null) {
                    stmt.bindNull(3);
                } else {
                    // cityId, mrId and srId are bound as integers, while type, the two dates,
                    // srCode and srName are bound as text.
                    stmt.bindLong(3, value.getCityId());
                }

                if (value.getDateCreated() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDateCreated());
                }

                if (value.getModifiedDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getModifiedDate());
                }

                if (value.getMrId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getMrId());
                }

                if (value.getSrCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSrCode());
                }

                if (value.getSrId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getSrId());
                }

                if (value.getSrName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSrName());
                }
            }
        };
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM MasterSubRegion";
                return query;
            }
        };
    }

    /**
     * If any element fails, setTransactionSuccessful is skipped and endTransaction rolls back the
     * rows already inserted in this call, so a batch is all or nothing; an empty list commits an
     * empty transaction.
     */
    public void insert(List<SubRegionList> subRegionLists) {
        db.beginTransaction();
        try {
            insertionAdapterOfSubRegionList.insert(subRegionLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void nukeTable() {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        SupportSQLiteStatement stmt = preparedStmtOfNukeTable.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtOfNukeTable.release(stmt);
        }
    }

    /**
     * Only rows whose mrId equals the argument are returned; rows with a NULL mrId never match,
     * and without ORDER BY the order is whatever SQLite yields. With no match the result is an
     * empty list, never null.
     */
    public List<SubRegionList> getAllData(int mrId) {
        final String sql = "SELECT * FROM MasterSubRegion WHERE mrId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mrId);
        final Cursor cursor = db.query(_statement);
        try {
            // Column indexes are looked up by name once, before the loop, and
            // getColumnIndexOrThrow fails fast if the table lacks a column.
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int cityIdColIndex = cursor.getColumnIndexOrThrow("cityId");
            final int dateCreatedColIndex = cursor.getColumnIndexOrThrow("dateCreated");
            final int modifiedDateColIndex = cursor.getColumnIndexOrThrow("modifiedDate");
            final int mrIdColIndex = cursor.getColumnIndexOrThrow("mrId");
            final int srCodeColIndex = cursor.getColumnIndexOrThrow("srCode");
            final int srIdColIndex = cursor.getColumnIndexOrThrow("srId");
            final int srNameColIndex = cursor.getColumnIndexOrThrow("srName");
            // getCount sizes the list up front to the number of matched rows.
            final List<SubRegionList> result = new ArrayList<SubRegionList>(cursor.getCount());
            while(cursor.moveToNext()) {
                final SubRegionList item;
                final int idTmp;
                // id and the text columns are read without an isNull check, while cityId, mrId and
                // srId go through isNull so a NULL stays null instead of being read as a number.
                idTmp = cursor.getInt(idColIndex);
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                final Integer cityIdTmp;
                if (cursor.isNull(cityIdColIndex)) {
                    cityIdTmp = null;
                } else {
                    cityIdTmp = cursor.getInt(cityIdColIndex);
                }
                final String dateCreatedTmp;
                dateCreatedTmp = cursor.getString(dateCreatedColIndex);
                final String modifiedDateTmp;
                modifiedDateTmp = cursor.getString(modifiedDateColIndex);
                final Integer mrIdTmp;
                if (cursor.isNull(mrIdColIndex)) {
                    mrIdTmp = null;
                } else {
                    mrIdTmp = cursor.getInt(mrIdColIndex);
                }
                final String srCodeTmp;
                srCodeTmp = cursor.getString(srCodeColIndex);
                final Integer srIdTmp;
                if (cursor.isNull(srIdColIndex)) {
                    srIdTmp = null;
                } else {
                    srIdTmp = cursor.getInt(srIdColIndex);
                }
                final String srNameTmp;
                srNameTmp = cursor.getString(srNameColIndex);
                // The argument order must match SubRegionList's constructor: id, type, cityId,
                // dateCreated, modifiedDate, mrId, srCode, srId, srName.
                item = new SubRegionList(idTmp,typeTmp,cityIdTmp,dateCreatedTmp,modifiedDateTmp,mrIdTmp,srCodeTmp,srIdTmp,srNameTmp);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup throws,
            // so neither leaks.
            cursor.close();
            _statement.release();
        }
    }
}
