/*
 * Bundles bet-type ids with outcome-price pairs; both lists default to empty.
 */
package com.evdavio.apiclient.data.models.jalvedor

class MultiplicationFactorRequest(
    var betTypeIds: List<Long> = emptyList(),
    var outcomePricePairs: List<OutcomePricePair> = emptyList()
)
