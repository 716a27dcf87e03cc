/*
 * Shows scoreboard comments on a pitch page: it fills in team names, shows the comment text with
 * an icon, an optional team label and a coloured separator, then fades the overlay in. Subclasses
 * inject the presenter, supply the layout and implement showComment, updateComment and
 * clearComment. The order of setup matters: onAttach injects the presenter and passes it the event
 * info; onCreateView should go through inflateLayout so setCommentContainer can bind the Lottie
 * view; onViewCreated then sets up the animations. Between onStart and onStop the presenter holds
 * this fragment as its view and is registered on its bus.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.calbemex.R
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import com.evdavio.feature.calbemex.ui.views.util.CommentsHelper
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import javax.inject.Inject
import app.core.factory.Logger2 as AppLogger
import app.model.event.EventInfoDto
import pitch.PitchCommentView
import pitch.PitchLottieListener
import pitch.PitchSlideInListener
import pitch.ViewHideListener
import pitch.ViewShowListener
import inplay.eventinfo.presenter.ScoreboardCommentPresenter
import colors.ColorResolver as ResourceResolver

abstract class BasePitchFragment<GenericPresenter : ScoreboardCommentPresenter> : PageBaseFragment(), PitchCommentView {

    companion object {
        fun setPitchFragmentArguments(eventInfo: EventInfoDto): Bundle {
            return Bundle().also {
                setEventInfoPageCommonParameters(it, eventInfo)
            }
        }
    }

    @Inject
    lateinit var presenter: GenericPresenter

    lateinit var pitchLottieAnimation: LottieAnimationView

    val pitchImage by lazyFindFragmentView<ImageView>(R.id.pitch_comment_icon)
    val pitchOverlay by lazyFindFragmentView<View>(R.id.pitch_overlay)
    val opponentNameView by lazyFindFragmentView<TextView>(R.id.opponent)
    private val commentView by lazyFindFragmentView<TextView>(R.id.pitch_comment_text)
    private val commentSeparator by lazyFindFragmentView<View>(R.id.pitch_comment_separator)
    /**
     * fadeInAnimation and fadeOutAnimation only get timings and listeners once setupFadeAnimations
     * runs; the two comment animations are set up in onViewCreated.
     */
    val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
    val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
    private val commentInAnimation = AlphaAnimation(0.0f, 1.0f)
    val commentOutAnimation = AlphaAnimation(1.0f, 0.0f)

    private lateinit var imageLoader: ImageLoader

    /**
     * injectDependencies has to run before the presenter is read just below, or the lateinit
     * presenter throws.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        imageLoader = ImageLoader.newInstance(this)
        injectDependencies()
        // If the argument is missing, the presenter keeps its current event info, but
        // onEventInfoBound is still called.
        requireArguments().getParcelable<EventInfoDto>("EVENT_INFO")?.run {
            presenter.updateEventInfo(this)
        }
        onEventInfoBound()
    }

    abstract fun onEventInfoBound()

    abstract fun injectDependencies()

    final override fun onStart() {
        super.onStart()
        presenter.view = this
        presenter.bus.register(presenter)
        // clearComment runs on every start, so subclasses can redraw state the presenter kept
        // while the fragment was stopped.
        clearComment()
    }

    final override fun onStop() {
        super.onStop()
        // Clearing the view and unregistering here stops the presenter from driving a stopped
        // fragment.
        presenter.view = null
        presenter.bus.unregister(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commentInAnimation.run {
            interpolator = AccelerateInterpolator()
            duration = 500L
            startOffset = 0L
        }
        // With a 3000 ms offset and 500 ms duration, the comment fade-out ends 3500 ms after it
        // starts.
        commentOutAnimation.run {
            interpolator = AccelerateInterpolator()
            duration = 500L
            startOffset = 3000L
        }
    }

    /**
     * The comment is changed in place, so later readers see the names already filled in.
     * showComment is always called at the end, even when the text is empty, and in that case the
     * overlay does not animate.
     */
    open fun showComment2(comment: ScoreboardCommentModel) {
        val oppAShortName = presenter.eventInfo.oppADesc
        val oppBShortName = presenter.eventInfo.oppBDesc

        if (comment.comment.isNotEmpty()) {
            // For example, "[T1] scores" becomes "<oppADesc> scores".
            comment.comment =
                comment.comment.replace("[T1]", oppAShortName).replace("[T2]", oppBShortName)
        }

        if (comment.comment.isNotEmpty()) {
            commentView.text = CommentsHelper.getCommentTextToDisplay(comment)

            val opponentId = comment.opponentId
            // An opponentId of 0 means the comment has no team, so the label and separator are
            // hidden.
            if (opponentId != 0L) {
                // If the id matches neither team, the label keeps its earlier text but is still
                // shown.
                if (opponentId == presenter.eventInfo.oppAId) {
                    opponentNameView.text = oppAShortName
                } else if (opponentId == presenter.eventInfo.oppBId) {
                    opponentNameView.text = oppBShortName
                }
                setSeparatorColor(opponentId, commentSeparator)
                opponentNameView.makeVisible()
                commentSeparator.makeVisible()
            } else {
                opponentNameView.makeGone()
                commentSeparator.makeGone()
            }
            updateComment(comment)

            commentInAnimation.run {
                setAnimationListener(PitchSlideInListener(this@BasePitchFragment))
            }
            pitchOverlay.startAnimation(commentInAnimation)
        }
        showComment(comment)
    }

    fun loadImage(resId: Int) {
        // Skips loading once the fragment is detached, because the loader is bound to this
        // fragment.
        if (isAdded) {
            imageLoader.loadThemedImage(pitchImage, resId)
            pitchImage.makeVisible()
        }
    }

    fun setIcon(resId: Int) {
        // A resId of 0 means there is no icon, so the image is hidden instead of set.
        if (resId != 0) {
            pitchImage.setImageDrawable(ResourceResolver.getDrawable(requireContext(), resId))
            pitchImage.makeVisible()
        } else {
            pitchImage.makeGone()
        }
    }

    fun playAnimation(repeatTimes: Int, animationFile: String) {
        // An unreplaced placeholder means the file name could not be built
        if (!animationFile.contains("{")) {
            pitchLottieAnimation.run {
                setAnimation(animationFile)
                repeatCount = repeatTimes
                makeVisible()
                playAnimation()
            }
        } else {
            AppLogger.log("Could not handle pitch page animation as some data is missing ($animationFile)")
        }
    }

    /**
     * The fade-in starts at once and lasts 500 ms. The fade-out waits 4000 ms and then lasts 500
     * ms, so a panel stays for about 4.5 s after its fade-out starts.
     */
    fun setupFadeAnimations(layout: ViewGroup) {
        fadeInAnimation.run {
            interpolator = AccelerateInterpolator()
            duration = 500L
            startOffset = 0L
            setAnimationListener(ViewShowListener(layout))
        }
        fadeOutAnimation.run {
            interpolator = AccelerateInterpolator()
            duration = 500L
            startOffset = 4000L
            setAnimationListener(ViewHideListener(layout))
        }
    }

    fun inflateLayout(container: ViewGroup?, inflater: LayoutInflater, id: Int): ViewGroup? {
        // The view is inflated without attaching it, and setCommentContainer runs before it is
        // returned, so subclasses bind their views at this point.
        val vg = inflater.inflate(id, container, false) as ViewGroup
        setCommentContainer(vg)
        return vg
    }

    fun bindLottieAnimation(layout: ViewGroup, placeholderId: Int, lottieId: Int) {
        val placeholder = layout.findViewById<ViewGroup>(placeholderId)
        // This must run before playAnimation, because pitchLottieAnimation is lateinit.
        pitchLottieAnimation = layout.findViewById(lottieId)
        pitchLottieAnimation.run {
            addAnimatorListener(PitchLottieListener(this@BasePitchFragment))
        }
    }

    fun setSeparatorColor(opponentId: Long, pitchCommentSeparator: View) {
        // If the id matches neither team, the separator keeps its previous colour.
        if (opponentId == presenter.eventInfo.oppAId) {
            pitchCommentSeparator.setBackgroundColor(ResourceResolver.getColor(requireContext(), R.color.homeMain))
        } else if (opponentId == presenter.eventInfo.oppBId) {
            pitchCommentSeparator.setBackgroundColor(ResourceResolver.getColor(requireContext(), R.color.awayMain))
        }
    }
}
