/*
 * Hides the momentum container when its slide-out animation ends, then clears the held animator's
 * listeners so this listener can't fire again.
 */
package evtavio.scoreboard

import android.animation.Animator
import android.animation.ObjectAnimator
import app.livedata.extensions.makeInvisible
import evtavio.binding.ScoreboardBinding

class MomentumContainerHideListener(
    val binding: ScoreboardBinding,
    val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // not used
    }

    override fun onAnimationEnd(animation: Animator) {
        with(binding) {
            momentumContainer.makeInvisible()
            // Removes every listener on that animator, including any others added to it, not only
            // this one.
            animator.removeAllListeners()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // not used
    }

    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }
}
