// Stand-in for MPAndroidChart's renderer.XAxisRenderer: draws the x axis line, grid and labels; drawLabel is the hook.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the axis line on the content's bottom or top edge, then a grid line and a formatted label
 * for each given x value that maps inside the content. Unlike MPAndroidChart, which reads these
 * colours from the XAxis, this stub fixes them.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mGridPath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setColor(Color.DKGRAY);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Axis line on the content's edge, then a grid line and a label for each of {@code xValues} inside the content. */
    public void renderAxis(Canvas c, float[] xValues) {
        if (!mXAxis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? r.bottom : r.top;
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(Color.GRAY);
        c.drawLine(r.left, edge, r.right, edge, mLinePaint);

        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
        mLinePaint.setColor(Color.LTGRAY);
        float labelY = bottom ? r.bottom + mXAxis.getYOffset() : r.top - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        ValueFormatter formatter = mXAxis.getValueFormatter();
        float[] pt = new float[2];
        for (float x : xValues) {
            pt[0] = x;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            if (pt[0] < r.left - 1f || pt[0] > r.right + 1f) continue;
            mGridPath.reset();
            mGridPath.moveTo(pt[0], r.top);
            mGridPath.lineTo(pt[0], r.bottom);
            c.drawPath(mGridPath, mLinePaint);
            drawLabel(c, formatter.getFormattedValue(x), pt[0], labelY, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
