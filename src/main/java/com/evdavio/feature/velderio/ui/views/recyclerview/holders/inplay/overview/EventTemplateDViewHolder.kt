/*
 * Renders a tennis row in the in-play overview. It maps tennis comment statuses to colours and a
 * fixed tennis icon for the base class's comment banner, and in the redesign copies constraints
 * from a second layout onto the row. onBindView first runs the shared bindItem and then fills in
 * the names. For a live event with scoreboard and tennis data it shows games, the current set,
 * points, the server marker and the period text in place of the date; otherwise it shows the start
 * date and hides the score cells. Finally it styles the row as the last or a middle row of its
 * group.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import colors.ColorResolver
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import app.overview.rows.PlainRow

class EventTemplateDViewHolder(view: View, bus: Bus, condensed: Boolean)
    : EventTemplateBaseViewHolder<Renderable>(view, bus, condensed) {

    /**
     * Game winner and momentum points use blue_witch, and the set, break, match and tiebreak
     * alerts use lightning_yellow. Any other or null status uses comment_default. Every branch
     * passes a non-zero colour, so the text is always applied.
     */
    override fun setStatusComment(status: String?, comment: String) {
        when (status) {
            "MOMENTUM_GAME_WINNER" -> setComment(R.color.blue_witch, comment)
            "SET_POINT" -> setComment(R.color.lightning_yellow, comment)
            "MOMENTUM_POINTS" -> setComment(R.color.blue_witch, comment)
            "BREAK_POINT" -> setComment(R.color.lightning_yellow, comment)
            "MATCH_POINT" -> setComment(R.color.lightning_yellow, comment)
            "TIEBREAK_ABOUT_TO_BEGIN" -> setComment(R.color.lightning_yellow, comment)
            else -> {
                setComment(R.color.comment_default, comment)
            }
        }
    }

    /**
     * The status is ignored; every comment shows the tennis icon.
     */
    override fun setIndicator(status: String?) {
        setIconResource(R.drawable.ic_comment_tennis)
    }

    /**
     * These initializers run after the base constructor and before the init block below, which
     * relies on rowLayout and containerView. The types are non-null, so any id missing from the
     * layout fails at construction.
     */
    private val containerView: View = itemView.findViewById(R.id.handicapMarker)
    private val rowLayout: ConstraintLayout = itemView.findViewById(R.id.tennis_row_new)
    private val spacer: Space = itemView.findViewById(R.id.spacer)
    private val activePlayerA: TextView = itemView.findViewById(R.id.server_a)
    private val teamAName: TextView = itemView.findViewById(R.id.team_a_name_new)
    private val setScoreA: TextView = itemView.findViewById(R.id.tennis_a_set)
    private val pointsA: TextView = itemView.findViewById(R.id.tennis_a_points)
    private val gamesA: TextView = itemView.findViewById(R.id.game_a_points)
    private val activePlayerB: TextView = itemView.findViewById(R.id.server_b)
    private val teamBName: TextView = itemView.findViewById(R.id.team_b_name_new)
    private val headerLabelA: TextView = itemView.findViewById(R.id.label_a)
    private val headerLabelB: TextView = itemView.findViewById(R.id.label_b)
    private val headerLabelC: TextView = itemView.findViewById(R.id.label_c)
    private val setScoreB: TextView = itemView.findViewById(R.id.tennis_b_set)
    private val pointsB: TextView = itemView.findViewById(R.id.tennis_b_points)
    private val gamesB: TextView = itemView.findViewById(R.id.game_b_points)
    private val divider: View = itemView.findViewById(R.id.divider)

    init {
        val set = ConstraintSet()
        // The content layout is inflated without a parent as a source of constraints; its
        // tennis_row_new constraints are copied onto this row only when redesigned.
        val content = LayoutInflater.from(view.context).inflate(R.layout.item_template_e_content_new, null)
        set.clone(content.findViewById<ConstraintLayout>(R.id.tennis_row_new))

        // Every row is clickable; the base onClick posts its stream parameters.
        view.setOnClickListener(this)

        if (redesigned) {
            set.applyTo(rowLayout)

            // Repeats, for the same handicapMarker view, the width and invisibility that the base
            // constructor already set.
            containerView.layoutParams = containerView.layoutParams.apply {
                width = containerView.resources.getDimensionPixelSize(R.dimen.handicapIndicatorWidth)
            }

            makeInvisible(containerView)

            // Server markers are drawn white in the redesign.
            val color = ColorResolver.getColor(context, R.color.white)
            activePlayerA.setTextColor(color)
            activePlayerB.setTextColor(color)
        }
    }

    /**
     * Shows or hides the header labels, the game, set and point cells, both server markers and the
     * status view as one group.
     */
    private fun setScoreVisible(visible: Boolean) {
        updateVisibility(headerLabelA, visible, true)
        updateVisibility(headerLabelB, visible, true)
        updateVisibility(headerLabelC, visible, true)

        updateVisibility(gamesA, visible, true)
        updateVisibility(setScoreA, visible, true)
        updateVisibility(pointsA, visible, true)
        updateVisibility(gamesB, visible, true)
        updateVisibility(setScoreB, visible, true)
        updateVisibility(pointsB, visible, true)
        updateVisibility(activePlayerA, visible, true)
        updateVisibility(activePlayerB, visible, true)
        statusView?.let {
            updateVisibility(it, visible, true)
        }
    }

    override fun onBindView(r: Renderable) {
        // Requires a PlainRow. bindItem runs first, so comment and badge state is in place before
        // the score fields are filled.
        val row = r as PlainRow
        bindItem(row)

        headerLabelA.setText(R.string.one)
        headerLabelB.setText(R.string.two)
        headerLabelC.setText(R.string.points)

        val event = row.eventData
        teamAName.text = event.oppADesc
        teamBName.text = event.oppBDesc

        // The check uses scoreboardModel but the fields come from tennisModel. A live event
        // without tennis data only hides the score group, status included, and leaves the date
        // view untouched.
        if (event.isLive && event.scoreboardModel != null) {
            val scoreboard = event.tennisModel

            if (scoreboard != null) {
                setScoreVisible(true)
                gamesA.text = scoreboard.scoreOpponentA
                gamesB.text = scoreboard.scoreOpponentB

                // The set string is picked by set number 1 to 5 and must be non-null for that
                // number. Any other number yields "0", which has no dash, so both set cells read
                // 0.
                var setScore = when (scoreboard.currentSetNumber) {
                    1 -> scoreboard.firstSet!!
                    2 -> scoreboard.secondSet!!
                    3 -> scoreboard.thirdSet!!
                    4 -> scoreboard.fourthSet!!
                    5 -> scoreboard.fifthSet!!
                    else -> "0"
                }

                // For example, "6-4" splits into 6 for player A and 4 for player B; a string
                // without a dash shows 0 for both.
                if (setScore.isNotEmpty() && setScore.contains("-")) {
                    val split = setScore.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    setScoreA.text = split[0]
                    setScoreB.text = split[1]
                } else {
                    setScoreA.text = "0"
                    setScoreB.text = "0"
                }

                pointsA.text = scoreboard.pointsA
                pointsB.text = scoreboard.pointsB

                // The server marker follows the active player's id; an id matching neither
                // opponent hides both markers while keeping their space.
                when (event.tennisModel?.activePlayer) {
                    event.oppAId -> {
                        makeVisible(activePlayerA)
                        makeInvisible(activePlayerB)
                    }
                    event.oppBId -> {
                        makeInvisible(activePlayerA)
                        makeVisible(activePlayerB)

                    }
                    else -> {
                        makeInvisible(activePlayerA)
                        makeInvisible(activePlayerB)
                    }
                }

                // The status line joins the period and game descriptions, and in the live case it
                // replaces the date.
                statusView?.let {
                    val text = context.getString(R.string.tennis_period_and_game,
                            event.tennisModel!!.periodDescription,
                            event.tennisModel!!.gameDescription)
                    it.text = text
                    makeVisible(it)
                }

                dateView?.apply(::makeGone)
            } else {
                setScoreVisible(false)
            }
        } else {
            // When the event is not live or has no scoreboard, the start time is shown and the
            // status, server markers and score group are hidden.
            showDate(event.time)
            statusView?.apply(::makeGone)
            makeInvisible(activePlayerA)
            makeInvisible(activePlayerB)
            setScoreVisible(false)
        }

        // The row's layout params must come from a GridLayoutManager, or this cast throws.
        val layoutParams = rowLayout.layoutParams as GridLayoutManager.LayoutParams

        // Holders are recycled, so each branch sets divider, background and bottom margin
        // explicitly. A last row, alone in its group or not, gets bg_last_item, no divider and a
        // spacing_x2 bottom margin; other rows get the divider, the default background and a zero
        // bottom margin.
        if (redesigned) {
            if (event.isFirstEvent && event.isLastEvent) {
                makeGone(divider)

                rowLayout.setBackgroundResource(R.drawable.bg_last_item)
                layoutParams.setMargins(layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        context.resources.getDimensionPixelSize(R.dimen.spacing_x2))
                rowLayout.layoutParams = layoutParams
            } else if (event.isLastEvent) {
                makeGone(divider)

                rowLayout.setBackgroundResource(R.drawable.bg_last_item)

                layoutParams.setMargins(layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        context.resources.getDimensionPixelSize(R.dimen.spacing_x2))
                rowLayout.layoutParams = layoutParams
            } else {
                makeVisible(divider)

                layoutParams.setMargins(layoutParams.leftMargin,
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        0)
                rowLayout.setBackgroundResource(R.color.default_row_background)
            }

        } else {
            // The older layout uses a fixed tennisHeight and hides the spacer and divider.
            rowLayout.setBackgroundResource(R.color.default_row_background)
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.tennisHeight)
            rowLayout.layoutParams = layoutParams

            makeGone(spacer)
            makeGone(divider)
        }
    }
}
