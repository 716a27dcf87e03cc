/*
 * Finishes a fling when its animator ends. It zeroes the overlay's window coordinates, removes the
 * overlay and detaches the player view, marks the gesture as a FLING and moves the controller to
 * STARTED. It then resets the view's position and unhooks itself from the animator.
 */
package fentadex

import android.animation.Animator
import android.animation.ObjectAnimator
import app.analytics3.DragMode
import playerstate.PlayerState

class FlingAnimatorListener(
    private val gestureListener: FlingGestureListener,
    private val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        gestureListener.controller?.let {
            it.overlayHolder?.let { holder ->
                val flingService = holder.playerService

                flingService.layoutParams.x = 0
                flingService.layoutParams.y = 0

                flingService.removeOverlay()
                holder.detachFromParent()
            }

            it.gestureState?.trigger = DragMode.FLING
            it.transition(PlayerState.STARTED)
        }
        gestureListener.view?.x = 0f
        gestureListener.view?.y = 0f
        // Removing all listeners, this one included, keeps a later start of the same animator from
        // running this cleanup again.
        animator.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
