/*
 * Describes a bet placement error with identifiers, messages, stake figures, prices, titles and
 * any breached limits.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

import com.evdavio.apiclient.data.models.account.BreachedLimitsContent

/**
 * All properties are vars with defaults, so an empty instance can be created and filled in later,
 * with amounts starting at zero.
 */
data class ErrorModel(

    var id: String? = null,
    var type: String? = null,
    var reason: String? = null,
    var localizedMessage: String? = null,
    var currentStake: Float = 0.0f,
    var minimumStake: Float = 0.0f,
    var accountBalance: Float = 0.0f,
    var reOfferedStake: Double = 0.0,
    var betTypeId: Long? = null,

    var newPrice: String? = null,

    var odds: String? = null,

    var title: String? = null,
    var marketTitle: String? = null,
    var periodTitle: String? = null,

    var breachedLimits: BreachedLimitsContent? = null
)
