/*
 * Search types as a nullable, replaceable list that defaults to empty.
 */
package com.evdavio.commons.domain.models

data class SearchSettings(
    var searchTypes: List<String>? = listOf()
)
