/*
 * Date text helpers and photo-grid geometry for the UI. The date methods go through xutil
 * DateUtils. getCurrentDate gives the present time in the yyyyMMddHHmm pattern, and
 * getDateFormatValue parses such a string back. It rebuilds it as Chinese year, month, day,
 * weekday and hour:minute text, with getWeekString supplying the weekday. computeBoundsBackward
 * pairs each photo with the on-screen rectangle of the matching grid cell to build
 * PreviewImageInfo entries.
 */
package com.dorrafen.watch.utils

import android.graphics.Rect
import android.widget.ImageView
import com.dorrafen.watch.entity.PreviewImageInfo
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView
import com.xuexiang.xutil.data.DateUtils
import java.util.Calendar
import java.util.Date

object HealthYunHelper {
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm"

    /**
     * 获取当前时间
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.getNowDate() //当前时间
        return DateUtils.date2String(
            calendar.time,
            DateUtils.yyyyMMddHHmm.get()
        )
    }

    /**
     * 得到 时间格式
     */
    fun getDateFormatValue(time: String): String {
        // The input must match DateUtils.yyyyMMddHHmm, the same pattern getCurrentDate produces.
        val date: Date = DateUtils.string2Date(time, DateUtils.yyyyMMddHHmm.get())
        val year: Int = DateUtils.getYear(date) //年
        val month: Int = DateUtils.getMonth(date) //月
        val day: Int = DateUtils.getDay(date) //日
        val weeks: Int = DateUtils.getWeekIndex(date) //星期
        val hour: String = DateUtils.date2String(
            date,
            DateUtils.HHmm.get()
        )
        val sb = StringBuffer()
        sb.append(year).append("年")
        sb.append(month).append("月")
        sb.append(day).append("日")
        // Weekday and time are joined with no separator, so index 4 with 09:05 ends the text in
        // "日周三09:05".
        sb.append(getWeekString(weeks)).append(hour)
        return sb.toString()
    }

    /**
     * 获取星期的字符串描述
     */
    fun getWeekString(weeks: Int): String {
        // Numbering follows java.util.Calendar DAY_OF_WEEK, where Sunday is 1; any other value,
        // such as 8, comes back as its digits, "8".
        return when (weeks) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> weeks.toString()
        }
    }

    /**
     * Builds a fresh mutable list [0, 1, 2, 3, 4] on every call, so a caller that changes it does
     * not affect later calls.
     */
    fun getDateDisplayList(): List<Int> {
        val list = ArrayList<Int>()
        list.add(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        return list
    }

    /**
     * Works like getDateDisplayList but returns [0, 1, 2].
     */
    fun getTimeDisplayList(): List<Int> {
        val list = ArrayList<Int>()
        list.add(0)
        list.add(1)
        list.add(2)
        return list
    }

    /**
     * 计算NineGridImageView ImageView反向的Bounds
     */
    fun computeBoundsBackward(
        list: List<Photo>,
        nglView: NineGridImageView<Photo>
    ): List<PreviewImageInfo> {
        val photoBoundsList = mutableListOf<PreviewImageInfo>()
        val size = list.size
        // Child i of the grid is paired with photo i, so the grid needs at least list.size
        // children, each an ImageView. For a missing child getChildAt returns null and the cast
        // throws.
        for (i in 0 until size) {
            val childAt = nglView.getChildAt(i)
            val bound = Rect()
            (childAt as ImageView).getGlobalVisibleRect(bound)
            val preview = PreviewImageInfo(list[i].uri.toString(), bound)
            photoBoundsList.add(preview)
        }
        return photoBoundsList
    }
}
