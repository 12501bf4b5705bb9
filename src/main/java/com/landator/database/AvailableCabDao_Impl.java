/*
 * Persists and reads AvailableVehicle rows of the AvailableCabCategory table through one
 * RoomDatabase. The constructor compiles three reusable statements: an INSERT binding seven
 * fields, a DELETE keyed only on id, and a shared DELETE that empties the table. insert, delete
 * and nukeTable each run inside a transaction. Reads come in two forms over the same SELECT:
 * getAllVehicleModel returns a list once, while getAllVehicle wraps the query in LiveData tied to
 * the table through the invalidation tracker; both rebuild each row through the no-argument
 * constructor and setters.
 */
package com.landator.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.AvailableVehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the AvailableCabCategory table, mapping each row to an AvailableVehicle.
 */
public final class AvailableCabDao_Impl implements AvailableCabDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapterOfAvailableVehicle;

    /**
     * Deletes by primary key, so only the id of the passed vehicle matters; its other fields are
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapterOfAvailableVehicle;

    /**
     * Shared compiled DELETE used only by nukeTable, which hands it back through release after
     * each use.
     */
    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public AvailableCabDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfAvailableVehicle = new EntityInsertionAdapter<AvailableVehicle>(db) {
            public String createQuery() {
                // id is the sixth placeholder, wrapped in nullif so an id of 0 becomes NULL and
                // SQLite assigns a fresh row id; OR ABORT throws on a duplicate id.
                return "INSERT OR ABORT INTO `AvailableCabCategory`(`cabName`,`status`,`hierarchy_id`,`duration`,`cabId`,`id`,`isSelected`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement stmt, AvailableVehicle value) {
                if (value.getCabName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCabName());
                }

                if (value.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStatus());
                }

                if (value.getHierarchy_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHierarchy_id());
                }

                // duration, cabId and id are bound directly with no null check, while the three
                // text fields bind NULL when absent.
                stmt.bindLong(4, value.getDuration());
                stmt.bindLong(5, value.getCabId());
                stmt.bindLong(6, value.getId());
                final int isSelectedTmp;
                // The boolean is stored as an integer: true becomes 1, false becomes 0.
                isSelectedTmp = value.isSelected() ? 1 : 0;
                stmt.bindLong(7, isSelectedTmp);
            }
        };
        this.deletionAdapterOfAvailableVehicle = new EntityDeletionOrUpdateAdapter<AvailableVehicle>(db) {
            public String createQuery() {
                return "DELETE FROM `AvailableCabCategory` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, AvailableVehicle value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM AvailableCabCategory";
                return query;
            }
        };
    }

    /**
     * Each element goes through the same compiled statement; if one throws,
     * setTransactionSuccessful is skipped and every row from this call is rolled back.
     */
    public void insert(List<AvailableVehicle> vehicles) {
        db.beginTransaction();
        try {
            insertionAdapterOfAvailableVehicle.insert(vehicles);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * If no row has the vehicle's id, nothing is deleted and no error is raised; the affected-row
     * count from handle is discarded.
     */
    public void delete(AvailableVehicle vehicle) {
        db.beginTransaction();
        try {
            deletionAdapterOfAvailableVehicle.handle(vehicle);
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
     * Runs the query once on the calling thread; an empty table yields an empty list. Without
     * ORDER BY, row order is whatever SQLite returns.
     */
    public List<AvailableVehicle> getAllVehicleModel() {
        final String sql = "SELECT * FROM AvailableCabCategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = db.query(_statement);
        try {
            // Indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if a
            // column is missing.
            final int cabNameColIndex = cursor.getColumnIndexOrThrow("cabName");
            final int statusColIndex = cursor.getColumnIndexOrThrow("status");
            final int hierarchyIdColIndex = cursor.getColumnIndexOrThrow("hierarchy_id");
            final int durationColIndex = cursor.getColumnIndexOrThrow("duration");
            final int cabIdColIndex = cursor.getColumnIndexOrThrow("cabId");
            final int idColIndex = cursor.getColumnIndexOrThrow("id");
            final int isSelectedColIndex = cursor.getColumnIndexOrThrow("isSelected");
            final List<AvailableVehicle> result = new ArrayList<AvailableVehicle>(cursor.getCount());
            while(cursor.moveToNext()) {
                final AvailableVehicle item;
                item = new AvailableVehicle();
                final String cabNameTmp;
                cabNameTmp = cursor.getString(cabNameColIndex);
                item.setCabName(cabNameTmp);
                final String statusTmp;
                statusTmp = cursor.getString(statusColIndex);
                item.setStatus(statusTmp);
                final String hierarchyIdTmp;
                hierarchyIdTmp = cursor.getString(hierarchyIdColIndex);
                item.setHierarchy_id(hierarchyIdTmp);
                final int durationTmp;
                durationTmp = cursor.getInt(durationColIndex);
                item.setDuration(durationTmp);
                final int cabIdTmp;
                cabIdTmp = cursor.getInt(cabIdColIndex);
                item.setCabId(cabIdTmp);
                final int idTmp;
                idTmp = cursor.getInt(idColIndex);
                item.setId(idTmp);
                final boolean isSelectedTmp;
                // Any non-zero integer reads as true, so a stored 1 gives true and 0 gives false.
                isSelectedTmp = cursor.getInt(isSelectedColIndex) != 0;
                item.setSelected(isSelectedTmp);
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at once; the list reaches observers later through the LiveData. The pooled query
     * stays acquired for as long as the LiveData lives, because each re-run reuses it.
     */
    public LiveData<List<AvailableVehicle>> getAllVehicle() {
        final String sql = "SELECT * FROM AvailableCabCategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // The query runs again on Room's query executor each time the table changes while the
        // LiveData is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"AvailableCabCategory"}, false, new Callable<List<AvailableVehicle>>() {
            // Maps rows exactly as getAllVehicleModel does; keep the two loops in step when
            // columns change.
            public List<AvailableVehicle> call() throws Exception {
                final Cursor cursor = db.query(_statement);
                try {
                    final int cabNameColIndex = cursor.getColumnIndexOrThrow("cabName");
                    final int statusColIndex = cursor.getColumnIndexOrThrow("status");
                    final int hierarchyIdColIndex = cursor.getColumnIndexOrThrow("hierarchy_id");
                    final int durationColIndex = cursor.getColumnIndexOrThrow("duration");
                    final int cabIdColIndex = cursor.getColumnIndexOrThrow("cabId");
                    final int idColIndex = cursor.getColumnIndexOrThrow("id");
                    final int isSelectedColIndex = cursor.getColumnIndexOrThrow("isSelected");
                    final List<AvailableVehicle> result = new ArrayList<AvailableVehicle>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        final AvailableVehicle item;
                        item = new AvailableVehicle();
                        final String cabNameTmp;
                        cabNameTmp = cursor.getString(cabNameColIndex);
                        item.setCabName(cabNameTmp);
                        final String statusTmp;
                        statusTmp = cursor.getString(statusColIndex);
                        item.setStatus(statusTmp);
                        final String hierarchyIdTmp;
                        hierarchyIdTmp = cursor.getString(hierarchyIdColIndex);
                        item.setHierarchy_id(hierarchyIdTmp);
                        final int durationTmp;
                        durationTmp = cursor.getInt(durationColIndex);
                        item.setDuration(durationTmp);
                        final int cabIdTmp;
                        cabIdTmp = cursor.getInt(cabIdColIndex);
                        item.setCabId(cabIdTmp);
                        final int idTmp;
                        idTmp = cursor.getInt(idColIndex);
                        item.setId(idTmp);
                        final boolean isSelectedTmp;
                        isSelectedTmp = cursor.getInt(isSelectedColIndex) != 0;
                        item.setSelected(isSelectedTmp);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed here, not the query, since the next table change
                    // runs the same query again.
                    cursor.close();
                }
            }

            // The pooled query is released only when the garbage collector finalizes this
            // Callable, after the LiveData is no longer referenced.
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
