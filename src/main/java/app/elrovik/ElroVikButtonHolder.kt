/*
 * Binds a coupon header row to a clickable item whose message shows one of two string resources
 * with bottom padding. On tap, it posts a CouponSummary built from the row's id, name and outcome
 * count to the bus as a sticky event.
 */
package app.elrovik

import android.view.View
import android.widget.TextView
import app.livedata.extensions.applyPadding
import app.livedata.extensions.lazyFindView
import app.pelladex.rows2.CouponHeaderRow
import coupon.model.CouponSummary
import com.evdavio.core.bus.Bus
import viewholder.BaseViewHolder

/**
 * Holder for the coupon button on the ElroVik
 */
class ElroVikButtonHolder(view: View, private val bus: Bus) : BaseViewHolder<CouponHeaderRow>(view),
    View.OnClickListener {

    private val priceView = lazyFindView<TextView>(R.id.message)

    private val paddingPx = (context.resources.getDimension(R.dimen.spacingXLarge)).toInt()

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBindView(item: CouponHeaderRow) {
        // The match ignores case, so "OneColumnLimited" also shows couponInitialSize, and every
        // other name shows elroVikGtc.
        if (item.couponName.equals("onecolumnlimited", ignoreCase = true)) {
            priceView.value.setText(R.string.couponInitialSize)
        } else {
            priceView.value.setText(R.string.elroVikGtc)
        }

        priceView.value.applyPadding(bottom = paddingPx)
    }

    override fun onClick(v: View) {
        val row = item
        val couponHeader = CouponSummary(row.couponId, row.couponName, row.outcomeCount)
        bus.postSticky(couponHeader)
    }
}
