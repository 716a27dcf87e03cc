/*
 * Pairs an outcome id with a price; both default to zero when omitted.
 */
package com.evdavio.apiclient.data.models.jalvedor

class OutcomePricePair(
    var outcomeId: Long = 0,
    var price: Double = 0.0
)
