/*
 * Drives the tennis court page: the court background is chosen from a surface string, serve
 * comments play an animation whose name depends on the serving opponent and isOddScore, and other
 * message types map to icons. The arguments carry the comment descriptions and the surface, which
 * onEventInfoBound copies into the presenter; the surface is kept in commentText and read back in
 * onViewCreated. When the first comment is a POINT or a FAULT, clearComment builds a follow-up
 * FIRST_SERVICE or SECOND_SERVICE comment into presenter.secondComment before showing the first
 * comment.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.pitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.di15.ComponentRegistry
import app.calbemex.injection.PagesInjector
import app.livedata.extensions.lazyFindFragmentView
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.feature.calbemex.R
import com.evdavio.feature.calbemex.ui.views.fragments.pages.PageBaseFragment
import inplay.eventinfo.presenter.InRunningCommentPresenter

class TennisPitchFragment : BasePitchFragment<InRunningCommentPresenter>() {

    private val container by lazyFindFragmentView<ImageView>(R.id.pitch_fragment_container_tennis)

    override fun injectDependencies() {
        val pagesComponent = ComponentRegistry.getComponent(PagesInjector::class.java) as PagesInjector
        pagesComponent.injectTennisPitch(this)
    }

    override fun onEventInfoBound() {
        val args = requireArguments()
        // Absent arguments leave the presenter's existing values in place; the surface string is
        // stored in commentText.
        args.getParcelableArrayList<InRunningMessageModel>("COMMENTS_DESCRIPTIONS")?.let { presenter.inRunningMessages = it }
        args.getString(ARG_COURT_SURFACE)?.let { presenter.commentText = it }
    }

    override fun showComment(commentIn: ScoreboardCommentModel) {
        // Only the three serve types animate; every other type does nothing here.
        when (commentIn.messageType) {
            "PLAYER_SERVING",
            "FIRST_SERVICE",
            "SECOND_SERVICE" -> {

                val oddScore = commentIn.isOddScore
                var animationUrl = "tennisAnimServe{side}{position}.json"

                // Opponent A serves from the left, with odd scores at the top, and opponent B from
                // the right with the positions reversed; for example B with isOddScore true plays
                // "tennisAnimServeRightBottom.json". A null isOddScore leaves the name unchanged
                // at that step.
                if (commentIn.opponentId == presenter.eventInfo.oppAId) {
                    animationUrl = animationUrl.replace("{side}", "Left")
                    animationUrl = oddScore?.let { if (it) animationUrl.replace("{position}", "Top") else animationUrl.replace("{position}", "Bottom") } ?: animationUrl

                } else if (commentIn.opponentId == presenter.eventInfo.oppBId) {
                    animationUrl = animationUrl.replace("{side}", "Right")
                    animationUrl = oddScore?.let { if (it) animationUrl.replace("{position}", "Bottom") else animationUrl.replace("{position}", "Top") } ?: animationUrl
                }

                playAnimation(2, animationUrl)
            }
        }
    }

    override fun updateComment(commentIn: ScoreboardCommentModel) {

        // An ACE loads an image from a string resource and skips the icon lookup.
        if (commentIn.messageType == "ACE") {
            return loadImage(R.string.animation_url_tennis_ace)
        }

        // FAULT and DOUBLE_FAULT share one icon, and unmatched types give 0.
        @Suppress("IMPLICIT_CAST_TO_ANY") val icon = when (commentIn.messageType) {
            "LET" -> R.drawable.ic_let_ball
            "DOUBLE_FAULT" -> R.drawable.ic_double_fault
            "FAULT" -> R.drawable.ic_double_fault
            "POINT" -> R.drawable.ic_tennis_ball
            "FIRST_SERVICE" -> R.drawable.ic_first_service
            "SECOND_SERVICE" -> R.drawable.ic_second_service
            else -> 0
        }

        setIcon(icon as Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(container, inflater, R.layout.fragment_tennis_pitch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on onEventInfoBound having set commentText; any value other than "grass" or
        // "clay" shows the hard court.
        container.setImageResource(
            when (presenter.commentText) {
                "grass" -> R.drawable.tennis_pitch_grass
                "clay" -> R.drawable.tennis_pitch_clay
                else -> R.drawable.tennis_pitch_hard
            }
        )

    }

    /**
     * Builds the next service comment from the point that just ended, using the active opponent as
     * the new comment's opponent and copying isOddScore.
     */
    fun sendServiceComment(type: String, message: ScoreboardCommentModel) {
        val playerId = message.activeOpponent
        // The description is matched by type ignoring case; singleOrNull yields null for zero
        // matches or for more than one, and then no comment is created.
        val description = presenter.inRunningMessages.filter { it.type.equals(type, true) }
                .singleOrNull()?.description

        // secondComment is changed only when both an active opponent and a description exist, so
        // otherwise any earlier value stays.
        if (playerId != null && description != null) {
            presenter.secondComment = ScoreboardCommentModel().apply {
                messageType = type
                comment = description
                opponentId = playerId.toLong()
                isOddScore = message.isOddScore
            }
        }
    }

    override fun clearComment() {
        // A null first comment does nothing at all.
        presenter.firstComment
            ?.let { commentIn ->
                when (commentIn.messageType) {
                    "POINT" -> sendServiceComment("FIRST_SERVICE", commentIn)
                    "FAULT" -> sendServiceComment("SECOND_SERVICE", commentIn)
                }
                // Runs after secondComment has been prepared, for every first comment, whatever
                // its type.
                showComment2(commentIn)
            }
    }


    override fun setCommentContainer(layout: ViewGroup) {
        bindLottieAnimation(layout, R.id.tennis_comment_animation, R.id.tennis_pitch_container)
    }

    companion object {
        private const val ARG_COURT_SURFACE = "TENNIS_COURT_SURFACE"

        /**
         * The surface string is stored under ARG_COURT_SURFACE and read back by onEventInfoBound.
         */
        fun newInstance(eventInfo: EventInfoDto, commentsDescriptions: List<InRunningMessageModel>, courtSurface: String): TennisPitchFragment {
            val bundle = setPitchFragmentArguments(eventInfo)
                .apply {
                    PageBaseFragment.setCommentsDescriptionsParameter(this, commentsDescriptions)
                    putString(ARG_COURT_SURFACE, courtSurface)
                }
            return TennisPitchFragment().apply { arguments = bundle }
        }
    }

}
