/*
 * Shows a darts match scoreboard inside the event-level screen. The darts layout is inflated, then
 * bindViews looks up its views and stores them in nullable fields. For each update, the model is
 * cast to DartsModel and the sets, legs and points for sides A and B are written out. The
 * remaining overrides show or hide the scoreboard and sets groups for the external-scoreboard,
 * error and hidden states. Until bindViews has run, the fields are null and the safe-call writes
 * do nothing.
 */
package com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.evdavio.apiclient.data.models.inplay.scoreboard.DartsModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.feature.velderio.R

class EventLevelDartsFragment : EventLevelFragment() {

    /**
     * These fields stay null until bindViews fills them from the inflated darts layout.
     */
    @JvmField
    var setsTextA: TextView? = null
    @JvmField
    var legsTextA: TextView? = null
    @JvmField
    var pointsTextA: TextView? = null
    @JvmField
    var setsTextB: TextView? = null
    @JvmField
    var legsTextB: TextView? = null
    @JvmField
    var pointsTextB: TextView? = null
    @JvmField
    var setsGroup: Group? = null

    override fun updateScoreboard(scoreboard: ScoreboardBaseModel) {
        periodDescriptionView?.text = scoreboard.periodDescription

        // The period description is written before this cast, so it still appears if the cast
        // throws ClassCastException for a non-darts model. After the cast, Kotlin smart-casts the
        // parameter, which makes setsA and the other darts fields reachable.
        scoreboard as DartsModel

        updateActivePlayer(scoreboard)
        setsTextA?.text = scoreboard.setsA
        legsTextA?.text = scoreboard.legsA
        pointsTextA?.text = scoreboard.pointsA
        setsTextB?.text = scoreboard.setsB
        legsTextB?.text = scoreboard.legsB
        pointsTextB?.text = scoreboard.pointsB
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        // Both groups are hidden here; showExternalScoreboard is what shows them again.
        hideViews(scoreboardGroup, setsGroup)
    }

    override fun showExternalScoreboard(scoreboard: ScoreboardBaseModel) {
        super.showExternalScoreboard(scoreboard)

        // A single-set match has no sets column
        if (scoreboard.bestOfSet == 1) {
            // For example, a bestOfSet of 1 hides the sets column, while 3 or 5 shows it.
            hideViews(setsGroup)
        } else {
            showViews(setsGroup)
        }

        showViews(scoreboardGroup)
        hideViews(upcomingEventsGroup)
    }

    override fun showError() {
        super.showError()

        hideViews(scoreboardGroup, setsGroup)
    }

    override fun showScoreboard(scoreboard: ScoreboardBaseModel) {
        // Only the start time text is set here; no group visibility changes.
        startTimeView.setFormattedTime(getString(R.string.format_starts_at), scoreboard.startTimestamp)
    }

    override fun bindViews(scoreboardView: RelativeLayout) {
        bindClockViews(scoreboardView)
        oppAActiveIndicator = scoreboardView.findViewById(R.id.oppAActiveIndicator)
        oppBActiveIndicator = scoreboardView.findViewById(R.id.oppBActiveIndicator)
        bindOpponentViews(scoreboardView)
        bindStartTimeView(scoreboardView)
        periodDescriptionView = scoreboardView.findViewById(R.id.match_period)
        setsTextA = scoreboardView.findViewById(R.id.setsA)
        legsTextA = scoreboardView.findViewById(R.id.legsA)
        pointsTextA = scoreboardView.findViewById(R.id.pointsA)
        setsTextB = scoreboardView.findViewById(R.id.setsB)
        legsTextB = scoreboardView.findViewById(R.id.legsB)
        pointsTextB = scoreboardView.findViewById(R.id.pointsB)
        // This inherited group is assigned here so that the show and hide methods above can toggle
        // the whole score area.
        scoreboardGroup = scoreboardView.findViewById(R.id.scoreboardGroup)
        setsGroup = scoreboardView.findViewById(R.id.setsGroup)
    }

    override fun inflateConstraintLayout(inflater: LayoutInflater, scoreboardView: RelativeLayout) {
        inflateScoreboard(inflater, scoreboardView, R.layout.view_sportbook_inplay_scoreboard_darts)
    }

    companion object
}
