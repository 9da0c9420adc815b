package com.ixvovan.yuanqi.database.base;

import a3.c2_2;
import a3.h1_2;
import a3.z2_2;

import dao.LimitDao;
import dao.LimitDaoImpl;
import dao.LockDao;
import dao.LockDaoImpl;

import e3.h_2;

import j.o0_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDataBase_Impl extends MyDataBase {
  // Volatile lets getLockDao read this field without the lock and still see a fully built
  // instance.
  private volatile LockDao _lockDao;

  private volatile LimitDao _limitDao;

  @Override
  public g3.f_2 h(h1_2 config) {
    final z2_2 _openCallback = new z2_2(config, new z2_2.a(1) {
      @Override
      public void a(g3.e_2 db) {
        // This column list must match the expected map built in g() column for column, or the
        // check there reports the table as invalid.
        db.P0("CREATE TABLE IF NOT EXISTS `lock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `lockStartTimeStamp` INTEGER NOT NULL, `lockEndTimeStamp` INTEGER NOT NULL, `suspendEndTimeStamp` INTEGER NOT NULL, `suspendStartTimeStamp` INTEGER NOT NULL, `isRepeat` INTEGER NOT NULL, `weeks` TEXT NOT NULL, `isActivate` INTEGER NOT NULL, `isLimitUpdate` INTEGER NOT NULL, `whiteListApp` TEXT NOT NULL, `updateTimeStamp` INTEGER NOT NULL, `startVibrator` INTEGER NOT NULL, `endVibrator` INTEGER NOT NULL)");
        // The name stays quoted in every statement because LIMIT is an SQL keyword.
        db.P0("CREATE TABLE IF NOT EXISTS `limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `limitStartTimeStamp` INTEGER NOT NULL, `limitEndTimeStamp` INTEGER NOT NULL, `limitUseTimeStamp` INTEGER NOT NULL, `updateStartTimeStamp` INTEGER NOT NULL, `updateEndTimeStamp` INTEGER NOT NULL, `useTime` INTEGER NOT NULL, `weeks` TEXT NOT NULL, `whiteListApp` TEXT NOT NULL, `isActivate` INTEGER NOT NULL, `isForceUpdate` INTEGER NOT NULL, `updateTimeStamp` INTEGER NOT NULL)");
        db.P0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed after the callback below. The fixed id 42
        // with INSERT OR REPLACE keeps exactly one row.
        db.P0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a875290a6481e407f1322536fb216f9')");
      }

      @Override
      public void b(g3.e_2 db) {
        // Only the two entity tables are dropped here. room_master_table is left in place.
        db.P0("DROP TABLE IF EXISTS `lock`");
        db.P0("DROP TABLE IF EXISTS `limit`");
        // h holds the registered database callbacks
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(g3.e_2 db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(g3.e_2 db) {
        // remember the opened database before notifying callbacks
        a_4 = db;
        y(db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g3.e_2 db) {
      }

      @Override
      public void f(g3.e_2 db) {
        e3.c_2.b(db);
      }

      @Override
      public z2_2.b g(g3.e_2 db) {
        // Every column is declared not null. Only id has a primary-key position (1); the rest use
        // 0.
        final HashMap<String, h_2.a> _columnsLock = new HashMap<String, h_2.a>(14);
        _columnsLock.put("id", new h_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsLock.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsLock.put("lockStartTimeStamp", new h_2.a("lockStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("lockEndTimeStamp", new h_2.a("lockEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("suspendEndTimeStamp", new h_2.a("suspendEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("suspendStartTimeStamp", new h_2.a("suspendStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("isRepeat", new h_2.a("isRepeat", "INTEGER", true, 0, null, 1));
        _columnsLock.put("weeks", new h_2.a("weeks", "TEXT", true, 0, null, 1));
        _columnsLock.put("isActivate", new h_2.a("isActivate", "INTEGER", true, 0, null, 1));
        _columnsLock.put("isLimitUpdate", new h_2.a("isLimitUpdate", "INTEGER", true, 0, null, 1));
        _columnsLock.put("whiteListApp", new h_2.a("whiteListApp", "TEXT", true, 0, null, 1));
        _columnsLock.put("updateTimeStamp", new h_2.a("updateTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLock.put("startVibrator", new h_2.a("startVibrator", "INTEGER", true, 0, null, 1));
        _columnsLock.put("endVibrator", new h_2.a("endVibrator", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysLock = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesLock = new HashSet<h_2.d_2>(0);
        final h_2 _infoLock = new h_2("lock", _columnsLock, _foreignKeysLock, _indicesLock);
        final h_2 _existingLock = h_2.a(db, "lock");
        // A mismatch returns at once with the expected and found layouts, so the limit table is
        // not checked.
        if (!_infoLock.equals(_existingLock)) {
          return new z2_2.b(false, "lock(com.ixvovan.yuanqi.database.table.LockEntity).\n"
                  + " Expected:\n" + _infoLock + "\n"
                  + " Found:\n" + _existingLock);
        }
        // Built the same way as the lock check: 13 entries, one per column created for `limit`.
        final HashMap<String, h_2.a> _columnsLimit = new HashMap<String, h_2.a>(13);
        _columnsLimit.put("id", new h_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsLimit.put("name", new h_2.a("name", "TEXT", true, 0, null, 1));
        _columnsLimit.put("limitStartTimeStamp", new h_2.a("limitStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("limitEndTimeStamp", new h_2.a("limitEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("limitUseTimeStamp", new h_2.a("limitUseTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateStartTimeStamp", new h_2.a("updateStartTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateEndTimeStamp", new h_2.a("updateEndTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("useTime", new h_2.a("useTime", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("weeks", new h_2.a("weeks", "TEXT", true, 0, null, 1));
        _columnsLimit.put("whiteListApp", new h_2.a("whiteListApp", "TEXT", true, 0, null, 1));
        _columnsLimit.put("isActivate", new h_2.a("isActivate", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("isForceUpdate", new h_2.a("isForceUpdate", "INTEGER", true, 0, null, 1));
        _columnsLimit.put("updateTimeStamp", new h_2.a("updateTimeStamp", "INTEGER", true, 0, null, 1));
        final HashSet<h_2.b> _foreignKeysLimit = new HashSet<h_2.b>(0);
        final HashSet<h_2.d_2> _indicesLimit = new HashSet<h_2.d_2>(0);
        final h_2 _infoLimit = new h_2("limit", _columnsLimit, _foreignKeysLimit, _indicesLimit);
        final h_2 _existingLimit = h_2.a(db, "limit");
        if (!_infoLimit.equals(_existingLimit)) {
          return new z2_2.b(false, "limit(com.ixvovan.yuanqi.database.table.LimitEntity).\n"
                  + " Expected:\n" + _infoLimit + "\n"
                  + " Found:\n" + _existingLimit);
        }
        // Reached only when both tables matched.
        return new z2_2.b(true, null);
      }
    }, "1a875290a6481e407f1322536fb216f9", "ac2808bdb0499e7858b75eb553b832c7");
    final g3.f_2.b _sqliteConfig = g3.f_2.b.a(config.b).c(config.c).b(_openCallback).a();
    final g3.f_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public c2_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new c2_2(this, _shadowTablesMap, _viewTables, "lock","limit");
  }

  @Override
  public void d() {
    // Both deletes run in one transaction, so either both tables are cleared or neither is.
    super.a();
    final g3.e_2 _db = super.n().getWritableDatabase();
    try {
      super.c();
      _db.P0("DELETE FROM `lock`");
      _db.P0("DELETE FROM `limit`");
      super.H();
    } finally {
      // Ending the transaction in finally runs even if a delete throws. SQLite rejects VACUUM
      // inside an open transaction, so this step must come before it.
      super.i();
      // The cursor is closed at once, since only the checkpoint's side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.X3()) {
        // Skipped whenever X3() returns true.
        _db.P0("VACUUM");
      }
    }
  }

  @Override
  public Set<Class<? extends c3.b>> p() {
    final Set<Class<? extends c3.b>> _autoMigrationSpecsSet = new HashSet<Class<? extends c3.b>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<c3.c_2> j(@o0_2 final Map<Class<? extends c3.b>, c3.b> autoMigrationSpecsMap) {
    // There are no auto-migrations, so the list is always empty.
    return Arrays.asList(new c3.c_2[0]);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LockDao.class, LockDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LimitDao.class, LimitDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LockDao getLockDao() {
    // Fast path without locking. Once set, the field is never replaced.
    if (_lockDao != null) {
      return _lockDao;
    } else {
      synchronized(this) {
        // The second check inside the lock ensures that only one LockDaoImpl is ever created, even
        // when threads race.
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
        // Same double-checked creation as getLockDao, guarded by the same monitor.
        if(_limitDao == null) {
          _limitDao = new LimitDaoImpl(this);
        }
        return _limitDao;
      }
    }
  }
}
