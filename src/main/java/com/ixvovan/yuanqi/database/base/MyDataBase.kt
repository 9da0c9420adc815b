/*
 * Room database over the lock and limit tables, built once into a process-wide instance that
 * getInstance hands out together with the two DAOs.
 */
package com.ixvovan.yuanqi.database.base

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixvovan.yuanqi.database.dao.LimitDao
import com.ixvovan.yuanqi.database.dao.LockDao
import com.ixvovan.yuanqi.database.table.LimitEntity
import com.ixvovan.yuanqi.database.table.LockEntity

/** The app's Room database; MyDataBase_Impl is its generated code. */
@Database(entities = [LockEntity::class, LimitEntity::class], version = 1, exportSchema = false)
abstract class MyDataBase : RoomDatabase() {

    abstract fun getLockDao(): LockDao

    abstract fun getLimitDao(): LimitDao

    companion object {
        /**
         * Calling getInstance before init throws UninitializedPropertyAccessException, as any
         * unset lateinit property does.
         */
        private lateinit var instance: MyDataBase

        /** Called once by the Application; the screens query on the main thread. */
        fun init(context: Context) {
            // A second call builds another database object over the same file and replaces the
            // stored one.
            instance = Room.databaseBuilder(context, MyDataBase::class.java, "yuanqi.db")
                .allowMainThreadQueries()
                .build()
        }

        fun getInstance(): MyDataBase = instance
    }
}
