/*
 * Text view that shows a limited number of lines under a fading gradient and animates its height
 * open to the full text and back. expand measures the collapsed and full heights, drops the
 * gradient and lifts the line limit, then a ValueAnimator drives the height frame by frame;
 * collapse animates back to the height expand recorded. isAnimating blocks a second call while one
 * animation runs, and isExpanded flips only in each animation's end listener, which also restores
 * wrap-content layout height. Clicks toggle the text once setOnClickListener has been called, even
 * with null.
 */
package com.evdavio.commons.presentation.views.custom

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ANIMATION_DURATION = 300L
    }

    /**
     * Runs the caller's listener first and then toggles, so the listener reads isExpanded() as it
     * was before the click; a null listener still gets toggling.
     */
    private fun wrap(clickListener: OnClickListener?): OnClickListener = OnClickListener {
        clickListener?.onClick(it)
        toggle()
    }

    /**
     * End listener used only by collapse; expand uses its own anonymous listener.
     */
    private inner class ResizeAnimatorListener : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {
            // ignore
        }

        override fun onAnimationCancel(animation: Animator) {
            // ignore
        }

        override fun onAnimationStart(animation: Animator) {
            // ignore
        }

        override fun onAnimationEnd(animation: Animator) {
            // Flipped at the end, not the start, so isExpanded() reports the old state for the
            // whole animation.
            isExpanded = !isExpanded
            isAnimating = false
            // The per-frame height updates pin a pixel minimum; zero releases it.
            minHeight = 0 // textview default
            // Restores the construction-time line limit that expand lifted to Integer.MAX_VALUE.
            maxLines = collapsedMaxLines
            paint.shader = textShaderGradient

            // Reset params so View can shrink again
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }

    private val textShaderGradient: LinearGradient
    private val textShaderDefault: Shader?
    private val collapsedMaxLines: Int
    /**
     * Collapsed height measured at the start of the last expand and used as collapse's target; it
     * stays 0 until then, but collapse cannot run earlier because isExpanded starts false.
     */
    private var collapsedHeight = 0
    private var isExpanded = false
    private var isAnimating = false
    private var animationDuration: Long
    private val expandInterpolator: TimeInterpolator
    private val collapseInterpolator: TimeInterpolator

    init {

        // Vertical fade sized to the collapsed block: with lineHeight 40 and maxLines 3 it spans 0
        // to 120 px, solid text color down to 96 px (0.8), then fading to transparent (color 0) at
        // 120 px, and CLAMP keeps it transparent below that. The color is read once here, so later
        // text color changes do not reach it.
        textShaderGradient = LinearGradient(
            0f,
            0f,
            0f,
            (lineHeight * maxLines).toFloat(),
            intArrayOf(
                currentTextColor,
                0
            ),
            floatArrayOf(0.8f, 1f),
            Shader.TileMode.CLAMP
        )

        // Kept so expand can draw the text without the fade.
        textShaderDefault = paint.shader
        // Read after the superclass constructor, so it holds whatever maxLines the XML attributes
        // set.
        collapsedMaxLines = maxLines
        expandInterpolator = AccelerateDecelerateInterpolator()
        collapseInterpolator = AccelerateDecelerateInterpolator()
        animationDuration =
            DEFAULT_ANIMATION_DURATION
        paint.shader = textShaderGradient
    }

    fun collapse(): Boolean {

        // Returns false without animating when already collapsed or mid-animation.
        if (!isExpanded || isAnimating) return false

        // Starts from the current full height and ends at the height recorded by the last expand.
        val heightStart = measuredHeight
        val heightEnd = collapsedHeight

        val animation = ValueAnimator.ofInt(heightStart, heightEnd)

        isAnimating = true
        // Each frame sets the text view to an exact pixel height.
        animation.addUpdateListener { valueAnimator -> height = valueAnimator.animatedValue as Int }
        animation.addListener(ResizeAnimatorListener())

        animation.interpolator = collapseInterpolator
        animation.setDuration(animationDuration).start()

        return true
    }

    fun expand(): Boolean {

        if (isExpanded || isAnimating) return false

        // Re-measure this view because collapsedHeight needs to reflect dynamic layout
        // changes that may have occurred.
        measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Measured with the collapsed line limit still in force, exact width and unbounded height,
        // so this is the height the collapsed text needs.
        collapsedHeight = measuredHeight
        isAnimating = true
        // Drops the fade before growing so the revealed lines are drawn solid.
        paint.shader = textShaderDefault

        // Set mMaxLines before animating, so final height is known.
        maxLines = Integer.MAX_VALUE
        measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val heightEnd = measuredHeight // Expanded height is now known.
        val heightStart = collapsedHeight

        val animation = ValueAnimator.ofInt(heightStart, heightEnd)
        animation.addUpdateListener { valueAnimator -> height = valueAnimator.animatedValue as Int }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // ignore
            }

            override fun onAnimationEnd(animation: Animator) {
                // The per-frame height updates fixed a pixel maximum; lifting it lets the view
                // wrap all its lines again.
                maxHeight = Integer.MAX_VALUE // Should match TextView default.
                minHeight = 0 // textview default

                // Reset params so View can grow
                val params = this@ExpandableTextView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@ExpandableTextView.layoutParams = params

                // Only now does the state become expanded and a new toggle become possible.
                isExpanded = !isExpanded
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                // ignore
            }

            override fun onAnimationStart(animation: Animator) {
                // ignore
            }
        })
        animation.interpolator = expandInterpolator
        animation.setDuration(animationDuration).start()

        return true
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    /**
     * Set the duration of the expand or collapse animation.
     *
     * @param duration the duration of the animation.
     */
    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    /**
     * Every listener, null included, is wrapped, so setting any listener makes clicks toggle the
     * text.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(wrap(listener))
    }

    /**
     * Returns false while an animation runs, since both branches refuse then.
     */
    fun toggle(): Boolean {
        return if (isExpanded) collapse() else expand()
    }
}
