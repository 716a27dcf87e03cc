/*
 * Runs a momentum animation starter when an animation ends, then strips every listener from the
 * held animator so that animator can't trigger the starter again.
 */
package evtavio.scoreboard

import android.animation.Animator
import android.animation.ObjectAnimator

class AnimationEndCallbackListener(
    val starter: MomentumAnimationStarter,
    val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // Not used
    }

    override fun onAnimationEnd(animation: Animator) {
        starter.invoke()
        animator.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
        // not used
    }

    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }
}
