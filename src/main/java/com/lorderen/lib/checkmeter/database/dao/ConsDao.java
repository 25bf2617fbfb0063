package com.lorderen.lib.checkmeter.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.meter.ConsDBBean;

/**
 * 本地保存的抄表数据（待上传），按抄表人 uid 区分
 */
@Dao
public interface ConsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCons(ConsDBBean consDB);

    @Update
    void updateCons(ConsDBBean consDB);

    @Delete
    void deleteCons(ConsDBBean consDB);

    @Query("SELECT * FROM ConsDBBean WHERE uid = :uid")
    List<ConsDBBean> getAllCons(String uid);

    @Query("SELECT * FROM ConsDBBean WHERE uid = :uid LIMIT :limit OFFSET :offset")
    List<ConsDBBean> getConsPage(String uid, int offset, int limit);

    @Query("SELECT COUNT(*) FROM ConsDBBean WHERE uid = :uid")
    int countCons(String uid);
}
