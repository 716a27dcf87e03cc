/*
 * Binds a collapsible status header row. On top of the base market header binding, it passes the
 * row's status and start time to a custom status view and shows the row's badge in the title only
 * when there is one.
 */
package app.rows.ui

import android.view.View
import android.widget.TextView
import app.adapters.rows.CollapsibleStatusHeaderRow
import app.livedata.extensions.lazyFindView
import app.sports.rows.MarketHeaderViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.custom.BridaTorStatusView

class BridaTorStatusViewHolder(
        itemView: View,
        bus: Bus,
) : MarketHeaderViewHolder<CollapsibleStatusHeaderRow>(itemView, bus) {
    private val titleLazy = lazyFindView<TextView>(R.id.title)
    private val statusView: BridaTorStatusView = itemView.findViewById(R.id.showHorsesGraphic)

    override fun onBindView(item: CollapsibleStatusHeaderRow) {
        super.onBindView(item)

        // Both values are set before updateAppearance so the view refreshes only once both are in
        // place.
        statusView.status = item.status
        statusView.startTime = item.startTime
        statusView.updateAppearance()

        titleLazy.value.run {
            text = item.badge
            // A null or empty badge hides the title with GONE so it takes no layout space; any
            // non-empty badge makes it visible.
            visibility = item.badge?.let {
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            } ?: View.GONE
        }
    }
}
