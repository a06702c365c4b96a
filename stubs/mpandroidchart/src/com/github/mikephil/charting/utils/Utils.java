// Stand-in for MPAndroidChart's utils.Utils: dp conversion and anchored x-axis label drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {}

    /** Pixels for {@code dp} at the display's density. */
    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }

    /**
     * Draws one line of text so that the point ({@code anchor.x}, {@code anchor.y}) of its box, given as fractions of
     * its width and height, lands on (x, y); the text is turned by {@code angleDegrees} about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        if (c == null || text == null) return;
        float ax = anchor == null ? 0.5f : anchor.x, ay = anchor == null ? 0f : anchor.y;
        Paint.FontMetrics fm = paint.getFontMetrics();
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float left = x - paint.measureText(text) * ax;
        float baseline = y - (fm.descent - fm.ascent) * ay - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, left, baseline, paint);
            c.restore();
        } else {
            c.drawText(text, left, baseline, paint);
        }
        paint.setTextAlign(align);
    }
}
