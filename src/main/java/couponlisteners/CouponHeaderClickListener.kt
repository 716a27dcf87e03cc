package couponlisteners

import android.view.View
import app.inplay.overview.OverviewCouponHeaderView
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.feature.velderio.domain.models.overview.OverviewCouponHeaderModel
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.CouponsScrollableListViewHolder
import events.MarketTypeSelectedEvent

/**
 * A tap on one of the overview's coupon headers: that header becomes the checked one, the row
 * remembers its market type and the overview is told that the sport's market type changed.
 * Tapping the header that is already checked does nothing.
 */
class CouponHeaderClickListener(
    private val holder: CouponsScrollableListViewHolder,
    private val headerView: OverviewCouponHeaderView,
    private val mode: OverviewMode,
    private val coupon: OverviewCouponHeaderModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (headerView.checked) {
            return
        }
        for (view in holder.couponViews) {
            view.checked = view === headerView
            view.applyStyle()
        }
        holder.item?.timestamp = coupon.marketType.id
        holder.scrollToChecked(true)
        holder.bus.post(MarketTypeSelectedEvent(mode, coupon.sportId, coupon.marketType))
    }
}
