/*
 * Formats timestamps into date strings, parses date strings back into timestamps, and turns past
 * times into short Chinese relative labels. Every member builds its own Calendar or
 * SimpleDateFormat on each call, so nothing is shared between calls, and all of them use the
 * device's default time zone. Timestamps are in milliseconds, except currentDayStamp0, which
 * returns seconds. getStampByTime, getDateInterval and handleTime all expect text in the
 * "yyyy-MM-dd HH:mm:ss" pattern.
 */
package com.ixrovio.bottle.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtil {

    // 获取当前日期的日期戳（以当前的天开始计时）
    val currentDayStamp0: Long
        get() {
            // Local midnight of today in the default time zone.
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            val today = c.timeInMillis
            // Divides by 1000, so the result is in seconds, unlike getCurrentTimeStamp, which
            // returns milliseconds.
            return today / 1000
        }

    fun getCurrentTimeStamp(): Long = System.currentTimeMillis()

    fun getHHmmByStamp(time: Long): String {
        // Zero or a negative time returns "00:00" without formatting; any other value is read as
        // milliseconds.
        if (time <= 0) {
            return "00:00"
        }
        val sdf = SimpleDateFormat("HH:mm")
        return sdf.format(Date(time))
    }


    // 根据日期戳获取当前日期的具体时间
    fun getDateByStamp(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(Date(time))
    }

    //根据时间戳获取日期
    fun getDayByStamp(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(time))
    }


    // 获取当前时间的年份，返回String
    val currentYearStr: String
        get() {
            val c = Calendar.getInstance()
            return c.get(Calendar.YEAR).toString()
        }

    // 获取当前时间的月份，返回String
    val currentMonthStr: String
        get() {
            val c = Calendar.getInstance()
            // Calendar.MONTH counts from zero, so 1 is added, and one-digit months are padded:
            // MONTH 0 gives "01" and MONTH 9 gives "10".
            return if ((c.get(Calendar.MONTH) + 1) > 9) (c.get(Calendar.MONTH) + 1).toString() else "0" + (c.get(Calendar.MONTH) + 1)
        }

    // 获取上个月的月份，返回String
    val lastMonth: String
        get() {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls the year over, so in January this gives "12".
            calendar.add(Calendar.MONTH, -1)
            val sp = SimpleDateFormat("MM")
            return sp.format(calendar.time)
        }

    // 获取下个月的月份，返回String
    val preMonth: String
        get() {
            val calendar = Calendar.getInstance()
            // In December this rolls into the next year and gives "01".
            calendar.add(Calendar.MONTH, 1)
            val sp = SimpleDateFormat("MM")
            return sp.format(calendar.time)
        }

    // 获取3个月后的月份，返回String
    val pre3Month: String
        get() {
            val calendar = Calendar.getInstance()
            // A month of November gives "02" of the next year.
            calendar.add(Calendar.MONTH, 3)
            val sp = SimpleDateFormat("MM")
            return sp.format(calendar.time)
        }

    // 获取当前时间的天数，返回String
    val currentDayStr: String
        get() {
            val c = Calendar.getInstance()
            // Days below 10 are padded, so the 5th gives "05".
            return if (c.get(Calendar.DATE) > 9) c.get(Calendar.DATE).toString() else "0" + c.get(Calendar.DATE)
        }

    // 获取一年后的当前时间，返回String
    fun getPreYear(): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, 1)
            val sp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sp.format(calendar.time)
        }


    // 从日期date中获取年份，返回String
    fun getYearByDate(date: Date): String {
        // Date.getYear counts from 1900, so 125 gives "2025"; the deprecated getters use the
        // default time zone.
        return (date.year + 1900).toString()
    }

    // 从日期date中获取月份，返回String
    fun getMonthByDate(date: Date): String {
        // Date.getMonth counts from zero, like Calendar.MONTH, so 1 is added before padding.
        return if ((date.month + 1) > 9) (date.month + 1).toString() else "0" + (date.month + 1)
    }

    // 从日期date中获取当月第几天，返回String
    fun getDayByDate(date: Date): String {
        return if (date.date > 9) date.date.toString() else "0" + date.date
    }

    // 从日期date中获取“时:分”
    fun getTimeByDate(date: Date): String {
        return date.hours.toString() + ":" + date.minutes
    }

    // 字符串日期转时间戳
    fun getStampByTime(time: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException when the text does not match the pattern; getDateInterval catches
        // it, but other callers must handle it themselves.
        return sdf.parse(time).time
    }

    // 返回距今的时间间隔描述，如“3天前”
    fun getDateInterval(time: String): String {
        // The try block is an expression: if parsing fails, the whole method returns the input
        // text unchanged.
        val interval = System.currentTimeMillis() - try {
            getStampByTime(time)
        } catch (e: ParseException) {
            return time
        }
        // Each unit is taken from what remains after the larger units. For example, 90,000,000 ms
        // gives day 1, hours 1 and minutes 0.
        val day = interval / (1000 * 60 * 60 * 24)
        val hours = interval % (1000 * 60 * 60 * 24) / (1000 * 60 * 60).toLong()
        val minutes = interval % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60).toLong()
        // Months are counted as 30 days and years as 365 days, and weeks and months come straight
        // from the day count, so 45 days gives month 1.
        val month = day / 30
        val week = day / 7
        val year = day / 365

        // The checks run from the largest unit down, so only the coarsest non-zero unit is shown.
        // A future time makes every field zero or negative and falls through to "刚刚".
        if (year > 0) {
            return "${year}年前"
        }

        if (month > 0) {
            return "${month}月前"
        }

        if (week > 0) {
            return "${week}周前"
        }

        if (day > 0) {
            return "${day}天前"
        }

        if (hours > 0) {
            return "${hours}小时前"
        }

        if (minutes > 0) {
            return "${minutes}分钟前"
        }

        // Reached when less than one minute has passed.
        return "刚刚"
    }

    // 根据时间字符串返回今天的时分、“昨天”或日期
    fun handleTime(time: String) : String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            // On a parse failure the stack trace is printed and the raw text is returned as it is.
            return time
        }

        val previous = Calendar.getInstance()
        previous.time = date

        val now = Calendar.getInstance()
        now.time = Date()

        // Hour, minute, second and millisecond are cleared to get today's midnight.
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)

        // The year is compared before now is moved back a day, so it is always the current year.
        val sameYear = previous.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        // Any time after today's midnight, including a future time, shows only "HH:mm".
        return if (previous.after(now)) {
            SimpleDateFormat("HH:mm").format(date)
        } else {
            // Moves the boundary to yesterday's midnight. This must come after the today check, or
            // today's times would be labelled "昨天".
            now.add(Calendar.DATE, -1)
            // after() is strict, so a time exactly at yesterday's midnight is not counted as
            // yesterday and falls through to a date format.
            if (previous.after(now)) {
                "昨天"
            } else if (sameYear) {
                // Older times in the current year drop the year; times in other years keep it.
                SimpleDateFormat("MM-dd").format(date)
            } else {
                SimpleDateFormat("yyyy-MM-dd").format(date)
            }
        }
    }

}
