/*
 * License check payload: whether a position check is required, a timer value, and a map of
 * translation strings.
 */
package com.evdavio.apiclient.data.models.account.location

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckGeolocationLicenseResult(
    @JsonProperty("checkRequired") val checkRequired: Boolean?,
    @JsonProperty("timer") val timer: Long?,
    @JsonProperty("translations") val translations: Map<String, String>
)
