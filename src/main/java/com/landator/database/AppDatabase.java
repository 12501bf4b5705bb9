/*
 * Holds one process-wide AppDatabase and exposes a DAO accessor for each table group; getDatabase
 * creates the instance lazily on its first call and returns that same object afterwards.
 */
package com.landator.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.landator.dao.LoginResponseDao;
import com.landator.dao.MainRegionDetailDao;
import com.landator.dao.MasterMainRegionDao;
import com.landator.dao.MasterSubRegionDao;
import com.landator.dao.RegionTariffCabCatRelDao;
import com.landator.dao.SubRegionDetailListDao;

/**
 * The app's single Room database; AppDatabase_Impl holds the tables and builds the DAOs.
 * Callers query on the main thread, so the builder allows it.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * volatile makes a fully built instance visible to threads that read it outside the
     * synchronized block.
     */
    private static volatile AppDatabase INSTANCE;

    public abstract NotificationDao notificationDao();

    public abstract FavroiteDao favroite();

    public abstract AvailableCabDao availableCabDao();

    public abstract MasterMainRegionDao mainRegionDao();

    public abstract MainRegionDetailDao regionDetailListDao();

    public abstract MasterSubRegionDao subRegionListDao();

    public abstract SubRegionDetailListDao subRegionDetailListDao();

    public abstract RegionTariffCabCatRelDao regionTariffCabCatRel();

    public abstract LoginResponseDao loginResponseDao();

    /**
     * The unsynchronized check skips the lock once the database exists, and the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the database does not keep an Activity or
                    // other short-lived context alive; the database file is named app_database.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
