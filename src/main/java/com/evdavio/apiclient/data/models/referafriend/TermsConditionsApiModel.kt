/*
 * Holds terms text and its title, each defaulting to an empty string.
 */
package com.evdavio.apiclient.data.models.referafriend

data class TermsConditionsApiModel(
    val content: String = "",
    val title: String = "",
)
