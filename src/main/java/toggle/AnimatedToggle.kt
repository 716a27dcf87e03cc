package toggle

import android.animation.Animator

/**
 * A toggle animated both ways: [forwardAnimator] plays it on, [backwardAnimator] plays it off.
 */
class AnimatedToggle(val forwardAnimator: Animator, val backwardAnimator: Animator) {

    /** Ends both animations, so the two never overlap. */
    fun stopAnimations() {
        forwardAnimator.cancel()
        backwardAnimator.cancel()
    }
}
