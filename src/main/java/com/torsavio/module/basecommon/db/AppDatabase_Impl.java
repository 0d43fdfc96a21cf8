/*
 * Opens the SQLite database behind AppDatabase with two tables: t_push_message for pushed messages
 * and t_tcp_msg for cached TCP messages. createOpenHelper wires in a RoomOpenHelper delegate. The
 * delegate creates the tables on first open and checks the live schema against the expected one on
 * every open. It also passes each open to the invalidation tracker and to the registered
 * callbacks. Each DAO getter hands out one lazily built instance, and clearAllTables empties both
 * tables in a single transaction.
 */
package com.torsavio.module.basecommon.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database implementation Room 2.3.0 generates for {@link AppDatabase} (written in that form:
 * AppDatabase is Kotlin and no kapt runs in this build). Room.databaseBuilder finds it by name.
 * The DAOs are the hand-kept {@link PushMessageDaoImpl} and {@link TcpMsgDaoImpl}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built on first use by messageDao. It is volatile so the unlocked read in the getter sees a
  // fully published instance.
  private volatile PushMessageDao _pushMessageDao;

  // Same lazy, volatile pattern, used by tcpMsgDao.
  private volatile TcpMsgDao _tcpMsgDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 goes into the delegate. The hash passed after the delegate must equal the
    // one written to room_master_table below. RoomOpenHelper compares the two when it opens an
    // existing file and refuses a file whose hash differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Any change to these statements must be mirrored in onValidateSchema. Otherwise every
        // open after a fresh install fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_push_message` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageNo` TEXT, `title` TEXT, `showRegion` INTEGER, `topFlag` INTEGER, `broadcastFlag` INTEGER, `broadcastText` TEXT, `summary` TEXT, `coverPicture` TEXT, `contextType` INTEGER, `context` TEXT, `messageTime` INTEGER, `topInvalidTime` INTEGER)");
        // A unique messageNo lets a repeated push be caught on insert. SQLite treats NULLs as
        // distinct, so rows without a messageNo never collide.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_push_message_messageNo` ON `t_push_message` (`messageNo`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_tcp_msg` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg` TEXT NOT NULL, `locationTime` INTEGER NOT NULL, `point` TEXT NOT NULL)");
        // These are two separate unique indexes, so a row clashes when either its locationTime or
        // its point alone matches an existing row. That clash is what makes TcpMsgDao's IGNORE
        // insert return -1.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_tcp_msg_locationTime` ON `t_tcp_msg` (`locationTime`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_tcp_msg_point` ON `t_tcp_msg` (`point`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads back to tell whether
        // this file's schema is the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00a352ce85bdb35a3f8190b9138b8dbf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a destructive migration is allowed: both tables are dropped, then the
        // callbacks hear of it before the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `t_push_message`");
        _db.execSQL("DROP TABLE IF EXISTS `t_tcp_msg`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before the user callbacks run. A callback
        // that queries or observes therefore sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo of each table, reads the real one from the file with
      // TableInfo.read, and compares them. The first mismatch returns a failed result whose text
      // shows both, and opening the database then fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTPushMessage = new HashMap<String, TableInfo.Column>(13);
        // The column arguments are name, SQL type, NOT NULL, position in the primary key (1 for
        // _id, 0 for the rest), default value and origin. They must match the CREATE statements
        // exactly.
        _columnsTPushMessage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("messageNo", new TableInfo.Column("messageNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("showRegion", new TableInfo.Column("showRegion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("topFlag", new TableInfo.Column("topFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("broadcastFlag", new TableInfo.Column("broadcastFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("broadcastText", new TableInfo.Column("broadcastText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("coverPicture", new TableInfo.Column("coverPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("contextType", new TableInfo.Column("contextType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("messageTime", new TableInfo.Column("messageTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPushMessage.put("topInvalidTime", new TableInfo.Column("topInvalidTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPushMessage = new HashSet<TableInfo.Index>(1);
        // The index name, uniqueness and column list must equal the CREATE UNIQUE INDEX statement
        // in createAllTables, or validation fails.
        _indicesTPushMessage.add(new TableInfo.Index("index_t_push_message_messageNo", true, Arrays.asList("messageNo")));
        final TableInfo _infoTPushMessage = new TableInfo("t_push_message", _columnsTPushMessage, _foreignKeysTPushMessage, _indicesTPushMessage);
        final TableInfo _existingTPushMessage = TableInfo.read(_db, "t_push_message");
        if (! _infoTPushMessage.equals(_existingTPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "t_push_message(com.torsavio.module.basecommon.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoTPushMessage + "\n"
                  + " Found:\n" + _existingTPushMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsTTcpMsg = new HashMap<String, TableInfo.Column>(4);
        _columnsTTcpMsg.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in t_push_message, every t_tcp_msg column is NOT NULL, matching its CREATE
        // statement.
        _columnsTTcpMsg.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTcpMsg.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTcpMsg.put("point", new TableInfo.Column("point", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTcpMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTcpMsg = new HashSet<TableInfo.Index>(2);
        _indicesTTcpMsg.add(new TableInfo.Index("index_t_tcp_msg_locationTime", true, Arrays.asList("locationTime")));
        _indicesTTcpMsg.add(new TableInfo.Index("index_t_tcp_msg_point", true, Arrays.asList("point")));
        final TableInfo _infoTTcpMsg = new TableInfo("t_tcp_msg", _columnsTTcpMsg, _foreignKeysTTcpMsg, _indicesTTcpMsg);
        final TableInfo _existingTTcpMsg = TableInfo.read(_db, "t_tcp_msg");
        if (! _infoTTcpMsg.equals(_existingTTcpMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "t_tcp_msg(com.torsavio.module.basecommon.entity.TcpMsgEntity).\n"
                  + " Expected:\n" + _infoTTcpMsg + "\n"
                  + " Found:\n" + _existingTTcpMsg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "00a352ce85bdb35a3f8190b9138b8dbf", "00a352ce85bdb35a3f8190b9138b8dbf");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so a write to either notifies observers registered on it. There are
    // no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_push_message","t_tcp_msg");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE empties the rows but leaves the AUTOINCREMENT counters, so new _id values keep
      // rising after a clear.
      _db.execSQL("DELETE FROM `t_push_message`");
      _db.execSQL("DELETE FROM `t_tcp_msg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even when a delete fails. The checkpoint writes the WAL
      // back into the main file before VACUUM shrinks it, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters.
    _typeConvertersMap.put(PushMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TcpMsgDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PushMessageDao messageDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is built. The second check
    // under the lock stops two threads from each making an instance.
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDaoImpl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  @Override
  public TcpMsgDao tcpMsgDao() {
    // Same pattern as messageDao, guarded by the same lock on this database.
    if (_tcpMsgDao != null) {
      return _tcpMsgDao;
    } else {
      synchronized(this) {
        if(_tcpMsgDao == null) {
          _tcpMsgDao = new TcpMsgDaoImpl(this);
        }
        return _tcpMsgDao;
      }
    }
  }
}
