/*
 * Response holding the translated cashier error text; unknown JSON fields are ignored and
 * errorText is non-null.
 */
package com.evdavio.apiclient.data.models.account.cashier

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TranslateCashierErrorResult(
    @JsonProperty("errorText") val errorText: String
)
