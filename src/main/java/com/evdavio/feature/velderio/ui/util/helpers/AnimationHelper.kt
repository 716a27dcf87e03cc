/*
 * Sets a rotation to run for 400 ms with deceleration and to hold its end angle, then plays it on
 * the image view if one is set.
 */
package com.evdavio.feature.velderio.ui.util.helpers

import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class AnimationHelper {
    var expanded = false
    var imageView: ImageView? = null
    fun animate(animation: RotateAnimation) {
        animation.duration = 400
        animation.interpolator = DecelerateInterpolator()
        animation.fillAfter = true
        if (imageView != null) {
            imageView!!.startAnimation(animation)
        }
    }

    companion object
}
