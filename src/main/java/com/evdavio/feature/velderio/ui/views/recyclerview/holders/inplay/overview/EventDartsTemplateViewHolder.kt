/*
 * Binds a darts event row into a card that shows both players' names, sets, legs and points, and
 * marks which player is throwing. Construction looks up each child view once. In redesigned mode
 * it also copies constraints from an inflated template card onto this card and restyles the marker
 * and the throw indicators. onBindView picks one of three states: live with a darts model (scores
 * shown), live without one (scores hidden), or not live (scores hidden, date shown). It then sets
 * the background, divider and margins from the row's place in its group. Each state sets
 * visibility explicitly, because a reused holder keeps whatever an earlier bind left.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.overview.rows.BaseEventRow
import app.overview.rows.EventDataTemplate
import app.overview.rows.ScoreboardEventRow
import com.evdavio.apiclient.data.models.inplay.scoreboard.DartsModel
import com.evdavio.core.bus.Bus
import colors.ColorResolver

class EventDartsTemplateViewHolder(itemView: View, bus: Bus, redesigned: Boolean) :
    EventTemplateBaseViewHolder<BaseEventRow>(itemView, bus, redesigned) {
    val marker: View = itemView.findViewById(R.id.eventDartsMarker)
    /**
     * Shown only while player A is the active thrower; tv_header_b_indicator below plays the same
     * role for player B, matched in onBindView.
     */
    val playerOneName: TextView = itemView.findViewById(R.id.tv_header_a_indicator)
    val homeName: TextView = itemView.findViewById(R.id.tv_home)
    val playerTwoName: TextView = itemView.findViewById(R.id.tv_header_b_indicator)
    val awayName: TextView = itemView.findViewById(R.id.tv_away)
    val setsLabel: TextView = itemView.findViewById(R.id.tv_sets_label)
    val legsLabel: TextView = itemView.findViewById(R.id.tv_legs_label)
    val pointsLabel: TextView = itemView.findViewById(R.id.tv_points_label)
    val setsA: TextView = itemView.findViewById(R.id.tv_sets_a)
    val setsB: TextView = itemView.findViewById(R.id.tv_sets_b)
    val legsA: TextView = itemView.findViewById(R.id.tv_legs_a)
    val legsB: TextView = itemView.findViewById(R.id.tv_legs_b)
    val pointsA: TextView = itemView.findViewById(R.id.tv_points_a)
    val pointsB: TextView = itemView.findViewById(R.id.tv_points_b)
    val container: ConstraintLayout = itemView.findViewById(R.id.eventCard)
    val divider: View = itemView.findViewById(R.id.divider)

    init {
        val constraintSet = ConstraintSet()
        val templateView = LayoutInflater.from(itemView.context).inflate(R.layout.event_football_template, null)
        // Constraints are read from the eventCard inside a parentless inflation of the template
        // layout, so nothing from it joins the hierarchy; only the cloned ConstraintSet is kept.
        constraintSet.clone(templateView.findViewById<ConstraintLayout>(R.id.eventCard))
        itemView.setOnClickListener(this)
        if (redesigned) {
            // Replaces the constraints of the matching child views in container with the
            // template's.
            constraintSet.applyTo(container)

            // Width becomes the tiny marker width; its height and constraints stay as they are.
            marker.layoutParams = marker.layoutParams.apply {
                width = marker.resources.getDimensionPixelSize(R.dimen.marker_line_width_tiny)
            }
            marker.makeInvisible()

            // Both throw indicators use the secondary card text color, resolved against the
            // holder's context.
            val color = ColorResolver.resolve(context, R.color.theme_card_text_secondary)
            playerOneName.setTextColor(color)
            playerTwoName.setTextColor(color)
            legsA.setTypeface(null, Typeface.NORMAL)
            legsB.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Darts rows show no status comment or indicator icon, so both overrides ignore their
     * arguments.
     */
    override fun setStatusComment(status: String?, comment: String) {}

    override fun setIndicator(status: String?) {}

    /**
     * Uses INVISIBLE, so the cells keep their space in the layout; the date view is not touched
     * here.
     */
    fun hideScores() {
        setsLabel.makeInvisible()
        legsLabel.makeInvisible()
        pointsLabel.makeInvisible()
        setsA.makeInvisible()
        legsA.makeInvisible()
        pointsA.makeInvisible()
        setsB.makeInvisible()
        legsB.makeInvisible()
        pointsB.makeInvisible()
        playerOneName.makeInvisible()
        playerTwoName.makeInvisible()
        statusView?.makeInvisible()
    }

    override fun onBindView(item: BaseEventRow) {
        // The cast throws ClassCastException for any other row type, so this holder must only be
        // bound to ScoreboardEventRow items.
        item as ScoreboardEventRow
        bindItem(item)

        val eventData: EventDataTemplate = item.eventData
        homeName.text = eventData.oppADesc
        awayName.text = eventData.oppBDesc

        if (eventData.isLive) {
            val model: DartsModel? = eventData.dartsModel

            if (model != null) {
                // In a best-of-one-set match the set score is blanked and its label hidden, but
                // the set cells are still made visible below with empty text.
                if (model.bestOfSet == 1) {
                    setsA.text = ""
                    setsB.text = ""
                    setsLabel.makeInvisible()
                } else {
                    setsA.text = model.setsA
                    setsB.text = model.setsB
                    setsLabel.makeVisible()
                }
                legsA.text = model.legsA
                legsB.text = model.legsB
                pointsA.text = model.pointsA
                pointsB.text = model.pointsB
                legsLabel.makeVisible()
                pointsLabel.makeVisible()
                setsA.makeVisible()
                setsB.makeVisible()
                legsA.makeVisible()
                legsB.makeVisible()
                pointsA.makeVisible()
                pointsB.makeVisible()
                // activePlayer is compared by equality with each opponent id. For example, a value
                // equal to oppBId shows only the B indicator, and a value matching neither hides
                // both.
                model.activePlayer.let {
                    when (it) {
                        eventData.oppAId -> {
                            playerOneName.makeVisible()
                            playerTwoName.makeInvisible()
                        }
                        eventData.oppBId -> {
                            playerOneName.makeInvisible()
                            playerTwoName.makeVisible()
                        }
                        else -> {
                            playerOneName.makeInvisible()
                            playerTwoName.makeInvisible()
                        }
                    }
                }
                statusView?.text = model.getPeriodFullDescription()
                statusView?.makeVisible()
            } else {
                // Live but without a darts model: all score views and indicators are hidden, and
                // the date view is left as it is.
                hideScores()
            }
        } else {
            hideScores()
            showDate(eventData.time)
            // GONE here, unlike the INVISIBLE used by hideScores, so the status view takes no
            // space next to the date.
            statusView?.makeGone()
            playerOneName.makeInvisible()
            playerTwoName.makeInvisible()
        }

        // The card must be laid out by a GridLayoutManager; any other LayoutParams type makes this
        // cast throw.
        val params = container.layoutParams as GridLayoutManager.LayoutParams
        if (redesigned) {
            // The last row of a group gets the rounded bottom, no divider and a grid_gap bottom
            // margin, whether or not it is also the first row; both branches apply the same
            // styling.
            if (eventData.isFirstEvent && eventData.isLastEvent) {
                divider.makeGone()
                container.setBackgroundResource(R.drawable.card_market_bottom_rounded)
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, context.resources.getDimensionPixelSize(R.dimen.grid_gap))
                container.layoutParams = params
            } else if (eventData.isLastEvent) {
                divider.makeGone()
                container.setBackgroundResource(R.drawable.card_market_bottom_rounded)
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, context.resources.getDimensionPixelSize(R.dimen.grid_gap))
                container.layoutParams = params
            } else {
                // Other rows show the divider between cards and set the bottom margin to 0, so the
                // next card joins directly.
                divider.makeVisible()
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)
                container.setBackgroundResource(R.color.theme_card_background)
            }
        } else {
            // Without the redesign, every card has the plain background, the fixed header height
            // and no divider.
            container.setBackgroundResource(R.color.theme_card_background)
            params.height = context.resources.getDimensionPixelSize(R.dimen.event_header_height)
            container.layoutParams = params
            divider.makeGone()
        }
    }

    companion object
}
