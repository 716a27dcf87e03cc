package app.pelladex.ui

import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItem

/**
 * One leg of a bet builder price response as the legs list shows it: its place among totalLegs,
 * its title, its timeline segment and the selections (selector key to value) that make it up.
 */
data class OutcomeLegData(
    val order: Int,
    val totalLegs: Int,
    val title: String,
    val type: OutcomeLegItem.OutcomeLegItemType,
    val selections: Map<String, String>,
) : OutcomeLegItem {
    override val index: Int get() = order
    override val displayText: String get() = title
    override val itemType: OutcomeLegItem.OutcomeLegItemType get() = type
}
