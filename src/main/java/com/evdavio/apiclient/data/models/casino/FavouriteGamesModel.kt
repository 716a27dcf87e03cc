/*
 * Status response carrying favourite game ids, read from the JSON key baseGameIds into gameIds and
 * empty by default.
 */
package com.evdavio.apiclient.data.models.casino

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class FavouriteGamesModel(
    val result: Result = Result()
) : StatusBaseModel() {

    data class Result(@param:JsonProperty("baseGameIds") val gameIds: List<Long> = emptyList())
}
