/*
 * Shows an InPlaySection as a card with a nested grid RecyclerView, and posts a sticky
 * ProductPageMessage to the bus when the count text is tapped. On each bind the holder registers
 * itself as the section's viewHolder, passes the section's renderables to the adapter, sets the
 * card's bottom margin and fills in the count text. Span sizes come from an InPlaySpanSizeLookup
 * built with this holder, so the lookup can reach the holder it lays out.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.core.bus.Bus
import app.livedata.extensions.lazyNone
import app.livedata.extensions.setMargins
import app.messaging.ProductPageMessage
import app.recycler.Renderable
import app.interactor.InteractorImpl
import app.velderio.widgets.InPlaySpanSizeLookup
import app.recycler.BaseViewHolder
import app.belvevel.InPlaySection
import app.belvevel.SpacerRenderable

class InPlayWidgetViewHolder(
    rendererBuilder: InteractorImpl,
    view: View,
    private val bus: Bus
) : BaseViewHolder(view), View.OnClickListener {

    val rendererAdapter = BaseRendererAdapter(rendererBuilder)

    val countText: TextView = view.findViewById(R.id.widget_count_text)
    private val half_span by lazyNone { itemView.context.resources.getDimensionPixelSize(R.dimen.spanable_main_spacing) }
    private val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    private val cardView: CardView = view.findViewById(R.id.card_view)

    init {
        countText.setOnClickListener(this)
        recyclerView.apply {
            itemAnimator = null
            // The grid has 21 spans, and the lookup decides how many of them each item takes.
            layoutManager = GridLayoutManager(this@InPlayWidgetViewHolder.context.applicationContext, 21).apply {
                spanSizeLookup = InPlaySpanSizeLookup(this@InPlayWidgetViewHolder)
            }
            isNestedScrollingEnabled = false
            adapter = rendererAdapter
        }
    }

    override fun onBindView(item: Renderable) {
        with(item as InPlaySection) {
            viewHolder = this@InPlayWidgetViewHolder
            rendererAdapter.setItems(renderables)

            // The section must have at least one renderable, because last() throws on an empty
            // list. A trailing spacer gives the card a bottom margin of half the spacing dimension
            // (a 16px dimen gives 8px); otherwise the margin is reset to 0, so a recycled card
            // does not keep an earlier margin.
            if (renderables.last() is SpacerRenderable) {
                cardView.setMargins(bottom = half_span / 2)
            } else {
                cardView.setMargins(bottom = 0)
            }

            countText.text = context.getString(R.string.ip_live_events, index)
        }
    }

    override fun onClick(v: View) {
        // The tapped view is ignored, so every tap posts the same message with a null first
        // argument and "INPLAY".
        ProductPageMessage(null, "INPLAY").run(bus::postSticky)
    }

    companion object
}
