package com.evdavio.apiclient.data.models.worldcup

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Every numeric field defaults to -1 for an unset id or count; startTime defaults to the moment of
 * construction. Only pelladexUri is nullable.
 */
class FixtureModel(
    @JsonProperty("id") val id: Long = -1,
    @JsonProperty("eventPathId") val eventPathId: Long = -1,
    @JsonProperty("startTime") val startTime: Date = Date(),
    @JsonProperty("description") val description: String = "",
    @JsonProperty("opponentAId") val opponentAId: Long = -1,
    @JsonProperty("opponentADescription") val opponentADescription: String = "",
    @JsonProperty("opponentBId") val opponentBId: Long = -1,
    @JsonProperty("opponentBDescription") val opponentBDescription: String = "",
    @JsonProperty("marketCount") val marketCount: Long = -1,
    @JsonProperty("sportId") val sportId: Long = -1,
    @JsonProperty("sportDescription") val sportDescription: String = "",
    @JsonProperty("meetingId") val meetingId: Long = -1,
    @JsonProperty("meetingDescription") val meetingDescription: String = "",
    @JsonProperty("pelladex_uri") val pelladexUri: String? = ""
)
