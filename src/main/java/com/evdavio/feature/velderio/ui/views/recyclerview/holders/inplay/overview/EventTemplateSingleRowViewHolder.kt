/*
 * Renders one in-play event row: the title, then a status line and a clock or date line chosen
 * from the event's tennis, scoreboard or scheduled-time data. onBindView hands the row to the base
 * class first and then fills the base-class statusView and dateView, which may be null. The two
 * overrides map an update-type string to a comment icon and an indicator icon, and pass them back
 * to the base class through setComment and setIconResource.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.core.bus.Bus
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.recycler.Renderable
import app.overview.rows.BaseEventRow
import app.betting.formatMinutes
import app.betting.formatMinutesSeconds
import app.betting.ignoredMarketIds
import app.betting.restrictedMarketIds

class EventTemplateSingleRowViewHolder(
    view: View,
    bus: Bus,
    showAddToJalveDor: Boolean
) : EventTemplateBaseViewHolder<Renderable>(view, bus, showAddToJalveDor) {

    private val title: TextView = view.findViewById(R.id.event_outdoor_outright_title)

    init {
        // The holder itself is the click listener, so the base class must implement
        // View.OnClickListener.
        view.setOnClickListener(this)

        val inflater = LayoutInflater.from(context)

        val lastParams = LinearLayout.LayoutParams(
            (7 * density + 0.5f).toInt(),
            (10 * density + 0.5f).toInt()
        )

        val margin = (2 * density + 0.5f).toInt()

        lastParams.setMarginEnd(margin)

        view.setBackgroundResource(R.drawable.card_single_selector)
    }

    override fun onBindView(item: Renderable) {
        // The cast throws for any Renderable that is not a BaseEventRow, so the adapter must only
        // route event rows here.
        super.bindItem((item as BaseEventRow))
        val event = item.eventData


        title.text = event.eventDescription

        val tennis = event.tennisModel

        // The base-class views are read once into locals; either can be null, so every update
        // below uses safe calls.
        val dateView = dateView
        val statusView = statusView

        // Tennis data takes priority over the scoreboard: the status shows period and game through
        // a format string, and the date line is hidden.
        if (tennis != null) {
            statusView?.text = context.getString(
                R.string.inplay_brand_status_fbl,
                tennis.periodDescription,
                tennis.gameDescription
            )
            statusView?.makeVisible()

            dateView?.makeGone()
        } else {
            val scoreboardModel = event.scoreboardModel
            // Scoreboard data is used only for live events; otherwise the else branch below hides
            // the status and shows the scheduled time.
            if (scoreboardModel != null && event.isLive) {
                statusView?.text = scoreboardModel.periodDescription
                statusView?.makeVisible()

                val clock = scoreboardModel.clock

                // The clock line appears only if the sport is in neither id set, the period is not
                // "NS", and the clock is null or non-empty; an empty clock string hides the date
                // line.
                if (scoreboardModel != null && !ignoredMarketIds.contains(event.sportId)
                    && !restrictedMarketIds.contains(event.sportId)
                    && (scoreboardModel.periodDescription != "NS")
                    && (clock == null || !clock.isEmpty())
                ) {
                    if (scoreboardModel.isRun) {
                        val startDatePeriod = event.createdAt
                        // The elapsed milliseconds since event.createdAt are passed to the
                        // formatter together with the raw clock string.
                        val now = System.currentTimeMillis() - startDatePeriod

                        // Reversed clocks pass a negative first argument and forward clocks a
                        // positive one; widget rows use the minutes-only formatter.
                        if (scoreboardModel.isReversedClock) {
                            if (event.isWidget) {
                                dateView?.text = formatMinutes(-(10 + 1), now, clock)
                            } else {
                                dateView?.text = formatMinutesSeconds(-(10 + 1), now, clock)
                            }
                        } else {
                            if (event.isWidget) {
                                dateView?.text = formatMinutes(10 - 9, now, clock)
                            } else {
                                dateView?.text = formatMinutesSeconds(10 - 9, now, clock)
                            }
                        }
                    } else {
                        // A stopped clock is shown as it is, with null becoming an empty string.
                        var sclock: String = clock ?: ""

                        if (event.isWidget) {

                            // widget rows only show the minutes part of the clock
                            val chunks = sclock.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            // For example, "45:30" splits into ["45", "30"] and becomes "45'"; an
                            // empty clock splits into [""], which the trailing-empty drop removes,
                            // so the result stays "".
                            sclock = if (chunks.isEmpty()) {
                                ""
                            } else {
                                chunks[0] + "'"
                            }
                        }
                        dateView?.text = sclock
                        dateView?.makeVisible()
                    }

                    dateView?.makeVisible()
                } else {
                    dateView?.makeGone()
                }
            } else {
                statusView?.makeGone()
                showDate(event.time)
            }
        }
    }

    /**
     * Null or unknown update types keep the generic icon; only the listed types change it.
     */
    override fun setStatusComment(lastUpdateType: String?, comment: String) {
        var drawableResource = R.drawable.bl_ic_generic_white

        when (lastUpdateType) {
            "GOAL" -> drawableResource = R.drawable.bl_ic_soccer_white

            "TIMEOUT", "RED_CARD", "PENALTY" -> drawableResource = R.drawable.bl_ic_alert_white
        }

        setComment(drawableResource, comment)
    }

    /**
     * An unmatched or null update type passes 0 to setIconResource.
     */
    override fun setIndicator(lastUpdateType: String?) {
        var indicatorResource = 0
        when (lastUpdateType) {
            "MOMENTUM_POINTS" -> indicatorResource =
                R.drawable.recycler_outdoor_indicator_scored_point

            "TIMEOUT" -> indicatorResource =
                R.drawable.recycler_outdoor_indicator_timeout

            "MOMENTUM_SHOT_ON_TARGET" -> indicatorResource =
                R.drawable.recycler_outdoor_indicator_shot_on_target

            "GOAL" -> indicatorResource =
                R.drawable.recycler_outdoor_indicator_soccer

            "RED_CARD", "PENALTY" -> indicatorResource =
                R.drawable.recycler_outdoor_indicator_red_card
        }

        setIconResource(indicatorResource)
    }

    override fun bindItem(row: BaseEventRow) {
        super.bindItem(row)
    }

    companion object
}
