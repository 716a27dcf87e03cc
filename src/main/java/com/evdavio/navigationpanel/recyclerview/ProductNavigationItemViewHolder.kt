package com.evdavio.navigationpanel.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import colors.ColorResolver
import com.evdavio.core.bus.Bus
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.recycler.BaseViewHolder
import app.sport.navigation.BadgedTitleItem
import app.cta3.BottomMenuAction
import app.parcel2.CallToActionHolder
import app.recycler.Renderable

class ProductNavigationItemViewHolder(view: View, val bus: Bus) : BaseViewHolder(view) {
    private val titleView by lazyFindView<TextView>(R.id.title)
    private val imageView by lazyFindView<ImageView>(R.id.image)
    private val tagsContainer by lazyFindView<LinearLayout>(R.id.tags_container)

    init {
        view.setOnClickListener {
            // Reads the bound item at click time, so a recycled holder posts whichever item it
            // currently shows: the parameterless menu action first, then the item's own cta when it
            // has one.
            bus.postSticky(CallToActionHolder(BottomMenuAction.ParameterlessBottomMenuAction))
            (item as BadgedTitleItem).cta?.let { bus.postSticky(CallToActionHolder(it)) }
        }
    }

    override fun onBindView(item: Renderable) {
        item as BadgedTitleItem
        titleView.text = item.title
        val variant = item.variant
        // A variant of 0 means no drawable, so the image is hidden.
        if (variant != 0) {
            imageView.setImageResource(variant)
            // Only the golf icon gets a colour filter, resolved from the transparent colour.
            if (variant == R.drawable.ic_golf_red) imageView.setColorFilter(ColorResolver.resolveColor(context, android.R.color.transparent))
            imageView.makeVisible()
        } else {
            imageView.makeGone()
        }
        // Holders are recycled, so old tags are cleared first or badges would pile up.
        tagsContainer.removeAllViews()
        item.badges.forEach {
            val tag = TextView(context, null, 0, R.style.Widget_Tag)
            // Only the "new" badge is swapped for localized text; other badges show as received.
            val text = if (it == "new") itemView.resources.getString(R.string.tag_new) else it
            tag.text = text
            tagsContainer.addView(tag)
            val margin = context.resources.getDimensionPixelSize(R.dimen.tag_horizontal_margin)
            // Only the horizontal margins are set; top and bottom keep their defaults
            tag.setMargins(start = margin, end = margin)
        }
    }

}
