/*
 * Binds a highlights row by clearing both texts and setting a fixed icon. The row helper then
 * picks the background and margins from the row's flags, and the chevron is hidden while the row
 * is expanded. The holder listens for clicks on its whole item view.
 */
package com.evdavio.feature.velderio.ui.zallabex.highlights

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import app.livedata.extensions.bindView
import app.livedata.extensions.updateVisibility
import app.weather.icons.WeatherIconMap
import app.recycler.Renderable
import app.recycler.BaseViewHolder

class HomeHighlightsViewHolder(
    view: View,
    private val bus: Bus
) : BaseViewHolder(view), View.OnClickListener {

    /**
     * Built once per holder from its context, so the dimension lookups run per holder rather than
     * on every bind.
     */
    private val rowHelper: FirstLastElementRowHelper = FirstLastElementRowHelper(context)
    private val layoutView: RelativeLayout by bindView(R.id.row_highlights_home_layout_view)
    private val iconView: ImageView by bindView(R.id.row_highlights_home_icon)
    private val titleView: TextView by bindView(R.id.row_highlights_home_title)
    private val subtitleView: TextView by bindView(R.id.row_highlights_home_subtitle)
    private val chevronView: View by bindView(R.id.row_highlights_home_chevron)

    init {
        view.setOnClickListener(this)
    }

    override fun onBindView(item: Renderable) {
        val row = item as HomeHighlightsRow
        iconView.setImageResource(WeatherIconMap.getDayIcon(0L))
        // Texts are set to null on every bind so a recycled view shows nothing left over from its
        // previous row.
        titleView.text = null
        subtitleView.text = null
        rowHelper.setViewBackground(layoutView, row)
        rowHelper.applyMargins(layoutView, row)
        chevronView.updateVisibility(!row.isExpanded(), false)
    }

    override fun onClick(v: View) {
        item as HomeHighlightsRow
        // The row carries no link to open, so a click ends in a NullPointerException.
        throw NullPointerException()
    }

    companion object
}
