/*
 * Renders a single row of market header labels, one per entry of item.markets, with text taken by
 * position from the coupon's headers. 1dp vertical dividers separate neighbouring labels. The
 * container is emptied at the start of each bind, so labels never accumulate across recycled
 * items.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import app.recycler.BaseViewHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.pelladex.rows2.ToggleCouponHeaderRow
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable

class NonCollapsibleHeaderViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    /**
     * Holds the lazy holder itself rather than the view, so every use goes through .value.
     */
    private val headerContainer = lazyFindView<LinearLayout>(R.id.header_container)

    /**
     * Width 0 with weight 1 lets every header label take an equal share of the row.
     */
    private val headerLayoutParams = LinearLayout.LayoutParams(
        0,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        1f
    )

    private val separatorLayoutParams = LinearLayout.LayoutParams(
        1.dp(),
        LinearLayout.LayoutParams.MATCH_PARENT
    )

    override fun onBindView(item: Renderable) {
        item as ToggleCouponHeaderRow

        headerContainer.value.removeAllViews()

        // The number of labels comes from markets; the coupon headers only supply their text.
        val headers = item.markets ?: emptyList()
        val headerNames = if (item.coupon.headers == null) {
            emptyList()
        } else {
            item.coupon.headers
        }

        (0 until headers.size).forEach { index ->

            headerContainer.value.let {
                // A missing name gives an empty label. For example, with 3 markets and 2 header
                // names the third label is blank.
                val name = headerNames?.getOrNull(index) ?: ""
                val headerView =
                    LayoutInflater.from(context).inflate(R.layout.header_market, null)
                headerView.findViewById<TextView>(R.id.header_text).text = name
                it.addView(headerView, headerLayoutParams)
            }

            // No separator follows the last label, so n labels get n - 1 dividers.
            if (index < headers.size - 1) {
                headerContainer.value.let {
                    val verticalSeparator =
                        LayoutInflater.from(context).inflate(R.layout.divider_vertical, null)
                    verticalSeparator.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(context, R.color.neutrals_02)
                    )
                    it.addView(verticalSeparator, separatorLayoutParams)
                }
            }
        }
    }
}
