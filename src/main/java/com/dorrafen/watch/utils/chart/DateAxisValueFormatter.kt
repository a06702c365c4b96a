/*
 * Turns an x value into a two-line label. It looks up the entry at that index in the chart's first
 * data set, whose data must be a yyyy-MM-dd HH:mm string. The result is laid out for
 * CustomXAxisRenderer.
 */
package com.dorrafen.watch.utils.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.xuexiang.xutil.data.DateUtils

/**
 * @describe: 自定义x坐标内容格式化
 */
class DateAxisValueFormatter(private var chart: LineChart) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        var end = ""
        try {
            // The float is truncated to an index, so 2.7 reads entry 2. Chars 11–16 give HH:mm and
            // chars 5–10 give MM-dd, shown as MM/dd.
            val data = chart.data.dataSets[0]
                .getEntryForIndex(value.toInt()).data
            data as String
            val time = data.substring(11, 16)
            val date = data.substring(5, 10)
            end = time + "\n" + date.replace("-", "/")
        } catch (e: Exception) {
            // Any failure falls back to the current time in the same layout: no data, an index out
            // of range, or data that is not a String or is too short.
            val data = DateUtils.date2String(
                DateUtils.getNowDate(),
                DateUtils.yyyyMMddHHmm.get()
            )
            val time = data.substring(11, 16)
            val date = data.substring(5, 10)
            end = time + "\n" + date.replace("-", "/")
        }
        return end
    }
}
