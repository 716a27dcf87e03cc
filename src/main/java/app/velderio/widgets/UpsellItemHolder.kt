/*
 * Binds one upsell item by setting its width from the selected flag, loading its icon, refilling
 * the legs container with text lines and swapping in a fresh outcome widget. Holders are reused,
 * so both containers are cleared on every bind before being filled again.
 */
package app.velderio.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.belvevel.ImageOutcomeRow
import app.livedata.extensions.lazyFindView
import app.recycler.Renderable
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import colors.ColorResolver
import app.recycler.BaseViewHolder

class UpsellItemHolder(
    view: View,
    private val bus: Bus,
    private val imageLoader: ImageLoader
) : BaseViewHolder(view) {
    private val iconView by lazyFindView<ImageView>(R.id.icon)
    private val legsContainer by lazyFindView<LinearLayout>(R.id.legs)
    private val widgetContainer by lazyFindView<FrameLayout>(R.id.widgetContainer)
    private val inflater = LayoutInflater.from(view.context)

    private fun addLegView(index: Int, maxIndex: Int, descr: String?) {
        descr?.let {
            val view: TextView = inflater.inflate(R.layout.markets_legs, legsContainer, false) as TextView
            view.text = descr
            if (index < maxIndex) {
                view.background = ColorResolver.getDrawable(context, R.drawable.bb_details_margin_background)
            }
            legsContainer.addView(view)
        }
    }

    override fun onBindView(renderable: Renderable) {
        val item: ImageOutcomeRow = renderable as ImageOutcomeRow
        itemView.updateLayoutParams {
            // A selected item spans the parent's width; otherwise it takes the upsell item
            // dimension, truncated to an Int.
            width = if (item.selected) ViewGroup.LayoutParams.MATCH_PARENT else context.resources.getDimension(R.dimen.upsell_item_width).toInt()
        }

        imageLoader.loadWithoutAnimation(iconView, item.imgUrl)
        // Removes lines left from the previous binding.
        legsContainer.removeAllViews()
        val typeRef = item.timestamp
        val outcome = item.outcome
        // Type 200 shows one line per leg description, any other type only the title
        if (typeRef == 200L) {
            val legDescriptions = outcome.legDescriptions
            val maxIndex = legDescriptions.size - 1
            legDescriptions.forEachIndexed { index: Int, s: String? ->
                addLegView(index, maxIndex, s)
            }
        } else {
            // A missing title becomes an empty string, so one line is still added; with index and
            // maxIndex both 0 it gets no background.
            addLegView(0, 0, outcome.title ?: "")
        }

        val widget: PlainOutcomeHolder = PlainOutcomeHolder(itemId, context, bus, imageLoader, adapterPosition, outcome, "UpsellWidget", typeRef)
        // A new widget built from the current outcome and type replaces the old one.
        widgetContainer.removeAllViews()
        widgetContainer.addView(widget)
    }
}
