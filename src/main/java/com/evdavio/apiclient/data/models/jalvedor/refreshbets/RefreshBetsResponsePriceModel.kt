/*
 * Mutable price fields default to zero, no formatting, not starting price, and no enhancement.
 */
package com.evdavio.apiclient.data.models.jalvedor.refreshbets

class RefreshBetsResponsePriceModel(
    var decimal: Double = 0.0,
    var formatted: String? = null,
    var startingPrice: Boolean = false,
    var enhancedOdds: Double? = null,
    var bonusFundsEligible: Boolean = false
)
