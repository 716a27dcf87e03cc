/*
 * Holds a price entry per outcome-id string for singles, plus one price entry for multiples; both
 * default to empty.
 */
package com.evdavio.apiclient.data.models.jalvedor

class MultiplicationFactorModel(
    var singlesByOutcomeId: Map<String, MultiplicationFactorPrice> = mapOf(),
    var multiples: MultiplicationFactorPrice = MultiplicationFactorPrice()
)
