// Stand-in for MPAndroidChart (not served here): a line chart view that draws its data sets, grid, limit lines, selection and marker.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.math.abs

class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var marker: IMarker? = null
    var data: LineData? = null

    private var drawBorders = false
    private var drawMarkers = true
    private var scaleEnabled = true
    private val offsets = floatArrayOf(0f, 0f, 0f, 0f)
    private var noData: String? = "No chart data available."
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51)
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.density
    }
    private var selectionListener: OnChartValueSelectedListener? = null
    private var highlight: Highlight? = null
    private var phaseY = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val content = RectF()

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
    }

    fun setDrawMarkers(enabled: Boolean) {
        drawMarkers = enabled
    }

    /**
     * The flag is stored but never read, so this stub never scales by gesture, unlike
     * MPAndroidChart, where it enables zooming.
     */
    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets[0] = left
        offsets[1] = top
        offsets[2] = right
        offsets[3] = bottom
    }

    fun setNoDataText(text: String?) {
        noData = text
    }

    fun setNoDataTextColor(color: Int) {
        noDataPaint.color = color
    }

    fun setNoDataTextTypeface(typeface: Typeface?) {
        noDataPaint.typeface = typeface
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }

    /** Null or empty clears the selection. */
    fun highlightValues(highlights: Array<Highlight>?) {
        // Only the first highlight is kept and drawn, whereas MPAndroidChart keeps and draws every
        // highlight in the array.
        highlight = highlights?.firstOrNull()
        invalidate()
    }

    /**
     * Only drops a highlight whose entry is gone; MPAndroidChart also recomputes axis ranges here,
     * while this stub derives ranges afresh on each draw.
     */
    fun notifyDataSetChanged() {
        val h = highlight ?: return
        if (entryAt(h) == null) highlight = null
    }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            setInterpolator { easing.getInterpolation(it) }
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun entries(): List<Pair<Int, Entry>> {
        val sets = data?.dataSets ?: return emptyList()
        return sets.flatMapIndexed { i, set -> (0 until set.entryCount).map { i to set.getEntryForIndex(it) } }
    }

    private fun entryAt(h: Highlight): Entry? =
        entries().firstOrNull { (i, e) -> i == h.dataSetIndex && e.x == h.x }?.second

    /**
     * Reads only the left axis's fixed limits and adds no space above or below the data, unlike
     * MPAndroidChart's axes.
     */
    private fun yRange(): Pair<Float, Float> {
        val ys = entries().map { it.second.y }
        var min = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: (ys.minOrNull() ?: 0f)
        var max = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: (ys.maxOrNull() ?: 1f)
        if (max <= min) max = min + 1f
        return min to max
    }

    private fun xRange(): Pair<Float, Float> {
        val xs = entries().map { it.second.x }
        val min = xs.minOrNull() ?: 0f
        val max = xs.maxOrNull() ?: 1f
        return min to if (max <= min) min + 1f else max
    }

    private fun px(x: Float, range: Pair<Float, Float>) =
        content.left + (x - range.first) / (range.second - range.first) * content.width()

    private fun py(y: Float, range: Pair<Float, Float>) =
        content.bottom - (y * phaseY - range.first) / (range.second - range.first) * content.height()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        content.set(offsets[0], offsets[1], width - offsets[2], height - offsets[3])
        val chartData = data
        if (chartData == null || chartData.entryCount == 0) {
            noData?.let { canvas.drawText(it, width / 2f, height / 2f, noDataPaint) }
            return
        }
        val xr = xRange()
        val yr = yRange()
        // Only these vertical grid lines are drawn; y grid lines, axis labels, the legend, the
        // description and value texts never are, though MPAndroidChart draws them.
        if (xAxis.isEnabled && xAxis.isDrawGridLinesEnabled) {
            paint.style = Paint.Style.STROKE
            paint.pathEffect = null
            paint.color = xAxis.gridColor
            paint.strokeWidth = xAxis.gridLineWidth
            val count = xAxis.labelCount
            for (i in 0 until count) {
                val x = content.left + content.width() * i / (count - 1)
                canvas.drawLine(x, content.top, x, content.bottom, paint)
            }
        }
        if (drawBorders) {
            paint.color = Color.BLACK
            paint.strokeWidth = 1f
            canvas.drawRect(content, paint)
        }
        axisLeft.limitLines.forEach { drawLimitLine(canvas, it, yr) }
        chartData.dataSets.forEach { set ->
            if (set.entryCount == 0) return@forEach
            // Entries are always joined by straight segments in list order, with no cubic or
            // stepped drawing, unlike MPAndroidChart's line modes.
            val line = Path()
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                if (i == 0) line.moveTo(px(e.x, xr), py(e.y, yr)) else line.lineTo(px(e.x, xr), py(e.y, yr))
            }
            if (set.isDrawFilledEnabled) {
                val fillY = set.fillFormatter?.getFillLinePosition(set, this) ?: yr.first
                val fill = Path(line)
                val fillPy = content.bottom - (fillY - yr.first) / (yr.second - yr.first) * content.height()
                fill.lineTo(px(set.getEntryForIndex(set.entryCount - 1).x, xr), fillPy)
                fill.lineTo(px(set.getEntryForIndex(0).x, xr), fillPy)
                fill.close()
                val drawable = set.fillDrawable
                if (drawable != null) {
                    val save = canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(content.left.toInt(), content.top.toInt(), content.right.toInt(), content.bottom.toInt())
                    drawable.alpha = set.fillAlpha
                    drawable.draw(canvas)
                    canvas.restoreToCount(save)
                } else {
                    paint.style = Paint.Style.FILL
                    paint.color = set.fillColor
                    paint.alpha = set.fillAlpha
                    canvas.drawPath(fill, paint)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.pathEffect = null
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            canvas.drawPath(line, paint)
            // Circles use the line colour and twice the line width as radius, not the set's circle
            // colours and radius as in MPAndroidChart.
            if (set.isDrawCirclesEnabled) {
                paint.style = Paint.Style.FILL
                for (i in 0 until set.entryCount) {
                    val e = set.getEntryForIndex(i)
                    canvas.drawCircle(px(e.x, xr), py(e.y, yr), set.lineWidth * 2, paint)
                }
            }
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                val icon = e.icon ?: continue
                val cx = px(e.x, xr).toInt()
                val cy = py(e.y, yr).toInt()
                icon.setBounds(cx - icon.intrinsicWidth / 2, cy - icon.intrinsicHeight / 2, cx + icon.intrinsicWidth / 2, cy + icon.intrinsicHeight / 2)
                icon.draw(canvas)
            }
        }
        val h = highlight ?: return
        val set = chartData.dataSets.getOrNull(h.dataSetIndex) ?: return
        val e = entryAt(h) ?: return
        val x = px(e.x, xr)
        val y = py(e.y, yr)
        paint.style = Paint.Style.STROKE
        paint.color = set.highLightColor
        paint.strokeWidth = set.highlightLineWidth
        // The vertical highlight line is always drawn, while MPAndroidChart lets the set turn it
        // off.
        canvas.drawLine(x, content.top, x, content.bottom, paint)
        if (set.isHorizontalHighlightIndicatorEnabled) canvas.drawLine(content.left, y, content.right, y, paint)
        val m = marker
        if (drawMarkers && m != null) {
            m.refreshContent(e, h)
            m.draw(canvas, x, y)
        }
    }

    private fun drawLimitLine(canvas: Canvas, line: LimitLine, yr: Pair<Float, Float>) {
        val y = content.bottom - (line.limit - yr.first) / (yr.second - yr.first) * content.height()
        paint.style = Paint.Style.STROKE
        paint.color = line.lineColor
        paint.strokeWidth = line.lineWidth
        paint.pathEffect = line.dashPathEffect
        canvas.drawPath(Path().apply { moveTo(content.left, y); lineTo(content.right, y) }, paint)
        paint.pathEffect = null
        val label = line.label
        if (!label.isNullOrEmpty()) {
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = line.textColor
                textSize = line.textSize * resources.displayMetrics.density
                typeface = line.typeface
            }
            val right = line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP ||
                line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            val below = line.labelPosition == LimitLine.LimitLabelPosition.LEFT_BOTTOM ||
                line.labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            text.textAlign = if (right) Paint.Align.RIGHT else Paint.Align.LEFT
            val tx = if (right) content.right else content.left
            val ty = if (below) y + text.textSize + line.lineWidth else y - line.lineWidth
            canvas.drawText(label, tx, ty, text)
        }
    }

    /** Without data touches are ignored; a tap selects the entry nearest in x; tapping it again, or outside the data, clears it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data == null) return false
        // Only the tap's ACTION_UP selects; drags, pinch zoom and flings are not handled, unlike
        // MPAndroidChart's touch listener.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
        if (event.actionMasked != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val xr = xRange()
        val nearest = entries().minByOrNull { (_, e) -> abs(px(e.x, xr) - event.x) }
        val old = highlight
        if (nearest == null || !content.contains(event.x, event.y) ||
            (old != null && old.dataSetIndex == nearest.first && old.x == nearest.second.x)
        ) {
            highlight = null
            selectionListener?.onNothingSelected()
        } else {
            val h = Highlight(nearest.second.x, nearest.second.y, nearest.first)
            highlight = h
            selectionListener?.onValueSelected(nearest.second, h)
        }
        invalidate()
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
