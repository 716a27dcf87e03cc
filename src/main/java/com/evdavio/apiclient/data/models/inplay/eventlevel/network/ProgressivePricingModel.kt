/*
 * Merges the container selections, the selections of the first selected dropdown option, then the
 * price's own into one map. Later entries win, so container a=1 and price a=3 give a=3.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

fun Price.toLegSelection(component: PriceResponseComponent): Map<String, String> {
    val containerSelection = component.container?.selections ?: emptyMap()
    val optionSelection = component.container?.selectors?.dropdown?.options?.firstOrNull { option -> option.selected == true }?.selections ?: emptyMap()
    val finalSelection = selections ?: emptyMap()

    return containerSelection + optionSelection + finalSelection
}
