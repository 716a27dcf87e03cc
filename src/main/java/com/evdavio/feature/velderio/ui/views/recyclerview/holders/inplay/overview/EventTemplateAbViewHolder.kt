/*
 * Binds a two-opponent event row into a card with names, scores, red card icons, a status line and
 * a match clock. Tennis rows show a combined period and game description. Other live rows with a
 * scoreboard show scores, football red cards, the period and, for eligible sports, a clock that is
 * either running or stopped. Rows that are not live show the start date. Status values select the
 * comment color and the indicator icon. After binding, the redesign flag and the row's place in
 * its group set the card's height, background, divider and margins.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeInvisible
import app.livedata.extensions.makeVisible
import app.overview.rows.BaseEventRow
import app.overview.rows.EventDataTemplate
import app.betting.formatMinutes
import app.betting.formatMinutesSeconds
import app.betting.ignoredMarketIds
import app.betting.restrictedMarketIds
import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballModel
import com.evdavio.core.bus.Bus

class EventTemplateAbViewHolder : EventTemplateBaseViewHolder<BaseEventRow> {
    val homeName: TextView
    val awayName: TextView
    val scoreA: TextView
    val scoreB: TextView
    val container: ConstraintLayout
    val redCardsLayoutA: LinearLayout
    val redCardsLayoutB: LinearLayout
    val spacer: Space
    val divider: View

    /**
     * Kept for showRedCards, which inflates one icon per card on every bind.
     */
    val inflater: LayoutInflater
    val iconParams: LinearLayout.LayoutParams

    constructor(itemView: View, bus: Bus, redesigned: Boolean) : super(itemView, bus, redesigned) {
        homeName = itemView.findViewById(R.id.tv_home)
        awayName = itemView.findViewById(R.id.tv_away)
        scoreA = itemView.findViewById(R.id.tv_score_a)
        scoreB = itemView.findViewById(R.id.tv_score_b)
        container = itemView.findViewById(R.id.eventCard)
        redCardsLayoutA = itemView.findViewById(R.id.tv_a_red_cards)
        redCardsLayoutB = itemView.findViewById(R.id.tv_b_red_cards)
        spacer = itemView.findViewById(R.id.space)
        divider = itemView.findViewById(R.id.divider)

        itemView.setOnClickListener(this)

        inflater = LayoutInflater.from(context)
        // Red card icons are 7dp by 10dp with a 2dp end margin, converted to pixels with +0.5
        // rounding; at density 1.5 that is 11 by 15 px and a 3 px margin.
        iconParams = LinearLayout.LayoutParams((7 * density + 0.5f).toInt(), (10 * density + 0.5f).toInt())
        iconParams.marginEnd = (2 * density + 0.5f).toInt()
    }

    override fun setStatusComment(status: String?, comment: String) {
        // PENALTY, TIMEOUT and RED_CARD share one comment color; any other status, including null,
        // falls back to circle_white.
        val icon = when (status) {
            "PENALTY", "TIMEOUT", "RED_CARD" -> R.color.comment
            "GOAL" -> R.color.dot_green
            else -> R.color.circle_white
        }
        setComment(icon, comment)
    }

    override fun setIndicator(status: String?) {
        // Any status not listed, including null, gives 0, which is passed on to setIconResource.
        val icon = when (status) {
            "PENALTY", "RED_CARD" -> R.drawable.redcard
            "MOMENTUM_POINTS" -> R.drawable.ic_match_points
            "MOMENTUM_SHOT_ON_TARGET" -> R.drawable.ic_match_shot_on_target
            "GOAL" -> R.drawable.ic_match_goal
            "TIMEOUT" -> R.drawable.stopwatch
            else -> 0
        }
        setIconResource(icon)
    }

    // Not used by this holder; onBindView binds through the base implementation.
    override fun bindItem(item: BaseEventRow) {
        throw NullPointerException()
    }

    /**
     * Rebuilds the row from scratch: removeAllViews clears icons left by a previous bind of this
     * recycled holder, then one red_card image is added per card, so 2 cards give two icons. With
     * 0 cards the layout is empty but still made visible.
     */
    fun showRedCards(layout: LinearLayout, cards: Int) {
        layout.removeAllViews()
        for (i in 0 until cards) {
            layout.addView(inflater.inflate(R.layout.red_card, null) as ImageView, iconParams)
        }
        layout.makeVisible()
    }

    override fun onBindView(item: BaseEventRow) {
        super.bindItem(item)

        val eventData: EventDataTemplate = item.eventData
        homeName.text = eventData.oppADesc
        awayName.text = eventData.oppBDesc

        // A tennis model takes priority over the scoreboard. Period and game descriptions fill the
        // single status string, the date view is hidden, and scores and red cards are cleared.
        if (eventData.tennisModel != null) {
            statusView?.text = context.getString(
                R.string.live_score_tennis_description,
                eventData.tennisModel!!.periodDescription,
                eventData.tennisModel!!.gameDescription
            )
            statusView?.makeVisible()
            dateView?.makeGone()
            scoreA.text = ""
            scoreB.text = ""
            redCardsLayoutA.makeInvisible()
            redCardsLayoutB.makeInvisible()
        } else {
            if (eventData.scoreboardModel != null && eventData.isLive) {

                // For sportId 600 the score cells are blanked while the period is still shown
                // below; the red card layouts are not changed on that path.
                if (eventData.scoreboardModel!!.sportId != 600L) {
                    scoreA.text = eventData.scoreboardModel!!.scoreOpponentA
                    scoreB.text = eventData.scoreboardModel!!.scoreOpponentB

                    // Only FootballModel carries red card counts; other scoreboard types hide both
                    // layouts.
                    if (eventData.scoreboardModel is FootballModel) {
                        showRedCards(redCardsLayoutA, (eventData.scoreboardModel as FootballModel).redCardsA)
                        showRedCards(redCardsLayoutB, (eventData.scoreboardModel as FootballModel).redCardsB)
                    } else {
                        redCardsLayoutA.makeInvisible()
                        redCardsLayoutB.makeInvisible()
                    }
                } else {
                    scoreA.text = ""
                    scoreB.text = ""
                }
                statusView?.text = eventData.scoreboardModel!!.periodDescription
                statusView?.makeVisible()

                // A clock is shown only when the sport is in neither id list, the period is not NS
                // and the scoreboard has a clock; otherwise the date view is hidden.
                if (eventData.scoreboardModel != null && !ignoredMarketIds.contains(eventData.sportId) && !restrictedMarketIds.contains(eventData.sportId) && eventData.scoreboardModel!!.periodDescription != "NS" && eventData.scoreboardModel!!.clock != null) {
                    if (eventData.scoreboardModel!!.isRun) {
                        // Milliseconds since the row's createdAt, passed to the formatter with the
                        // stored clock. Widget rows use the minutes-only formatter, other rows the
                        // minutes-and-seconds one.
                        val diff = System.currentTimeMillis() - eventData.createdAt
                        if (eventData.scoreboardModel!!.isReversedClock) {
                            if (eventData.isWidget) {
                                dateView?.text = formatMinutes(-11, diff, eventData.scoreboardModel!!.clock)
                            } else {
                                dateView?.text = formatMinutesSeconds(-11, diff, eventData.scoreboardModel!!.clock)
                            }
                        } else {
                            if (eventData.isWidget) {
                                dateView?.text = formatMinutes(1, diff, eventData.scoreboardModel!!.clock)
                            } else {
                                dateView?.text = formatMinutesSeconds(1, diff, eventData.scoreboardModel!!.clock)
                            }
                        }
                    } else {
                        // Stopped clock: the stored value is shown without the elapsed time.
                        // Widget rows show only its minutes, other rows the raw string.
                        val clock = if (eventData.scoreboardModel!!.clock != null) eventData.scoreboardModel!!.clock!! else ""
                        if (eventData.isWidget) {
                            if (dateView != null) {
                                var formattedClock = ""
                                // For clock 45:10 this gives 45'. An empty clock splits into one
                                // empty part, which dropLastWhile removes, so indexing [0] throws
                                // and formattedClock stays empty.
                                try {
                                    // Minutes part of the clock; trailing empty parts are dropped
                                    formattedClock = String.format("%s'", clock.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                                } catch (ignore: ArrayIndexOutOfBoundsException) {
                                }
                                dateView?.text = formattedClock
                            }
                        } else {
                            if (dateView != null) {
                                dateView?.text = clock
                            }
                        }
                        dateView?.makeVisible()
                    }
                    dateView?.makeVisible()
                } else {
                    dateView?.makeGone()
                }
            } else {
                // No live scoreboard: scores and red cards are cleared, the status is removed and
                // the start time is shown instead.
                scoreA.text = ""
                scoreB.text = ""
                statusView?.makeGone()
                redCardsLayoutA.makeInvisible()
                redCardsLayoutB.makeInvisible()
                showDate(eventData.time)
            }
        }

        val params = container.layoutParams as GridLayoutManager.LayoutParams
        if (redesigned) {
            // Multimarket rows get the taller height that leaves room for market tabs; other
            // redesigned rows use the standard card height.
            if (eventData.isMultimarket) {
                params.height = context.resources.getDimensionPixelSize(R.dimen.event_card_height_with_market_tabs)
            } else {
                params.height = context.resources.getDimensionPixelSize(R.dimen.event_card_height)
            }
        }

        if (redesigned) {
            // The last row of a group gets the rounded bottom, no divider and a grid_gap bottom
            // margin, whether or not it is also the first row.
            if (eventData.isFirstEvent && eventData.isLastEvent) {
                divider.makeGone()
                container.setBackgroundResource(R.drawable.card_market_bottom_rounded)
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    context.resources.getDimensionPixelSize(R.dimen.grid_gap)
                )
                container.layoutParams = params
            } else if (eventData.isLastEvent) {
                divider.makeGone()
                container.setBackgroundResource(R.drawable.card_market_bottom_rounded)
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    context.resources.getDimensionPixelSize(R.dimen.grid_gap)
                )
                container.layoutParams = params
            } else {
                // Other rows show the divider between cards and set the bottom margin to 0.
                divider.makeVisible()
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)
                container.setBackgroundResource(R.color.theme_card_background)
            }
        } else {
            // Without the redesign, the card uses the fixed header height, and the spacer and
            // divider are removed from the layout.
            container.setBackgroundResource(R.color.theme_card_background)
            params.height = context.resources.getDimensionPixelSize(R.dimen.event_header_height)
            container.layoutParams = params
            spacer.makeGone()
            divider.makeGone()
        }
    }

    companion object
}
