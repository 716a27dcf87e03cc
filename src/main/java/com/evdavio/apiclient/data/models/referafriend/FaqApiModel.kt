/*
 * Groups FAQ items under a title, each defaulting to empty.
 */
package com.evdavio.apiclient.data.models.referafriend

data class FaqApiModel(
    val items: List<FaqItemApiModel> = emptyList(),
    val title: String = ""
)
