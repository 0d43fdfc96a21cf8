/*
 * Stores and removes rows of t_tcp_msg through one RoomDatabase. The constructor prepares an
 * insertion adapter and two reusable delete statements. insert and both deletes each run in their
 * own transaction that commits only after the statement succeeds, then release the reusable
 * statement. selectAll reads every row through a pooled query and builds a TcpMsgEntity from each.
 */
package com.torsavio.module.basecommon.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torsavio.module.basecommon.entity.TcpMsgEntity;

import java.util.ArrayList;
import java.util.List;

public final class TcpMsgDaoImpl implements TcpMsgDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE for a single TcpMsgEntity.
   */
  private final EntityInsertionAdapter<TcpMsgEntity> __insertionAdapterOfTcpMsgEntity;

  /**
   * Reusable delete statements, acquired per call and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocationTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TcpMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTcpMsgEntity = new EntityInsertionAdapter<TcpMsgEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a new rowid. A nonzero _id
        // that already exists makes OR IGNORE skip the row.
        return "INSERT OR IGNORE INTO `t_tcp_msg` (`_id`,`msg`,`locationTime`,`point`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TcpMsgEntity value) {
        stmt.bindLong(1, value.get_id());
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        // locationTime is a primitive long, so it is always bound and never NULL; msg and point
        // bind NULL when absent.
        stmt.bindLong(3, value.getLocationTime());
        if (value.getPoint() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoint());
        }
      }
    };
    this.__preparedStmtOfDeleteByLocationTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by exact locationTime, so one call can remove several rows that share the
        // same time.
        final String _query = "DELETE from t_tcp_msg WHERE locationTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from t_tcp_msg";
        return _query;
      }
    };
  }

  @Override
  public List<TcpMsgEntity> selectAll() {
    final String _sql = "SELECT * FROM t_tcp_msg";
    // No arguments to bind; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
      final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<TcpMsgEntity> _result = new ArrayList<TcpMsgEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TcpMsgEntity _item;
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        final long _tmpLocationTime;
        _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
        final String _tmpPoint;
        _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
        // The constructor takes msg, locationTime and point; _id is set afterwards from the same
        // row.
        _item = new TcpMsgEntity(_tmpMsg,_tmpLocationTime,_tmpPoint);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(TcpMsgEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the insert is skipped as a conflict.
      long _result = __insertionAdapterOfTcpMsgEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocationTime(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocationTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so matching nothing is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLocationTime.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one transaction, rolled back if the delete throws.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
