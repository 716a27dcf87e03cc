/*
 * An animator listener that hides the holder's sliding layout once an animation finishes; start,
 * cancel and repeat have no effect.
 */
package overview.holders

import android.animation.Animator
import app.livedata.extensions.makeInvisible
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.EventTemplateBaseViewHolder
import app.overview.rows.BaseEventRow

class HideOnEndListener(private val holder: EventTemplateBaseViewHolder<*>) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation also hides
        // the layout. A null slidingLayout is skipped.
        holder.slidingLayout?.makeInvisible()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
