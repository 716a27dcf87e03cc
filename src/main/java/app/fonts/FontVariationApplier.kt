/*
 * applyVariations returns null for a null typeface and returns the typeface unchanged when the
 * spec has no axes. Otherwise it sets the joined axis settings on a thread-local Paint and returns
 * that Paint's resulting typeface.
 */
package app.fonts

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import joining.Joiner
import units.ContextMetrics

/**
 * Applies the axes of a [VariableFontSpec] to a typeface through a per-thread [Paint].
 */
public object FontVariationApplier {

  public fun applyVariations(
    typeface: Typeface?,
    spec: VariableFontSpec,
    context: Context
  ): Typeface? {
    if (typeface == null) return null
    val axes = spec.axes
    if (axes.isEmpty()) return typeface
    val threadLocalPaint = PaintHolder.threadLocalPaint
    // One Paint is created lazily per thread, so concurrent callers do not share it.
    val paint = threadLocalPaint.get() ?: Paint().also { threadLocalPaint.set(it) }
    paint.setTypeface(typeface)
    ContextMetrics.from(context)
    paint.setFontVariationSettings(Joiner.join(axes, null, AxisFormatter(1), 31))
    return paint.typeface
  }
}
