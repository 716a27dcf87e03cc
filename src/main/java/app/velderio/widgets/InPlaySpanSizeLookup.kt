/*
 * Gives each position in the in-play widget's grid a span width chosen from the view type reported
 * by the holder's adapter.
 */
package app.velderio.widgets

import androidx.recyclerview.widget.GridLayoutManager
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.InPlayWidgetViewHolder
import app.overview.rows.LiveEventOverviewRow

class InPlaySpanSizeLookup(private val holder: InPlayWidgetViewHolder) : GridLayoutManager.SpanSizeLookup() {

    /**
     * The adapter is read at call time, so spans follow the holder's current items.
     */
    override fun getSpanSize(position: Int): Int = with(holder) {
        when (rendererAdapter.getItemViewType(position)) {
            R.layout.single_market_view -> 11
            R.layout.spacer -> 11
            // Example: a LiveEventOverviewRow with this view type gets 11 spans and any other item
            // 13; view types not listed fall through to 21.
            R.layout.sport_renderable -> {
                val item = rendererAdapter.getItem(position)
                if (item is LiveEventOverviewRow) 11
                else 13
            }
            R.layout.league_event_row -> 10
            R.layout.renderable_live_event_overview_row -> 8
            else -> 21
        }
    }
}
