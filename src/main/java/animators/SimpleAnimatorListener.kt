/*
 * Lets a subclass implement Animator.AnimatorListener by overriding only the callbacks it needs;
 * start, end, cancel and repeat otherwise do nothing.
 */
package animators

import android.animation.Animator

/** An [Animator.AnimatorListener] whose callbacks do nothing until overridden. */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
