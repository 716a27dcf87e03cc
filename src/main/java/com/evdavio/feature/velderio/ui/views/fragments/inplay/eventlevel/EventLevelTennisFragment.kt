/*
 * Draws an in-play tennis scoreboard: the games each opponent won per set, the current point
 * score, the set in play marked apart, and a child info fragment with comments and stats.
 * bindViews fills the lateinit view fields by id from the given layout, so it must run before any
 * other method reads them. showBanner stores the set in play from the TennisModel.
 * updateScoreboard writes only the sets up to that number, so set cells stay untouched until a
 * banner has arrived. The fourth- and fifth-set views share one group, shown only for matches that
 * are not best of three.
 */
package com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel

import app.analytics.AnalyticsEvents
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.TennisModel
import com.evdavio.feature.calbemex.ui.views.fragments.TennisEventInfoFragment
import com.evdavio.feature.velderio.R
import inplay.EventLevelDto
import app.model.event.EventInfoDto
import eventlevel.ui.EventLevelFragmentWrapper

/**
 * Opponent A is the top row of cells and opponent B the bottom row; each set has one header and
 * one cell per opponent.
 */
class EventLevelTennisFragment : EventLevelFragmentWrapper() {

    /**
     * Games won by opponent A in each set, plus A's point score in the current game. setSetScore
     * and updateScoreboard write them.
     */
    private lateinit var oppAFirstSetTextView: TextView
    private lateinit var oppASecondSetTextView: TextView
    private lateinit var oppAThirdSetTextView: TextView
    private lateinit var oppAFourthSetTextView: TextView
    private lateinit var oppAFifthSetTextView: TextView
    private lateinit var oppAPointsScoreTextView: TextView

    /**
     * Opponent B's counterparts of the A cells above, written in the same calls with B's values.
     */
    private lateinit var oppBFirstSetTextView: TextView
    private lateinit var oppBSecondSetTextView: TextView
    private lateinit var oppBThirdSetTextView: TextView
    private lateinit var oppBFourthSetTextView: TextView
    private lateinit var oppBFifthSetTextView: TextView
    private lateinit var oppBPointsScoreTextView: TextView

    /**
     * The column headers for each set. showBanner marks each one together with the two cells of
     * its set.
     */
    private lateinit var firstSetHeaderTextView: TextView
    private lateinit var secondSetHeaderTextView: TextView
    private lateinit var thirdSetHeaderTextView: TextView
    private lateinit var fourthSetHeaderTextView: TextView
    private lateinit var fifthSetHeaderTextView: TextView

    /**
     * The set in play, taken from the last TennisModel banner. It stays 0 until then, and while it
     * is 0 setSetScore writes no set cell.
     */
    private var currentSetNumber: Int = 0

    /**
     * Kept between showHeader calls so a rebuilt info fragment can open on the page the old one
     * was showing.
     */
    private var tennisEventInfoFragment: TennisEventInfoFragment? = null

    /**
     * Holds the fourth- and fifth-set views, so both sets are shown or hidden in one call.
     */
    private lateinit var fiveSetsMatchViewsGroup: Group

    /**
     * Shows only the scheduled start time; game and set scores come through updateScoreboard.
     */
    override fun showScoreboard(scoreboard: ScoreboardBaseModel) {
        EventLevelFragment.setFormattedTime(
            startTimeView,
            getString(R.string.scheduledLabel),
            scoreboard.startTimestamp
        )
    }

    override fun updateScoreboard(scoreboard: ScoreboardBaseModel) {
        // Expects a TennisModel; the cast throws for any other scoreboard type.
        with(scoreboard as TennisModel) {
            // In a best-of-three match only sets 1 to 3 are written. Any other bestOfSet value
            // also writes sets 4 and 5, each still gated by currentSetNumber.
            if (bestOfSet == 3) {
                setFirstThreeSets(scoreboard)
            } else {
                setFirstThreeSets(scoreboard)
                setSetScore(
                    4,
                    oppAFourthSetTextView,
                    oppBFourthSetTextView,
                    fourthSetA,
                    fourthSetB,
                    tieBreakFourthSetA,
                    tieBreakFourthSetB
                )

                setSetScore(
                    5,
                    oppAFifthSetTextView,
                    oppBFifthSetTextView,
                    fifthSetA,
                    fifthSetB,
                    tieBreakFifthSetA,
                    tieBreakFifthSetB
                )
            }

            // Point scores are written on every update, whatever the set in play.
            oppAPointsScoreTextView.text = pointsA
            oppBPointsScoreTextView.text = pointsB
            updateActivePlayer(scoreboard)
        }
    }

    /**
     * After the base change, the five-set group and both active-player markers are hidden whatever
     * b is. A later showExternalScoreboard or updateScoreboard shows them again.
     */
    override fun setVisible(b: Boolean) {
        super.setVisible(b)
        EventLevelFragment.hideViews(fiveSetsMatchViewsGroup, oppAActiveIndicator, oppBActiveIndicator)
    }

    override fun showExternalScoreboard(scoreboard: ScoreboardBaseModel) {
        super.showExternalScoreboard(scoreboard)
        // The same best-of-three test as updateScoreboard, so the fourth and fifth set columns
        // only appear when their scores can be written.
        if ((scoreboard as TennisModel).bestOfSet == 3) {
            EventLevelFragment.hideViews(fiveSetsMatchViewsGroup)
        } else {
            EventLevelFragment.showViews(fiveSetsMatchViewsGroup)
        }
    }

    /**
     * Matches setVisible: no five-set columns or serve markers stay on screen over an error state.
     */
    override fun showError() {
        super.showError()
        EventLevelFragment.hideViews(fiveSetsMatchViewsGroup, oppAActiveIndicator, oppBActiveIndicator)
    }

    /**
     * Passes every comments update straight on, with a fixed 600L argument.
     */
    override fun onCommentsUpdated(comments: List<ScoreboardCommentModel>) {
        showCommentsDialog(600L, comments)
    }

    override fun bindViews(view: RelativeLayout) {
        bindClockViews(view)
        bindOpponentViews(view)
        bindStartTimeView(view)

        // The header views are looked up here so showBanner can mark a whole set column.
        firstSetHeaderTextView = view.findViewById(R.id.firstSetHeaderTextView)
        secondSetHeaderTextView = view.findViewById(R.id.secondSetHeaderTextView)
        thirdSetHeaderTextView = view.findViewById(R.id.thirdSetHeaderTextView)
        fourthSetHeaderTextView = view.findViewById(R.id.fourthSetHeaderTextView)
        fifthSetHeaderTextView = view.findViewById(R.id.fifthSetHeaderTextView)

        // Several fields set below belong to the base class and are bound here under this layout's
        // ids.
        streamInfoTextViewContainer = view.findViewById(R.id.scoreboardInfoTextView)

        oppAActiveIndicator = view.findViewById(R.id.oppAActiveIndicator)
        oppBActiveIndicator = view.findViewById(R.id.oppBActiveIndicator)

        oppAFirstSetTextView = view.findViewById(R.id.oppAFirstSetTextView)
        oppASecondSetTextView = view.findViewById(R.id.oppASecondSetTextView)
        oppAThirdSetTextView = view.findViewById(R.id.oppAThirdSetTextView)
        oppAFourthSetTextView = view.findViewById(R.id.oppAFourthSetTextView)
        oppAFifthSetTextView = view.findViewById(R.id.oppAFifthSetTextView)
        oppAPointsScoreTextView = view.findViewById(R.id.oppAPointsScoreTextView)

        oppBFirstSetTextView = view.findViewById(R.id.oppBFirstSetTextView)
        oppBSecondSetTextView = view.findViewById(R.id.oppBSecondSetTextView)
        oppBThirdSetTextView = view.findViewById(R.id.oppBThirdSetTextView)
        oppBFourthSetTextView = view.findViewById(R.id.oppBFourthSetTextView)
        oppBFifthSetTextView = view.findViewById(R.id.oppBFifthSetTextView)
        oppBPointsScoreTextView = view.findViewById(R.id.oppBPointsScoreTextView)

        scoreboardGroup = view.findViewById(R.id.scoreboardGroup)

        fiveSetsMatchViewsGroup = view.findViewById(R.id.fiveSetsMatchViewsGroup)

        upcomingEventsGroup = view.findViewById(R.id.upcomingEventsGroup)
    }

    /**
     * The tennis layout is passed to the base inflation; bindViews looks up its ids afterwards.
     */
    override fun inflateConstraintLayout(inflater: LayoutInflater, view: RelativeLayout) {
        inflateScoreboard(inflater, view, R.layout.view_component_tennis)
    }

    override fun showBanner(dto: EventLevelDto) {
        // Only a TennisModel is rendered. Any other model, or null, goes to the else branch, which
        // logs it and clears the events.
        val model = dto.scoreboard

        if (model is TennisModel) {
            // Stored before the base banner and the marking run, so the next updateScoreboard uses
            // the same set number.
            currentSetNumber = model.currentSetNumber

            // A null opponent description becomes empty text before it is split into two lines.
            val desc1 = dto.oppADesc ?: ""
            val desc2 = dto.oppBDesc ?: ""

            super.showBanner(
                EventLevelDto(
                    dto.compDesc,
                    dto.oppAId,
                    dto.oppBId,
                    toTwoLines(desc1),
                    toTwoLines(desc2),
                    model
                )
            )

            // The views of the set in play are marked apart from those of the other sets
            when (currentSetNumber) {
                // Example: with set 3 in play, the third header and both third-set cells get the
                // current marking and sets 1, 2, 4 and 5 get the other marking.
                1 -> {
                    markCurrentSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView)
                    markOtherSetViews(secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView,
                        thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView,
                        fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView,
                        fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                }
                2 -> {
                    markCurrentSetViews(secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView)
                    markOtherSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView,
                        thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView,
                        fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView,
                        fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                }
                3 -> {
                    markCurrentSetViews(thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView)
                    markOtherSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView,
                        secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView,
                        fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView,
                        fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                }
                4 -> {
                    markCurrentSetViews(fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView)
                    markOtherSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView,
                        secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView,
                        thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView,
                        fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                }
                5 -> {
                    markCurrentSetViews(fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                    markOtherSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView,
                        secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView,
                        thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView,
                        fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView)
                }
                else -> {
                    // Covers 0 and any number above 5: no set is marked as current, and all five
                    // are marked as other sets.
                    markOtherSetViews(firstSetHeaderTextView, oppAFirstSetTextView, oppBFirstSetTextView,
                        secondSetHeaderTextView, oppASecondSetTextView, oppBSecondSetTextView,
                        thirdSetHeaderTextView, oppAThirdSetTextView, oppBThirdSetTextView,
                        fourthSetHeaderTextView, oppAFourthSetTextView, oppBFourthSetTextView,
                        fifthSetHeaderTextView, oppAFifthSetTextView, oppBFifthSetTextView)
                }
            }
        } else {
            // The sport id falls back to -1 and the model text to "null" when the model is
            // missing. In this branch currentSetNumber keeps its earlier value.
            AnalyticsEvents.logNonFatal(
                "Error at EventLevelFragment while initialising tennis scoreboard, " +
                        "sportId: ${model?.sportId ?: -1}, " +
                        "model: ${model ?: "null"}",
                ClassCastException("ClassCastException")
            )

            clearEvents()
        }
    }

    /**
     * Writes one set's pair of cells, but only for sets already reached. Example: while set 2 is
     * in play, calls for sets 3 to 5 return without touching their cells. When either tie-break
     * score is non-zero, both cells use the superscript form.
     */
    private fun setSetScore(
        setNumber: Int,
        oppASetTextView: TextView,
        oppBSetTextView: TextView,
        oppASetScore: Int,
        oppBSetScore: Int,
        tiebreakOppASetScore: Int,
        tiebreakOppBSetScore: Int
    ) {
        if (currentSetNumber >= setNumber) {
            // Zero on both sides means no tie-break, so plain numbers are shown. Example: 7-6 with
            // tie-break 7 and 4 shows "77" and "64", each with its last digit raised.
            if (tiebreakOppASetScore == 0 && tiebreakOppBSetScore == 0) {
                oppASetTextView.text = oppASetScore.toString()
                oppBSetTextView.text = oppBSetScore.toString()
            } else {
                oppASetTextView.text = tieBreakScore(oppASetScore, tiebreakOppASetScore)
                oppBSetTextView.text = tieBreakScore(oppBSetScore, tiebreakOppBSetScore)
            }
        }
    }

    /**
     * Sets 1 to 3 are written in both branches of updateScoreboard, so both match lengths share
     * this code.
     */
    private fun setFirstThreeSets(
        model: TennisModel
    ) {
        setSetScore(
            1,
            oppAFirstSetTextView,
            oppBFirstSetTextView,
            model.firstSetA,
            model.firstSetB,
            model.tieBreakFirstSetA,
            model.tieBreakFirstSetB
        )

        setSetScore(
            2,
            oppASecondSetTextView,
            oppBSecondSetTextView,
            model.secondSetA,
            model.secondSetB,
            model.tieBreakSecondSetA,
            model.tieBreakSecondSetB
        )

        setSetScore(
            3,
            oppAThirdSetTextView,
            oppBThirdSetTextView,
            model.thirdSetA,
            model.thirdSetB,
            model.tieBreakThirdSetA,
            model.tieBreakThirdSetB
        )
    }

    override fun showHeader(dto: EventLevelDto) {
        val model = dto.scoreboard

        if (model is TennisModel) {
            // On the first call there is no earlier fragment, so the info pager starts on page 0.
            // Later calls reopen the page that was being viewed.
            val initialTab = tennisEventInfoFragment?.currentPage ?: 0

            // A new fragment is built on every call and replaces the stored one before it is
            // shown.
            tennisEventInfoFragment =
                TennisEventInfoFragment.newInstance(
                    initialTab,
                    EventInfoDto(
                        model.sportId,
                        dto.oppAId,
                        dto.oppADesc ?: "",
                        dto.oppBDesc ?: "",
                        model.periodDescription,
                        dto.oppBId
                    ),
                    model.comments,
                    presenter.viewModel?.commentsDescription ?: emptyList(),
                    model.stats,
                    model.surface
                )

            // Nothing is shown for a non-tennis model, and the earlier info fragment stays stored.
            showChildFragment(tennisEventInfoFragment)
        }
    }

    companion object {
        // Puts the part after the first slash on a line of its own
        private fun toTwoLines(desc: String): String {
            // Only the first slash counts; any later slashes stay in the second line.
            val idx = desc.indexOf("/")

            // Example: "Smith / Jones" becomes "Smith " and "Jones" on two lines. Only the second
            // part is trimmed, so the space before the slash stays on the first line. Text without
            // a slash is returned unchanged.
            val result = if (idx != -1) {
                desc.substring(0, idx) +
                        System.getProperty("line.separator") +
                        desc.substring(idx + 1, desc.length).trim()
            } else desc

            return result
        }

        // Shows the tie-break score as a small superscript after the set score
        private fun tieBreakScore(oppScore: Int, oppTieBreakScore: Int): SpannableStringBuilder {
            // Both numbers are joined with no separator; the span below is what sets the tie-break
            // digits apart visually.
            val oppScoreStr = oppScore.toString()
            val oppTieBreakScoreStr = oppTieBreakScore.toString()

            val tieBreakScore = oppScoreStr + oppTieBreakScoreStr
            val spanTieBreakScore = SpannableStringBuilder(tieBreakScore)

            // The span covers exactly the tie-break digits. Example: 6 and 4 give "64" with the
            // span from index 1 to 2. For 6 and 10, it covers indexes 1 to 3.
            spanTieBreakScore.setSpan(
                SuperscriptSpan(),
                oppScoreStr.length,
                oppScoreStr.length + oppTieBreakScoreStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The true flag makes the size 10 in density-independent pixels, so the superscript
            // shrinks the same on every screen density.
            spanTieBreakScore.setSpan(
                AbsoluteSizeSpan(10, true),
                oppScoreStr.length,
                oppScoreStr.length + oppTieBreakScoreStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spanTieBreakScore
        }
    }
}
