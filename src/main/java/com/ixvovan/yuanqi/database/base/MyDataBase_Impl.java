/*
 * Opens and maintains an SQLite database at schema version 1 that holds two tables, `lock` and
 * `limit`, and hands out one DAO for each. createOpenHelper builds a delegate that creates, drops
 * and validates both tables. It passes that delegate to the open helper made by the configured
 * factory, so the framework calls these hooks when the database file is opened. On open, the
 * database is stored and invalidation tracking starts for the two tables that
 * createInvalidationTracker lists. clearAllTables empties both tables in one transaction. The DAO
 * getters build each DAO lazily, at most once per instance.
 */
package com.ixvovan.yuanqi.database.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvovan.yuanqi.database.dao.LimitDao;
import com.ixvovan.yuanqi.database.dao.LimitDaoImpl;
import com.ixvovan.yuanqi.database.dao.LockDao;
import com.ixvovan.yuanqi.database.dao.LockDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Volatile so a DAO published inside the synchronized block is seen fully built by threads that
  // take the unlocked fast path in the getter.
  private volatile LockDao _lockDao;

  private volatile LimitDao _limitDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version; any stored version other than 1 sends
    // opening through the migration hooks below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This column list must match the expected map built in onValidateSchema() column for
        // column, or the check there reports the table as invalid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lockStartTimeStamp` INTEGER NOT NULL, `lockEndTimeStamp` INTEGER NOT NULL, `suspendEndTimeStamp` INTEGER NOT NULL, `suspendStartTimeStamp` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `weeks` TEXT NOT NULL, `isActivate` INTEGER NOT NULL, `isLimitUpdate` INTEGER NOT NULL, `whiteListApp` TEXT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `startVibrator` INTEGER NOT NULL, `endVibrator` INTEGER NOT NULL)");
        // The table name is backquoted because LIMIT is an SQL keyword; every statement that names
        // this table must quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `limitStartTimeStamp` INTEGER NOT NULL, `limitEndTimeStamp` INTEGER NOT NULL, `limitUseTimeStamp` INTEGER NOT NULL, `updateStartTimeStamp` INTEGER NOT NULL, `updateEndTimeStamp` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `weeks` TEXT NOT NULL, `whiteListApp` TEXT NOT NULL, `isActivate` INTEGER NOT NULL, `isForceUpdate` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single bookkeeping row, and INSERT OR REPLACE overwrites it rather than
        // adding a second. The hash stored here is the same string passed as the first hash to
        // RoomOpenHelper below; on later opens the stored and expected hashes are compared, so the
        // two must change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a875290a6481e407f1322536fb216f9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `lock`");
        db.execSQL("DROP TABLE IF EXISTS `limit`");
        // mCallbacks holds the registered database callbacks
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told only after both tables are gone, so each one sees the empty
            // database.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // remember the opened database before notifying callbacks
        mDatabase = db;
        // Must run after the database is stored and before callbacks fire, so that queries issued
        // from a callback already report changes to `lock` and `limit`.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text sync triggers before any migration runs; neither table here uses them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLock = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, declared type, NOT NULL, primary-key position, default value and
        // where the column came from. `id` is position 1, the only key column; 0 on the others
        // marks them as not part of the key.
        _columnsLock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLock.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLock.put("lockStartTimeStamp", new TableInfo.Column("lockStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("lockEndTimeStamp", new TableInfo.Column("lockEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("suspendEndTimeStamp", new TableInfo.Column("suspendEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("suspendStartTimeStamp", new TableInfo.Column("suspendStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
        _columnsLock.put("weeks", new TableInfo.Column("weeks", "TEXT", true, 0, null, 1));
        _columnsLock.put("isActivate", new TableInfo.Column("isActivate", "INTEGER", true, 0, null, 1));
        _columnsLock.put("isLimitUpdate", new TableInfo.Column("isLimitUpdate", "INTEGER", true, 0, null, 1));
        _columnsLock.put("whiteListApp", new TableInfo.Column("whiteListApp", "TEXT", true, 0, null, 1));
        _columnsLock.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("startVibrator", new TableInfo.Column("startVibrator", "INTEGER", true, 0, null, 1));
        _columnsLock.put("endVibrator", new TableInfo.Column("endVibrator", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLock = new TableInfo("lock", _columnsLock, _foreignKeysLock, _indicesLock);
        // Reads the columns, foreign keys and indices that actually exist on disk for `lock`.
        // Equality compares all of these, so one extra, missing or retyped column fails the check.
        final TableInfo _existingLock = TableInfo.read(db, "lock");
        if (!_infoLock.equals(_existingLock)) {
          // The message embeds both the expected and the found table description, so a mismatch
          // can be diagnosed from the text alone.
          return new RoomOpenHelper.ValidationResult(false, "lock(com.ixvovan.yuanqi.database.table.LockEntity).\n"
                  + " Expected:\n" + _infoLock + "\n"
                  + " Found:\n" + _existingLock);
        }
        // Built only once `lock` has matched, because the method returns at the first table that
        // fails.
        final HashMap<String, TableInfo.Column> _columnsLimit = new HashMap<String, TableInfo.Column>(13);
        _columnsLimit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLimit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLimit.put("limitStartTimeStamp", new TableInfo.Column("limitStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("limitEndTimeStamp", new TableInfo.Column("limitEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("limitUseTimeStamp", new TableInfo.Column("limitUseTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateStartTimeStamp", new TableInfo.Column("updateStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateEndTimeStamp", new TableInfo.Column("updateEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("useTime", new TableInfo.Column("useTime", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("weeks", new TableInfo.Column("weeks", "TEXT", true, 0, null, 1));
        _columnsLimit.put("whiteListApp", new TableInfo.Column("whiteListApp", "TEXT", true, 0, null, 1));
        _columnsLimit.put("isActivate", new TableInfo.Column("isActivate", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("isForceUpdate", new TableInfo.Column("isForceUpdate", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateTimeStamp", new TableInfo.Column("updateTimeStamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLimit = new TableInfo("limit", _columnsLimit, _foreignKeysLimit, _indicesLimit);
        final TableInfo _existingLimit = TableInfo.read(db, "limit");
        if (!_infoLimit.equals(_existingLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "limit(com.ixvovan.yuanqi.database.table.LimitEntity).\n"
                  + " Expected:\n" + _infoLimit + "\n"
                  + " Found:\n" + _existingLimit);
        }
        // Reached only when both tables match exactly; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a875290a6481e407f1322536fb216f9", "ac2808bdb0499e7858b75eb553b832c7");
    // The database file name and the delegate above come together here; the factory decides which
    // SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed. The shadow-table and view maps are empty because the
    // schema defines no full-text tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lock","limit");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lock`");
      _db.execSQL("DELETE FROM `limit`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete. The FULL checkpoint copies
      // write-ahead-log pages into the main file before VACUUM rebuilds it; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so this check keeps it from throwing when this
      // call was nested in an outer transaction.
      if (!_db.inTransaction()) {
        // Skipped whenever inTransaction() returns true.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the database declares no auto-migrations that need a spec object.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list, so moving from another schema version relies on migrations supplied when the
    // database is built, or on destructive recreation through dropAllTables.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converter classes it needs, and the database checks this map
    // against the converters it was given.
    _typeConvertersMap.put(LockDao.class, LockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LimitDao.class, LimitDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LockDao getLockDao() {
    // Fast path with no lock once the DAO exists, which is every call after the first.
    if (_lockDao != null) {
      return _lockDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and entering the block; this keeps to a single instance.
        if(_lockDao == null) {
          _lockDao = new LockDaoImpl(this);
        }
        return _lockDao;
      }
    }
  }

  @Override
  public LimitDao getLimitDao() {
    if (_limitDao != null) {
      return _limitDao;
    } else {
      synchronized(this) {
        // Same double-checked pattern as getLockDao, guarded by the same monitor, so the two
        // getters never create their DAOs at the same time.
        if(_limitDao == null) {
          _limitDao = new LimitDaoImpl(this);
        }
        return _limitDao;
      }
    }
  }
}
