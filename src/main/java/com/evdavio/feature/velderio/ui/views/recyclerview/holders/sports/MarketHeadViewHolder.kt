/*
 * Binds a LoadablePayloadRow into a market header: it fills the title, start time, accessory text
 * and two icons, then rebuilds a horizontal strip of outcome buttons from row.events. The strip's
 * background depends on whether the row has loaded. Every bind clears and recreates the buttons,
 * so nothing from a recycled row is left behind. Tapping the whole item builds a StreamParams from
 * the row bound at that moment and posts it as a sticky message on the bus.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding6.ModifierContent
import app.binding6.TwoLinearBinding
import app.adapters.rows.LoadablePayloadRow
import app.adapters.rows.OutcomeSelection
import app.elrevia.SportBetButtonParam
import app.elrevia.createOutcomeView
import app.format.formatDateTime2
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import app.velderio.model.StreamParams
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R

class MarketHeadViewHolder(
    view: View,
    val bus: Bus,
    private val imageLoader: ImageLoader
) : BaseViewHolder(view), View.OnClickListener {

    private val headBinding = TwoLinearBinding.bind(view)
    private val contentBinding = ModifierContent.bind(view)
    /**
     * One params object is shared by every added button: width 0 with weight 1 splits the
     * container evenly, so three outcomes each get a third of the width.
     */
    private val childLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
    private val density: Float

    init {
        itemView.setOnClickListener(this)
        // The density is cached once and used in onBindView to turn dp into pixels.
        density = context.resources.displayMetrics.density
    }

    override fun onBindView(renderable: Renderable) {
        // The cast throws ClassCastException if any other Renderable is bound to this holder.
        val row = renderable as LoadablePayloadRow

        contentBinding.apply {
            title.text = row.payload.title
            startTime.text = formatDateTime2(context, row.payload.startTime)
            accessoryText.text = row.payload.accessoryText
            velderioHeadCoableIcon.updateVisibility(row.payload.isCoable, false)
            velderioHeadInplayIcon.updateVisibility(row.payload.isInplay, false)
        }

        val container = headBinding.contentLayout
        // Clearing first matters because a recycled holder still holds the previous row's buttons.
        container.removeAllViews()
        container.setBackgroundResource(
            if (row.loaded) R.drawable.quick_markets_row_loaded_background else R.drawable.quick_markets_row_loaded_pending
        )
        // This is 16dp of top and bottom padding, rounded to the nearest pixel: at density 2.75,
        // 16 × 2.75 + 0.5 = 44.5, which truncates to 44.
        container.setPadding(0, (16f * density + 0.5f).toInt(), 0, (16f * density + 0.5f).toInt())

        // When events is null, the container keeps only its background and padding and shows no
        // buttons. Each button's index is its position in the list.
        row.events?.let { outcomes ->
            val views = outcomes.mapIndexed { index, outcomeSelection ->
                createOutcomeView(
                    SportBetButtonParam(
                        row.eventId,
                        context,
                        bus,
                        imageLoader,
                        adapterPosition,
                        index,
                        row.payload.sportIdFromUri,
                        (outcomeSelection as OutcomeSelection).outcome,
                        isInPlay = row.live
                    )
                )
            }
            views.forEach { container.addView(it, childLayoutParams) }
        }
    }

    override fun onClick(v: View) {
        // The row is read from the base holder at click time rather than captured during bind. The
        // cast fails if the bound item is not a LoadablePayloadRow.
        val item = super.getItem() as LoadablePayloadRow
        val params = StreamParams(
            item.payload.sportId,
            item.note,
            item.payload.meetingId,
            item.payload.eventId,
            item.payload.title,
            item.payload.uri
        )
        bus.postSticky(params)
    }

    companion object
}
