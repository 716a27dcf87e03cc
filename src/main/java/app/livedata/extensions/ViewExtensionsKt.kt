package app.livedata.extensions

import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The view is looked up once, on first access, and then cached; a null result is cached too.
 */
public fun <T : View> LinearLayout.lazyFindView(@IdRes id: Int): Lazy<T?> = lazyNone { findViewById<T>(id) }

public fun View.setOnThrottledClickListener(action: (View) -> Unit): Unit = setOnClickListener(DebouncedClickListener(50L, action))

public fun View.getResourceString(@StringRes stringResourceId: Int): String {
    val it = resources.getString(stringResourceId)
    return it
}

public fun View.makeGone(): Unit { visibility = View.GONE }

public fun View.makeInvisible(): Unit { visibility = View.INVISIBLE }

/**
 * When keepOriginalVisibility is true the view is hidden with INVISIBLE, so it keeps its layout
 * space. When false it uses GONE, which frees that space.
 */
public fun View.updateVisibility(isVisible: Boolean, keepOriginalVisibility: Boolean = false): Unit {
    if (isVisible) {
        makeVisible()
    } else if (keepOriginalVisibility) {
        makeInvisible()
    } else {
        makeGone()
    }
}

/**
 * The visibility is applied only from onAnimationEnd. setAnimationListener replaces any listener
 * the animation already had.
 */
public fun View.startAnimationThenSetVisibility(animation: Animation, visibility: Int): Unit {
    animation.setAnimationListener(object : Animation.AnimationListener {
        public override fun onAnimationStart(animation: Animation?): Unit { /* nothing */ }
        public override fun onAnimationRepeat(animation: Animation?): Unit { /* nothing */ }
        public override fun onAnimationEnd(animation: Animation?): Unit { this@startAnimationThenSetVisibility.visibility = visibility }
    })
    this@startAnimationThenSetVisibility.startAnimation(animation)
}

// Slides the layout in or out from the bottom, only when its visibility actually changes.
public fun ConstraintLayout.animateVisibility(isVisible: Boolean): Unit {
    val transition: Transition = Slide(Gravity.BOTTOM)
    // Only VISIBLE counts as shown, so hiding a view that is already INVISIBLE or GONE runs no
    // transition.
    if (isVisible != (this@animateVisibility.visibility == View.VISIBLE)) {
        transition.duration = 600L
        transition.addTarget(this@animateVisibility)
        // This must run before the visibility change so the transition captures the start state.
        // The parent must be a ViewGroup, or the cast throws.
        TransitionManager.beginDelayedTransition(this@animateVisibility.parent as ViewGroup, transition)
        this@animateVisibility.updateVisibility(isVisible = isVisible, keepOriginalVisibility = false)
    }
}

/**
 * Layout params must already exist. setLayoutParams is called again so the new height triggers a
 * relayout.
 */
public fun View.setHeight(px: Int): Unit {
    val layoutParams = getLayoutParams()
    layoutParams.height = px
    setLayoutParams(layoutParams)
}

public fun setHeight(px: Int, view: View): Unit = view.setHeight(px)

/** Sets only the bottom padding; the other sides keep theirs. */
fun View.applyPadding(bottom: Int) = setPadding(bottom = bottom)

// A null margin keeps the current value.
public fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null): Unit {
    val layoutParams = this@setMargins.getLayoutParams()
    // Views whose layout params carry no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val marginStart = start ?: layoutParams.marginStart
        val topMargin = top ?: layoutParams.topMargin
        val marginEnd = end ?: layoutParams.marginEnd
        val bottomMargin = bottom ?: layoutParams.bottomMargin
        // Start and end are relative margins, resolved against the layout direction.
        layoutParams.marginStart = marginStart
        layoutParams.topMargin = topMargin
        layoutParams.marginEnd = marginEnd
        layoutParams.bottomMargin = bottomMargin
        this@setMargins.setLayoutParams(layoutParams)
    }
}

public fun View.makeVisible(): Unit { visibility = View.VISIBLE }

// Call forms with the view as argument, as many callers write them.
@JvmName("makeGoneOf")
public fun makeGone(view: View): Unit = view.makeGone()

@JvmName("makeVisibleOf")
public fun makeVisible(view: View): Unit = view.makeVisible()

@JvmName("makeInvisibleOf")
public fun makeInvisible(view: View): Unit = view.makeInvisible()

@JvmName("updateVisibilityOf")
public fun updateVisibility(view: View, isVisible: Boolean, keepOriginalVisibility: Boolean): Unit =
    view.updateVisibility(isVisible, keepOriginalVisibility)

@JvmName("animateVisibilityOf")
public fun animateVisibility(layout: ConstraintLayout, isVisible: Boolean): Unit = layout.animateVisibility(isVisible)

@JvmName("getResourceStringOf")
public fun getResourceString(@StringRes stringResourceId: Int, view: View): String = view.getResourceString(stringResourceId)

/** Looks the view up in the holder's item view the first time it is read. */
fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): Lazy<V> =
    lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<V>(id) }

/** Sets the start and end padding; top and bottom stay. */
fun View.setPaddingStartEnd(horizontalSpacingLeft: Int, horizontalSpacingRight: Int) =
    setPaddingRelative(horizontalSpacingLeft, paddingTop, horizontalSpacingRight, paddingBottom)

/** Changes the named margins of a view that has margin layout params; the others stay. */
fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Sets the bottom padding; the other sides stay. */
fun View.setBottomPadding(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)
/** Sets the named paddings (left, top, right, bottom); the others stay. */
fun View.setPadding(lhs: Int = paddingLeft, top: Int = paddingTop, rhs: Int = paddingRight, bottom: Int = paddingBottom) =
    setPadding(lhs, top, rhs, bottom)
