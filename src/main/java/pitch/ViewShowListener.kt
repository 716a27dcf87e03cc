/*
 * Makes the given container visible as soon as the animation starts, so it can be seen while the
 * animation plays; the other callbacks do nothing.
 */
package pitch

import android.view.ViewGroup
import android.view.animation.Animation
import app.livedata.extensions.makeVisible

class ViewShowListener(private val container: ViewGroup) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        container.makeVisible()
    }
}
