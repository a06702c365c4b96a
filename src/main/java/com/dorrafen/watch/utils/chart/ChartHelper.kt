/*
 * Applies a shared look to MPAndroidChart line charts. initChart sets background, gestures and
 * axes, then the legend. setLineDataSet styles each data set on its own: colour, line and circle
 * size, and value labels. setVisibleXRangeMaximum caps how many x units are shown, so longer
 * series scroll sideways.
 */
package com.dorrafen.watch.utils.chart

import android.graphics.Color
import androidx.annotation.ColorInt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

object ChartHelper {
    fun initChart(chart: LineChart) {
        initChartStyle(chart)
        initChartLabel(chart)
    }

    /**
     * With scaling off and X drag on, touch can only pan sideways; the chart is never zoomed by
     * touch.
     */
    private fun initChartStyle(chart: LineChart){
        // 背景色
        chart.setBackgroundColor(Color.WHITE)
        //不显示图表描述
        chart.description.isEnabled = false
        // 设置是否绘制网格背景
        chart.setDrawGridBackground(false)
        // 设置当图表为空显示的文字
        chart.setNoDataText("暂无数据")
        // 启用/禁用所有手势触摸事件
        chart.setTouchEnabled(true)
        // 启用X轴拖动
        chart.setDragXEnabled(true)
        // 启用/禁用缩放图表上的两个轴
        chart.setScaleEnabled(false)
        // 设置为true，x轴y轴才能同时缩放
        chart.setPinchZoom(false)

        //-----------x轴-----------
        chart.xAxis.run {
            // X labels sit below the plot, and the vertical grid lines are dashed with equal
            // 10-unit dashes and gaps.
            textSize = 12f
            //设置X轴的位置
            position = XAxis.XAxisPosition.BOTTOM
            //绘制竖向的网格线
            enableGridDashedLine(10f, 10f, 0f)
        }

        //-----------Y轴----------
        chart.axisLeft.run {
            // Only the left y axis is drawn, since the right one is switched off below, so every
            // value reads against this axis.
            textSize = 12f
            enableGridDashedLine(10f, 10f, 0f)
        }
        //启动禁用右侧y轴
        chart.axisRight.isEnabled = false
    }

    private fun initChartLabel(chart: LineChart) {

        // The legend is drawn outside the plot, centred above it, moved down by a 16f offset.
        val l: Legend = chart.legend
        l.form = Legend.LegendForm.LINE
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.setDrawInside(false)
        l.yOffset = 16f
        l.textSize = 13f
    }

    fun setLineDataSet(
        dataSet: LineDataSet,
        @ColorInt color: Int,
        formatter: Boolean = true,
    ) {
        dataSet.color = color
        dataSet.setCircleColor(color)
        dataSet.lineWidth = 2f
        dataSet.circleRadius = 4f
        // 不绘制空心圆
        dataSet.setDrawCircleHole(false)

        dataSet.setDrawValues(true)
        dataSet.valueTextSize = 12f
        dataSet.valueTextColor = Color.parseColor("#5C5C5C")
        // When true, any formatter is replaced by Float.toString, so 72f shows as "72.0"; when
        // false, the data set keeps its current formatter.
        if (formatter) {
            dataSet.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toString()
                }
            }
        }
    }

    fun setVisibleXRangeMaximum(chart: LineChart, dataSize: Int, maxVisible: Int = 7) {
        // Setting min and max to the same maxVisible fixes the window. With 10 points and the
        // default 7, exactly 7 x units show and the rest is reached by dragging. At 7 points or
        // fewer nothing changes.
        if (dataSize > maxVisible) {
            // 固定可见坐标点数量
            chart.setVisibleXRange(maxVisible.toFloat(), maxVisible.toFloat())
        }
    }
}
