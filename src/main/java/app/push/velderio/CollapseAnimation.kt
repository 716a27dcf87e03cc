/*
 * Shrinks a view's height linearly from targetHeight to zero, then hides it with makeGone on the
 * final frame instead of setting a height.
 */
package app.push.velderio

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import app.livedata.extensions.makeGone

class CollapseAnimation(val targetHeight: Int, val view: View) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.makeGone()
        } else {
            // At targetHeight 200 and time 0.25, height is 200 - 50 = 150.
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }
}
