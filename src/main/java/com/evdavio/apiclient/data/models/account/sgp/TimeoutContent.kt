/*
 * Groups the selectable timeout periods with their translations, mapped to the JSON keys periods
 * and translations.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.apiclient.data.models.account.Translation
import com.fasterxml.jackson.annotation.JsonProperty

data class TimeoutContent(
    @JsonProperty("periods") var periods: List<TimeoutPeriod> = emptyList(),
    @JsonProperty("translations") var translations: List<Translation> = emptyList()
)
