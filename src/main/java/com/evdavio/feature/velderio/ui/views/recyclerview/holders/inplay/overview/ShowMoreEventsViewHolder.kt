/*
 * Shows a "show more" footer below an overview list. Its visibility, background and margins depend
 * on the row's count and loading state. While the row is loading, the layout and visibility stay
 * as they are. Every bind resets the row's expanded flag and attaches a fresh click listener to
 * the button.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.core.bus.Bus
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import overview.holders.ShowMoreClickListener
import app.recycler.Renderable
import app.overview.rows.OverviewListRow
import app.recycler.BaseViewHolder

class ShowMoreEventsViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    private val container: ViewGroup =
        view.findViewById(R.id.recycler_inplay_overview_event_template_show_more_container_view)
    private val label: TextView = view.findViewById(R.id.recycler_inplay_show_more_label)
    private val button: LinearLayout = view.findViewById(R.id.recycler_inplay_show_more_button)
    /**
     * Captured once at construction so the original background can be restored after the last-row
     * background replaces it.
     */
    private val defaultBackground = container.background

    private val margin: Int

    init {
        // Converts 8dp to pixels with rounding; for example, density 2.75 gives 22 + 0.5, which
        // truncates to 22.
        margin = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    override fun onBindView(item: Renderable) {
        val rowItem = item as OverviewListRow
        val hasData = rowItem.count > 0
        val isLoading = rowItem.isLoading

        var paddingBottom = margin

        // An empty, idle list turns this into the closing row: it gets the last-row background and
        // no bottom margin.
        if (!hasData && !isLoading) {
            container.setBackgroundResource(R.drawable.event_row_background_single_last)

            paddingBottom = 0
        } else {
            container.background = defaultBackground
        }

        // While loading, the margins and visibility from the previous bind are kept.
        if (!isLoading) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The left, top and right margins are always 8dp; the bottom margin is 0 only for the
            // empty, idle case.
            layoutParams.setMargins(margin, margin, margin, paddingBottom)
            container.layoutParams = layoutParams

            if (rowItem.count > 0) {
                val showMoreText = context.getString(R.string.headline_show_more)
                label.text = showMoreText
                container.makeVisible()
            } else {
                container.makeGone()
            }
        }

        rowItem.isExpanded = false

        // A new listener is built on each bind, so it always refers to the currently bound row.
        button.setOnClickListener(ShowMoreClickListener(0, rowItem, this))
    }

}
