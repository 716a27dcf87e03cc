/*
 * Holds a card's headlines, image URL and step list, all defaulting to empty.
 */
package com.evdavio.apiclient.data.models.referafriend

data class StepsCardApiModel(
    val headline: String = "",
    val imageurl: String = "",
    val steps: List<StepApiModel> = emptyList(),
    val subheadline: String = "",
)
