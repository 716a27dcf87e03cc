/*
 * Holds the integer "ids" list nested inside the consent response.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerConsentResult(@JsonProperty("ids") val ids: List<Int>)
