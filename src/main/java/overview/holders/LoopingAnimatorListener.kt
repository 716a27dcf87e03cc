/*
 * Keeps an animation looping by starting the given ObjectAnimator again whenever a listened
 * animation ends, and shows the holder's sliding layout at each start.
 */
package overview.holders

import android.animation.Animator
import android.animation.ObjectAnimator
import app.livedata.extensions.makeVisible
import app.overview.rows.BaseEventRow
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.EventTemplateBaseViewHolder

class LoopingAnimatorListener(private val animator: ObjectAnimator,
                              private val holder: EventTemplateBaseViewHolder<*>) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        holder.slidingLayout?.makeVisible()
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after cancel too. If this listener sits on the same
        // animator, a cancelled animation starts again, and the loop continues while the listener
        // stays attached.
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
