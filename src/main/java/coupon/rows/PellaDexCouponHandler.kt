package coupon.rows

import app.pelladex.rows2.PellaDexGroupMenuRow
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow
import javax.inject.Inject

/**
 * Matches any coupon whose name contains "BelveVel" in any case.
 */
class PellaDexCouponHandler @Inject constructor() : CouponLayoutHandler() {

    override fun matches(coupon: EventLevelCouponModel): Boolean =
        coupon.couponName.contains("BelveVel", ignoreCase = true)

    override val isCollapsible: Boolean get() = true

    override fun addRows(
        adapterPosition: Int,
        headerRow: EventLevelCouponHeaderRow,
        coupon: EventLevelCouponModel,
        renderables: MutableList<Renderable>,
        renderableListRefreshListener: EventLevelPresenter
    ): Int {
        // Missing groups become an empty list and a missing tutorial flag becomes false, so the
        // menu row is always built.
        val componentGroups = coupon.componentGroups ?: emptyList()
        val displayTutorial = coupon.displayTutorial ?: false

        // Always exactly one row, so this handler adds 1.
        val newRows = listOf(
            PellaDexGroupMenuRow(
                componentGroups,
                rowId,
                displayTutorial
            )
        )

        // Insert the processed rows into the actual list that the adapter uses.
        renderables.addAll(adapterPosition + 1, newRows)

        // Return the total number of rows that were added.
        return newRows.size
    }
}
