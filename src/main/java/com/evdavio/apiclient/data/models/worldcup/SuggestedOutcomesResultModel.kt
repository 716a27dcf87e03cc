/*
 * Holds one page of suggested outcomes with a more-pages flag and a next-page string.
 */
package com.evdavio.apiclient.data.models.worldcup

class SuggestedOutcomesResultModel(
    val suggestedOutcomes: List<SuggestedOutcomeModel> = emptyList(),
    val hasMorePages: Boolean = false,
    val nextPage: String = ""
)
