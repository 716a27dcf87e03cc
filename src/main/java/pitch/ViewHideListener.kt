/*
 * Makes the given container invisible as soon as the animation starts, not when it ends; the other
 * callbacks do nothing.
 */
package pitch

import android.view.ViewGroup
import android.view.animation.Animation
import app.livedata.extensions.makeInvisible

class ViewHideListener(private val container: ViewGroup) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        container.makeInvisible()
    }
}
