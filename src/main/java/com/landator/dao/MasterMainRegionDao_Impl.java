/*
 * Implements MasterMainRegionDao on a RoomDatabase. The constructor prepares an insert adapter and
 * a shared DELETE statement once. insert writes a list in one transaction, nukeTable empties the
 * table in its own transaction, and getAll maps every row to a MainRegionList through its
 * constructor. The query has no ORDER BY, so rows come back in whatever order SQLite scans them.
 */
package com.landator.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.MainRegionList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the MainRegionMaster table, mapping each row to a MainRegionList.
 */
public final class MasterMainRegionDao_Impl implements MasterMainRegionDao {
    private final RoomDatabase db;

    /**
     * INSERT OR ABORT: a constraint failure on any row aborts it, and insert's transaction then
     * rolls back the whole list.
     */
    private final EntityInsertionAdapter insertionAdapterOfMainRegionList;

    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public MasterMainRegionDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfMainRegionList = new EntityInsertionAdapter<MainRegionList>(db) {
            public String createQuery() {
                // Seven placeholders in column order; nullif(?, 0) sends an id of 0 as NULL so the
                // database picks the key, while mrId is a separate column bound exactly as given.
                return "INSERT OR ABORT INTO `MainRegionMaster`(`id`,`type`,`dateCreated`,`modifiedDate`,`mrCode`,`mrId`,`mrName`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, MainRegionList value) {
                // id is primitive and bound directly; each other field is null-checked and stored
                // as SQL NULL when missing.
                stmt.bindLong(1, value.getId());

                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getDateCreated() == null) {
                    stmt.bindNull(3);
                } else {
                    // Dates are stored as the strings the model holds, with no parsing or format
                    // check.
                    stmt.bindString(3, value.getDateCreated());
                }

                if (value.getModifiedDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getModifiedDate());
                }

                if (value.getMrCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMrCode());
                }

                if (value.getMrId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getMrId());
                }

                if (value.getMrName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMrName());
                }
            }
        };
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM MainRegionMaster";
                return query;
            }
        };
    }

    public void insert(List<MainRegionList> mainRegionLists) {
        // A failure on any row leaves the table as it was before this call, because the
        // transaction is not marked successful.
        db.beginTransaction();
        try {
            insertionAdapterOfMainRegionList.insert(mainRegionLists);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void nukeTable() {
        // The statement goes back to the pool in finally, even when the delete throws.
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

    public List<MainRegionList> getAll() {
        final String sql = "SELECT * FROM MainRegionMaster";
        // No arguments, so the query is acquired with zero bindings; an empty table gives an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // Indexes are resolved by name once, before the loop, so every row reuses them.
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int typeColIndex = cursor.getColumnIndexOrThrow("type");
            final int dateCreatedColIndex = cursor.getColumnIndexOrThrow("dateCreated");
            final int modifiedDateColIndex = cursor.getColumnIndexOrThrow("modifiedDate");
            final int mrCodeColIndex = cursor.getColumnIndexOrThrow("mrCode");
            final int mrIdColIndex = cursor.getColumnIndexOrThrow("mrId");
            final int mrNameColIndex = cursor.getColumnIndexOrThrow("mrName");
            final List<MainRegionList> result = new ArrayList<MainRegionList>(cursor.getCount());
            while(cursor.moveToNext()) {
                final MainRegionList item;
                final int idTmp;
                idTmp = cursor.getInt(idColIndex);
                final String typeTmp;
                typeTmp = cursor.getString(typeColIndex);
                final String dateCreatedTmp;
                dateCreatedTmp = cursor.getString(dateCreatedColIndex);
                final String modifiedDateTmp;
                modifiedDateTmp = cursor.getString(modifiedDateColIndex);
                final String mrCodeTmp;
                mrCodeTmp = cursor.getString(mrCodeColIndex);
                final Integer mrIdTmp;
                // mrId is the only nullable number here; NULL stays null instead of being read as
                // 0.
                if (cursor.isNull(mrIdColIndex)) {
                    mrIdTmp = null;
                } else {
                    mrIdTmp = cursor.getInt(mrIdColIndex);
                }
                final String mrNameTmp;
                mrNameTmp = cursor.getString(mrNameColIndex);
                // Values go to the constructor in the order id, type, dateCreated, modifiedDate,
                // mrCode, mrId, mrName.
                item = new MainRegionList(idTmp,typeTmp,dateCreatedTmp,modifiedDateTmp,mrCodeTmp,mrIdTmp,mrNameTmp);
                result.add(item);
            }
            return result;
        } finally {
            // Runs on every path, so the cursor and the pooled query are freed even when a column
            // lookup throws.
            cursor.close();
            _statement.release();
        }
    }
}
