/*
 * Describes one referred friend, bound by Jackson to the JSON keys given in each JsonProperty
 * annotation.
 */
package com.evdavio.apiclient.data.models.referafriend

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Account id, registration date and status are non-null with no defaults; title and both names may
 * be null.
 */
data class Raf2FriendResponse(
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("firstName") val firstName: String?,
    @JsonProperty("lastName") val lastName: String?,
    @JsonProperty("registrationDate") val registrationDate: String,
    @JsonProperty("status") val status: String
)
