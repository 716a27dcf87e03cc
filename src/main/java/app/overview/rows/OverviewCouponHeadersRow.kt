/*
 * Row carrying the overview mode and optional coupon headers, with mutable timestamp and
 * isSelected. As a plain class, it compares by identity.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.feature.velderio.domain.models.overview.OverviewCouponHeaderModel

class OverviewCouponHeadersRow(
    val mode: OverviewMode,
    val couponHeaders: List<OverviewCouponHeaderModel>? = null,
    var timestamp: Long
) : Renderable {
    var isSelected = false

    override val renderableId: Int = R.layout.recycler_row_overview_headers
}
