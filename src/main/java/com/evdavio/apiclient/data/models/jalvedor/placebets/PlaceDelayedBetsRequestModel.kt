/*
 * Wraps a single request id as the body of a delayed-bets request.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

data class PlaceDelayedBetsRequestModel(
    val requestId: String
)
