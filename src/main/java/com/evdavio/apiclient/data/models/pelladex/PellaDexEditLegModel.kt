/*
 * Pairs a market id with nested lists of selections, both empty by default.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexEditLegModel(
    val marketId: String = "",
    val components: List<List<SelectionModel>> = emptyList()
)
