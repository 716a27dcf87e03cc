/*
 * Holds the five localized texts for the deposit limit view, read by Jackson from a JSON object
 * whose keys are named in each annotation.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "set" lands in setLimit, and every field must be given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitTranslations(@JsonProperty("title") val title: String,
                                    @JsonProperty("current") val current: String,
                                    @JsonProperty("long_description") val longDescription: String,
                                    @JsonProperty("set") val setLimit: String,
                                    @JsonProperty("subtitle") val subtitle: String)
