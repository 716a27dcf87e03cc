/*
 * Builds leg items from leg texts, keeping input order and index, and sets each item's type by its
 * position so the timeline can draw its connecting lines. The object exposes the same builder as a
 * plain function.
 */
package com.evdavio.feature.betbuilderoutcomelegs.ui.adapters

import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem.OutcomeLegItemType

fun List<String>.createLegItems(): ArrayList<PellaDexOutcomeLegItem> {
    // The first pass marks every item Single, so a one-item list keeps that and an empty list
    // returns empty.
    var items = mapIndexed { idx, legItem ->
        PellaDexOutcomeLegItem(
            index = idx,
            itemsSize = size,
            displayText = legItem,
            itemType = OutcomeLegItemType.Single
        )
    }.let {
        ArrayList<PellaDexOutcomeLegItem>(it)
    }

    // With two or more legs the items are rebuilt: index 0 is First, the last index is Last and
    // the rest are Middle, so three legs give First, Middle, Last.
    if (items.size > 1) {
        items = ArrayList(
            items.mapIndexed { idx, pellaDexOutcomeLegItem ->
                val type = if (idx == 0) {
                    OutcomeLegItemType.First
                } else if (idx == items.size - 1) {
                    OutcomeLegItemType.Last
                } else {
                    OutcomeLegItemType.Middle
                }
                PellaDexOutcomeLegItem(
                    index = pellaDexOutcomeLegItem.index,
                    itemsSize = pellaDexOutcomeLegItem.itemsSize,
                    displayText = pellaDexOutcomeLegItem.displayText,
                    itemType = type
                )
            }
        )
    }
    return items
}

/** The name the holders call the leg list builder by. */
object OutcomeLegItemFactory {
    fun createLegItems(legs: List<String>): ArrayList<PellaDexOutcomeLegItem> = legs.createLegItems()
}
