package com.torsavio.module.basecommon.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.torsavio.module.basecommon.entity.TcpMsgEntity;

import java.util.List;

/**
 * Room DAO for t_tcp_msg (TCP messages that could not be sent, kept until resent); an insert that
 * hits a unique locationTime or point is ignored and returns -1.
 */
@Dao
public interface TcpMsgDao {

    /**
     * 查询全部缓存消息
     */
    @Query("SELECT * FROM t_tcp_msg")
    List<TcpMsgEntity> selectAll();

    /**
     * 添加到表
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(TcpMsgEntity entity);

    /**
     * 根据定位时间删除消息
     */
    @Query("DELETE from t_tcp_msg WHERE locationTime=:id")
    void deleteByLocationTime(long id);

    /**
     * 清空消息表
     */
    @Query("DELETE from t_tcp_msg")
    void deleteAll();
}
