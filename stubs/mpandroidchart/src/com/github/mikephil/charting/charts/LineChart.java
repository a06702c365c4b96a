// Stand-in for MPAndroidChart's charts.LineChart: a View holding line data and its settings, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Draws: grid background, y axes (line, dashed grid, labels), the x axis through its {@link XAxisRenderer}, one
 * polyline per data set with circles and value texts, and the legend; without data, the no-data text. Both y axes
 * share one range (all data sets), so both dependencies get the same {@link Transformer}. Dragging scrolls x;
 * pinching (when scale or pinch zoom is on) zooms x only, within the visible x range limits.
 */
public class LineChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    /**
     * Kept only for getDescription, since this stub never draws it; MPAndroidChart draws the
     * description text in a corner of the chart by default.
     */
    private final Description mDescription = new Description();
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    /**
     * The grid background starts on in this stub, while MPAndroidChart's default leaves it off.
     */
    private boolean mDrawGridBackground = true, mTouchEnabled = true, mDragXEnabled = true;
    private boolean mScaleEnabled = true, mPinchZoom;
    private float mExtraBottomOffset;
    private float mVisibleXRangeMin, mVisibleXRangeMax; // 0: no limit
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private ScaleGestureDetector mScaleDetector;
    private float mLastX, mLastY;
    private float mYMin, mYMax, mYStep;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
    public LineData getData() { return mData; }

    /** Null clears the chart, which then shows its no-data text. */
    public void setData(LineData data) { mData = data; applyScaleLimits(); }

    /** Takes up changed data (after the sets' and the data's own notify calls) and redraws. */
    public void notifyDataSetChanged() { applyScaleLimits(); invalidate(); }
    public void setNoDataText(String text) { mNoDataText = text; }
    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragXEnabled(boolean enabled) { mDragXEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    /** At most {@code maxXRange} and at least {@code minXRange} of x shown at once (zoom limits). */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMin = minXRange;
        mVisibleXRangeMax = maxXRange;
        applyScaleLimits();
    }

    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMax = maxXRange; applyScaleLimits(); }

    /** In dp, added below everything else. */
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    /**
     * Ignores the dependency and returns the one shared transformer, while MPAndroidChart keeps
     * separate left and right transformers, each with its own y range.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    private static float dp(float v) { return Utils.convertDpToPixel(v); }
    private boolean hasData() { return mData != null && mData.getEntryCount() > 0; }

    /** Half the mean gap between x values, kept free at each end so edge points are not cut. */
    private float xPad() {
        int n = 0;
        for (ILineDataSet set : mData.getDataSets()) n = Math.max(n, set.getEntryCount());
        float span = mData.getXMax() - mData.getXMin();
        return n > 1 && span > 0f ? span / (n - 1) / 2f : 0.5f;
    }

    private void applyScaleLimits() {
        if (!hasData()) {
            mViewPortHandler.setScaleXLimits(1f, Float.MAX_VALUE);
            return;
        }
        float range = mData.getXMax() - mData.getXMin() + 2f * xPad();
        mViewPortHandler.setScaleXLimits(mVisibleXRangeMax > 0f ? range / mVisibleXRangeMax : 1f,
                mVisibleXRangeMin > 0f ? range / mVisibleXRangeMin : Float.MAX_VALUE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        layoutChart();
    }

    /** Y range, offsets, content area and value-to-pixel matrix; false without data. */
    private boolean layoutChart() {
        if (!hasData()) return false;
        float lo = mData.getYMin(), hi = mData.getYMax(), span = hi - lo;
        if (span == 0f) span = hi != 0f ? Math.abs(hi) : 1f;
        lo -= span * 0.1f;
        hi += span * 0.1f;
        double raw = (hi - lo) / 5f, base = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / base;
        mYStep = (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * base);
        mYMin = (float) Math.floor(lo / mYStep) * mYStep;
        mYMax = (float) Math.ceil(hi / mYStep) * mYStep;

        float pad = dp(10f), gap = dp(5f);
        float left = pad, top = pad, right = pad, bottom = pad + dp(mExtraBottomOffset);
        if (mAxisLeft.isEnabled()) left += yLabelWidth(mAxisLeft) + gap;
        if (mAxisRight.isEnabled()) right += yLabelWidth(mAxisRight) + gap;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            float h = lineHeight() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            float h = legend(null, 0f, 0f)[1] + mLegend.getYOffset();
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += h;
            else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom += h;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float xPad = xPad();
        mTransformer.prepareMatrixValuePx(mData.getXMin() - xPad, mData.getXMax() - mData.getXMin() + 2f * xPad,
                mYMax - mYMin, mYMin);
        return true;
    }

    private float lineHeight() { Paint.FontMetrics fm = mTextPaint.getFontMetrics(); return fm.descent - fm.ascent; }

    private String yLabel(float v) {
        int decimals = mYStep >= 1f ? 0 : (int) Math.ceil(-Math.log10(mYStep));
        return String.format(Locale.US, "%." + decimals + "f", v);
    }

    private float yLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(axis.getTextSize());
        return Math.max(mTextPaint.measureText(yLabel(mYMin)), mTextPaint.measureText(yLabel(mYMax)));
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (!layoutChart()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mPaint);
        }
        float gap = dp(5f);
        drawYAxis(c, mAxisLeft, r.left, Paint.Align.RIGHT, r.left - gap);
        drawYAxis(c, mAxisRight, r.right, Paint.Align.LEFT, r.right + gap);

        TreeSet<Float> xs = new TreeSet<>();
        for (ILineDataSet set : mData.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) xs.add(set.getEntryForIndex(i).getX());
        float[] xValues = new float[xs.size()];
        int k = 0;
        for (Float x : xs) xValues[k++] = x;
        mXAxisRenderer.renderAxis(c, xValues);

        c.save();
        c.clipRect(r.left, 0f, r.right, getHeight());
        for (ILineDataSet set : mData.getDataSets()) drawDataSet(c, set);
        c.restore();
        if (mLegend.isEnabled()) drawLegend(c);
    }

    private void drawYAxis(Canvas c, YAxis axis, float lineX, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.GRAY);
        mPaint.setPathEffect(null);
        c.drawLine(lineX, r.top, lineX, r.bottom, mPaint);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(align);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float[] pt = new float[2];
        int n = Math.round((mYMax - mYMin) / mYStep);
        for (int i = 0; i <= n; i++) {
            float v = mYMin + i * mYStep;
            pt[1] = v;
            mTransformer.pointValuesToPixel(pt);
            mPath.reset();
            mPath.moveTo(r.left, pt[1]);
            mPath.lineTo(r.right, pt[1]);
            c.drawPath(mPath, mPaint);
            c.drawText(yLabel(v), labelX, pt[1] - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY();
        }
        mTransformer.pointValuesToPixel(pts);
        mPath.reset();
        mPath.moveTo(pts[0], pts[1]);
        for (int i = 1; i < n; i++) mPath.lineTo(pts[2 * i], pts[2 * i + 1]);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth());
        mPaint.setColor(set.getColor());
        c.drawPath(mPath, mPaint);

        float radius = set.getCircleRadius();
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            mPaint.setColor(set.getCircleColor());
            c.drawCircle(pts[2 * i], pts[2 * i + 1], radius, mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                c.drawCircle(pts[2 * i], pts[2 * i + 1], radius / 2f, mPaint);
            }
        }
        if (!set.isDrawValuesEnabled()) return;
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lift = radius + dp(4f);
        for (int i = 0; i < n; i++)
            c.drawText(set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY()), pts[2 * i],
                    pts[2 * i + 1] - lift, mTextPaint);
    }

    private void drawLegend(Canvas c) {
        float[] size = legend(null, 0f, 0f);
        RectF area = mLegend.isDrawInsideEnabled() ? mViewPortHandler.getContentRect()
                : new RectF(0f, 0f, getWidth(), getHeight());
        Legend.LegendHorizontalAlignment ha = mLegend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment va = mLegend.getVerticalAlignment();
        float x = ha == Legend.LegendHorizontalAlignment.LEFT ? area.left + dp(10f)
                : ha == Legend.LegendHorizontalAlignment.RIGHT ? area.right - dp(10f) - size[0] : area.centerX() - size[0] / 2f;
        float y = va == Legend.LegendVerticalAlignment.TOP ? area.top + mLegend.getYOffset()
                : va == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - mLegend.getYOffset() - size[1]
                : area.centerY() - size[1] / 2f;
        legend(c, x, y);
    }

    /** Lays the legend out from (x0, y0): a form and the label for each data set; draws when c is set; returns {w, h}. */
    private float[] legend(Canvas c, float x0, float y0) {
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.BLACK);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent, gap = dp(4f), space = dp(10f);
        boolean line = mLegend.getForm() == Legend.LegendForm.LINE;
        float formW = dp(line ? 12f : 8f);
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float x = x0, y = y0, w = 0f, h = 0f;
        for (ILineDataSet set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float itemW = formW + gap + mTextPaint.measureText(label);
            if (c != null) {
                float cy = y + lineH / 2f;
                mPaint.setColor(set.getColor());
                mPaint.setPathEffect(null);
                mPaint.setStyle(line ? Paint.Style.STROKE : Paint.Style.FILL);
                mPaint.setStrokeWidth(dp(3f));
                if (line) c.drawLine(x, cy, x + formW, cy, mPaint);
                else c.drawRect(x, cy - formW / 2f, x + formW, cy + formW / 2f, mPaint);
                c.drawText(label, x + itemW - mTextPaint.measureText(label), y - fm.ascent, mTextPaint);
            }
            if (horizontal) {
                x += itemW + space;
                w = x - x0 - space;
                h = lineH;
            } else {
                y += lineH;
                w = Math.max(w, itemW);
                h = y - y0;
            }
        }
        return new float[]{w, h};
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouchEnabled || !hasData()) return super.onTouchEvent(e);
        if (mScaleEnabled || mPinchZoom) {
            if (mScaleDetector == null) mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    Matrix m = mViewPortHandler.getMatrixTouch();
                    // Scales x only, while MPAndroidChart's pinch also scales y unless y scaling
                    // is turned off.
                    m.postScale(d.getScaleFactor(), 1f, d.getFocusX() - mViewPortHandler.getContentRect().left, 0f);
                    mViewPortHandler.refresh(m, LineChart.this, true);
                    return true;
                }
            });
            mScaleDetector.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mLastX = e.getX(e.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mLastX;
                if (mDragXEnabled && e.getPointerCount() == 1 && dx != 0f) {
                    if (Math.abs(dx) > Math.abs(e.getY() - mLastY) && getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    Matrix m = mViewPortHandler.getMatrixTouch();
                    m.postTranslate(dx, 0f);
                    // Moves exactly with the finger and stops on release, without the drag
                    // deceleration (fling) that MPAndroidChart applies by default.
                    mViewPortHandler.refresh(m, this, true);
                }
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            // A tap here only calls performClick; by default MPAndroidChart also highlights the
            // nearest value on a tap and zooms on a double tap, and this stub does neither.
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            default:
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
