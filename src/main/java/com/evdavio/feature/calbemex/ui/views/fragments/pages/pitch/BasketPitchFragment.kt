/*
 * Basketball pitch page: scoring comments play a team-specific Lottie file and show a popup image,
 * while fouls and timeouts show icons. When free throws are awarded, the normal comment flow gives
 * way to a panel of up to three shot indicators. The presenter tracks this sequence through
 * sectionCount, currentSection, sectionNames, isPaused and firstComment. Each later made or missed
 * free throw fills the next indicator, and the panel fades out once all are filled or when any
 * other comment arrives. Because that state lives on the presenter, clearComment can redraw the
 * panel when the fragment starts again.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.feature.calbemex.R
import com.evdavio.feature.calbemex.ui.presenters.pages.BasketPitchPresenter
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyFindFragmentView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.calbemex.injection.PagesInjector
import app.model.event.EventInfoDto

class BasketPitchFragment : BasePitchFragment<BasketPitchPresenter>() {

    companion object {
        fun newInstance(eventInfo: EventInfoDto) = BasketPitchFragment().apply {
            arguments = setPitchFragmentArguments(eventInfo)
        }
    }

    val pitchContainer by lazyFindFragmentView<ViewGroup>(R.id.pitch_container)
    private val teamNameView by lazyFindFragmentView<TextView>(R.id.team_name)
    private val freeThrowSeparator by lazyFindFragmentView<View>(R.id.free_throw_separator)

    /**
     * Stays empty until setCommentContainer runs during onCreateView. Its three slots match the at
     * most three free throws and the three-slot sectionNames array.
     */
    private var freeThrowIcons: Array<ImageView> = arrayOf()
    /**
     * Kept so clearComment can restore the team name. When it is null, showFreeThrowCount shows
     * oppBDesc.
     */
    private var freeThrowOpponentId: Long? = null

    override fun showComment(comment: ScoreboardCommentModel) {
        // The file name is built from a template. For example, "2_POINTS" for opponent A gives
        // "basketAnimTeamA2points.json".
        var animationNameReferenceUnprepared = "basketAnimTeam{team}{points}points.json"

        // A null messageType, or a type that is not a scoring one, plays nothing.
        comment.messageType?.run {
            val points = when (this) {
                "1_POINT" -> "1"
                "2_POINTS" -> "2"
                "3_POINTS" -> "3"
                else -> return
            }
            animationNameReferenceUnprepared = animationNameReferenceUnprepared.replace("{points}", points)

            val opponentId = comment.opponentId
            animationNameReferenceUnprepared = if (opponentId == presenter.eventInfo.oppAId) {
                animationNameReferenceUnprepared.replace("{team}", "A")
            } else if (opponentId == presenter.eventInfo.oppBId) {
                animationNameReferenceUnprepared.replace("{team}", "B")
            } else {
                // If the id matches neither team, "{team}" stays in the name, and playAnimation
                // only logs it.
                animationNameReferenceUnprepared
            }

            playAnimation(0, animationNameReferenceUnprepared)
        }
    }

    override fun updateComment(comment: ScoreboardCommentModel) {
        // Scoring types show the popup image and return early, so they never reach the icon lookup
        // below.
        comment.messageType?.let {
            when (it) {
                "1_POINT", "2_POINTS", "3_POINTS" -> {
                    return loadImage(R.raw.basket_popup)
                }
                else -> null
            }
        }

        // Any other type maps to 0, which setIcon treats as hiding the icon.
        val resId = when (comment.messageType) {
            "FOUL" -> R.drawable.ic_foul
            "TIMEOUT", "TIMEOUT_OVER" -> R.drawable.ic_timeout
            else -> 0
        }

        setIcon(resId)
    }

    /**
     * Comments are routed by free-throw state. An award starts a sequence and does not call super,
     * so no comment text is shown. While sectionCount > 0, shot results fill indicators. Otherwise
     * the base behaviour applies.
     */
    override fun showComment2(comment: ScoreboardCommentModel) {
        // An awarded free throw starts a sequence of shot indicators
        comment.messageType?.run {
            if (this == "1_FREE_THROW_AWARDED" ||
                this == "2_FREE_THROWS_AWARDED" ||
                this == "3_FREE_THROWS_AWARDED"
            ) {
                val opponentId = comment.opponentId
                val which = comment.messageType
                freeThrowOpponentId = opponentId
                setSeparatorColor(opponentId, freeThrowSeparator)
                // isPaused marks the sequence as in progress, which clearComment uses to redraw it
                // after a restart.
                presenter.isPaused = true
                presenter.currentSection = 0
                when (which) {
                    "1_FREE_THROW_AWARDED" -> {
                        presenter.sectionCount = 1
                        showFreeThrowCount(opponentId, presenter.sectionCount)
                    }
                    "2_FREE_THROWS_AWARDED" -> {
                        presenter.sectionCount = 2
                        showFreeThrowCount(opponentId, presenter.sectionCount)
                    }
                    "3_FREE_THROWS_AWARDED" -> {
                        presenter.sectionCount = 3
                        showFreeThrowCount(opponentId, presenter.sectionCount)
                    }
                    else -> return
                }
                return
            }
        }

        // A sequence is still in progress. Only "1_POINT" and "FREE_THROW_MISSED" count as shot
        // results here, so the else branch of the when below cannot be reached.
        if (presenter.sectionCount > 0) {
            if (comment.messageType == "1_POINT" || comment.messageType == "FREE_THROW_MISSED") {
                val resource = when (comment.messageType) {
                    "1_POINT" -> {
                        presenter.sectionNames[presenter.currentSection] = "1_POINT"
                        R.drawable.ic_json_basket_made
                    }
                    "FREE_THROW_MISSED" -> {
                        presenter.sectionNames[presenter.currentSection] = "FREE_THROW_MISSED"
                        R.drawable.ic_json_basket_missed
                    }
                    else -> {
                        presenter.sectionNames[presenter.currentSection] = ""
                        R.drawable.ic_json_basket_na
                    }
                }
                // The indicator index is currentSection. For example, after
                // "2_FREE_THROWS_AWARDED", a made shot fills icon 0, and a missed one then fills
                // icon 1 and brings currentSection to 2, which ends the sequence.
                freeThrowIcons[presenter.currentSection].run {
                    setImageResource(resource)
                    makeVisible()
                }
                presenter.currentSection++
                if (presenter.currentSection >= presenter.sectionCount) {
                    resetFreeThrows()
                }
                presenter.firstComment = null
            } else {
                // Any other comment cuts the sequence short. After the reset sectionCount is 0, so
                // the recursive call takes the base path and the comment is shown normally.
                resetFreeThrows()
                pitchContainer.makeInvisible()
                showComment2(comment)
            }
        } else {
            super.showComment2(comment)
        }
    }

    override fun clearComment() {
        // A pending firstComment is replayed first; if there is none, a sequence still in progress
        // is redrawn from the stored section names.
        if (presenter.firstComment != null) {
            presenter.firstComment?.let {
                showComment2(it)
            }
        } else if (presenter.isPaused) {
            showFreeThrowCount(freeThrowOpponentId, presenter.sectionCount)
            // Slots with no recorded result are drawn with the n/a indicator, just like the ones
            // left unset by showFreeThrowCount.
            for (i in 0 until presenter.sectionCount) {
                val sectionName = presenter.sectionNames[i]
                val iconRes = when (sectionName) {
                    "1_POINT" -> R.drawable.ic_json_basket_made
                    "FREE_THROW_MISSED" -> R.drawable.ic_json_basket_missed
                    else -> R.drawable.ic_json_basket_na
                }
                freeThrowIcons[i].run {
                    setImageResource(iconRes)
                    makeVisible()
                }
            }
        }
    }

    override fun onEventInfoBound() {
        // nothing to do here
    }

    override fun injectDependencies() {
        ComponentRegistry.getComponent(PagesInjector::class.java).injectBasketPitch(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(container, inflater, R.layout.fragment_pitch_basket)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The free-throw panel fades are attached to pitchContainer, so its show and hide
        // listeners act on that container.
        setupFadeAnimations(pitchContainer)
    }

    override fun setCommentContainer(layout: ViewGroup) {
        bindLottieAnimation(layout, R.id.pitch_placeholder, R.id.pitch_lottie)
        // The array order decides the indicator order, and currentSection indexes into it.
        freeThrowIcons = arrayOf(
            layout.findViewById(R.id.ball_icon_1), // Note that the first item index starts from 1!!!
            layout.findViewById(R.id.ball_icon_2),
            layout.findViewById(R.id.ball_icon_3)
        )
    }

    /**
     * Clears every piece of sequence state on the presenter. The fade-out starts after its 4000 ms
     * offset, so the final result stays visible for a while.
     */
    fun resetFreeThrows() {
        presenter.sectionCount = 0
        presenter.currentSection = 0
        presenter.sectionNames = arrayOfNulls(3)
        presenter.isPaused = false
        pitchContainer.startAnimation(fadeOutAnimation)
    }

    /**
     * Shows the first count indicators as n/a and hides the rest. For example, a count of 2 shows
     * icons 0 and 1 and hides icon 2. A count above 3 would index past the array.
     */
    fun showFreeThrowCount(opponentId: Long?, count: Int) {
        // Any opponentId that does not match oppAId gets oppBDesc as the label.
        teamNameView.text =
            if (opponentId == presenter.eventInfo.oppAId) presenter.eventInfo.oppADesc else presenter.eventInfo.oppBDesc

        for (i in 0 until count) {
            freeThrowIcons[i].run {
                setImageResource(R.drawable.ic_json_basket_na)
                makeVisible()
            }
        }
        for (i in count until freeThrowIcons.size) {
            freeThrowIcons[i].makeGone()
        }
        pitchContainer.startAnimation(fadeInAnimation)
        presenter.firstComment = null
    }
}
