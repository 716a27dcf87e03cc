/*
 * Base class for bet rows with an expandable description area, toggled by an expand image.
 * Subclasses supply the two icons. The container's height is either written straight into its
 * layout params or animated over 200 ms with a linear ValueAnimator. On each animation frame,
 * `updateViewHeight` copies the animated value into the layout params, and on the last frame it
 * writes the requested target instead.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.ExpandableRow
import viewholder.BaseViewHolder

abstract class MyAccountBetsExpandableItemViewHolder<T>(
        view: View,
) : BaseViewHolder<T>(view) where T : Renderable, T : ExpandableRow {
    /**
     * Found lazily on first access, so these views are looked up once per holder and not on every
     * bind.
     */
    val expandImg: ImageView by lazyFindView(R.id.expand_img)
    val descriptionContainer: LinearLayout by lazyFindView(R.id.description_container)

    /**
     * State-based spin refresh
     * */
    fun refreshExpandImageState(isExpand: Boolean) {
        // Snaps to the state with no animation, for use when binding a row whose state is already
        // known.
        if (isExpand) showSpins(true)
        else hideSpins(true)
    }

    fun hideSpins(forceHide: Boolean = false) {
        expandImg.setImageDrawable(hideSpinDrawable)
        if (forceHide) descriptionContainer.layoutParams.height = 0
        else changeViewHeightAnimated(descriptionContainer, 0)
    }

    fun showSpins(forceShow: Boolean = false) {
        expandImg.setImageDrawable(showSpinDrawable)
        if (forceShow) {
            descriptionContainer.apply {
                // Measures the wrapped content and stores its pixel height, so the container opens
                // fully at once without animating.
                measureWrappedHeight(this)
                layoutParams.height = measuredHeight
            }
        } else changeViewHeightAnimated(descriptionContainer, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun changeViewHeightAnimated(
        view: View,
        targetHeight: Int,
    ) {
        // The current on-screen height is read before the layout param is overwritten, so the
        // animation starts from what is visible, e.g. collapsing goes from 300 to 0.
        val initialHeight: Int = view.height
        view.layoutParams.height = 1
        val updater: ValueAnimator
        // WRAP_CONTENT cannot be animated toward, so the content is measured to get a real end
        // value, e.g. 0 → 240. The listener still receives WRAP_CONTENT so the final frame can
        // restore it.
        if (targetHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            measureWrappedHeight(view)
            val actualTargetHeight = view.measuredHeight
            updater = ValueAnimator.ofInt(initialHeight, actualTargetHeight)
        } else {
            updater = ValueAnimator.ofInt(initialHeight, targetHeight)
        }
        updater.addUpdateListener(ExpandAnimatorUpdateListener(targetHeight, view))
        updater.interpolator = LinearInterpolator()
        updater.duration = 200
        updater.start()
    }

    private fun measureWrappedHeight(view: View) {
        // Measures at the view's current width so the wrapped height matches the on-screen line
        // breaks. An unlaid-out view (width 0) is measured with no width limit.
        val widthSpec = if (view.width > 0) View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    /**
     * Set by subclasses: `showSpins` shows `showSpinDrawable` and `hideSpins` shows
     * `hideSpinDrawable`.
     */
    abstract val showSpinDrawable: Drawable?
    abstract val hideSpinDrawable: Drawable?

    companion object {
        @JvmStatic
        fun updateViewHeight(view: View, targetHeight: Int, animation: ValueAnimator) {
            val layoutParams = view.layoutParams
            // The last frame applies the requested height itself (which may be WRAP_CONTENT)
            layoutParams.height =
                if (animation.animatedFraction != 1f) animation.animatedValue as Int else targetHeight
            // Needed because changing layout params alone does not trigger a new layout pass.
            view.requestLayout()
        }
    }
}
