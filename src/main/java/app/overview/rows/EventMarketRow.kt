/*
 * Holds the state of one event's market row. The event facts come in through the constructor, and
 * callers fill in the mutable fields. updateMarket copies the displayed values out of a
 * MarketModel, or resets them when given null. The layout is chosen from couponName each time
 * renderableId is read.
 */
package app.overview.rows

import app.recycler.Renderable
import app.text2.MiscHelpers
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel

class EventMarketRow(
    val eventId: Long,
    val sportDescription: String,
    val event: OverviewEventModel,
    var couponName: String,
    val isOutright: Boolean,
    val isVirtual: Boolean,
) : Renderable {
    /**
     * Computed on every read, so changing couponName switches the layout; for example
     * "template_c3" gives row_event_market_c and "template_x" falls through to row_event_market.
     */
    override val renderableId: Int
        get() = when {
            couponName == "template_c" || couponName == "template_c3" -> {
                R.layout.row_event_market_c
            }
            couponName == "template_d" -> {
                R.layout.row_event_market_d
            }
            else -> {
                R.layout.row_event_market
            }
        }

    var isLive: Boolean = false
    var isSuspended: Boolean = false

    var isExpanded: Boolean = false
    var isSelected: Boolean = false

    /** Run when the row's market or its more-markets link is clicked (after the holder posts the info event). */
    var onMarketClicked: () -> Unit = {}
    var onMoreMarketClick: () -> Unit = {}

    var market: MarketModel? = null
    var marketDescription: String? = ""
    var marketSummary: String = ""
    var placeTermsDescription: String? = ""
    var placeTermsDeduction: Int = 0
    /**
     * Starts at 8, the same value updateMarket sets when the market is cleared.
     */
    var status: Int = 8

    var selectionNames: List<String>? = emptyList()
    var selectionItems: ArrayList<Any>? = ArrayList()
    var selectedNames: List<String>? = ArrayList()

    var markets: List<MarketModel> = ArrayList()

    fun updateMarket(value: MarketModel?) {
        market = value
        if (value != null) {
            val m = value
            m.marketId

            marketDescription = m.description
            // marketSummary joins the market description and the period description with a newline
            // between them.
            marketSummary = MiscHelpers.concatStrings(
                m.description,
                "\n",
                m.periodDescription
            )

            placeTermsDeduction = m.placeTermsDeduction
            placeTermsDescription = m.placeTermsDescription

            status = m.status
        } else {
            // A null market resets every market-derived field to its starting value, so a previous
            // market's text and terms are not kept.
            marketDescription = ""
            marketSummary = ""

            placeTermsDeduction = 0
            placeTermsDescription = ""

            status = 8
        }
    }
}
