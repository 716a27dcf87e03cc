/*
 * Collapsible header view holder for special coupon header rows that titles the header with the
 * coupon's name; null constructor arguments throw through the non-null assertions.
 */
package app.elrovik

import android.view.View
import app.pelladex.rows2.SpecialCouponHeaderRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.CollapsibleHeaderViewHolder

class ErrorContent(itemView: View?, bus: Bus?) : CollapsibleHeaderViewHolder<SpecialCouponHeaderRow>(itemView!!, bus!!) {

    override fun bindHeaderTitle(item: SpecialCouponHeaderRow) {
        binding.inplayEventMarketHeadTitleAndSubtitle.text = item.coupon.couponName
    }
}
