/*
 * Describes a bet's cashout offer: its value, cashoutable status, context strings and suspensions.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus

/**
 * Every field is var, so holders can update the offer in place.
 */
data class Cashout(
    var value: Double,
    var status: CashoutableStatus,
    var context: List<String>,
    var suspensions: List<Suspension>
)
