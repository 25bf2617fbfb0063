package com.lorderen.lib.checkmeter.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.meter.ConsMeterDBBean;
import app.meter.MeterInfoDbBean;

/**
 * 离线下载的表册数据：用户（ConsMeterDBBean）和表计（MeterInfoDbBean），按抄表人 uid 和表册 mrSectId 区分
 */
@Dao
public interface MeterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertConsMeter(ConsMeterDBBean consMeterDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMeterInfos(List<MeterInfoDbBean> meterInfoDBs);

    @Query("DELETE FROM MeterInfoDbBean WHERE uid = :uid AND mrSectId = :bookId")
    void deleteMeterInfo(String uid, String bookId);

    @Query("DELETE FROM ConsMeterDBBean WHERE uid = :uid AND mrSectId = :bookId")
    void deleteMeterBook(String uid, String bookId);
}
