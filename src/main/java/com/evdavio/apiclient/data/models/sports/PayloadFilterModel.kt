/*
 * Holds a titled, mutable filter list under a type string, with two named type values in the
 * companion.
 */
package com.evdavio.apiclient.data.models.sports

data class PayloadFilterModel(
    val type: String = "",
    val title: String = "",
    val filters: MutableList<FilterModel> = mutableListOf()
) {

    companion object {

        const val TYPE_SCROLLABLE = "scrollable"
        const val TYPE_PICKABLE = "pickable"
    }

}
