/*
 * Draws x-axis labels that contain line breaks as stacked lines. It pairs with
 * DateAxisValueFormatter, whose labels put time and date on two lines.
 */
package com.dorrafen.watch.utils.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * @describe: X轴二行绘制
 */
class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {
    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        val lineList = formattedLabel?.split("\n")
        if (lineList != null) {
            for ((i, item) in lineList.withIndex()) {
                Utils.drawXAxisValue(c,
                    item,
                    x,
                    y + i * mAxisLabelPaint.textSize,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees)
            }
        } else {
            // Only a null label reaches the base renderer's drawing.
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        }
    }
}
