/*
 * Draws the covered text followed by a spaced slash and reports a width that includes the extra
 * glyphs.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public final class SlashSuffixSpan extends ReplacementSpan {

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Drawn at baseline y with the same paint; top and bottom are not used.
        canvas.drawText(text.subSequence(start, end) + " / ", x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fontMetricsInt) {
        // Width is two spaces plus a slash plus the text, matching the " / " drawn; for example
        // text 40.0, space 5.0 and slash 6.5 give 56.5, truncated to 56.
        return (int) (2 * paint.measureText(" ", 0, 1) + paint.measureText("/", 0, 1)
                + paint.measureText(text, start, end));
    }
}
