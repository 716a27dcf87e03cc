/*
 * An abstract placeholder view that draws a moving shimmer behind a mask of placeholder shapes.
 * Subclasses build the mask in drawListItems as an ALPHA_8 bitmap in listItems, using paintCanvas
 * and the draw helpers, which stack shapes by reading and updating a shared RectF. onDraw fills
 * the view with the edge color, paints a one-width horizontal gradient over it, then draws the
 * mask on top. Becoming visible starts an endless animator whose updates shift the gradient and
 * redraw. Size and visibility changes rebuild the mask, and detaching stops the animator and drops
 * the bitmap.
 */
package com.evdavio.commons.presentation.views.custom.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import com.evdavio.commons.R
import colors.ColorResolver
import java.util.Random

abstract class ShimmerView : View, ValueAnimator.AnimatorUpdateListener {

    /**
     * Apart from the duration in milliseconds, these sizes are treated as dp where this class uses
     * them and are converted with dpToPixels.
     */
    companion object {
        const val ANIMATION_DURATION = 2000L
        const val LINE_HEIGHT = 15
        const val H_SPACING = 15
        const val W_SPACING = 15
        const val BAR_HEIGHT = 50
        const val NAVIGATION_ITEM_WIDTH = 80
        const val MIN_LINE_WIDTH = 150
        const val MAX_LINE_WIDTH = 400
        const val MORE_ITEM = 100
        const val BANNER_HEIGHT = 150
        const val CORNER_RADIUS = 2
    }

    /**
     * Each constructor calls init, so a subclass override of init runs before that subclass's own
     * property initializers.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    internal var animator: ValueAnimator? = null
    var backgroundColor: Int? = null
    private var centerColor: Int? = null
    var cornerRadius: Float = 0.toFloat()
    private var edgeColor: Int? = null
    private var hBanner: Float = 0.toFloat()
    var hBar: Float = 0.toFloat()
    var hSpacing: Float = 0.toFloat()
    var lineHeight: Float = 0.toFloat()
    var listItems: Bitmap? = null
    lateinit var metric: DisplayMetrics
    internal var paint: Paint? = null
    private val random = Random()
    /**
     * Edge, center, edge, so the gradient is a center-colored band that fades to the edge color on
     * both sides.
     */
    private lateinit var shaderColors: IntArray
    private var originalHeight: Int = 0
    private var originalWidth: Int = 0
    private var shaderPaint: Paint? = null
    var wSpacing: Float = 0.toFloat()

    private fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    /**
     * Clears elements.
     */
    abstract fun clean()

    /**
     * Recreates the content of the view.
     */
    abstract fun drawListItems(width: Int, height: Int)

    /**
     * A fully transparent source under DST_IN multiplies the destination by zero alpha, so any
     * shape drawn with this paint clears the mask where it lands.
     */
    private fun newPaint(): Paint {
        val result = Paint()
        result.color = Color.argb(0, 0, 0, 0)
        result.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        return result
    }

    /**
     * Removing the listener drops the animator's reference to this view. The mask is rebuilt only
     * on a later size change or setVisibility(VISIBLE).
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
        listItems = null
    }

    override fun onDraw(canvas: Canvas) {
        // The non-null assertion requires init to have run, which every constructor does.
        canvas.drawColor(edgeColor!!)
        shaderPaint?.let {
            canvas.drawRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                it
            )
        }
        listItems?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
    }

    /**
     * Bitmap.createBitmap rejects zero width or height, so an empty size drops the mask and stops
     * the animation instead of rebuilding.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h > 0 && w > 0) {
            originalHeight = h
            originalWidth = w
            drawListItems(w, h)
            // The default offset of -1 spans the gradient from -w to 0, so the band starts just
            // off the left edge.
            updateShader(w.toFloat())
        } else {
            listItems = null
            animator?.cancel()
        }
    }

    /**
     * This also fires when an ancestor's visibility changes. startAnimation cancels any running
     * animator first, so repeated VISIBLE calls do not stack animators.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.VISIBLE -> startAnimation()
            View.INVISIBLE, View.GONE -> cancelAnimation()
            else -> Unit
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && height > 0 && width > 0) {
            drawListItems(width, height)
            updateShader(width.toFloat())
        }
        if (visibility == View.GONE) {
            clean()
        }
    }

    /**
     * Converts dp to px.
     */
    fun dpToPixels(metrics: DisplayMetrics, dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
    }

    /**
     * Unlike drawEmptySpace, the bitmap is returned unfilled and there is no guard for a zero
     * width.
     */
    internal fun drawBanner(w: Int): Bitmap? {
        return Bitmap.createBitmap(w, hBanner.toInt(), Bitmap.Config.ALPHA_8)
    }

    /**
     * Mutates rectF into a line one hSpacing below its previous bottom, centered on w / 2. For
     * example, with w = 1080, stringWidth = 100 and density 3, half is 150 px, so the line spans
     * 390 to 690. Both halvings are integer divisions.
     */
    internal fun drawCenteredLine(
        @Suppress("SameParameterValue") stringWidth: Int,
        rectF: RectF,
        w: Int,
        canvas: Canvas,
        itemPaint: Paint
    ) {
        val y = rectF.bottom + hSpacing
        val x = w / 2

        rectF.set(
            x - dpToPixels(metric, (stringWidth / 2)),
            y,
            x + dpToPixels(metric, (stringWidth / 2)),
            y + lineHeight
        )

        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, itemPaint)
    }

    /**
     * Returns null for any non-positive size; otherwise returns a mask filled by paintCanvas.
     */
    internal fun drawEmptySpace(w: Int, height: Int): Bitmap? = if (w > 0 && height > 0) {
        Bitmap.createBitmap(w, height, Bitmap.Config.ALPHA_8).apply {
            paintCanvas(this)
        }
    } else null

    /**
     * Takes the given Item and draws it to the Canvas.
     **/
    fun drawItem(canvas: Canvas, item: Bitmap?, top: Int): Int {
        item?.let {
            canvas.drawBitmap(it, 0f, top.toFloat(), paint)
        }
        // Gives the top for the next item: top 0 and a 300 px item yield 300, and a null item
        // leaves top unchanged.
        return top + (item?.height ?: 0)
    }

    /**
     * Draws given numberOfLines.
     */
    fun drawLines(
        @Suppress("SameParameterValue") numberOfLines: Int,
        @Suppress("SameParameterValue") maxWidth: Int,
        @Suppress("SameParameterValue") minWidth: Int,
        rectF: RectF,
        canvas: Canvas,
        itemPaint: Paint
    ) {
        (0 until numberOfLines).forEach {
            // Each line sits one hSpacing below the previous bottom. Its right edge is an absolute
            // x from randomWidth, so the visible length is that width minus wSpacing.
            val y = rectF.bottom + hSpacing
            rectF.set(
                wSpacing,
                y,
                dpToPixels(
                    metric,
                    randomWidth(maxWidth, minWidth)
                ), y + lineHeight
            )
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, itemPaint)
        }
    }

    internal fun drawOutcomes(
        @Suppress("SameParameterValue") numberOfOutcomes: Int,
        rectF: RectF,
        w: Int,
        canvas: Canvas,
        itemPaint: Paint
    ): Float {
        val y = rectF.bottom + hSpacing

        // The width minus one left margin is split into equal slots. Each box starts wSpacing into
        // its slot. With w = 1000, wSpacing = 40 and 3 outcomes, the slots are 320 wide and the
        // boxes span 40–320, 360–640 and 680–960.
        val sWidth = (w - wSpacing) / numberOfOutcomes

        (0 until numberOfOutcomes).forEach { i ->
            val sLeft= i * sWidth
            rectF.set(sLeft + wSpacing, y, sLeft + sWidth, y + hBar)
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, itemPaint)
        }
        // Returns the boxes' top y, while rectF is left holding the last box.
        return y
    }

    /**
     * Draws the title.
     */
    fun drawTitle(canvas: Canvas, itemPaint: Paint, titleWidth: Int): RectF {
        // Anchored at (wSpacing, hSpacing). titleWidth sets the absolute right edge in dp, not the
        // width.
        val titleRect = RectF(wSpacing, hSpacing, dpToPixels(metric, titleWidth), hSpacing + lineHeight)
        canvas.drawRoundRect(titleRect, cornerRadius, cornerRadius, itemPaint)
        return titleRect
    }

    internal fun drawWidgetIcon(rectF: RectF, w: Int, canvas: Canvas, itemPaint: Paint) {
        // Shares the title's top row, spanning from w - hBar to wSpacing short of the canvas's
        // right edge.
        rectF.set(w - hBar, hSpacing, canvas.width - wSpacing, hSpacing + lineHeight)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, itemPaint)
    }

    /**
     * Initializes dimensions, paints and colors.
     */
    open fun init() {
        // Every dp dimension is converted once, using the display metrics current at construction.
        metric = context.resources.displayMetrics
        cornerRadius = dpToPixels(metric, CORNER_RADIUS)
        hSpacing = dpToPixels(metric, H_SPACING)
        wSpacing = dpToPixels(metric, W_SPACING)
        lineHeight = dpToPixels(metric, LINE_HEIGHT)
        hBar = dpToPixels(metric, BAR_HEIGHT)
        hBanner = dpToPixels(metric, BANNER_HEIGHT)

        paint = Paint()
        shaderPaint = Paint()
        edgeColor = ColorResolver.getColor(context, R.color.material_grey900)
        centerColor = ColorResolver.getColor(context, R.color.grey_separator)
        backgroundColor = ColorResolver.getColor(context, R.color.grey_lines)
        shaderColors = intArrayOf(edgeColor!!, centerColor!!, edgeColor!!)
    }

    @Suppress("SameParameterValue")
    fun paintCanvas(item: Bitmap?): Pair<Canvas, Paint> {
        // The bitmap must be non-null, because the assertion throws otherwise. On an ALPHA_8
        // bitmap only the background color's alpha is kept.
        val canvas = Canvas(item!!)
        canvas.drawColor(backgroundColor!!)
        val paint = newPaint()
        return Pair(canvas, paint)
    }

    /**
     * Returns a random line width between minWidth and maxWidth, inclusive.
     */
    fun randomWidth(
        @Suppress("SameParameterValue") maxWidth: Int = MAX_LINE_WIDTH,
        @Suppress("SameParameterValue") minWidth: Int = MIN_LINE_WIDTH
    ): Int {
        // nextInt(bound) returns 0 to bound - 1, so the defaults give nextInt(251) + 150, which is
        // 150 to 400. maxWidth must not be below minWidth, or the bound is not positive.
        return random.nextInt(maxWidth + 1 - minWidth) + minWidth
    }

    private fun startAnimation() {
        cancelAnimation()
        // With width w the gradient start moves from -w to 2w, so the band sweeps from fully left
        // to fully right of the view, then reverses, taking 2000 ms each way.
        with(ValueAnimator.ofFloat(-1f, 2f)) {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(this@ShimmerView)
            start()
            animator = this
        }
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Updates that arrive after detaching cancel the animator instead of drawing.
        if (ViewCompat.isAttachedToWindow(this)) {
            updateShader(width.toFloat(), valueAnimator.animatedValue as Float)
            invalidate()
        } else {
            animator?.cancel()
        }
    }

    private fun updateShader(w: Float, offset: Float = -1f) {
        // The gradient spans exactly one view width from w * offset, brightest at its middle: w =
        // 1000 and offset 0.5 give 500 to 1500, peaking at 1000. CLAMP fills the rest with the
        // edge color.
        val linearGradient = LinearGradient(
            w * offset,
            0f,
            w * offset + w,
            0f,
            shaderColors,
            floatArrayOf(0.0f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )
        shaderPaint?.shader = linearGradient
    }
}
