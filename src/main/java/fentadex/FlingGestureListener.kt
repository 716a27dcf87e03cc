/*
 * Turns gesture detector callbacks into player actions. A double tap goes to the controller. A
 * fast, mostly horizontal fling while the player is FLOATING animates translationX for one second,
 * and FlingAnimatorListener handles the end of that animation.
 */
package fentadex

import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.gesture.FentaDexController
import playerstate.PlayerState

class FlingGestureListener(val view: View?) :
    GestureDetector.SimpleOnGestureListener() {
    var controller: FentaDexController? = null
    var lastVelocity: Float? = null

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The direction is kept but the size is fixed: a negative velocityX stores -2000 and any
        // other value stores 2000. This is stored even when the fling below is rejected.
        lastVelocity = if (velocityX < 0) -FLING_VELOCITY else FLING_VELOCITY

        val didFling = velocityX > FLING_MIN_FLING_VELOCITY || velocityX < -FLING_MIN_FLING_VELOCITY
        // Example: a swipe from y=500 to y=650 with velocityX 2500 passes, because the vertical
        // shift of 150 is within 200 and 2500 is above 2000; a velocity of exactly 2000 does not
        // count.
        if (e1 != null && e1.y - e2.y <= Y_VELOCITY_SHIFT && e2.y - e1.y <= Y_VELOCITY_SHIFT && didFling) {
            this.controller?.let { controller ->
                if (controller.getState() === PlayerState.FLOATING) {
                    controller.gestureAdapter?.let { gestureListener ->
                        gestureListener.lastVelocity?.let { velocity ->
                            val animator =
                                ObjectAnimator.ofFloat(gestureListener.view, "translationX", velocity)
                                    .apply {
                                        duration = FLING_ANIMATION_DURATION
                                    }
                            animator.addListener(FlingAnimatorListener(gestureListener, animator))
                            animator.start()
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        controller?.onDoubleTap()
        return true
    }

    companion object {
        private const val Y_VELOCITY_SHIFT = 200
        private const val FLING_ANIMATION_DURATION = 1000L
        private const val FLING_VELOCITY = 2000f
        private const val FLING_MIN_FLING_VELOCITY = 2000f
    }
}
