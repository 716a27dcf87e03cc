package com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.lazyNone
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import app.belvevel.SyreVikRenderable
import app.auth.web.SwitchingClickListener

class SyreVikCardViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    private val cardView by lazyFindView<CardView>(id = R.id.price_card_view)
    private val maxWidth by lazyNone { itemView.resources.getDimensionPixelSize(R.dimen.bet_builder_max_width) }
    private val descriptionText by lazyFindView<TextView>(id = R.id.description_text)
    private val eventDescriptionText by lazyFindView<TextView>(id = R.id.event_description_text)
    private val priceButton by lazyFindView<Button>(id = R.id.price_button)
    private val dismissButton by lazyFindView<Button>(id = R.id.dismiss_button)

    override fun onBindView(item: Renderable) {
        (item as SyreVikRenderable).apply {
            // An enabled card fills its parent. Any other card is capped at the
            // bet_builder_max_width size in pixels.
            cardView.layoutParams.width = if (enabled) ViewGroup.LayoutParams.MATCH_PARENT else maxWidth
            descriptionText.text = outcome.description
            // This text is written only for highlighted items; other items clear it, so a recycled
            // view shows nothing left there by an earlier bind.
            if(highlighted) {
                eventDescriptionText.text = outcome.eventDescription
            } else {
                eventDescriptionText.text = null
            }
            priceButton.let {
                it.text = "${context.getString(R.string.lucky_dip)} @ ${MibeTra.formatDisplayValue(outcome.decimalPrice, outcome.formattedPrice)}"
                // Listeners are replaced on every bind, so a recycled holder always posts the
                // outcome it is currently bound to (as the slip's SyreVikOutcomeMessage).
                it.setOnClickListener(SwitchingClickListener(3, this, this@SyreVikCardViewHolder))
            }
            dismissButton.setOnClickListener { onDismiss() }
        }
    }

    companion object
}
