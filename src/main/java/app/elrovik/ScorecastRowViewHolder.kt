/*
 * Renders a scorecast row as a header with a show/hide button and a list of
 * ScorecastCouponComponent views. Binding updates the header, then rebuilds the coupons. While the
 * view is attached, the holder is registered on the bus. Each OutcomeIdSet event then syncs every
 * visible outcome's showStake with the set of ids and re-renders the coupons only when a flag
 * changed.
 */
package app.elrovik

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.pelladex.rows2.MarketOutcomeRow2
import app.recycler.Renderable
import calrinex.filter.rows.ActionClickListener
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.ScorecastCouponComponent
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelScorecastRow
import org.greenrobot.eventbus.Subscribe
import messages.OutcomeIdSet
import app.recycler.BaseViewHolder

class ScorecastRowViewHolder(
    val view: View,
    val bus: Bus
) : BaseViewHolder(view) {

    val headerContainer: ViewGroup = view.findViewById(R.id.headerContainer)
    val contentContainer: ViewGroup = view.findViewById(R.id.contentContainer)
    val actionButton: Button = view.findViewById(R.id.actionButton)

    /**
     * The click listener is set once at construction, so it persists across rebinds of this
     * holder.
     */
    init {
        actionButton.setOnClickListener(
            ActionClickListener(
                this,
                3
            )
        )
    }

    /**
     * Adds a component for each visible outcome with showStake and a non-null outcome, passing its
     * index, then one trailing component with a null index. For example, three outcomes with only
     * the second staked give indices 1 and null. No visible outcomes leaves the container empty.
     */
    fun renderCoupons(row: EventLevelScorecastRow) {
        contentContainer.removeAllViews()
        val visibleOutcomes = row.visibleOutcomes

        if (visibleOutcomes.isNotEmpty()) {
            val scorecardEntries = row.scorecardEntries
            val markets = row.market

            visibleOutcomes.forEachIndexed { index, marketOutcome ->
                if (marketOutcome.showStake && marketOutcome.outcome != null)
                    contentContainer.addView(
                        ScorecastCouponComponent(
                            context,
                            markets, scorecardEntries,
                            visibleOutcomes, index
                        )
                    )
            }
            contentContainer.addView(
                ScorecastCouponComponent(
                    context, markets, scorecardEntries,
                    visibleOutcomes, null
                )
            )
        }
    }

    fun updateHeader(row: EventLevelScorecastRow) {
        actionButton.apply {
            // Selected rows use the selected header background and the hide label; others use the
            // show label.
            if (row.selected) {
                headerContainer.setBackgroundResource(R.drawable.bg_scorecast_header_selected)
                text = this@ScorecastRowViewHolder.context.getString(R.string.hide)
            } else {
                headerContainer.setBackgroundResource(R.drawable.bg_selectable_rounded)
                text = this@ScorecastRowViewHolder.context.getString(R.string.show)
            }
        }
    }

    override fun onBindView(item: Renderable) {
        val eventLevelScorecastRow = item as EventLevelScorecastRow
        updateHeader(eventLevelScorecastRow)
        renderCoupons(eventLevelScorecastRow)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OutcomeIdSet) {
        // Reads the row last bound to this holder, which must be an EventLevelScorecastRow.
        val eventLevelScorecastRow = item as EventLevelScorecastRow

        val visibleOutcomes = eventLevelScorecastRow.visibleOutcomes
        val toBeChecked = mutableListOf<MarketOutcomeRow2>()
        // Changed rows are collected first and flipped afterwards, so the list also tells whether
        // anything changed. An outcome with a null id counts as absent unless the set holds null.
        visibleOutcomes.forEach { marketOutcome ->
            if (marketOutcome.showStake != event.outcomeIds.contains(marketOutcome.outcome?.id)) {
                toBeChecked.add(marketOutcome)
            }
        }
        toBeChecked.forEach { marketOutcome ->
            marketOutcome.showStake = event.outcomeIds.contains(marketOutcome.outcome?.id)
        }
        if (toBeChecked.isNotEmpty()) {
            renderCoupons(eventLevelScorecastRow)
        }
    }

    /**
     * Registering only while attached keeps detached, recycled holders from handling events.
     */
    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        bus.register(this)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        bus.unregister(this)
    }
}
