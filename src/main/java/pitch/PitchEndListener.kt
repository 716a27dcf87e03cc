/*
 * Finishes a comment's slide-out. It hides the pitch overlay when the animation starts. When the
 * animation ends, it clears the presenter's current comment and promotes any waiting second
 * comment to current. This gives the presenter a two-slot queue: the comment being shown and the
 * next one.
 */
package pitch

import android.view.animation.Animation
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasePitchFragment
import app.livedata.extensions.makeInvisible
import inplay.eventinfo.presenter.ScoreboardCommentPresenter

class PitchEndListener(private val pitchFragment: BasePitchFragment<*>) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        pitchFragment.presenter.firstComment = null

        // A comment queued while the previous one was shown is displayed next
        if (pitchFragment.presenter.secondComment != null) {
            pitchFragment.presenter.firstComment = pitchFragment.presenter.secondComment
            pitchFragment.presenter.secondComment = null
            // The !! cannot fail here, because firstComment was just copied from the secondComment
            // that was checked as non-null.
            pitchFragment.showComment2(pitchFragment.presenter.firstComment!!)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        pitchFragment.pitchOverlay.makeInvisible()
    }
}
