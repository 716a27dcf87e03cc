/*
 * One FAQ entry: a title and description, both defaulting to empty strings.
 */
package com.evdavio.apiclient.data.models.referafriend

data class FaqItemApiModel(
    val description: String = "",
    val title: String = ""
)
