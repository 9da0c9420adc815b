package com.ixvovan.yuanqi.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An app-limit task. Stamps are times of day; apps and weeks are comma-terminated lists. */
@Entity(tableName = "limit")
data class LimitEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String = "",
    @ColumnInfo(name = "limitStartTimeStamp") var startTimeStamp: Long = 0,
    @ColumnInfo(name = "limitEndTimeStamp") var endTimeStamp: Long = 0,
    @ColumnInfo(name = "limitUseTimeStamp") var useTimeStamp: Long = 0,
    var updateStartTimeStamp: Long = 0,
    var updateEndTimeStamp: Long = 0,
    var useTime: Long = 0,
    var weeks: String = "",
    @ColumnInfo(name = "whiteListApp") var apps: String = "",
    var isActivate: Int = 0,
    var isForceUpdate: Int = 0,
    var updateTimeStamp: Long = 0
)
