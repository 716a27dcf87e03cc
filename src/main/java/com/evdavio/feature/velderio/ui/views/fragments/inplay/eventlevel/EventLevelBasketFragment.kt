/*
 * Shows a live basketball scoreboard that switches between a two-half layout and a four-quarter
 * layout, chosen by the model's totalPeriods. The base wrapper inflates the layout through
 * inflateConstraintLayout and binds views through bindViews, after which showBanner,
 * showExternalScoreboard and updateScoreboard fill scores and call updateQuarterLayout or
 * updateHalfLayout. These redraw the column colours and the half-time and overtime groups from the
 * shared currentPeriod text. showHeader rebuilds a child BasketEventInfoFragment on each call and
 * keeps the page that was selected before.
 */
package com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel

import inplay.EventLevelDto
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import app.analytics.AnalyticsEvents
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.BasketModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.feature.calbemex.ui.views.fragments.BasketEventInfoFragment
import eventlevel.ui.EventLevelFragmentWrapper

class EventLevelBasketFragment : EventLevelFragmentWrapper() {

    private lateinit var q1HeaderTextView: TextView
    private lateinit var q2HeaderTextView: TextView
    private lateinit var q3HeaderTextView: TextView
    private lateinit var q4HeaderTextView: TextView
    private lateinit var teamAQ1ScoreTextView: TextView
    private lateinit var teamAQ2ScoreTextView: TextView
    private lateinit var teamAQ3ScoreTextView: TextView
    private lateinit var teamAQ4ScoreTextView: TextView
    private lateinit var teamBQ1ScoreTextView: TextView
    private lateinit var teamBQ2ScoreTextView: TextView
    private lateinit var teamBQ3ScoreTextView: TextView
    private lateinit var teamBQ4ScoreTextView: TextView

    private lateinit var h1HeaderTextView: TextView
    private lateinit var h2HeaderTextView: TextView
    private lateinit var teamAH1ScoreTextView: TextView
    private lateinit var teamAH2ScoreTextView: TextView
    private lateinit var teamBH1ScoreTextView: TextView
    private lateinit var teamBH2ScoreTextView: TextView
    private lateinit var teamAHtScoreTextView: TextView
    private lateinit var teamBHtScoreTextView: TextView
    private lateinit var teamAOtScoreTextView: TextView
    private lateinit var teamBOtScoreTextView: TextView
    private lateinit var scoreboardConstraintLayout: ConstraintLayout

    private var eventInfoFragment: BasketEventInfoFragment? = null

    /**
     * Last period text seen; starts as an empty string, which matches no branch in either layout
     * method, so nothing is recoloured until a real value arrives.
     */
    private var currentPeriod: String? = ""

    private lateinit var liveEventBasketGroup: Group
    private lateinit var liveEventCollegeBasketGroup: Group
    private lateinit var liveEventTotalSectionGroup: Group
    private lateinit var htViewsGroup: Group
    private lateinit var otViewsGroup: Group
    private lateinit var teamIndicatorViewsGroup: Group

    /**
     * Before live scores arrive, only the start time is written into the clock view.
     */
    override fun showScoreboard(scoreboard: ScoreboardBaseModel) {
        setFormattedTime(clockView, getString(R.string.live_event_start), scoreboard.startTimestamp)
    }

    /**
     * Only a BasketModel gets its scores written; any other model updates only the status from its
     * clock.
     */
    override fun updateScoreboard(scoreboard: ScoreboardBaseModel) {
        showStatus(scoreboard.clock)
        if (scoreboard is BasketModel) {
            // Two-period games follow the half layout and refresh colours on every update,
            // whatever the previous period was.
            if (scoreboard.totalPeriods == 2) {
                currentPeriod = scoreboard.periodDescription

                updateHalfLayout()

                val lastActivePeriod = scoreboard.lastActivePeriod

                teamAH1ScoreTextView.text = formatPeriodScore(scoreboard.firstHalfA, 1, lastActivePeriod)
                teamBH1ScoreTextView.text = formatPeriodScore(scoreboard.firstHalfB, 1, lastActivePeriod)
                teamAH2ScoreTextView.text = formatPeriodScore(scoreboard.secondHalfA, 2, lastActivePeriod)
                teamBH2ScoreTextView.text = formatPeriodScore(scoreboard.secondHalfB, 2, lastActivePeriod)
            } else {
                if (scoreboard.periodDescription != currentPeriod) {
                    if (scoreboard.lastActivePeriod != null && scoreboard.lastActivePeriod!! > 2) {
                        showViews(htViewsGroup)
                    }

                    currentPeriod = scoreboard.periodDescription
                    updateQuarterLayout()
                }

                val lastActivePeriod = scoreboard.lastActivePeriod

                // formatPeriodScore shows a dash for quarters not yet reached; for example, with
                // lastActivePeriod 2 the Q3 and Q4 cells read "-" while Q1 and Q2 show their
                // scores.
                teamAQ1ScoreTextView.text = formatPeriodScore(scoreboard.firstQuarterA, 1, lastActivePeriod)
                teamBQ1ScoreTextView.text = formatPeriodScore(scoreboard.firstQuarterB, 1, lastActivePeriod)
                teamAQ2ScoreTextView.text = formatPeriodScore(scoreboard.secondQuarterA, 2, lastActivePeriod)
                teamBQ2ScoreTextView.text = formatPeriodScore(scoreboard.secondQuarterB, 2, lastActivePeriod)

                // Once play passes the second period, the half-time column is shown and filled
                // with the first-half totals; this runs after updateQuarterLayout, so it shows the
                // group again even if that method hid it.
                if (scoreboard.lastActivePeriod != null && scoreboard.lastActivePeriod!! > 2) {
                    showViews(htViewsGroup)
                    teamAHtScoreTextView.text = scoreboard.firstHalfA
                    teamBHtScoreTextView.text = scoreboard.firstHalfB
                }

                teamAQ3ScoreTextView.text = formatPeriodScore(scoreboard.thirdQuarterA, 3, lastActivePeriod)
                teamBQ3ScoreTextView.text = formatPeriodScore(scoreboard.thirdQuarterB, 3, lastActivePeriod)

                teamAQ4ScoreTextView.text = formatPeriodScore(scoreboard.fourthQuarterA, 4, lastActivePeriod)
                teamBQ4ScoreTextView.text = formatPeriodScore(scoreboard.fourthQuarterB, 4, lastActivePeriod)
            }

            // Overtime cells are written only while the period text is "OT"; otherwise they keep
            // whatever they last held.
            if (scoreboard.periodDescription == "OT") {
                teamAOtScoreTextView.text = scoreboard.overTimeA
                teamBOtScoreTextView.text = scoreboard.overTimeB
            }

            // The running totals are written for every BasketModel update, in both half and
            // quarter modes.
            oppAScoreTextView.text = scoreboard.scoreOpponentA
            oppBScoreTextView.text = scoreboard.scoreOpponentB
        }
    }

    /**
     * After the base visibility change, every optional section is collapsed so that
     * showExternalScoreboard or a layout method must show them again.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        hideViews(htViewsGroup, otViewsGroup, liveEventBasketGroup, liveEventCollegeBasketGroup, liveEventTotalSectionGroup)
    }

    /**
     * Picks which group of columns is visible: totalPeriods 2 shows the college group and the half
     * layout, any other value shows the quarter group and the quarter layout.
     */
    override fun showExternalScoreboard(scoreboard: ScoreboardBaseModel) {
        super.showExternalScoreboard(scoreboard)

        // The model is cast here without a type check, unlike the checks in updateScoreboard and
        // showBanner.
        if ((scoreboard as BasketModel).totalPeriods == 2) {
            showViews(liveEventCollegeBasketGroup)
            hideViews(liveEventBasketGroup)

            updateHalfLayout()
        } else {
            showViews(liveEventBasketGroup)
            hideViews(liveEventCollegeBasketGroup)

            updateQuarterLayout()
        }
    }

    /**
     * Unlike setVisible, the error state also hides the team indicator group.
     */
    override fun showError() {
        super.showError()
        hideViews(teamIndicatorViewsGroup, htViewsGroup, otViewsGroup, liveEventBasketGroup, liveEventCollegeBasketGroup, liveEventTotalSectionGroup)
    }

    /**
     * Must run before any update or layout method, because every lateinit view field read there is
     * assigned only here; the base helpers bind the shared header, team, score and status views
     * first.
     */
    override fun bindViews(constraintLayout: RelativeLayout) {
        bindHeaderViews(constraintLayout)
        bindTeamViews(constraintLayout)
        bindScoreViews(constraintLayout)
        bindStatusViews(constraintLayout)
        with(constraintLayout) {
            teamAOtScoreTextView = findViewById(R.id.teamAOtScoreTextView)
            teamBOtScoreTextView = findViewById(R.id.teamBOtScoreTextView)

            teamAQ1ScoreTextView = findViewById(R.id.teamAQ1ScoreTextView)
            // Quarter indicators
            teamAQ1ScoreTextView = findViewById(R.id.teamAQ1ScoreTextView)
            q1HeaderTextView = findViewById(R.id.q1HeaderTextView)
            q2HeaderTextView = findViewById(R.id.q2HeaderTextView)
            q3HeaderTextView = findViewById(R.id.q3HeaderTextView)
            q4HeaderTextView = findViewById(R.id.q4HeaderTextView)
            // team A scores
            teamAQ1ScoreTextView = findViewById(R.id.teamAQ1ScoreTextView)
            teamAQ2ScoreTextView = findViewById(R.id.teamAQ2ScoreTextView)
            teamAHtScoreTextView = findViewById(R.id.teamAHtScoreTextView)
            teamAQ3ScoreTextView = findViewById(R.id.teamAQ3ScoreTextView)
            teamAQ4ScoreTextView = findViewById(R.id.teamAQ4ScoreTextView)
            // team B scores
            teamBQ1ScoreTextView = findViewById(R.id.teamBQ1ScoreTextView)
            teamBQ2ScoreTextView = findViewById(R.id.teamBQ2ScoreTextView)
            teamBHtScoreTextView = findViewById(R.id.teamBHtScoreTextView)
            teamBQ3ScoreTextView = findViewById(R.id.teamBQ3ScoreTextView)
            teamBQ4ScoreTextView = findViewById(R.id.teamBQ4ScoreTextView)

            // Half indicators
            h1HeaderTextView = findViewById(R.id.h1HeaderTextView)
            h2HeaderTextView = findViewById(R.id.h2HeaderTextView)
            // team A scores
            teamAH1ScoreTextView = findViewById(R.id.teamAH1ScoreTextView)
            teamAH2ScoreTextView = findViewById(R.id.teamAH2ScoreTextView)
            // team B scores
            teamBH1ScoreTextView = findViewById(R.id.teamBH1ScoreTextView)
            teamBH2ScoreTextView = findViewById(R.id.teamBH2ScoreTextView)

            liveEventBasketGroup = findViewById(R.id.liveEventBasketGroup)
            liveEventCollegeBasketGroup = findViewById(R.id.liveEventCollegeBasketGroup)
            liveEventTotalSectionGroup = findViewById(R.id.liveEventTotalSectionGroup)

            htViewsGroup = findViewById(R.id.htViewsGroup)
            otViewsGroup = findViewById(R.id.otViewsGroup)

            teamIndicatorViewsGroup = findViewById(R.id.teamIndicatorViewsGroup)
        }
    }

    /**
     * The lookup must follow inflateScoreboard so that scoreboardConstraintLayout exists for
     * refreshList2.
     */
    override fun inflateConstraintLayout(layoutInflater: LayoutInflater, constraintLayout: RelativeLayout) {
        inflateScoreboard(layoutInflater, constraintLayout, R.layout.velderio_live_event_scoreboard_basket)
        with(constraintLayout) {
            scoreboardConstraintLayout = findViewById(R.id.scoreboardConstraintLayout)
        }
    }

    /**
     * Seeding currentPeriod before the base banner logic means a later quarter-mode update redraws
     * the layout only when its period text differs from this value.
     */
    override fun showBanner(dto: EventLevelDto) {
        val scoreboard = dto.scoreboard
        if (scoreboard is BasketModel) {
            currentPeriod = scoreboard.periodDescription
            super.showBanner(dto)
        } else {
            // A scoreboard of another type is logged as non-fatal, with sportId falling back to -1
            // when the scoreboard is null, and then the events are cleared instead of being shown.
            AnalyticsEvents.logNonFatal(
                "Error at EventLevelFragment while initialising basket scoreboard, sportId: ${scoreboard?.sportId ?: -1L}, model: $scoreboard",
                ClassCastException("ClassCastException")
            )
            clearEvents()
        }
    }

    /**
     * The comments dialog is opened with a fixed numeric argument and the new comment list.
     */
    override fun onCommentsUpdated(comments: List<ScoreboardCommentModel>) {
        showCommentsDialog(601600L, comments)
    }

    /**
     * The column for the current quarter gets the default text colour and the other quarters get
     * the highlight colour; for example, "2Q" sets Q2 to default and Q1, Q3 and Q4 to highlight
     * and hides both extra groups.
     */
    private fun updateQuarterLayout() {
        when (currentPeriod) {
            "OT" -> {
                applyHighlightTextColor(
                    q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView,
                    q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView,
                    q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView,
                    q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView
                )

                showViews(htViewsGroup, otViewsGroup)
            }
            "4Q" -> {
                applyHighlightTextColor(
                    q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView,
                    q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView,
                    q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView
                )
                applyDefaultTextColor(q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView)

                showViews(htViewsGroup)
                hideViews(otViewsGroup)
            }

            "3Q" -> {
                applyDefaultTextColor(q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView)
                applyHighlightTextColor(q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView,
                    q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView,
                    q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView
                )

                showViews(htViewsGroup)
                hideViews(otViewsGroup)
            }

            "2Q" -> {
                applyDefaultTextColor(q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView)
                applyHighlightTextColor(q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView,
                    q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView,
                    q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView
                )

                hideViews(htViewsGroup, otViewsGroup)
            }

            "1Q" -> {
                applyDefaultTextColor(q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView)
                applyHighlightTextColor(q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView,
                    q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView,
                    q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView
                )

                hideViews(htViewsGroup, otViewsGroup)
            }
            "NS" -> {
                applyHighlightTextColor(
                    q1HeaderTextView, teamAQ1ScoreTextView, teamBQ1ScoreTextView,
                    q2HeaderTextView, teamAQ2ScoreTextView, teamBQ2ScoreTextView,
                    q3HeaderTextView, teamAQ3ScoreTextView, teamBQ3ScoreTextView,
                    q4HeaderTextView, teamAQ4ScoreTextView, teamBQ4ScoreTextView
                )

                hideViews(htViewsGroup, otViewsGroup)
            }
            else -> {

            }
        }
    }

    /**
     * Mirrors updateQuarterLayout for two-period games: the current half gets the default colour
     * and the other half the highlight colour.
     */
    private fun updateHalfLayout() {
        when (currentPeriod) {
            "2H" -> {
                applyDefaultTextColor(
                    h2HeaderTextView,
                    teamAH2ScoreTextView, teamBH2ScoreTextView
                )

                applyHighlightTextColor(
                    h1HeaderTextView,
                    teamAH1ScoreTextView, teamBH1ScoreTextView
                )

                hideViews(htViewsGroup, otViewsGroup)
            }
            "1H" -> {
                applyDefaultTextColor(
                    h1HeaderTextView,
                    teamAH1ScoreTextView, teamBH1ScoreTextView
                )

                applyHighlightTextColor(
                    h2HeaderTextView,
                    teamAH2ScoreTextView, teamBH2ScoreTextView
                )

                hideViews(htViewsGroup, otViewsGroup)
            }

            "OT" -> {
                applyHighlightTextColor(
                    h1HeaderTextView, teamAH1ScoreTextView, teamBH1ScoreTextView,
                    h2HeaderTextView, teamAH2ScoreTextView, teamBH2ScoreTextView
                )
                hideViews(htViewsGroup)
                showViews(otViewsGroup,)
            }
            else -> {

            }
        }
    }

    /**
     * Clones the scoreboard's current constraints, changes only the three top anchors and applies
     * them back, so every other constraint is kept.
     */
    override fun refreshList2() {
        ConstraintSet()
            .apply {
                clone(scoreboardConstraintLayout)
                // The result stacks, from top to bottom, scoreboardBottomView,
                // contentRecyclerView2, q34ScoreTextView and q12ScoreTextView; each connect
                // replaces any earlier top constraint of that view.
                connect(R.id.contentRecyclerView2, ConstraintSet.TOP, R.id.scoreboardBottomView, ConstraintSet.BOTTOM)

                connect(R.id.q34ScoreTextView, ConstraintSet.TOP, R.id.contentRecyclerView2, ConstraintSet.BOTTOM)
                connect(R.id.q12ScoreTextView, ConstraintSet.TOP, R.id.q34ScoreTextView, ConstraintSet.BOTTOM)

            }
            .applyTo(scoreboardConstraintLayout)
    }

    /**
     * Nothing is shown when the scoreboard is null or not a BasketModel.
     */
    override fun showHeader(dto: EventLevelDto) {
        dto.scoreboard?.let { scoreboard ->
            if(scoreboard is BasketModel) {

                // Reuses the page of the fragment being replaced so the selected tab survives a
                // refresh; the first call starts at page 0.
                val selectedPage = eventInfoFragment?.currentPage ?: 0
                // Missing team descriptions become empty strings, so EventInfoDto always receives
                // non-null names.
                val eventInfoDto = EventInfoDto(scoreboard.sportId, dto.oppAId, dto.oppADesc ?: "", dto.oppBDesc ?: "", scoreboard.periodDescription, dto.oppBId)

                val commentsDescription = presenter.viewModel?.commentsDescription ?: listOf()

                // A fresh child fragment is created on every call and stored, so the next call can
                // read its currentPage.
                val fragmentToShow = BasketEventInfoFragment.newInstance(selectedPage, eventInfoDto, scoreboard.comments, commentsDescription, scoreboard.stats)
                eventInfoFragment = fragmentToShow
                showChildFragment(fragmentToShow)
            }
        }
    }

    companion object {

        /**
         * Returns "-" when no period is active yet or the period lies beyond lastActivePeriod;
         * otherwise the score is passed through unchanged, null included. Example: period 3 with
         * lastActivePeriod 3 returns the score, with 2 returns "-".
         */
        private fun formatPeriodScore(
            score: String?, period: Int, lastActivePeriod: Int?
        ): String? =
            if (lastActivePeriod == null || lastActivePeriod < period) "-" else score
    }
}
