/*
 * Carries a session's last login and its duration, both kept as raw JSON strings.
 */
package com.evdavio.apiclient.data.models.account.sessiondetails

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionInfo(@JsonProperty("lastLogin") val lastLogin: String,
                       @JsonProperty("sessionDuration") val sessionDuration: String)
