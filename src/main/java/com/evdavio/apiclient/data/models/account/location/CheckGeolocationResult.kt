/*
 * Message returned by the geolocation check, meant for comparison with the constants below.
 */
package com.evdavio.apiclient.data.models.account.location

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckGeolocationResult(
    @JsonProperty("message") val message: String
) {
    /**
     * Expected message values for an accepted, bad or required position.
     */
    companion object {
        const val POSITION_ACCEPTED = "position_accepted"
        const val POSITION_BAD = "bad_position"
        const val POSITION_REQUIRED = "position_required"
    }
}
