package com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports

import app.adapters.rows.Expandable
import app.recycler.Renderable

class FilterCouponRow(val title: String, val uri: String) : Renderable, Expandable {
    // The coupon id is the fifth "/"-separated part of the uri; -1 when that part is not a number.
    val couponId: Long = try {
        uri.split("/".toRegex()).toTypedArray()[4].toLong()
    } catch (e: NumberFormatException) {
        -1L
    }
    var selected: Boolean = false
    var isLast: Boolean = false

    /**
     * The expanded flag is reused as this coupon's selected state.
     */
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean {
        return selected
    }

    /**
     * Never collapsible, so expansion here only ever means selection.
     */
    override fun isCollapsible(): Boolean {
        return false
    }

    override val renderableId: Int get() {
        return com.evdavio.feature.velderio.R.layout.related_market_section_subheader
    }

    companion object
}
