/*
 * Every constructor parameter has a default, so an instance builds with no arguments; only outcome
 * may be null, and both ids default to 1.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexDataModel(
    val id: Long = 1L,
    val outcome: PelladexOutcomeEditModel? = PelladexOutcomeEditModel(),
    val sportId: Long = 1L,
    val description: String = "",
    val templates: Map<String, String> = mapOf<String, String>(),
    val markets: List<PellaDexMarketModel> = emptyList(),
    val displayTutorial: Boolean = false,
    val tutorial: List<TutorialModel> = emptyList(),
)
