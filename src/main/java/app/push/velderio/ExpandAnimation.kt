/*
 * Grows a view's height from zero toward targetHeight, then sets WRAP_CONTENT on the final frame
 * so the content decides the resting height.
 */
package app.push.velderio

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(val targetHeight: Int, val view: View) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // At targetHeight 300 and time 0.5, height is 150.
        view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }
}
