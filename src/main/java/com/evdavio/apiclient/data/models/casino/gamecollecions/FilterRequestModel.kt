/*
 * Selected filter tag ids with an optional page that defaults to null.
 */
package com.evdavio.apiclient.data.models.casino.gamecollecions

data class FilterRequestModel(
    val filterTagIds: List<Long>,
    val page: Int? = null
)
