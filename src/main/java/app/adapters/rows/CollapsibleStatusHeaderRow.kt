package app.adapters.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow

class CollapsibleStatusHeaderRow(
        title: String, subtitle: String, marketId: Long,
        val badge: String?, status: String, val startTime: Long) : MarketCollapsibleHeaderRow(marketId, title, subtitle), StatusHolder {
    override val renderableId: Int
        get() = 2131624887
    override var status: String = ""
    /** The live marker and its text; the page clears both when the event goes off. */
    var liveShow: Boolean = false
    var liveText: String = ""

    init {
        // An empty status on an event that starts in the future becomes "Dormant"; otherwise the
        // given status is kept.
        if (status.isEmpty() && startTime > System.currentTimeMillis())
            this.status = "Dormant"
        else
            this.status = status
    }
}
