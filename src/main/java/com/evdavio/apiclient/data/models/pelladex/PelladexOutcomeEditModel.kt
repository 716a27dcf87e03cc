/*
 * Holds edit legs and a price string that is nullable but defaults to empty.
 */
package com.evdavio.apiclient.data.models.pelladex

class PelladexOutcomeEditModel(
    val legs: List<PellaDexEditLegModel> = emptyList(),
    val price: String? = ""
)
