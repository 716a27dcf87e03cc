/*
 * Binds LiveData values to view state under a lifecycle owner. observeWith registers a plain
 * callback; observeVisibilityAnimated maps true to VISIBLE with a 300 ms fade-in and false to
 * GONE, fading out first when animated. The fade-out sets GONE only in its end listener, so the
 * view stays laid out while it fades.
 */
package app.livedata.extensions

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The lambda becomes the LiveData Observer; it is called while the owner is at least started and
 * removed when the owner is destroyed.
 */
public fun <T : Any?> observeWith(viewLifecycleOwner: LifecycleOwner, liveData: LiveData<T>, doOnEvent: (T) -> Unit): Unit { liveData.observe(viewLifecycleOwner, doOnEvent) }

// The first hide is applied without animation.
public fun observeVisibilityAnimated(viewLifecycleOwner: LifecycleOwner, liveData: LiveData<Boolean>, view: View, animated: Boolean): Unit {
    // Captured and changed by the observer below; it stays true until a hide takes the
    // non-animated branch. With animated set, values true, false, false give a fade-in, an instant
    // GONE, then a fade-out.
    var ignoreFlag = true
    val showAnimation = AlphaAnimation(0.0F, 1.0F)
    showAnimation.interpolator = AccelerateDecelerateInterpolator()
    showAnimation.setDuration(300)
    val hideAnimation = AlphaAnimation(1.0F, 0.0F)
    hideAnimation.interpolator = AccelerateDecelerateInterpolator()
    hideAnimation.setDuration(300)
    hideAnimation.setAnimationListener(object : Animation.AnimationListener {
        public override fun onAnimationStart(animation: Animation?): Unit { /* nothing */ }
        public override fun onAnimationRepeat(animation: Animation?): Unit { /* nothing */ }
        public override fun onAnimationEnd(animation: Animation?): Unit { view.visibility = View.GONE }
    })
    // A null value throws.
    liveData.observe(viewLifecycleOwner) { value -> if (value!!) {
        view.visibility = View.VISIBLE
        if (animated) {
            // Visibility is set before the fade-in starts, so the alpha animation runs on a view
            // that is already shown.
            view.startAnimation(showAnimation)
        }
    } else {
        if (animated && !ignoreFlag) {
            view.startAnimation(hideAnimation)
        } else {
            view.visibility = View.GONE
            ignoreFlag = false
        }
    } }
}
