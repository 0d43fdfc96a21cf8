/*
 * Runs each PushMessageDao operation against t_push_message through one RoomDatabase. The
 * constructor prepares an insertion adapter and three reusable write statements. Every write
 * checks the calling context, runs in its own transaction that commits only after the statement
 * succeeds, then ends the transaction and hands the reusable statement back. Reads bind a pooled
 * RoomSQLiteQuery and walk a cursor. Both the cursor and the query are always freed in finally
 * blocks.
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

import com.torsavio.module.basecommon.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public final class PushMessageDaoImpl implements PushMessageDao {
  /**
   * Database that owns every statement, cursor and transaction used below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE for a single MessageEntity.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Reusable statements: each is acquired before use and released afterwards so the next call can
   * reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageNo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearTopFlags;

  public PushMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next rowid. An entity
        // with _id 0 gets a fresh id, while one with _id 5 is stored as 5, or is skipped by OR
        // IGNORE if that id already exists.
        return "INSERT OR IGNORE INTO `t_push_message` (`_id`,`messageNo`,`title`,`showRegion`,`topFlag`,`broadcastFlag`,`broadcastText`,`summary`,`coverPicture`,`contextType`,`context`,`messageTime`,`topInvalidTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // _id is bound as a plain long with no null check; 0 means auto-assign, as described
        // above.
        stmt.bindLong(1, value.get_id());
        // Placeholders 2 to 13 follow the column order in the INSERT text, so adding a column
        // means updating both in step. Null fields bind NULL explicitly instead of passing null to
        // bindString or bindLong.
        if (value.getMessageNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageNo());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getShowRegion() == null) {
          stmt.bindNull(4);
        } else {
          // Boxed Integer values are widened to long for bindLong.
          stmt.bindLong(4, value.getShowRegion());
        }
        if (value.getTopFlag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTopFlag());
        }
        if (value.getBroadcastFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBroadcastFlag());
        }
        if (value.getBroadcastText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBroadcastText());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSummary());
        }
        if (value.getCoverPicture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCoverPicture());
        }
        if (value.getContextType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getContextType());
        }
        if (value.getContext() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContext());
        }
        if (value.getMessageTime() == null) {
          stmt.bindNull(12);
        } else {
          // messageTime and topInvalidTime are Long values bound as 64-bit integers.
          stmt.bindLong(12, value.getMessageTime());
        }
        if (value.getTopInvalidTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTopInvalidTime());
        }
      }
    };
    // The messageNo value is bound on each call, not here.
    this.__preparedStmtOfDeleteByMessageNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from t_push_message WHERE messageNo=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from t_push_message";
        return _query;
      }
    };
    // Only rows whose topFlag is exactly 1 change; rows with NULL or any other value keep it.
    this.__preparedStmtOfClearTopFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_push_message SET topFlag=0 WHERE topFlag = 1";
        return _query;
      }
    };
  }

  @Override
  public void clearTopFlags() {
    // Fails fast if this blocking call is made from inside a Room suspending transaction on
    // another context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopFlags.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // the update back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. Without it, later calls could not reuse the shared
      // statement and would compile a new one each time.
      __preparedStmtOfClearTopFlags.release(_stmt);
    }
  }

  @Override
  public long insert(MessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skips the row because of a conflict.
      long _result = __insertionAdapterOfMessageEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, which commits because the success flag is
      // already set.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByMessageNo(String messageNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageNo.acquire();
    // Binding happens between acquire and execute. A null messageNo binds NULL, and messageNo =
    // NULL matches nothing in SQL, so 0 rows are deleted.
    int _argIndex = 1;
    if (messageNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageNo);
    }
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 when no message has that messageNo.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMessageNo.release(_stmt);
    }
  }

  @Override
  public int findIdByMessageNo(String messageNo) {
    final String _sql = "SELECT _id FROM t_push_message WHERE messageNo=?";
    // Takes a query from Room's pool sized for one argument; release in the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageNo);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row is read, so if several rows share a messageNo, whichever SQLite returns
      // first wins. When nothing matches, 0 is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before its query is returned to the pool, even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MessageEntity> getRecentMessages(int limit) {
    final String _sql = "SELECT * FROM t_push_message ORDER BY topFlag DESC, messageTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long. In SQLite, LIMIT 0 yields an empty list and a negative limit
    // returns all rows.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // immediately if the table lacks a column the entity expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMessageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "messageNo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShowRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "showRegion");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "topFlag");
      final int _cursorIndexOfBroadcastFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastFlag");
      final int _cursorIndexOfBroadcastText = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastText");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfCoverPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPicture");
      final int _cursorIndexOfContextType = CursorUtil.getColumnIndexOrThrow(_cursor, "contextType");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
      final int _cursorIndexOfTopInvalidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "topInvalidTime");
      // getCount presizes the list to the number of returned rows.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        final String _tmpMessageNo;
        _tmpMessageNo = _cursor.getString(_cursorIndexOfMessageNo);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Integer _tmpShowRegion;
        // Numeric columns are checked with isNull first, so a stored NULL stays null rather than
        // being read as 0.
        if (_cursor.isNull(_cursorIndexOfShowRegion)) {
          _tmpShowRegion = null;
        } else {
          _tmpShowRegion = _cursor.getInt(_cursorIndexOfShowRegion);
        }
        final Integer _tmpTopFlag;
        if (_cursor.isNull(_cursorIndexOfTopFlag)) {
          _tmpTopFlag = null;
        } else {
          _tmpTopFlag = _cursor.getInt(_cursorIndexOfTopFlag);
        }
        final Integer _tmpBroadcastFlag;
        if (_cursor.isNull(_cursorIndexOfBroadcastFlag)) {
          _tmpBroadcastFlag = null;
        } else {
          _tmpBroadcastFlag = _cursor.getInt(_cursorIndexOfBroadcastFlag);
        }
        final String _tmpBroadcastText;
        _tmpBroadcastText = _cursor.getString(_cursorIndexOfBroadcastText);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpCoverPicture;
        _tmpCoverPicture = _cursor.getString(_cursorIndexOfCoverPicture);
        final Integer _tmpContextType;
        if (_cursor.isNull(_cursorIndexOfContextType)) {
          _tmpContextType = null;
        } else {
          _tmpContextType = _cursor.getInt(_cursorIndexOfContextType);
        }
        final String _tmpContext;
        _tmpContext = _cursor.getString(_cursorIndexOfContext);
        final Long _tmpMessageTime;
        if (_cursor.isNull(_cursorIndexOfMessageTime)) {
          _tmpMessageTime = null;
        } else {
          _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
        }
        final Long _tmpTopInvalidTime;
        if (_cursor.isNull(_cursorIndexOfTopInvalidTime)) {
          _tmpTopInvalidTime = null;
        } else {
          _tmpTopInvalidTime = _cursor.getLong(_cursorIndexOfTopInvalidTime);
        }
        // The constructor takes every field except _id, which is set afterwards from the same row.
        _item = new MessageEntity(_tmpMessageNo,_tmpTitle,_tmpShowRegion,_tmpTopFlag,_tmpBroadcastFlag,_tmpBroadcastText,_tmpSummary,_tmpCoverPicture,_tmpContextType,_tmpContext,_tmpMessageTime,_tmpTopInvalidTime);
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
}
