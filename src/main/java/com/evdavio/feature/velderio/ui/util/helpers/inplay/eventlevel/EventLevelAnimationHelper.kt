/*
 * Turns an arrow image half a turn around its centre. The start and end angles come from the
 * stored expanded flag and the requested direction. The turn then plays for 400 ms, decelerating
 * and holding its end angle.
 */
package com.evdavio.feature.velderio.ui.util.helpers.inplay.eventlevel

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class EventLevelAnimationHelper(private val imageView: ImageView?, var expanded: Boolean) {

    fun animateArrow(expand: Boolean) {
        // When expanded is true the arrow swings between -180 and 0 degrees, otherwise between 0
        // and 180. For example, expanded false with expand true turns from 0 to 180. This method
        // never changes the flag.
        if (expanded){
            if (expand){
                playAnimation(RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            } else{
                playAnimation(RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            }
        } else{
            if (expand){
                playAnimation(RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            } else{
                playAnimation(RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
            }
        }
    }

    fun playAnimation(animation: RotateAnimation) {
        animation.duration = 400
        animation.interpolator = DecelerateInterpolator()
        animation.fillAfter = true
        if (imageView != null) {
            imageView.startAnimation(animation)
        }
    }

    companion object
}
