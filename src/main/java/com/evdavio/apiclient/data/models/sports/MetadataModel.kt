/*
 * Carries a list of badge strings, empty when none are supplied.
 */
package com.evdavio.apiclient.data.models.sports

data class MetadataModel(
        val badges: List<String> = emptyList()
)
