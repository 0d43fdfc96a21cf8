/*
 * Declares the Room operations on the t_push_message table: insert a message while skipping
 * conflicting rows, find a row id by messageNo, delete one message or all of them, read the newest
 * rows, and unpin every pinned row.
 */
package com.torsavio.module.basecommon.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import com.torsavio.module.basecommon.entity.MessageEntity;

import java.util.List;

/**
 * getRecentMessages sorts rows with topFlag 1 above rows with 0, then newest messageTime first
 * within each group. The same SQL is repeated in PushMessageDaoImpl, so any query change must be
 * made there too.
 */
@Dao
public interface PushMessageDao {

    /**
     * 添加到表
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(@NotNull MessageEntity entity);

    /**
     * 根据messageNo查询id
     */
    @Query("SELECT _id FROM t_push_message WHERE messageNo=:messageNo")
    int findIdByMessageNo(@NotNull String messageNo);

    /**
     * 根据messageNo删除消息
     */
    @Query("DELETE from t_push_message WHERE messageNo=:messageNo")
    int deleteByMessageNo(@NotNull String messageNo);

    /**
     * 清空消息表
     */
    @Query("DELETE from t_push_message")
    void deleteAll();

    /**
     * 获取最新的消息
     *
     * @param limit 获取最近N条数据
     */
    @Query("SELECT * FROM t_push_message ORDER BY topFlag DESC, messageTime DESC LIMIT :limit")
    @NotNull
    List<MessageEntity> getRecentMessages(int limit);

    /**
     * 取消置顶
     */
    @Query("UPDATE t_push_message SET topFlag=0 WHERE topFlag = 1")
    void clearTopFlags();

}
