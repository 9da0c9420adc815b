package com.ixvovan.yuanqi.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A lock task. Stamps are times of day; apps and weeks are comma-terminated lists; flags are 0 or 1. */
@Entity(tableName = "lock")
data class LockEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String = "",
    @ColumnInfo(name = "lockStartTimeStamp") var startTime: Long = 0,
    @ColumnInfo(name = "lockEndTimeStamp") var endTime: Long = 0,
    @ColumnInfo(name = "suspendEndTimeStamp") var count: Long = 0,
    @ColumnInfo(name = "suspendStartTimeStamp") var time: Long = 0,
    @ColumnInfo(name = "isRepeat") var repeat: Int = 0,
    var weeks: String = "",
    @ColumnInfo(name = "isActivate") var restart: Int = 0,
    @ColumnInfo(name = "isLimitUpdate") var allowClean: Int = 0,
    @ColumnInfo(name = "whiteListApp") var apps: String = "",
    @ColumnInfo(name = "updateTimeStamp") var createTime: Long = 0,
    @ColumnInfo(name = "startVibrator") var hideNotice: Int = 0,
    @ColumnInfo(name = "endVibrator") var openMobile: Int = 0
)
