/*
 * Mutable holder for a list of country strings and an optional status.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AllowedCountriesModel(
    var countries: List<String> = ArrayList(),
    var status: StatusModel? = null,
)
