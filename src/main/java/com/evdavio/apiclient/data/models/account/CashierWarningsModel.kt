/*
 * Mutable holder for a cashier warning message and its transaction type.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CashierWarningsModel {

    var message: String? = null

    /**
     * Maps the snake_case JSON key transaction_type onto the camelCase property.
     */
    @JsonProperty("transaction_type")
    var transactionType: String? = null
}
