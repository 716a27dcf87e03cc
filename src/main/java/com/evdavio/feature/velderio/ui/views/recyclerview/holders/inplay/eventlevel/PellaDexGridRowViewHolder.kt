/*
 * Binds one grid row of prices, made of an optional y label and one EventLevelPellaDexBetButton
 * per price, sized by LinearLayout weights. After the buttons are added, the first/last-row helper
 * sets the background. Padding and the divider then depend on whether the row is the first element
 * and whether it is expanded.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel

import android.view.View
import android.widget.LinearLayout
import app.pelladex.rows2.PellaDexGridRow
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelPellaDexBetButton
import app.binding6.ListItemBinding
import viewholder.BaseViewHolder

class PellaDexGridRowViewHolder(itemView: View, val bus: Bus, val firstLastElementRowHelper: FirstLastElementRowHelper) :
    BaseViewHolder<PellaDexGridRow>(itemView) {

    val buttonLayoutParams = LinearLayout.LayoutParams(
        0,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        1f
    )
    private val binding: ListItemBinding = ListItemBinding.bind(itemView)

    override fun onBindView(renderable: PellaDexGridRow) {
        // Stores the renderable first, since getItem().sportId is read below for every bet button.
        setItem(renderable)

        val binding = this.binding
        val label = renderable.gridRowModel.yLabel

        val labelView = binding.label
        val container = binding.container
        val parent = binding.yLabelContainer

        with(renderable.gridRowModel) {
            // The label container's weightSum drops from 10 to 6 when there is no label to show,
            // whether the label is null or empty.
            if (label.isNullOrEmpty()) {
                labelView.makeGone()
                parent.weightSum = 6.0f
            } else {
                labelView.makeVisible()
                labelView.text = yLabel
                parent.weightSum = 10.0f
            }

            container.removeAllViews()

            // Each button has weight 1, so this sum sets each button's share of the width. One
            // price takes half the width, two prices take half each, three take a third each, and
            // four or more split the width evenly.
            container.weightSum = when (val size = prices.size) {
                0, 1, 2 -> 2.0f
                3 -> 3.0f
                else -> size.toFloat()
            }

            prices.forEach {
                container.addView(
                    EventLevelPellaDexBetButton(
                        context,
                        bus,
                        it,
                        getItem().sportId
                    ),
                    buttonLayoutParams
                )
            }
        }

        firstLastElementRowHelper.setViewBackground(this.binding.root, renderable)

        val padding = context.resources.getDimensionPixelSize(R.dimen.button_item_padding)

        // Top padding switches to button_item_padding only for the first element, and bottom
        // padding only when the row is expanded; otherwise the root keeps its current padding.
        val start = binding.root.paddingTop.takeIf { !renderable.firstElement } ?: padding
        val end = binding.root.paddingBottom.takeIf { !renderable.isExpanded() } ?: padding

        binding.root.setPaddingRelative(padding, start, padding, end)

        // The divider shows only under rows that are not expanded.
        binding.divider.visibility = if (!renderable.isExpanded()) View.VISIBLE else View.GONE
    }

    companion object
}
