/*
 * Turns an Expandable row's two flags, collapsible and expanded, into layout choices: bottom
 * padding, margins, and one of four background drawables from a square-cornered set or a rounded
 * set. Margin sizes are read once from dimension resources when the helper is built. They are
 * truncated to whole pixels and reused by every call. Callers pass the layout and the row on each
 * bind, so the helper keeps no per-row state.
 */
package com.evdavio.feature.velderio.ui.util.helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evdavio.feature.velderio.R
import app.adapters.rows.Expandable

class FirstLastElementRowHelper(context: Context) {
    private val topMargin: Int
    val sideMargin: Int
    val bottomMargin: Int
    fun applyPadding(layout: ViewGroup, item: Expandable) {
        // An expanded row gets the bottom margin as padding, and any other row gets zero. Left,
        // top and right padding are always reset to zero.
        val bottomPadding = if (item.isExpanded()) bottomMargin else 0
        layout.setPadding(0, 0, 0, bottomPadding)
    }

    fun applyMargins(layout: View, item: Expandable) {
        // Every call copies the companion params into a new object and assigns it to the layout, so
        // each layout gets its own instance.
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(fullWidthParams)
        // A collapsible row gets sideMargin as its top margin. A row that is both collapsible and
        // expanded therefore ends up with margins of side, side, side and bottom.
        val topPadding = if (item.isCollapsible()) sideMargin else 0
        val bottomPadding = if (item.isExpanded()) bottomMargin else 0
        params.setMargins(sideMargin, topPadding, sideMargin, bottomPadding)
        layout.layoutParams = params
    }

    fun setLayoutBackground(layout: LinearLayout?, item: Expandable) {
        if (layout != null) {
            // The case with both flags set must be tested first, or the single-flag branches below
            // would catch it.
            if ((item.isCollapsible() && item.isExpanded())) {
                layout.setBackgroundResource(R.drawable.item_background_header_expanded)
            } else if (item.isCollapsible()) {
                layout.setBackgroundResource(R.drawable.item_background_header)
            } else if (item.isExpanded()) {
                layout.setBackgroundResource(R.drawable.item_background_middle)
            } else {
                layout.setBackgroundResource(R.drawable.item_background)
            }
        }
    }

    fun setViewBackground(view: View?, item: Expandable) {
        if (view != null) {
            if ((item.isCollapsible() && item.isExpanded())) {
                view.setBackgroundResource(R.drawable.item_background_header_round_expanded)
            } else if (item.isCollapsible()) {
                view.setBackgroundResource(R.drawable.item_background_header_round)
            } else if (item.isExpanded()) {
                view.setBackgroundResource(R.drawable.item_background_middle_round)
            } else {
                view.setBackgroundResource(R.drawable.item_background_round)
            }
        }
    }

    companion object {
        /**
         * Matches the parent's width and wraps its content's height; applyMargins only uses it as
         * a template.
         */
        val fullWidthParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

    }

    init {
        topMargin =
            context.resources.getDimension(R.dimen.list_first_element_top_padding).toInt()
        sideMargin =
            context.resources.getDimension(R.dimen.list_first_element_side_padding).toInt()
        bottomMargin =
            context.resources.getDimension(R.dimen.list_last_element_bottom_padding).toInt()
    }
}
