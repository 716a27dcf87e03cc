/*
 * Rebinds an event-level coupon header whenever its text listener fires, then asks the presenter
 * to refresh the rows after that header. The collaborator supplies the header's list index, its
 * CouponChainWiring rebinds the row and returns a count, and that count is stored on the row and
 * used as the size of the refreshed range.
 */
package app.inplay.coupon

import app.pelladex.rows2.CouponHeaderBaseRow
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow

class CouponHeaderRefresher(
    private val collaborator: EventLevelRenderableCollaborator,
    private val couponModel: EventLevelCouponModel,
    private val headerRow: EventLevelCouponHeaderRow
) : CouponHeaderBaseRow.TextListener {
    override fun onTextChanged(query: String) {
        val couponIndex = collaborator.indexOfCouponHeader(couponModel.couponId)
        val recompute = collaborator.CouponChainWiring.bindCouponRow(couponIndex, headerRow, couponModel)
        headerRow.position = recompute
        // when the coupon has selections, refresh the rows that follow its header
        if (recompute > 0) {
            val listener: EventLevelPresenter = collaborator.renderableListRefreshListener
            // The range starts just after the header. For example, a header at index 4 with
            // recompute 3 passes 5 and 3.
            listener.notifyItemsChanged(couponIndex + 1, recompute)
        }
    }
}
