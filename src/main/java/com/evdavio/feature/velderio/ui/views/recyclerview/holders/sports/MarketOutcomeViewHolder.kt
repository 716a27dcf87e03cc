/*
 * Binds a MarketOutcomeRow as a horizontal row of outcome buttons. Margins, background and padding
 * are chosen from the row's disabled, stale and highlighted flags before one button is created per
 * outcome. The created buttons are kept in outcomeViews, so a partial bind carrying
 * PriceEvent.UpdatePrice payloads can notify the existing buttons instead of rebuilding them. A
 * full onBindView must therefore run before any price update; otherwise the list is empty and the
 * update reaches no button. The suppressEdgeMargin flag, fixed per holder, drops the 16dp side
 * margins and clears spacer backgrounds on disabled rows.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.elrevia.BaseOutcomeView
import app.elrevia.SportBetButtonParam
import app.elrevia.createOutcomeView
import app.livedata.extensions.clearViewState
import app.livedata.extensions.lazyFindView
import app.pricing.events.PriceEvent
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow

class MarketOutcomeViewHolder(
    view: View?,
    val bus: Bus,
    private val imageLoader: ImageLoader,
    private val suppressEdgeMargin: Boolean
) : BaseViewHolder(view) {

    /**
     * These equal-weight params are shared by all buttons, so two outcomes each take half the
     * width.
     */
    private val rowLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
    private val density: Float = context.resources.displayMetrics.density
    private val container: LinearLayout by lazyFindView(R.id.container)
    /**
     * Holds the buttons from the latest full bind, in outcome order. Only the payload overload of
     * onBindView reads it.
     */
    private val outcomeViews = arrayListOf<View>()

    override fun onBindView(renderable: Renderable) {
        val row = renderable as MarketOutcomeRow
        container.removeAllViews()
        // The cast assumes the container's params are RecyclerView.LayoutParams. They are changed
        // in place and then reassigned to itemView further down.
        val containerRootLayoutParams = container.layoutParams as RecyclerView.LayoutParams
        if (row.isDisabled) {
            // When suppressEdgeMargin is set, a disabled row leaves the margins unchanged.
            if (!suppressEdgeMargin) {
                containerRootLayoutParams.setMargins(
                    context.resources.getDimension(R.dimen.sixteen_dp).toInt(),
                    0,
                    context.resources.getDimension(R.dimen.sixteen_dp).toInt(),
                    0
                )
            }
            container.setBackgroundResource(android.R.color.transparent)
            container.setPadding(0, 0, 0, 0)
        } else {
            containerRootLayoutParams.setMargins(
                context.resources.getDimension(R.dimen.five_dp).toInt(),
                0,
                context.resources.getDimension(R.dimen.five_dp).toInt(),
                0
            )
            // Only event id 364 switches to the alternate drawable set, and it does so in each of
            // the four background cases below.
            val isEvent1 = row.eventId == 364L && !row.isDisabled
            // There are four background cases: stale and highlighted, stale only, highlighted
            // only, and neither. For the padding set below, at density 2 a stale row gets 32px on
            // top and others get 16px, and a highlighted row gets 32px at the bottom.
            if (row.isStale) {
                if (row.isHighlighted) {
                    container.setBackgroundResource(
                        if (isEvent1) R.drawable.quick_markets_sie_row_event_pending_loaded_background
                        else R.drawable.quick_markets_row_pending_loaded_background
                    )
                } else {
                    container.setBackgroundResource(
                        if (isEvent1) R.drawable.quick_markets_sie_row_event_pending_background
                        else R.drawable.quick_markets_row_pending_background
                    )
                }
            } else {
                if (row.isHighlighted) {
                    // Only the two non-stale branches reset the container state to 0 before
                    // setting the background.
                    clearViewState(container, state = 0)
                    container.setBackgroundResource(
                        if (isEvent1) R.drawable.quick_markets_sie_row_event_loaded_background
                        else R.drawable.quick_markets_row_loaded_background
                    )
                } else {
                    clearViewState(container, state = 0)
                    container.setBackgroundResource(
                        if (isEvent1) R.drawable.quick_markets_sie_row_event_loaded_pending
                        else R.drawable.quick_markets_row_loaded_pending
                    )
                }
            }

            // Stale rows get a taller top inset; highlighted rows get a bottom inset
            container.setPadding(
                0,
                ((if (row.isStale) 16f else 8f) * density + 0.5f).toInt(),
                0,
                if (row.isHighlighted) (16f * density + 0.5f).toInt() else 0
            )
        }
        // Reassigning the params is what applies the changed margins; setMargins on its own only
        // changes the object.
        itemView.layoutParams = containerRootLayoutParams
        // The list is cleared together with container.removeAllViews, so it holds only this bind's
        // buttons.
        outcomeViews.clear()
        // Every button in the row gets the same two position arguments: row.sortOrder and
        // bindingAdapterPosition − sortOrder − 1. For example, at adapter position 7 with
        // sortOrder 2, the second value is 4.
        row.outcomes.forEach { selection ->
            val param = SportBetButtonParam(
                row.marketId,
                context,
                bus,
                imageLoader,
                row.sortOrder,
                bindingAdapterPosition - row.sortOrder - 1,
                row.eventId,
                selection.outcome,
                row.isDisabled,
                row.isSettled,
                row.isEachWay,
                row.isHighlighted,
                row.maxValue,
                row.lastUpdate,
                row.expiresAt,
                true,
                row.label,
                row.isBoosted,
                isNewPellaDex = row.isCashOut
            )
            val outcomeButtonView = createOutcomeView(param)
            // Only when suppressEdgeMargin and isDisabled are both true is the button's spacer
            // child, if it has one, made transparent.
            if (suppressEdgeMargin && row.isDisabled) {
                outcomeButtonView.findViewById<View?>(R.id.spacer)?.setBackgroundResource(android.R.color.transparent)
            }

            outcomeViews.add(outcomeButtonView)
            container.addView(outcomeButtonView, rowLayoutParams)
        }
    }

    override fun onBindView(renderable: Renderable, payloads: MutableList<Any>) {
        val row = renderable as MarketOutcomeRow
        // With no UpdatePrice payload, the call falls through to the base overload. Otherwise any
        // other payload types are ignored, and each event is sent to every BaseOutcomeView, so 2
        // events and 3 buttons give 6 calls.
        val updatePriceEvents = payloads.filterIsInstance<PriceEvent.UpdatePrice>()
        if (updatePriceEvents.isEmpty()) super.onBindView(row, payloads)
        else updatePriceEvents.forEach { event ->
            outcomeViews.filterIsInstance<BaseOutcomeView>()
                .forEach {
                    // Each button receives only the outcome id, not a new price.
                    it.onOutcomeUpdated(event.outcomeId)
                }
        }
    }


    companion object
}
