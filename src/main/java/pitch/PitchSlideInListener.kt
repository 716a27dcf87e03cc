/*
 * First stage of the comment sequence. The overlay is made visible as the slide-in starts. When
 * the slide-in ends, the fragment's out animation is started on the overlay, with a
 * PitchEndListener attached.
 */
package pitch

import android.view.animation.Animation
import com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch.BasePitchFragment
import app.livedata.extensions.makeVisible
import inplay.eventinfo.presenter.ScoreboardCommentPresenter

class PitchSlideInListener(private val fragment: BasePitchFragment<*>) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val anim = fragment.commentOutAnimation
        // An Android Animation holds a single listener, so this call replaces any listener already
        // set on it.
        anim.setAnimationListener(PitchEndListener(fragment))
        fragment.pitchOverlay.startAnimation(anim)
    }

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        fragment.pitchOverlay.makeVisible()
    }
}
