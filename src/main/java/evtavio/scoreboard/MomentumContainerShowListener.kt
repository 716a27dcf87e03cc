/*
 * Makes the momentum container visible as soon as an animation it listens to starts, so the
 * container is shown before it moves; the other callbacks do nothing.
 */
package evtavio.scoreboard

import android.animation.Animator
import app.livedata.extensions.makeVisible
import evtavio.binding.ScoreboardBinding

class MomentumContainerShowListener(
    val binding: ScoreboardBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.momentumContainer.makeVisible()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Not used
    }

    override fun onAnimationCancel(animation: Animator) {
        // not used
    }

    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }
}
