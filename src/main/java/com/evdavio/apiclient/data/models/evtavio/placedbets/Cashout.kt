/*
 * Describes a bet's cashout offer; status is DISABLED when not given.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Cashout(
    val value: Double? = null,
    val status: CashoutableStatus? = CashoutableStatus.DISABLED,
    val context: List<String>? = null,
    val suspensions: List<Suspension>? = null
)
