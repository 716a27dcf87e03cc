/*
 * Maps bet-type-id strings to untyped price values, with optional formatted values and an optional
 * format string that defaults to empty.
 */
package com.evdavio.apiclient.data.models.jalvedor

class MultiplicationFactorPrice(
    var pricesByBetTypeId: Map<String, Any?> = mapOf(),
    var formattedPricesByBetTypeId: Map<String, Any?>? = mapOf(),
    var priceFormat: String? = ""
)
