/*
 * Drives the football pitch page: scoreboard comments become a Lottie animation name or a drawable
 * icon, which are passed to base-class helpers, and a penalty shootout row shows up to 15
 * indicator icons per team. newInstance packs the event info and penalty info into the arguments,
 * and onEventInfoBound copies the shootout data into the presenter. setCommentContainer binds the
 * animation view and collects the indicator views, which clearComment fills whenever the
 * presenter's period description is "PENS". clearComment relies on setCommentContainer having
 * filled the icon arrays first, because with the initial empty arrays the indexing in
 * setPenaltyIcons would throw. Once a shootout has been shown, the presenter's
 * penaltyShootoutStarted flag keeps the row from being hidden again.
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
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.model.event.EventInfoDto
import app.model.event.PenaltiesInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballPenaltyShootOutItemModel
import com.evdavio.feature.calbemex.R
import com.evdavio.feature.calbemex.ui.views.util.CommentsHelper
import inplay.eventinfo.presenter.FootballScoreboardPresenter

class FootballPitchFragment : BasePitchFragment<FootballScoreboardPresenter>() {

    /**
     * Holds the shootout indicator row; it is faded by setupFadeAnimations and shown or hidden by
     * clearComment.
     */
    private val container by lazyFindFragmentView<ViewGroup>(R.id.pitch_fragment_container_football)
    /**
     * Both arrays start empty and are replaced with 15 views each in setCommentContainer, ordered
     * to match indicator ids 1 to 15.
     */
    private var homePenaltyIcons: Array<ImageView> = arrayOf()
    private var awayPenaltyIcons: Array<ImageView> = arrayOf()

    override fun injectDependencies() {
        val pagesComponent = ComponentRegistry.getComponent(PagesInjector::class.java) as PagesInjector
        pagesComponent.injectFootballPitch(this)
    }

    override fun showComment(commentIn: ScoreboardCommentModel) {
        // Unlisted message types return without playing anything; every listed name carries a
        // {team} placeholder that is filled below.
        val animationUrl = when (commentIn.messageType) {
            "CORNER" -> "footballAnimCornerTeam{team}.json"
            "DANGEROUS_ATTACK" -> "footballAnimDangerousAttackTeam{team}.json"
            "OFFSIDE" -> "footballAnimOffsideTeam{team}.json"
            "PENALTY_AWARDED" -> "footballAnimPenaltyAwardedTeam{team}.json"
            "POSSESSION" -> "footballAnimPossessionTeam{team}.json"
            else -> return
        }

        // The team letter comes from which opponent sent the comment; for example a CORNER from
        // the opponent whose id equals oppBId plays "footballAnimCornerTeamB.json".
        val animationFile = when (commentIn.opponentId) {
            presenter.eventInfo.oppAId -> animationUrl.replace("{team}", "A")
            presenter.eventInfo.oppBId -> animationUrl.replace("{team}", "B")
            else -> animationUrl
        }

        playAnimation(0, animationFile)
    }

    override fun updateComment(commentIn: ScoreboardCommentModel) {
        // Goals, scored penalties and fouls load an image from a string resource and return before
        // the icon lookup; a null message type skips this block.
        commentIn.messageType?.let {
            when (it) {
                "PENALTY_SCORED",
                "GOAL" -> return loadImage(R.string.animation_url_football_goal)
                "FOUL" -> return loadImage(R.string.animation_url_football_foul)

            }
        }
        // Unmatched or null message types give 0, which is passed to setIcon like any other
        // resource id.
        @Suppress("IMPLICIT_CAST_TO_ANY") val icon = when (commentIn.messageType) {
            "CORNER" -> R.drawable.asset_ic_corner
            "OFFSIDE" -> R.drawable.asset_ic_offside
            "PENALTY_AWARDED" -> R.drawable.asset_ic_penalty
            "PENALTY_MISSED" -> R.drawable.asset_ic_penalty_missed
            "SUBSTITUTION" -> R.drawable.asset_ic_substitution
            "YELLOW_CARD" -> R.drawable.asset_ic_yellow_card
            "GOAL_KICK" -> R.drawable.asset_ic_goal_kick
            "FREE_KICK" -> R.drawable.asset_ic_free_kick
            "RED_CARD" -> R.drawable.asset_ic_red_card
            "INJURY" -> R.drawable.asset_ic_injury
            else -> 0
        }

        setIcon(icon as Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(container, inflater, R.layout.fragment_football_pitch)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row is looked up lazily, so this has to run after the view exists, which is why it
        // follows super.onViewCreated.
        setupFadeAnimations(container)
    }

    override fun onEventInfoBound() {
        // A missing PENALTIES argument falls back to a default PenaltiesInfoDto, so the presenter
        // receives whatever shootout value that default holds, possibly null.
        val penaltyInfo = requireArguments().getParcelable<PenaltiesInfoDto>("PENALTIES") ?: PenaltiesInfoDto()
        presenter.penaltyShootout = penaltyInfo.penaltyShootOut
    }

    override fun setCommentContainer(layout: ViewGroup) {
        bindLottieAnimation(layout, R.id.home_comment_animation, R.id.football_pitch_container)
        // Array position equals kick number, since setPenaltyIcons draws kick i on the view at
        // index i.
        homePenaltyIcons = arrayOf(
            layout.findViewById(R.id.home_score_ind1), layout.findViewById(R.id.home_score_ind2),
            layout.findViewById(R.id.home_score_ind3), layout.findViewById(R.id.home_score_ind4),
            layout.findViewById(R.id.home_score_ind5), layout.findViewById(R.id.home_score_ind6),
            layout.findViewById(R.id.home_score_ind7), layout.findViewById(R.id.home_score_ind8),
            layout.findViewById(R.id.home_score_ind9), layout.findViewById(R.id.home_score_ind10),
            layout.findViewById(R.id.home_score_ind11), layout.findViewById(R.id.home_score_ind12),
            layout.findViewById(R.id.home_score_ind13), layout.findViewById(R.id.home_score_ind14),
            layout.findViewById(R.id.home_score_ind15)
        )

        awayPenaltyIcons = arrayOf(
            layout.findViewById(R.id.away_score_ind1), layout.findViewById(R.id.away_score_ind2),
            layout.findViewById(R.id.away_score_ind3), layout.findViewById(R.id.away_score_ind4),
            layout.findViewById(R.id.away_score_ind5), layout.findViewById(R.id.away_score_ind6),
            layout.findViewById(R.id.away_score_ind7), layout.findViewById(R.id.away_score_ind8),
            layout.findViewById(R.id.away_score_ind9), layout.findViewById(R.id.away_score_ind10),
            layout.findViewById(R.id.away_score_ind11), layout.findViewById(R.id.away_score_ind12),
            layout.findViewById(R.id.away_score_ind13), layout.findViewById(R.id.away_score_ind14),
            layout.findViewById(R.id.away_score_ind15)
        )
    }

    override fun clearComment() {

        val commentIn = presenter.firstComment
        // Comments that CommentsHelper classifies as player comments, checked with 100L, leave the
        // pitch and the shootout row untouched.
        if (!CommentsHelper.isPlayerComment(100L, commentIn)) {
            // Outside a shootout the first comment is replayed through showComment2; during "PENS"
            // it is not.
            if (commentIn != null && presenter.periodDescription != "PENS") {
                showComment2(commentIn)
            }
            if (presenter.periodDescription == "PENS") {
                if (presenter.penaltyShootout != null) {
                    presenter.penaltyShootout
                        ?.let { penaltyShootOut ->
                            var homeInfo = penaltyShootOut.teamsPenaltyPenaltyShootOut[presenter.eventInfo.oppAId] as MutableList<FootballPenaltyShootOutItemModel>? ?: mutableListOf()
                            var awayInfo = penaltyShootOut.teamsPenaltyPenaltyShootOut[presenter.eventInfo.oppBId] as MutableList<FootballPenaltyShootOutItemModel>? ?: mutableListOf()

                            // The shorter list gets one blank item so both rows show the same
                            // number of slots; for example home 3 kicks and away 2 gives away a
                            // third blank item, drawn as an empty circle. Only one item is added,
                            // so a gap of two or more stays uneven.
                            if (homeInfo.size > awayInfo.size) {
                                awayInfo.add(FootballPenaltyShootOutItemModel("", ""))
                            } else if (awayInfo.size > homeInfo.size) {
                                homeInfo.add(FootballPenaltyShootOutItemModel("", ""))
                            }

                            homeInfo to awayInfo
                        }
                        ?.let { penaltyShootOutList ->
                            setPenaltyIcons(penaltyShootOutList.first, homePenaltyIcons)
                            setPenaltyIcons(penaltyShootOutList.second, awayPenaltyIcons)
                        }
                }

                // The row is shown during "PENS" even when no shootout data is present.
                makeVisible(container)
                // Setting this flag makes later non-"PENS" calls skip the hide below, so the
                // shootout stays visible after the period changes.
                presenter.penaltyShootoutStarted = true
            } else {
                if (!presenter.penaltyShootoutStarted) {
                    makeInvisible(container)
                }
            }
        }
    }

    companion object {
        /**
         * penalties may be null; onEventInfoBound then uses a default PenaltiesInfoDto.
         */
        fun newInstance(eventInfo: EventInfoDto, penalties: PenaltiesInfoDto?): FootballPitchFragment {
            return FootballPitchFragment().apply {
                val bundle = setPitchFragmentArguments(eventInfo)
                bundle.putParcelable("PENALTIES", penalties)
                arguments = bundle
            }
        }

        /**
         * Kick i is drawn on icons[i % 15], so a 16th kick reuses the first slot. Missed and
         * scored kicks get a cross or a check mark, and any other type, including the blank
         * padding items, gets an empty circle. Slots past the list's end keep their previous image
         * and visibility.
         */
        fun setPenaltyIcons(penaltyList: List<FootballPenaltyShootOutItemModel>, icons: Array<ImageView>) {
            penaltyList.forEachIndexed { i, item ->
                icons[i % 15].apply {
                    setImageResource(
                            when (item.type) {
                                "SHOOTOUT_PENALTY_MISSED" -> R.drawable.ic_x_24
                                "SHOOTOUT_PENALTY_SCORED" -> R.drawable.ic_check_mark_24
                                else -> R.drawable.ic_empty_circle_24
                            }
                    )
                    makeVisible(this)
                }
            }
        }
    }
}
