/*
 * Game search input in which every field is optional.
 */
package com.evdavio.feature.casino.domain.models

class GetGamesInput(
    val searchTerm: String? = null,
    val page: Int? = null,
    val suppliers: List<String> = emptyList()
) {

    /**
     * Lets callers pass search term and suppliers positionally, leaving page null.
     */
    constructor(searchTerm: String?, suppliers: List<String>) : this(searchTerm, null, suppliers)

}
