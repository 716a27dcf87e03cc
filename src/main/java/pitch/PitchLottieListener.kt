/*
 * Hides the fragment's pitchLottieAnimation view with makeGone once its animation finishes. Start,
 * cancel and repeat are ignored, so a cancelled animation leaves the view as it was.
 */
package pitch

import android.animation.Animator
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasePitchFragment
import app.livedata.extensions.makeGone
import inplay.eventinfo.presenter.ScoreboardCommentPresenter

class PitchLottieListener(private val fragment: BasePitchFragment<*>) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.pitchLottieAnimation.makeGone()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
