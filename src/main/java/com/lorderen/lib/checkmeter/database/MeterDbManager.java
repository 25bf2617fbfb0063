/*
 * Singleton that builds the Room database on first use and forwards consumer and meter operations
 * to two DAOs. Each method returns early, or returns null or 0, when a DAO or argument it checks
 * is null. Reads and deletes are scoped to the UserSession user id. Main-thread queries are
 * allowed, so every call runs on the calling thread.
 */
package com.lorderen.lib.checkmeter.database;

import androidx.room.Room;

import app.meter.ConsDBBean;
import app.meter.ConsMeterDBBean;
import app.meter.MeterInfoDbBean;

import com.lorderen.lib.checkmeter.database.dao.ConsDao;
import com.lorderen.lib.checkmeter.database.dao.MeterDao;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class MeterDbManager {

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the instance exists.
     * The second check inside the lock stops two threads from each building a database.
     */
    public static MeterDbManager getInstance() {
        if (instance == null) {
            synchronized (MeterDbManager.class) {
                if (instance == null) {
                    instance = new MeterDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private static volatile MeterDbManager instance;
    private ConsDao consDao;
    private MeterDao meterDao;

    private MeterDbManager() {
        // Uses the application context from Utils, so the database is not tied to an activity.
        // allowMainThreadQueries makes Room run queries on the UI thread instead of throwing.
        AppDatabase meterDB = Room.databaseBuilder(Utils.getApp(), AppDatabase.class,
                "water-meter-db").allowMainThreadQueries().build();
        consDao = meterDB.consDao();
        meterDao = meterDB.meterDao();
    }


    public void insertCons(ConsDBBean consDB) {
        if (consDao == null || consDB == null) {
            return;
        }
        consDao.insertCons(consDB);
    }

    public void deleteMeterInfo(String bookId) {
        if (meterDao == null) {
            return;
        }
        meterDao.deleteMeterInfo(UserSession.getUserId(), bookId);
    }

    public void deleteMeterBook(String bookId) {
        if (meterDao == null) {
            return;
        }
        meterDao.deleteMeterBook(UserSession.getUserId(), bookId);
    }

    public List<ConsDBBean> getAllCons() {
        if (consDao == null) {
            // Callers get null rather than an empty list when the DAO is missing.
            return null;
        }
        return consDao.getAllCons(UserSession.getUserId());
    }

    public List<ConsDBBean> getConsPage(int currentPage) {
        if (consDao == null) {
            return null;
        }
        // Pages are 1-based with 10 rows each: page 1 gives offset 0, and page 3 gives offset 20.
        int offset = (currentPage - 1) * 10;
        int limit = 10;
        return consDao.getConsPage(UserSession.getUserId(), offset, limit);
    }

    public int countCons() {
        if (consDao == null) {
            return 0;
        }
        return consDao.countCons(UserSession.getUserId());
    }

    public void updateCons(ConsDBBean consDB) {
        if (consDao == null || consDB == null) {
            return;
        }
        consDao.updateCons(consDB);
    }

    public void deleteCons(ConsDBBean consDB) {
        if (consDao == null || consDB == null) {
            return;
        }
        consDao.deleteCons(consDB);
    }

    public void insertConsMeter(ConsMeterDBBean consMeterDB) {
        if (meterDao == null || consMeterDB == null) {
            return;
        }
        meterDao.insertConsMeter(consMeterDB);
    }

    public void insertMeterInfos(List<MeterInfoDbBean> consMeterInfoDBs) {
        if (CollectionUtils.isEmpty(consMeterInfoDBs) || consDao == null) {
            return;
        }
        meterDao.insertMeterInfos(consMeterInfoDBs);
    }


}
