/*
 * Implements LockDao on the lock table through Room, in the same shape as the limit DAO but over
 * fourteen columns. Insert and update share __bind, which fixes the column order, and delete needs
 * only the id. Every write is wrapped in its own transaction. getAll and get read through a pooled
 * query and convert each row with the cursor converter at the end.
 */
package com.ixvovan.yuanqi.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvovan.yuanqi.database.table.LockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LockDaoImpl implements LockDao {
  private final RoomDatabase __db;

  // Created once per DAO; each adapter keeps its compiled statement for reuse across calls.
  private final EntityInsertionAdapter<LockEntity> __insertionAdapterOfLockEntity;

  private final EntityDeletionOrUpdateAdapter<LockEntity> __deletionAdapterOfLockEntity;

  private final EntityDeletionOrUpdateAdapter<LockEntity> __updateAdapterOfLockEntity;

  public LockDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockEntity = new EntityInsertionAdapter<LockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is turned into NULL by nullif, so the row is inserted without an explicit
        // key; any other id is written as given. A constraint violation aborts this statement with
        // an exception.
        return "INSERT OR ABORT INTO `lock` (`id`,`name`,`lockStartTimeStamp`,`lockEndTimeStamp`,`suspendEndTimeStamp`,`suspendStartTimeStamp`,`isRepeat`,`weeks`,`isActivate`,`isLimitUpdate`,`whiteListApp`,`updateTimeStamp`,`startVibrator`,`endVibrator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LockEntity entity) {
        __bind(statement, entity);
      }
    };
    this.__deletionAdapterOfLockEntity = new EntityDeletionOrUpdateAdapter<LockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `lock` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LockEntity entity) {
        // Only the id is bound; a LockEntity whose id has no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLockEntity = new EntityDeletionOrUpdateAdapter<LockEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen parameters: the fourteen SET values in INSERT column order, then the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `lock` SET `id` = ?,`name` = ?,`lockStartTimeStamp` = ?,`lockEndTimeStamp` = ?,`suspendEndTimeStamp` = ?,`suspendStartTimeStamp` = ?,`isRepeat` = ?,`weeks` = ?,`isActivate` = ?,`isLimitUpdate` = ?,`whiteListApp` = ?,`updateTimeStamp` = ?,`startVibrator` = ?,`endVibrator` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LockEntity entity) {
        __bind(statement, entity);
        // Position 15 follows the fourteen __bind values; an entity with id 3 runs SET id = 3 ...
        // WHERE id = 3.
        statement.bindLong(15, entity.getId());
      }
    };
  }

  // Position n fills the nth column of the INSERT list. Getter names do not match the columns:
  // getStartTime fills lockStartTimeStamp, getCount fills suspendEndTimeStamp, getTime fills
  // suspendStartTimeStamp, getRestart fills isActivate, getAllowClean fills isLimitUpdate,
  // getCreateTime fills updateTimeStamp, getHideNotice fills startVibrator, and getOpenMobile
  // fills endVibrator.
  private static void __bind(final SupportSQLiteStatement statement, final LockEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getName());
    statement.bindLong(3, entity.getStartTime());
    statement.bindLong(4, entity.getEndTime());
    statement.bindLong(5, entity.getCount());
    statement.bindLong(6, entity.getTime());
    statement.bindLong(7, entity.getRepeat());
    statement.bindString(8, entity.getWeeks());
    statement.bindLong(9, entity.getRestart());
    statement.bindLong(10, entity.getAllowClean());
    statement.bindString(11, entity.getApps());
    statement.bindLong(12, entity.getCreateTime());
    statement.bindLong(13, entity.getHideNotice());
    statement.bindLong(14, entity.getOpenMobile());
  }

  @Override
  public void add(final LockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLockEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLockEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLockEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LockEntity> getAll() {
    // The query takes no arguments; the finally block closes the cursor and returns the query to
    // Room's pool on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `lock`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty lock table gives an empty list, not null.
      final List<LockEntity> _result = new ArrayList<LockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvovanYuanqiDatabaseTableLockEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LockEntity get(final String id) {
    // The single placeholder takes the id as text; the first matching row is converted, and null
    // comes back when there is none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `lock` WHERE id = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comIxvovanYuanqiDatabaseTableLockEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is read as an int, a long or a String.
    return Collections.emptyList();
  }

  // Each column index is looked up by name per row, and a missing column throws
  // IllegalArgumentException; the values are passed positionally in the same order as the INSERT
  // column list.
  private LockEntity __entityCursorConverter_comIxvovanYuanqiDatabaseTableLockEntity(@NonNull final Cursor cursor) {
    return new LockEntity(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lockStartTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lockEndTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "suspendEndTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "suspendStartTimeStamp")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isRepeat")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "weeks")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isActivate")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLimitUpdate")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "whiteListApp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeStamp")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "startVibrator")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "endVibrator")));
  }
}
