/*
 * Implements LimitDao on the limit table through Room. The constructor builds three statement
 * adapters, and insert and update share __bind to fill the thirteen columns in one fixed order.
 * Each write runs its adapter inside its own transaction. Reads acquire a pooled RoomSQLiteQuery,
 * run it through DBUtil and turn each cursor row into a LimitEntity with the converter at the end.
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

import com.ixvovan.yuanqi.database.table.LimitEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LimitDaoImpl implements LimitDao {
  private final RoomDatabase __db;

  // Built once in the constructor; Room's adapters keep their compiled statement and reuse it on
  // later calls.
  private final EntityInsertionAdapter<LimitEntity> __insertionAdapterOfLimitEntity;

  private final EntityDeletionOrUpdateAdapter<LimitEntity> __deletionAdapterOfLimitEntity;

  private final EntityDeletionOrUpdateAdapter<LimitEntity> __updateAdapterOfLimitEntity;

  public LimitDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLimitEntity = new EntityInsertionAdapter<LimitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so an entity built with id 0 is
        // inserted without an explicit key. OR ABORT makes a constraint violation abort this
        // statement and throw.
        return "INSERT OR ABORT INTO `limit` (`id`,`name`,`limitStartTimeStamp`,`limitEndTimeStamp`,`limitUseTimeStamp`,`updateStartTimeStamp`,`updateEndTimeStamp`,`useTime`,`weeks`,`whiteListApp`,`isActivate`,`isForceUpdate`,`updateTimeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LimitEntity entity) {
        __bind(statement, entity);
      }
    };
    this.__deletionAdapterOfLimitEntity = new EntityDeletionOrUpdateAdapter<LimitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `limit` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LimitEntity entity) {
        // Delete matches by id alone; the other fields are ignored, and when no row has that id,
        // nothing is deleted.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLimitEntity = new EntityDeletionOrUpdateAdapter<LimitEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fourteen parameters: the thirteen SET values in INSERT column order, then the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `limit` SET `id` = ?,`name` = ?,`limitStartTimeStamp` = ?,`limitEndTimeStamp` = ?,`limitUseTimeStamp` = ?,`updateStartTimeStamp` = ?,`updateEndTimeStamp` = ?,`useTime` = ?,`weeks` = ?,`whiteListApp` = ?,`isActivate` = ?,`isForceUpdate` = ?,`updateTimeStamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LimitEntity entity) {
        __bind(statement, entity);
        // Parameter 14 is the WHERE id, so an entity with id 5 runs SET id = 5 ... WHERE id = 5;
        // an id with no row updates nothing.
        statement.bindLong(14, entity.getId());
      }
    };
  }

  // Binds positions 1 to 13 in the column order of both the INSERT and the UPDATE, so both
  // statements depend on this order. Getter names differ from the columns: getStartTimeStamp fills
  // limitStartTimeStamp, getUseTimeStamp fills limitUseTimeStamp, and getApps fills whiteListApp.
  private static void __bind(final SupportSQLiteStatement statement, final LimitEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getName());
    statement.bindLong(3, entity.getStartTimeStamp());
    statement.bindLong(4, entity.getEndTimeStamp());
    statement.bindLong(5, entity.getUseTimeStamp());
    statement.bindLong(6, entity.getUpdateStartTimeStamp());
    statement.bindLong(7, entity.getUpdateEndTimeStamp());
    statement.bindLong(8, entity.getUseTime());
    statement.bindString(9, entity.getWeeks());
    statement.bindString(10, entity.getApps());
    statement.bindLong(11, entity.isActivate());
    statement.bindLong(12, entity.isForceUpdate());
    statement.bindLong(13, entity.getUpdateTimeStamp());
  }

  // setTransactionSuccessful is reached only if the insert returns, so an exception leaves
  // endTransaction to roll back. The assert rejects calls made from inside a suspending Room
  // transaction.
  @Override
  public void insert(final LimitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLimitEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LimitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLimitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LimitEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLimitEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LimitEntity> getAll() {
    // Pooled query with no arguments; release in finally hands it back even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `limit`", 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean the cursor is not copied and cannot be cancelled; Room runs this on the
    // main thread because MyDataBase allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<LimitEntity> _result = new ArrayList<LimitEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comIxvovanYuanqiDatabaseTableLimitEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LimitEntity queryById(final String id) {
    // The id is bound as text into the single placeholder. The first matching row is converted,
    // and null is returned when no row matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `limit` WHERE id = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_comIxvovanYuanqiDatabaseTableLimitEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is read as an int, a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column by name on every call and throws IllegalArgumentException if one is
  // missing; the values are passed positionally in INSERT column order.
  private LimitEntity __entityCursorConverter_comIxvovanYuanqiDatabaseTableLimitEntity(@NonNull final Cursor cursor) {
    return new LimitEntity(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "limitStartTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "limitEndTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "limitUseTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateStartTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateEndTimeStamp")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "useTime")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "weeks")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "whiteListApp")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isActivate")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isForceUpdate")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updateTimeStamp")));
  }
}
