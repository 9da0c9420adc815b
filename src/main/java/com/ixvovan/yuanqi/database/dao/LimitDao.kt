/*
 * Room operations on the limit table: read all rows or one by id, and insert, update or delete an
 * entity. LimitDaoImpl implements them, with one transaction per write.
 */
package com.ixvovan.yuanqi.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixvovan.yuanqi.database.table.LimitEntity

@Dao
interface LimitDao {
    @Query("SELECT * FROM `limit`")
    fun getAll(): List<LimitEntity>

    @Query("SELECT * FROM `limit` WHERE id = :id")
    fun queryById(id: String): LimitEntity

    @Insert
    fun insert(entity: LimitEntity)

    @Update
    fun update(entity: LimitEntity)

    @Delete
    fun delete(entity: LimitEntity)
}
