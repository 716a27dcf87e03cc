/*
 * Renders a live football scoreboard: the score (or the penalty shootout tally), the clock,
 * stoppage time, the period, and a timeline with two progress bars that carry goal and card icons.
 * updateScoreboard is the main path. It sets both bars' max from the match length, stores the
 * period, updates the clock progress and then redraws the timeline icons. So updateClockProgress
 * and onTimelineUpdated depend on the max and period from the most recent football update.
 * showStatus reuses that stored period. showHeader builds a fresh child info fragment and keeps
 * the page the previous one was showing.
 */
package com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.FootballTimelineModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.TimelineItemModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.feature.calbemex.ui.views.fragments.FootballEventInfoFragment
import com.evdavio.feature.velderio.R
import inplay.EventLevelDto
import app.model.event.EventInfoDto
import app.model.event.PenaltiesInfoDto
import eventlevel.ui.EventLevelFragmentWrapper
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.analytics.AnalyticsEvents.logNonFatal

class EventLevelFootballFragment : EventLevelFragmentWrapper() {

    /**
     * Pixel sizes computed in bindViews; they stay 0 until bindViews runs, so icons placed earlier
     * would have no size or offset.
     */
    private var iconMargin = 0
    private var iconSize = 0

    private lateinit var scoreDuringPenaltiesTextView: TextView
    private lateinit var stoppageTimeTextView: TextView
    private lateinit var timelineContainerLayout: ConstraintLayout
    private lateinit var timelinePbTeamA: ProgressBar
    private lateinit var timelinePbTeamB: ProgressBar
    private lateinit var timelineText: TextView
    private var eventInfoFragment: FootballEventInfoFragment? = null

    /**
     * Period code from the last football scoreboard, such as "1H", "FT" or "PENS"; it stays empty
     * until the first update, and updateClockProgress clamps against it.
     */
    private var periodDescription = ""

    override fun bindViews(view: RelativeLayout) {
        // Converts dp to px with rounding: at density 2.0 the margin is (10 + 0.5).toInt() = 10 px
        // and the size is 20 px.
        val scale = view.resources.displayMetrics.density
        iconMargin = (5 * scale + 0.5f).toInt()
        iconSize = (10 * scale + 0.5f).toInt()
        ConstraintLayout.LayoutParams(iconSize, iconSize)

        scoreDuringPenaltiesTextView = view.findViewById(R.id.sbScoreDuringPenaltiesTextView)
        stoppageTimeTextView = view.findViewById(R.id.sbStoppageTimeTextView)
        bindClockViews(view)
        bindScoreViews(view)
        bindOpponentViews(view)

        timelineContainerLayout = view.findViewById(R.id.sbTimelineContainerLayout)
        timelinePbTeamA = view.findViewById(R.id.sbTimelinePbTeamA)
        timelinePbTeamB = view.findViewById(R.id.sbTimelinePbTeamB)
        timelineText = view.findViewById(R.id.sbTimelinePbText)
    }

    override fun inflateConstraintLayout(inflater: LayoutInflater, view: RelativeLayout) {
        inflateScoreboard(inflater, view, R.layout.event_level_football)
    }

    override fun onCommentsUpdated(comments: List<ScoreboardCommentModel>) {
        showCommentsDialog(100L, comments)
    }

    override fun onTimelineUpdated(model: ITimelineModel?) {
        if (model != null) {
            // the first five children are the static timeline views; older icons are removed
            var i = timelineContainerLayout.childCount
            // Removing from the highest index down keeps the indices of the views not yet removed
            // stable during the loop.
            while (--i >= 5) {
                timelineContainerLayout.removeViewAt(i)
            }
            val timelineModel = model as FootballTimelineModel
            // Icons get consecutive ids starting from the truncated current time, so each icon
            // added in this pass has its own id that the ConstraintSet can target.
            var index = System.currentTimeMillis().toInt()
            // Each team's items become (icon, seconds) pairs wrapped in a one-element list; a team
            // missing from the map yields an empty list and gets no icons.
            val imageSecondsInfoA = timelineModel.teamsTimeline[oppAId]?.map {
                createTimelineIcon(it, index++)
            }?.let { listOf(it) } ?: emptyList()
            val imageSecondsInfoB: List<List<Pair<ImageView?, Int>>> =
                timelineModel.teamsTimeline[oppBId]?.map {
                    createTimelineIcon(it, index++)
                }?.let { listOf(it) } ?: emptyList()
            val containerWidth = timelineContainerLayout.width
            val constraintSet = ConstraintSet()
            constraintSet.clone(timelineContainerLayout)
            imageSecondsInfoA.forEach { list ->
                list.forEach { pair ->
                    val x = pair.second * containerWidth / (timelinePbTeamA.max * SECONDS) - iconSize
                    // Team A icons hang from the bottom edge and team B icons from the top, so the
                    // two teams sit on opposite sides of the bars.
                    pair.first?.let {
                        constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, x)
                        constraintSet.connect(
                            it.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            iconMargin
                        )
                    }
                }
            }
            imageSecondsInfoB.forEach { list ->
                list.forEach { pair ->
                    val x = pair.second * containerWidth / (timelinePbTeamA.max * SECONDS) - iconSize
                    pair.first?.let {
                        constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, iconMargin)
                        constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, x)
                    }
                }
            }
            // Constraints are collected on a clone and applied once, after every icon has been
            // added to the container.
            constraintSet.applyTo(timelineContainerLayout)
        }
    }

    /**
     * Inflates an icon row and adds it to the timeline container only for GOAL, RED_CARD and
     * YELLOW_CARD. It returns the icon, or null, paired with the event time in seconds, which
     * onTimelineUpdated turns into an offset.
     */
    private fun createTimelineIcon(
        model: TimelineItemModel,
        viewId: Int
    ): Pair<ImageView?, Int> {
        val view = inflater.inflate(R.layout.item_timeline_icon_football, null)
        val res = when (model.type) {
            "GOAL" -> R.drawable.ic_goal
            "RED_CARD" -> R.drawable.ic_red_card
            "YELLOW_CARD" -> R.drawable.ic_yellow_card
            else -> 0
        }
        // Unknown event types add no view and return a null icon, and the placement loops skip
        // them; their seconds are still computed.
        val imageView: ImageView? = if (res != 0) {
            val imageView = view.findViewById<ImageView>(R.id.teamEventIcon).apply {
                id = viewId
                setImageResource(res)
                layoutParams = ConstraintLayout.LayoutParams(iconSize, iconSize)
            }
            timelineContainerLayout.addView(view)
            imageView
        } else {
            null
        }

        // Parses "mm:ss": "23:15" gives 23 * 60 + 15 = 1395. With max 90, "47:30" in "1H" has 47
        // >= 45, so it is pinned to 2700. A clock with no colon maps to 0, the start of the bar.
        val colonIndex = model.clock.indexOf(":")
        val clockSeconds = if (colonIndex != -1) {
            val min = model.clock.substring(0, colonIndex).toInt()
            val sec = model.clock.substring(colonIndex + 1).toInt()
            // events past the end of a half are pinned to the end of that half
            when {
                (min >= (timelinePbTeamA.max / 2) && model.periodDescription == "1H") ->
                    (timelinePbTeamA.max / 2) * SECONDS
                (min >= timelinePbTeamA.max && model.periodDescription == "2H") ->
                    timelinePbTeamA.max * SECONDS
                else -> min * SECONDS + sec
            }
        } else {
            0
        }

        return Pair(imageView, clockSeconds)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Hides the opponent names, scores and timeline and leaves only the clock and period
        // visible.
        hideViews(
            oppADescContainer,
            oppBDescContainer,
            oppAScoreTextView,
            oppBScoreTextView,
            timelineContainerLayout
        )
        showViews(clockView, periodDescriptionView)
    }

    override fun showScoreboard(scoreboard: ScoreboardBaseModel) {
        // Before kick-off the clock shows the start timestamp and the period shows the not-started
        // label.
        clockView.setFormattedTime("%s", scoreboard.startTimestamp)
        periodDescriptionView?.text = getString(R.string.description_not_started)
    }

    override fun updateScoreboard(scoreboard: ScoreboardBaseModel) {
        if (scoreboard is FootballModel) {
            // During a shootout the main score shows the penalty tally, defaulting to "0". The
            // regular score moves into the secondary text view, which is hidden again once the
            // period changes.
            if (scoreboard.periodDescription == "PENS") {
                setScores(
                    scoreboard.penaltiesScrA ?: "0",
                    scoreboard.penaltiesScrB ?: "0"
                )
                val description =
                    getString(R.string.scoreboard_football_score_during_penalties)
                        .format(scoreboard.scoreOpponentA, scoreboard.scoreOpponentB)
                scoreDuringPenaltiesTextView.text = description
                scoreDuringPenaltiesTextView.makeVisible()
            } else {
                setScores(
                    scoreboard.scoreOpponentA,
                    scoreboard.scoreOpponentB
                )
                scoreDuringPenaltiesTextView.makeGone()
            }
            periodDescriptionView?.text = scoreboard.getPeriodFullDescription()
            val clock = scoreboard.clock
            if (!clock.isNullOrEmpty()) {
                clockView?.apply {
                    text = clock
                    makeVisible()
                }
            } else {
                // Invisible rather than gone, so the clock keeps its space when it has no value.
                clockView?.makeInvisible()
            }
            val stoppageTime = scoreboard.stoppageTime
            if (!stoppageTime.isNullOrEmpty()) {
                stoppageTimeTextView.text =
                    getString(R.string.scoreboard_football_stoppage_time)
                        .format(stoppageTime)
                stoppageTimeTextView.makeVisible()
            } else {
                stoppageTimeTextView.makeGone()
            }
            // Must be stored before updateClockProgress, which reads it for clamping.
            periodDescription = scoreboard.periodDescription
            val longestPossibleMatchLength =
                resources.getInteger(R.integer.longest_possible_football_match_length)
            // A null match length falls back to the resource value, so the bars always have a max
            // before the progress and icons are computed.
            timelinePbTeamA.max = scoreboard.matchLength?.toInt() ?: longestPossibleMatchLength
            timelinePbTeamB.max = scoreboard.matchLength?.toInt() ?: longestPossibleMatchLength
            // The label shows the raw matchLength string, or the fallback number as text.
            timelineText.text = scoreboard.matchLength ?: longestPossibleMatchLength.toString()
            updateClockProgress(scoreboard.clock)
            // Timeline icons and the clock progress are computed with the progress bar max from
            // this update, because the max is assigned above.
            onTimelineUpdated(scoreboard.timeline)
        } else {
            // A non-football model is logged as a non-fatal error and the events are cleared;
            // nothing on the board is updated.
            logNonFatal(
                "Error at EventLevelFragment while initialising football scoreboard, sportId: ${scoreboard.sportId}, model: $scoreboard",
                ClassCastException("ClassCastException")
            )
            clearEvents()
        }
    }

    override fun showError() {
        super.showError()
        hideViews(oppADescContainer, oppBDescContainer, timelineContainerLayout)
    }

    override fun showStatus(status: String?) {
        super.showStatus(status)
        // The status string is treated as a clock, so its minutes are clamped against the period
        // stored by the last scoreboard update.
        updateClockProgress(status)
    }

    /**
     * Takes the minutes before the colon, or 0 with no colon. With max 90: "50:12" in "1H" becomes
     * 45, "95:00" becomes 90, and FT, any ET period, PENS or EOE force 90. An empty clock gives
     * the max during PENS and 0 otherwise; a null clock leaves the bars unchanged.
     */
    private fun updateClockProgress(clock: String?) {
        if (clock != null) {
            val progressCurrent = if (clock.isNotEmpty()) {
                var current = clock.indexOf(":")
                    .let { i -> if (i != -1) clock.substring(0, i) else "0" }.toInt()
                when {
                    (current > (timelinePbTeamA.max / 2) && periodDescription == "1H") ->
                        current = (timelinePbTeamA.max / 2)
                    (current > timelinePbTeamA.max
                            || periodDescription == "FT"
                            || periodDescription.startsWith("ET")
                            || periodDescription == "PENS"
                            || periodDescription == "EOE") ->
                        current = timelinePbTeamA.max
                }
                current
            } else if (periodDescription == "PENS") {
                timelinePbTeamA.max
            } else {
                0
            }
            // Written only on change, and bar B always mirrors bar A.
            if (timelinePbTeamA.progress != progressCurrent) {
                timelinePbTeamA.progress = progressCurrent
                timelinePbTeamB.progress = timelinePbTeamA.progress
            }
        }
    }

    override fun showHeader(dto: EventLevelDto) {
        // Only football scoreboards produce a header; any other model leaves the current child
        // fragment in place.
        val scoreboard = dto.scoreboard as? FootballModel
        if (scoreboard != null) {
            // Reads the page from the fragment it is about to replace, so refreshes keep the
            // user's tab; the default is the first page.
            val page = eventInfoFragment?.currentPage ?: HEADER_DEFAULT_PAGE
            val eventInfo = EventInfoDto(
                sportId = scoreboard.sportId,
                oppAId = dto.oppAId,
                oppBId = dto.oppBId,
                oppADesc = dto.oppADesc.orEmpty(),
                oppBDesc = dto.oppBDesc.orEmpty(),
                periodDesc = scoreboard.periodDescription
            )
            val inRunningMessages =
                presenter.viewModel?.commentsDescription ?: listOf()
            val comments = scoreboard.comments
            val stats = scoreboard.stats
            val penaltyShootOutScoreA = scoreboard.penaltiesScrA
            val penaltyShootOutScoreB = scoreboard.penaltiesScrB
            val penaltyShootOut = scoreboard.penaltyShootout
            eventInfoFragment = FootballEventInfoFragment.newInstance(
                page,
                eventInfo,
                inRunningMessages,
                comments,
                stats,
                PenaltiesInfoDto(
                    penaltyShootOutScoreA,
                    penaltyShootOutScoreB,
                    penaltyShootOut
                )
            )
            showChildFragment(eventInfoFragment!!)
        }
    }

    companion object {
        /**
         * Seconds per minute, used to convert match minutes into the seconds scale of the
         * timeline.
         */
        private const val SECONDS = 60
        private const val HEADER_DEFAULT_PAGE = 0
    }

}
