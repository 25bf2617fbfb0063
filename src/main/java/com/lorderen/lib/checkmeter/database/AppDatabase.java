/*
 * Declares the Room database over four entity classes and exposes the consumer and meter DAOs.
 * Room generates the concrete class. MeterDbManager builds the only instance of it and calls these
 * two accessors.
 */
package com.lorderen.lib.checkmeter.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lorderen.lib.checkmeter.database.dao.ConsDao;
import com.lorderen.lib.checkmeter.database.dao.MeterDao;

import app.meter.ConsDBBean;
import app.meter.ConsMeterDBBean;
import app.meter.MeterInfoDbBean;
import app.meter.MeterReadDbBean;

/**
 * With exportSchema false, no schema file is written. If an entity changes without a higher
 * version and a migration, Room fails when it opens the existing database.
 */
@Database(entities = {ConsDBBean.class, ConsMeterDBBean.class, MeterInfoDbBean.class, MeterReadDbBean.class}, version = 1,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    /**
     * 获取Cons（用户）的数据访问对象
     *
     * @return ConsDao对象
     */
    public abstract ConsDao consDao();

    /**
     * 获取Meter（表）的数据访问对象
     *
     * @return MeterDao对象
     */
    public abstract MeterDao meterDao();
}
