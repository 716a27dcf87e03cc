/*
 * One leg entry: its position, the leg count at build time, the shown text and its line type.
 */
package com.evdavio.feature.betbuilderoutcomelegs.ui.adapters

import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem.OutcomeLegItemType

data class PellaDexOutcomeLegItem(
    override val index: Int,
    val itemsSize: Int,
    override val displayText: String,
    override val itemType: OutcomeLegItemType
) : OutcomeLegItem
