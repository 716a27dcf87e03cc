/*
 * Matches coupons named "singlemarket1x3" case-insensitively and inserts one result row, built
 * from the first market, right after the header position. Unlike the scorecast renderer, it reads
 * markets from the coupon argument. It returns 1 when the row is added and 0 when there is nothing
 * to show.
 */
package coupon.rows

import app.pelladex.rows2.MarketResultRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

class SingleMarketCouponRenderer @Inject constructor() : CouponLayoutHandler() {

    override fun matches(coupon: EventLevelCouponModel): Boolean {
        return coupon.couponName.equals("singlemarket1x3", ignoreCase = true)
    }

    override fun addRows(
        positionIndicator: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        refreshListener: EventLevelPresenter,
    ): Int {
        var markets = coupon.markets ?: emptyList()
        val annotated = coupon.properties?.annotated ?: 0

        // An empty or null market list adds no row.
        if (markets.isEmpty()) return 0

        // Only the first market is shown; if it is null, nothing is added even when later markets
        // exist.
        val vo = markets[0] ?: return 0
        val row = MarketResultRow(annotated, expanded, sectionName, rowId, sectionKey).apply {
            marketResult = vo
            subtitle = vo.description
            label = vo.getPeriodLongDescription()
            position = vo.placeTermsDeduction
            description = vo.placeTermsDescription
        }

        // For example, positionIndicator 2 places the row at index 2 + 1 = 3.
        renderables.add(positionIndicator + 1, row)
        return 1
    }
}
