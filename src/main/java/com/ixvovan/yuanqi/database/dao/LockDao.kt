/*
 * Room operations on the lock table: read all rows or one by id, and add, update or delete an
 * entity. LockDaoImpl implements them, with one transaction per write.
 */
package com.ixvovan.yuanqi.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixvovan.yuanqi.database.table.LockEntity

@Dao
interface LockDao {
    @Query("SELECT * FROM `lock`")
    fun getAll(): List<LockEntity>

    @Query("SELECT * FROM `lock` WHERE id = :id")
    fun get(id: String): LockEntity

    @Insert
    fun add(entity: LockEntity)

    @Update
    fun update(entity: LockEntity)

    @Delete
    fun delete(entity: LockEntity)
}
