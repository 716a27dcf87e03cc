package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders

import account.domain.interactors.ScoreboardPushListener
import android.view.View
import android.widget.TextView
import app.inplay.push.PeriodsDictionaryLoader
import app.livedata.extensions.lazyFindView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.R
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsLegLevelRow
import viewholder.BaseViewHolder

/**
 * One leg of a placed sports bet in My Bets: the event, the odds taken and, once the row is
 * expanded by a tap, the selection details. subscription and getPeriodsDictionary are filled by
 * EvtaVioSportsLegLevelBetComponent.
 */
class EvtaVioSportsLegLevelBetViewHolder(itemView: View, val bus: Bus) :
    BaseViewHolder<EvtaVioSportsLegLevelRow>(itemView) {

    lateinit var subscription: ScoreboardPushListener

    lateinit var getPeriodsDictionary: PeriodsDictionaryLoader

    private val title: TextView by lazyFindView(R.id.leg_level_title)
    private val odds: TextView by lazyFindView(R.id.leg_level_odds)
    private val details: TextView by lazyFindView(R.id.leg_level_details)

    override fun onBindView(item: EvtaVioSportsLegLevelRow) {
        val leg = item.betLegModel
        title.text = leg.label.orEmpty()
        odds.text = leg.odds.firstOrNull()?.let { formatOddsLabel(it) }.orEmpty()
        details.text = leg.subtitles.joinToString("\n")
        details.visibility = if (item.expanded) View.VISIBLE else View.GONE
        itemView.setOnClickListener { onItemClicked(this, it) }
    }

    companion object {
        /** Odds as the leg shows them, for example "@ 5/2". */
        @JvmStatic
        fun formatOddsLabel(odds: String): String = "@ $odds"

        /** A tap opens or closes the leg's selection details; the row keeps the state. */
        @JvmStatic
        fun onItemClicked(holder: EvtaVioSportsLegLevelBetViewHolder, view: View) {
            val row = holder.item ?: return
            row.expanded = !row.expanded
            holder.details.visibility = if (row.expanded) View.VISIBLE else View.GONE
        }
    }
}
