/*
 * Converts hours, minutes and seconds into stamps and formats a stamp as hh:mm without wrapping
 * hours. Each current-time getter reads a fresh Calendar, so separate calls for hour, minute and
 * second can straddle a change of minute.
 */
package com.ixvovan.yuanqi.utils

import java.util.Calendar
import java.util.Locale

/** Times of day as stamps: milliseconds from midnight. */
object TimeUtils {

    /**
     * toTimeStamp(6, true) gives 21,600,000 and toTimeStamp(30, false) gives 1,800,000; the two
     * add up to 06:30.
     */
    fun toTimeStamp(value: Long, isHour: Boolean): Long = value * if (isHour) 3_600_000 else 60_000

    fun secondToTimeStamp(second: Long): Long = second * 1000

    fun getCurrentHour(): Long = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toLong()

    fun getCurrentMinute(): Long = Calendar.getInstance().get(Calendar.MINUTE).toLong()

    fun getCurrentSecond(): Long = Calendar.getInstance().get(Calendar.SECOND).toLong()

    /** 8:05 shows as "08:05". */
    fun formatTime(stamp: Int): String =
        String.format(Locale.ROOT, "%02d:%02d", stamp / 3_600_000, stamp / 60_000 % 60)
}
