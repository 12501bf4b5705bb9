/*
 * Implements the app's Room database: it builds the SQLite open helper that creates, drops and
 * checks nine tables at schema version 3, tracks changes to those tables, wipes them on request,
 * and hands out one lazily built DAO per getter. When the helper opens the file, RoomOpenHelper
 * calls back into the delegate here: createAllTables and onCreate for a fresh file,
 * validateMigration after migrations, and onOpen on every open. onOpen stores the live connection
 * and starts the invalidation tracker before running registered callbacks. The DAO getters share
 * the instance lock and volatile fields, so each DAO object is built at most once per database
 * instance and then reused.
 */
package com.landator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landator.dao.LoginResponseDao;
import com.landator.dao.LoginResponseDao_Impl;
import com.landator.dao.MainRegionDetailDao;
import com.landator.dao.MainRegionDetailDao_Impl;
import com.landator.dao.MasterMainRegionDao;
import com.landator.dao.MasterMainRegionDao_Impl;
import com.landator.dao.MasterSubRegionDao;
import com.landator.dao.MasterSubRegionDao_Impl;
import com.landator.dao.RegionTariffCabCatRelDao;
import com.landator.dao.RegionTariffCabCatRelDao_Impl;
import com.landator.dao.SubRegionDetailListDao;
import com.landator.dao.SubRegionDetailListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Extends AppDatabase with the concrete open helper, invalidation tracker, table wipe and DAO
 * getters that it overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled on the first call of its getter; volatile makes a DAO
  // fully built under the lock visible to threads that read the field without taking the lock.
  private volatile NotificationDao _notificationDao;

  private volatile FavroiteDao _favroiteDao;

  private volatile AvailableCabDao _availableCabDao;

  private volatile MasterMainRegionDao _masterMainRegionDao;

  private volatile MainRegionDetailDao _mainRegionDetailDao;

  private volatile MasterSubRegionDao _masterSubRegionDao;

  private volatile SubRegionDetailListDao _subRegionDetailListDao;

  private volatile RegionTariffCabCatRelDao _regionTariffCabCatRelDao;

  private volatile LoginResponseDao _loginResponseDao;

  // Room calls this once when the database object is built; the returned helper's callback is a
  // RoomOpenHelper wrapping the delegate below, so every open of the file runs the create, check
  // and open steps defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; the two strings after the delegate are hashes that
    // RoomOpenHelper compares with the one stored in room_master_table to detect a file whose
    // schema differs from the one defined here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only on a brand-new file; IF NOT EXISTS keeps each statement harmless if a table is
      // already present. Column types and NOT NULL flags here must match the TableInfo entries in
      // validateMigration, or a later migration check throws.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In notification the auto-increment key is uniqueId; id is just a nullable TEXT column,
        // so duplicate or missing id values are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`type` TEXT, `date` TEXT, `description` TEXT, `isRead` INTEGER, `time` TEXT, `title` TEXT, `id` TEXT, `uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fav` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `location` TEXT)");
        // duration, cabId and isSelected are NOT NULL, matching the not-null true entries for this
        // table in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableCabCategory` (`cabName` TEXT, `status` TEXT, `hierarchy_id` TEXT, `duration` INTEGER NOT NULL, `cabId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainRegionMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `dateCreated` TEXT, `modifiedDate` TEXT, `mrCode` TEXT, `mrId` INTEGER, `mrName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainRegionDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `mrId` INTEGER, `mrLat` REAL, `mrLng` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterSubRegion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `cityId` INTEGER, `dateCreated` TEXT, `modifiedDate` TEXT, `mrId` INTEGER, `srCode` TEXT, `srId` INTEGER, `srName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubRegionDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `srId` INTEGER, `srLat` REAL, `srLng` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableFeedback` (`type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `rateId` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegionTariffCabCatRel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `cabCatId` INTEGER, `frmSrId` INTEGER, `uniqueId` INTEGER, `isSrvcWtnRgn` INTEGER, `toSrId` INTEGER, `trfId` INTEGER)");
        // room_master_table holds the identity hash that Room reads on later opens to confirm the
        // file's schema matches this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning this step overwrites
        // the hash rather than adding rows; the string equals the first hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1e11492f13417a7a68bd710619846962\")");
      }

      // Drops the nine data tables but leaves room_master_table in place; RoomOpenHelper pairs
      // this with createAllTables when it rebuilds the schema destructively.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `fav`");
        _db.execSQL("DROP TABLE IF EXISTS `AvailableCabCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `MainRegionMaster`");
        _db.execSQL("DROP TABLE IF EXISTS `MainRegionDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `MasterSubRegion`");
        _db.execSQL("DROP TABLE IF EXISTS `SubRegionDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `AvailableFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `RegionTariffCabCatRel`");
      }

      // Runs after createAllTables on a new file and forwards to each callback registered on the
      // builder; mCallbacks may be null when none were added, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The index loop with a cached size walks the callbacks in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, for a new file and an existing one alike.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so both see the live connection.
        mDatabase = _db;
        // Prepares the tracker on this connection so writes to the tracked tables can be reported
        // to observers such as LiveData queries.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each of the nine tables it builds the expected TableInfo from the schema above, reads
      // the real one with TableInfo.read and throws IllegalStateException showing both when they
      // differ, so a migration that leaves any table in the wrong shape fails at open rather than
      // later at query time.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each map's capacity is its column count; each Column takes the name, declared type, a
        // not-null flag and its position in the primary key, where 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0));
        _columnsNotification.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        // uniqueId is the only key column: not-null and at position 1, matching INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL in the create statement.
        _columnsNotification.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1));
        // Empty sets state that this table declares no foreign keys and no indices; the same holds
        // for every table checked below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        // Worked case: if a migration created notification with uniqueId as TEXT, the read
        // Column's type differs, equals returns false and opening throws with both Expected and
        // Found printed.
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(com.landator.model.NotificationList).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // In fav, id is the single not-null key at position 1, while title and location are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsFav = new HashMap<String, TableInfo.Column>(3);
        _columnsFav.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFav.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFav.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFav = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFav = new TableInfo("fav", _columnsFav, _foreignKeysFav, _indicesFav);
        final TableInfo _existingFav = TableInfo.read(_db, "fav");
        if (! _infoFav.equals(_existingFav)) {
          throw new IllegalStateException("Migration didn't properly handle fav(com.landator.database.FavModel).\n"
                  + " Expected:\n" + _infoFav + "\n"
                  + " Found:\n" + _existingFav);
        }
        final HashMap<String, TableInfo.Column> _columnsAvailableCabCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsAvailableCabCategory.put("cabName", new TableInfo.Column("cabName", "TEXT", false, 0));
        _columnsAvailableCabCategory.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsAvailableCabCategory.put("hierarchy_id", new TableInfo.Column("hierarchy_id", "TEXT", false, 0));
        // duration, cabId and isSelected carry not-null true because their create columns are NOT
        // NULL, while the text columns accept null; changing either side alone makes this check
        // throw after a migration.
        _columnsAvailableCabCategory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsAvailableCabCategory.put("cabId", new TableInfo.Column("cabId", "INTEGER", true, 0));
        _columnsAvailableCabCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAvailableCabCategory.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableCabCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableCabCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableCabCategory = new TableInfo("AvailableCabCategory", _columnsAvailableCabCategory, _foreignKeysAvailableCabCategory, _indicesAvailableCabCategory);
        final TableInfo _existingAvailableCabCategory = TableInfo.read(_db, "AvailableCabCategory");
        if (! _infoAvailableCabCategory.equals(_existingAvailableCabCategory)) {
          throw new IllegalStateException("Migration didn't properly handle AvailableCabCategory(com.landator.model.AvailableVehicle).\n"
                  + " Expected:\n" + _infoAvailableCabCategory + "\n"
                  + " Found:\n" + _existingAvailableCabCategory);
        }
        // MainRegionMaster and MasterSubRegion each key on an auto-increment id and keep mrId and
        // srId as ordinary nullable INTEGER columns, so the schema does not stop duplicate mrId or
        // srId values.
        final HashMap<String, TableInfo.Column> _columnsMainRegionMaster = new HashMap<String, TableInfo.Column>(7);
        _columnsMainRegionMaster.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMainRegionMaster.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMainRegionMaster.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0));
        _columnsMainRegionMaster.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0));
        _columnsMainRegionMaster.put("mrCode", new TableInfo.Column("mrCode", "TEXT", false, 0));
        _columnsMainRegionMaster.put("mrId", new TableInfo.Column("mrId", "INTEGER", false, 0));
        _columnsMainRegionMaster.put("mrName", new TableInfo.Column("mrName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainRegionMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainRegionMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainRegionMaster = new TableInfo("MainRegionMaster", _columnsMainRegionMaster, _foreignKeysMainRegionMaster, _indicesMainRegionMaster);
        final TableInfo _existingMainRegionMaster = TableInfo.read(_db, "MainRegionMaster");
        if (! _infoMainRegionMaster.equals(_existingMainRegionMaster)) {
          throw new IllegalStateException("Migration didn't properly handle MainRegionMaster(com.landator.model.MainRegionList).\n"
                  + " Expected:\n" + _infoMainRegionMaster + "\n"
                  + " Found:\n" + _existingMainRegionMaster);
        }
        // Both detail tables store coordinates as nullable REAL pairs next to mrId or srId, with
        // no foreign key tying them to the master tables, so orphan rows are not rejected.
        final HashMap<String, TableInfo.Column> _columnsMainRegionDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMainRegionDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMainRegionDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMainRegionDetail.put("mrId", new TableInfo.Column("mrId", "INTEGER", false, 0));
        _columnsMainRegionDetail.put("mrLat", new TableInfo.Column("mrLat", "REAL", false, 0));
        _columnsMainRegionDetail.put("mrLng", new TableInfo.Column("mrLng", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainRegionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainRegionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainRegionDetail = new TableInfo("MainRegionDetail", _columnsMainRegionDetail, _foreignKeysMainRegionDetail, _indicesMainRegionDetail);
        final TableInfo _existingMainRegionDetail = TableInfo.read(_db, "MainRegionDetail");
        if (! _infoMainRegionDetail.equals(_existingMainRegionDetail)) {
          throw new IllegalStateException("Migration didn't properly handle MainRegionDetail(com.landator.model.RegionDetailList).\n"
                  + " Expected:\n" + _infoMainRegionDetail + "\n"
                  + " Found:\n" + _existingMainRegionDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMasterSubRegion = new HashMap<String, TableInfo.Column>(9);
        _columnsMasterSubRegion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMasterSubRegion.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMasterSubRegion.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0));
        _columnsMasterSubRegion.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0));
        _columnsMasterSubRegion.put("modifiedDate", new TableInfo.Column("modifiedDate", "TEXT", false, 0));
        _columnsMasterSubRegion.put("mrId", new TableInfo.Column("mrId", "INTEGER", false, 0));
        _columnsMasterSubRegion.put("srCode", new TableInfo.Column("srCode", "TEXT", false, 0));
        _columnsMasterSubRegion.put("srId", new TableInfo.Column("srId", "INTEGER", false, 0));
        _columnsMasterSubRegion.put("srName", new TableInfo.Column("srName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterSubRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterSubRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterSubRegion = new TableInfo("MasterSubRegion", _columnsMasterSubRegion, _foreignKeysMasterSubRegion, _indicesMasterSubRegion);
        final TableInfo _existingMasterSubRegion = TableInfo.read(_db, "MasterSubRegion");
        if (! _infoMasterSubRegion.equals(_existingMasterSubRegion)) {
          throw new IllegalStateException("Migration didn't properly handle MasterSubRegion(com.landator.model.SubRegionList).\n"
                  + " Expected:\n" + _infoMasterSubRegion + "\n"
                  + " Found:\n" + _existingMasterSubRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsSubRegionDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsSubRegionDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubRegionDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSubRegionDetail.put("srId", new TableInfo.Column("srId", "INTEGER", false, 0));
        _columnsSubRegionDetail.put("srLat", new TableInfo.Column("srLat", "REAL", false, 0));
        _columnsSubRegionDetail.put("srLng", new TableInfo.Column("srLng", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubRegionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubRegionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubRegionDetail = new TableInfo("SubRegionDetail", _columnsSubRegionDetail, _foreignKeysSubRegionDetail, _indicesSubRegionDetail);
        final TableInfo _existingSubRegionDetail = TableInfo.read(_db, "SubRegionDetail");
        if (! _infoSubRegionDetail.equals(_existingSubRegionDetail)) {
          throw new IllegalStateException("Migration didn't properly handle SubRegionDetail(com.landator.model.SubRegionDetailList).\n"
                  + " Expected:\n" + _infoSubRegionDetail + "\n"
                  + " Found:\n" + _existingSubRegionDetail);
        }
        // Here id is put after type, but order in the map does not matter because columns are
        // compared by name.
        final HashMap<String, TableInfo.Column> _columnsAvailableFeedback = new HashMap<String, TableInfo.Column>(4);
        _columnsAvailableFeedback.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAvailableFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAvailableFeedback.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        _columnsAvailableFeedback.put("rateId", new TableInfo.Column("rateId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAvailableFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAvailableFeedback = new TableInfo("AvailableFeedback", _columnsAvailableFeedback, _foreignKeysAvailableFeedback, _indicesAvailableFeedback);
        final TableInfo _existingAvailableFeedback = TableInfo.read(_db, "AvailableFeedback");
        if (! _infoAvailableFeedback.equals(_existingAvailableFeedback)) {
          throw new IllegalStateException("Migration didn't properly handle AvailableFeedback(com.landator.model.FeedbackQuestion).\n"
                  + " Expected:\n" + _infoAvailableFeedback + "\n"
                  + " Found:\n" + _existingAvailableFeedback);
        }
        // In RegionTariffCabCatRel, uniqueId is a plain nullable INTEGER, unlike in notification
        // where it is the key; only id is the primary key here.
        final HashMap<String, TableInfo.Column> _columnsRegionTariffCabCatRel = new HashMap<String, TableInfo.Column>(8);
        _columnsRegionTariffCabCatRel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegionTariffCabCatRel.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsRegionTariffCabCatRel.put("cabCatId", new TableInfo.Column("cabCatId", "INTEGER", false, 0));
        _columnsRegionTariffCabCatRel.put("frmSrId", new TableInfo.Column("frmSrId", "INTEGER", false, 0));
        _columnsRegionTariffCabCatRel.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", false, 0));
        _columnsRegionTariffCabCatRel.put("isSrvcWtnRgn", new TableInfo.Column("isSrvcWtnRgn", "INTEGER", false, 0));
        _columnsRegionTariffCabCatRel.put("toSrId", new TableInfo.Column("toSrId", "INTEGER", false, 0));
        _columnsRegionTariffCabCatRel.put("trfId", new TableInfo.Column("trfId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionTariffCabCatRel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionTariffCabCatRel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionTariffCabCatRel = new TableInfo("RegionTariffCabCatRel", _columnsRegionTariffCabCatRel, _foreignKeysRegionTariffCabCatRel, _indicesRegionTariffCabCatRel);
        final TableInfo _existingRegionTariffCabCatRel = TableInfo.read(_db, "RegionTariffCabCatRel");
        if (! _infoRegionTariffCabCatRel.equals(_existingRegionTariffCabCatRel)) {
          throw new IllegalStateException("Migration didn't properly handle RegionTariffCabCatRel(com.landator.model.RegionTariffCabCatRel).\n"
                  + " Expected:\n" + _infoRegionTariffCabCatRel + "\n"
                  + " Found:\n" + _existingRegionTariffCabCatRel);
        }
      }
    }, "1e11492f13417a7a68bd710619846962", "a42879874e8ea1a8df414e2dda8e3f84");
    // The helper configuration carries the app context, the file name from the builder and the
    // RoomOpenHelper callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation; creating the helper does
    // not open the file, and the callbacks above run on the first request for a readable or
    // writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the nine tables whose changes the tracker watches; the names must match the created
  // tables exactly, and a table left out here would not notify observers when written.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "notification","fav","AvailableCabCategory","MainRegionMaster","MainRegionDetail","MasterSubRegion","SubRegionDetail","AvailableFeedback","RegionTariffCabCatRel");
  }

  // Deletes every row from the nine tables in one transaction, then checkpoints and compacts the
  // file; room_master_table is left untouched.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database's own beginTransaction, not the raw connection's, keeps the
      // invalidation tracker in step, so observers of these tables learn of the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `fav`");
      _db.execSQL("DELETE FROM `AvailableCabCategory`");
      _db.execSQL("DELETE FROM `MainRegionMaster`");
      _db.execSQL("DELETE FROM `MainRegionDetail`");
      _db.execSQL("DELETE FROM `MasterSubRegion`");
      _db.execSQL("DELETE FROM `SubRegionDetail`");
      _db.execSQL("DELETE FROM `AvailableFeedback`");
      _db.execSQL("DELETE FROM `RegionTariffCabCatRel`");
      // Success is marked only after all nine deletes; if any statement throws, endTransaction
      // rolls them all back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the checkpoint and VACUUM below also run when a delete failed and the
      // transaction was rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main file before VACUUM; the
      // cursor is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in a
      // caller's open transaction; the deletes then become permanent only when that outer
      // transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy getter: the unlocked read returns the cached DAO quickly, and the second
  // null check under the lock stops two threads that both saw null from each building one.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Every getter locks on this same instance, so building one DAO briefly blocks the first
      // calls of the others but never later calls.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same double-checked pattern; the FavroiteDao_Impl is built once with this database and then
  // shared by all callers.
  @Override
  public FavroiteDao favroite() {
    if (_favroiteDao != null) {
      return _favroiteDao;
    } else {
      synchronized(this) {
        if(_favroiteDao == null) {
          _favroiteDao = new FavroiteDao_Impl(this);
        }
        return _favroiteDao;
      }
    }
  }

  @Override
  public AvailableCabDao availableCabDao() {
    if (_availableCabDao != null) {
      return _availableCabDao;
    } else {
      synchronized(this) {
        if(_availableCabDao == null) {
          _availableCabDao = new AvailableCabDao_Impl(this);
        }
        return _availableCabDao;
      }
    }
  }

  // The getter named mainRegionDao returns the MasterMainRegionDao field, built once like the
  // others.
  @Override
  public MasterMainRegionDao mainRegionDao() {
    if (_masterMainRegionDao != null) {
      return _masterMainRegionDao;
    } else {
      synchronized(this) {
        if(_masterMainRegionDao == null) {
          _masterMainRegionDao = new MasterMainRegionDao_Impl(this);
        }
        return _masterMainRegionDao;
      }
    }
  }

  // regionDetailListDao returns the MainRegionDetailDao, using the same lock and re-check as the
  // getters above.
  @Override
  public MainRegionDetailDao regionDetailListDao() {
    if (_mainRegionDetailDao != null) {
      return _mainRegionDetailDao;
    } else {
      synchronized(this) {
        if(_mainRegionDetailDao == null) {
          _mainRegionDetailDao = new MainRegionDetailDao_Impl(this);
        }
        return _mainRegionDetailDao;
      }
    }
  }

  @Override
  public MasterSubRegionDao subRegionListDao() {
    if (_masterSubRegionDao != null) {
      return _masterSubRegionDao;
    } else {
      synchronized(this) {
        if(_masterSubRegionDao == null) {
          _masterSubRegionDao = new MasterSubRegionDao_Impl(this);
        }
        return _masterSubRegionDao;
      }
    }
  }

  @Override
  public SubRegionDetailListDao subRegionDetailListDao() {
    if (_subRegionDetailListDao != null) {
      return _subRegionDetailListDao;
    } else {
      synchronized(this) {
        if(_subRegionDetailListDao == null) {
          _subRegionDetailListDao = new SubRegionDetailListDao_Impl(this);
        }
        return _subRegionDetailListDao;
      }
    }
  }

  @Override
  public RegionTariffCabCatRelDao regionTariffCabCatRel() {
    if (_regionTariffCabCatRelDao != null) {
      return _regionTariffCabCatRelDao;
    } else {
      synchronized(this) {
        if(_regionTariffCabCatRelDao == null) {
          _regionTariffCabCatRelDao = new RegionTariffCabCatRelDao_Impl(this);
        }
        return _regionTariffCabCatRelDao;
      }
    }
  }

  // Same pattern for LoginResponseDao; once the field is set, the method returns without taking
  // the lock.
  @Override
  public LoginResponseDao loginResponseDao() {
    if (_loginResponseDao != null) {
      return _loginResponseDao;
    } else {
      synchronized(this) {
        if(_loginResponseDao == null) {
          _loginResponseDao = new LoginResponseDao_Impl(this);
        }
        return _loginResponseDao;
      }
    }
  }
}
