/*
 * Exercises MyDataBase through its lock and limit DAOs under Robolectric. It checks the column
 * names and their order in each table and a full round trip of every entity field. It also reopens
 * an existing file, rejects a file whose limit table lacks a column, and runs clearAllTables. The
 * tests call getInstance() directly and call init(context) after close to open the same yuanqi.db
 * again.
 */
package com.ixvovan.yuanqi

import android.database.sqlite.SQLiteDatabase
import com.ixvovan.yuanqi.database.base.MyDataBase
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.database.table.LockEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every field gets a distinct non-default value. A column that is dropped or mapped to the
     * wrong property then shows up as a mismatch in the round trip. Id 0 leaves the key to
     * autoGenerate.
     */
    private val lock = LockEntity(0, "午休", 1, 2, 3, 4, 1, "一,", 1, 1, "com.a,", 5, 1, 1)
    private val limit = LimitEntity(0, "游戏", 1, 2, 3, 4, 5, 6, "一,", "com.a,", 1, 1, 7)

    /**
     * Backticks are needed because limit is an SQL keyword. SELECT * returns columns in table
     * order, which the asserts compare as whole lists.
     */
    private fun columns(table: String) =
        MyDataBase.getInstance().query("SELECT * FROM `$table`", null).use { it.columnNames.toList() }

    @Test
    fun newFileHasBothTablesAndEntitiesKeepEveryColumn() {
        val db = MyDataBase.getInstance()
        db.getLockDao().add(lock)
        db.getLimitDao().insert(limit)
        assertEquals(listOf("id", "name", "lockStartTimeStamp", "lockEndTimeStamp", "suspendEndTimeStamp",
            "suspendStartTimeStamp", "isRepeat", "weeks", "isActivate", "isLimitUpdate", "whiteListApp",
            "updateTimeStamp", "startVibrator", "endVibrator"), columns("lock"))
        assertEquals(listOf("id", "name", "limitStartTimeStamp", "limitEndTimeStamp", "limitUseTimeStamp",
            "updateStartTimeStamp", "updateEndTimeStamp", "useTime", "weeks", "whiteListApp", "isActivate",
            "isForceUpdate", "updateTimeStamp"), columns("limit"))
        val storedLock = db.getLockDao().getAll().single()
        // The insert assigns the id, so the expected value copies it across. Data class equality
        // then compares every other column.
        assertEquals(lock.copy(id = storedLock.id), storedLock)
        // get and queryById both take the id as a string, not an Int.
        assertEquals(storedLock, db.getLockDao().get(storedLock.id.toString()))
        val storedLimit = db.getLimitDao().getAll().single()
        assertEquals(limit.copy(id = storedLimit.id), storedLimit)
        assertEquals(storedLimit, db.getLimitDao().queryById(storedLimit.id.toString()))
    }

    @Test
    fun reopeningTheFilePassesAndALimitTableShortOfAColumnFails() {
        MyDataBase.getInstance().getLimitDao().insert(limit)
        // Closing, then calling init again, opens the file a second time; finding the row
        // afterwards shows it persisted.
        MyDataBase.getInstance().close()
        MyDataBase.init(context)
        assertEquals("游戏", MyDataBase.getInstance().getLimitDao().getAll().single().name)
        MyDataBase.getInstance().close()

        // the same file as Room made it, less limit's useTime column and Room's own table
        val path = context.getDatabasePath("yuanqi.db")
        // Edits the file directly with the platform SQLite API. With Room's own table gone, the
        // next open has to compare the limit table against LimitEntity, which the catch below
        // expects to fail.
        SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE room_master_table")
            it.execSQL("ALTER TABLE `limit` DROP COLUMN useTime")
        }
        MyDataBase.init(context)
        // init itself must not throw here; the failure is expected only on the first query.
        try {
            MyDataBase.getInstance().getLimitDao().getAll()
            fail("opened a file whose limit table lacks useTime")
        } catch (e: IllegalStateException) {
            val message = e.message!!
            assertTrue(message, message.contains("limit(com.ixvovan.yuanqi.database.table.LimitEntity).\n Expected:\n"))
            // The message lists the expected columns before "Found:". useTime must appear in the
            // expected part and be absent from the found part.
            assertTrue(message, message.substringAfter("Expected:").substringBefore("Found:").contains("name='useTime'"))
            assertTrue(message, !message.substringAfter("Found:").contains("name='useTime'"))
        }
    }

    @Test
    fun clearAllTablesEmptiesBothTables() {
        val db = MyDataBase.getInstance()
        db.getLockDao().add(lock)
        db.getLimitDao().insert(limit)
        // clearAllTables runs on a separate thread that is joined before counting, because Room
        // refuses it on the main thread.
        val clearing = Thread { db.clearAllTables() }
        clearing.start()
        clearing.join()
        assertEquals(0, db.getLockDao().getAll().size + db.getLimitDao().getAll().size)
    }
}
