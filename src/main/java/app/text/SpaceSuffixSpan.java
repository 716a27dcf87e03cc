/*
 * Draws the covered text followed by one space and reserves matching width, so text after the span
 * shifts right by a space.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public final class SpaceSuffixSpan extends ReplacementSpan {

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.drawText(text.subSequence(start, end) + " ", x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fontMetricsInt) {
        // The int cast drops the fraction, so a measured 20.7 reserves 20.
        return (int) (paint.measureText(" ", 0, 1) + paint.measureText(text, start, end));
    }
}
