package com.jalnetra.app.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtil {

    // 常规时间格式 mm:ss
    const val DATE_FORMAT_1 = "mm:ss"

    // 常规时间格式 dd/MM/yyyy HH:mm:ss
    const val DATE_FORMAT_2 = "dd/MM/yyyy HH:mm:ss"

    // 常规时间格式 HH:mm:ss
    const val DATE_FORMAT_3 = "HH:mm:ss"

    /**
     * format date
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(timestamp: Long, format: String): String {
        // A timestamp of zero or below formats the current time.
        val date: Date = if (timestamp > 0) {
            Date(timestamp)
        } else {
            Date()
        }
        // A new SimpleDateFormat per call uses the default locale and time zone; "mm:ss" formats a
        // duration, so it is read in UTC.
        val formatDate = SimpleDateFormat(format).apply { if (format == DATE_FORMAT_1) timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        return formatDate
    }

    /**
     * 获取本地时区偏移值
     */
    fun getTimeZoneRawOffset(): Int {
        val tz: TimeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        // Converts to whole hours (3,600,000 ms each), so a +5:30 zone gives 5. rawOffset leaves
        // out daylight saving.
        return tz.rawOffset / 3600000
    }

    @SuppressLint("SimpleDateFormat")
    fun getYmd(timestamp: Long): String {
        val date = Date(timestamp)
        val formatDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        return formatDate
    }

    /**
     * 是否今天
     */
    fun isToday(timestamp: Long): Boolean {
        // Compares yyyy-MM-dd strings in the default time zone.
        val today = getYmd(Calendar.getInstance().timeInMillis)
        return getYmd(timestamp) == today
    }

    /**
     * 获取当前时区ID
     */
    fun getTimeZoneID(): String {
        return TimeZone.getDefault().id
    }

}
