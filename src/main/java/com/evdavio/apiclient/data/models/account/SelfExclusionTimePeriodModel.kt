/*
 * Self-exclusion time period: an id and a description, each defaulting to an empty string.
 */
package com.evdavio.apiclient.data.models.account

data class SelfExclusionTimePeriodModel(
    var id: String = "",
    var description: String = "",
)
