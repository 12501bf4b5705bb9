/*
 * Writes and clears RegionTariffCabCatRel rows; no read is offered. The constructor builds a
 * reusable INSERT whose bind maps each object's eight fields to placeholders in column order, and
 * a shared DELETE for the whole table. Both public methods run their statement inside a database
 * transaction, so a batch insert or the clear either fully commits or fully rolls back.
 */
package com.landator.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landator.model.RegionTariffCabCatRel;

import java.util.List;

/**
 * Room DAO for the RegionTariffCabCatRel table. isSrvcWtnRgn is stored as 1, 0 or NULL.
 */
public final class RegionTariffCabCatRelDao_Impl implements RegionTariffCabCatRelDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter insertionAdapterOfRegionTariffCabCatRel;

    private final SharedSQLiteStatement preparedStmtOfNukeTable;

    public RegionTariffCabCatRelDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfRegionTariffCabCatRel = new EntityInsertionAdapter<RegionTariffCabCatRel>(db) {
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns one, and OR ABORT
                // throws on a duplicate id or other constraint clash.
                return "INSERT OR ABORT INTO `RegionTariffCabCatRel`(`id`,`type`,`cabCatId`,`frmSrId`,`uniqueId`,`isSrvcWtnRgn`,`toSrId`,`trfId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, RegionTariffCabCatRel value) {
                stmt.bindLong(1, value.getId());

                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }

                if (value.getCabCatId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCabCatId());
                }

                if (value.getFrmSrId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFrmSrId());
                }

                if (value.getUniqueId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getUniqueId());
                }

                final Integer isSrvcWtnRgnTmp;
                // The Boolean is narrowed first: true gives 1, false gives 0, and null falls
                // through to bindNull at placeholder 6.
                isSrvcWtnRgnTmp = value.getSrvcWtnRgn() == null ? null : (value.getSrvcWtnRgn() ? 1 : 0);
                if (isSrvcWtnRgnTmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, isSrvcWtnRgnTmp);
                }

                if (value.getToSrId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getToSrId());
                }

                if (value.getTrfId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTrfId());
                }
            }
        };
        this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
            public String createQuery() {
                String query = "DELETE FROM RegionTariffCabCatRel";
                return query;
            }
        };
    }

    /**
     * A failure on any element skips setTransactionSuccessful, so endTransaction rolls back the
     * whole list.
     */
    public void insert(List<RegionTariffCabCatRel> regionTariffCabCatRels) {
        db.beginTransaction();
        try {
            insertionAdapterOfRegionTariffCabCatRel.insert(regionTariffCabCatRels);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void nukeTable() {
        // The shared statement is acquired before the transaction and released after
        // endTransaction in finally, even if the delete fails.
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
}
