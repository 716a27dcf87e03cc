/*
 * Each call builds and starts a fresh animator that slides the momentum container left from 0 to
 * -translationDistance, and the hide listener then hides it.
 */
package evtavio.scoreboard

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import evtavio.binding.ScoreboardBinding

class MomentumAnimationStarter(
    val binding: ScoreboardBinding,
    val translationDistance: Float
) : () -> Unit {
    override fun invoke() = with(binding) {
        val animator = ObjectAnimator.ofFloat(
            momentumContainer,
            "translationX",
            0f,
            -translationDistance
        )
        with(animator) {
            duration = 250
            // Waits 2250 ms, then slides for 250 ms, so the container is hidden 2500 ms after
            // invoke.
            startDelay = 2250L
            interpolator = LinearInterpolator()
            addListener(MomentumContainerHideListener(binding, this))
            start()
        }
    }
}
