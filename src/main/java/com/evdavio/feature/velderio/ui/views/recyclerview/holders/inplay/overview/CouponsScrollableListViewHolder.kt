/*
 * Shows a horizontally scrolling strip of coupon header views and scrolls the checked one toward
 * the middle of the screen. onBindView rebuilds couponViews from the row's couponHeaders. It marks
 * a header checked when its market type id equals the row's timestamp and attaches a
 * CouponHeaderClickListener to each. It then replaces the container's children and calls
 * scrollToChecked. The screen size is read once in init, which requires the holder's context to be
 * an Activity. canAutoScroll is set back to true after every scrollToChecked, so setting it false
 * skips only the next automatic scroll.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import viewholder.BaseViewHolder
import app.inplay.overview.OverviewCouponHeaderView
import app.overview.rows.OverviewCouponHeadersRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import couponlisteners.CouponHeaderClickListener

class CouponsScrollableListViewHolder constructor(
        view: View, val bus: Bus
) : BaseViewHolder<OverviewCouponHeadersRow>(view) {

    val itemLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    )
    val density = context.resources.displayMetrics.density
    val screenSize: Point = Point()
    val container = view.findViewById(R.id.coupons_container) as LinearLayout
    val scrollView = view.findViewById(R.id.scrollView) as HorizontalScrollView
    val couponViews = ArrayList<OverviewCouponHeaderView>()
    var canAutoScroll = true

    init {
        (context as Activity).windowManager
                .defaultDisplay.getSize(screenSize)
    }

    // Scrolls so that the given view ends up centred on screen
    fun scrollToView(view: View, smooth: Boolean) {
        // Example: screen width 1080, view width 200 gives offset 440. At density 3, the 2dp shift
        // is 6, so a view at left 1000 scrolls to 6 + 1000 − 440 = 566.
        val offset = (screenSize.x - view.width) / 2
        if (smooth) {
            scrollView.smoothScrollTo(
                    (2 * density + 0.5f).toInt() + view.left - offset, 0
            )
        } else {
            scrollView.scrollTo(
                    (2 * density + 0.5f).toInt() + view.left - offset, 0
            )
        }
    }

    fun scrollToChecked(smooth: Boolean) {
        var checked: View? = null

        if (canAutoScroll) {
            // The first checked header in list order is used if several are checked.
            for (headerView in couponViews) {
                if (headerView.checked) {
                    checked = headerView
                    break
                }
            }
        }

        // post defers the scroll until after layout, when freshly added views have their real left
        // and width instead of zero.
        checked?.let { child -> child.post { scrollToView(child, smooth) } }

        // Reset after each call, so a false value only suppresses one automatic scroll.
        canAutoScroll = true
    }

    override fun onBindView(item: OverviewCouponHeadersRow) {
        setItem(item)
        item.isSelected = false
        // Emptied so views from the previous bind are not re-added. A null couponHeaders leaves it
        // empty, the container cleared and nothing to scroll to.
        couponViews.clear()

        item.couponHeaders?.forEachIndexed { index, marketType ->
            val checked = marketType.marketType.id == item.timestamp
            val headerView = OverviewCouponHeaderView(
                    context, item.mode, marketType, checked, index
            )
            headerView.setOnClickListener(
                    CouponHeaderClickListener(
                            this, headerView, item.mode, marketType
                    )
            )
            couponViews.add(headerView)
        }

        // Old children are removed only after the new views are built, then each is added filling
        // the container's height.
        container.removeAllViews()
        couponViews.forEach {
            container.addView(it, itemLayoutParams)
        }

        scrollToChecked(true)
    }

    companion object
}
