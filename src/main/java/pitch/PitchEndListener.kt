package pitch

import android.view.animation.Animation
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasePitchFragment
import app.livedata.extensions.makeInvisible
import inplay.eventinfo.presenter.ScoreboardCommentPresenter

class PitchEndListener(private val pitchFragment: BasePitchFragment<ScoreboardCommentPresenter>) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // Clearing the shown comment first frees its slot for any queued one.
        pitchFragment.getPresenter().firstComment = null

        // A comment queued while the previous one was shown is displayed next
        if (pitchFragment.getPresenter().secondComment != null) {
            pitchFragment.getPresenter().firstComment = pitchFragment.getPresenter().secondComment
            pitchFragment.getPresenter().secondComment = null
            // Shows the promoted comment right after the previous one ends.
            pitchFragment.commentIn(pitchFragment.getPresenter().firstComment!!)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        // The overlay is hidden when the outgoing animation begins.
        makeInvisible(pitchFragment.getPitchOverlay())
    }
}
