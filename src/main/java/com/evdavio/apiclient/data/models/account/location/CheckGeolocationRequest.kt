/*
 * Request body carrying a single position whose coordinates are sent as strings, not numbers.
 */
package com.evdavio.apiclient.data.models.account.location

data class CheckGeolocationRequest(
    val position: Position
) {
    data class Position(
        val latitude: String,
        val longitude: String
    )
}
