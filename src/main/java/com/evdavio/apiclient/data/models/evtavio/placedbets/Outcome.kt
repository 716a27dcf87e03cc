/*
 * Immutable outcome record for a placed bet; every field has a default, so a bare Outcome() is
 * valid.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

data class Outcome(
    val id: Long = 0,
    val colour: String? = null,
    val description: String = "",
    val opponentId: Long? = 0,
    val opponentDesc: String? = null,
    val result: Result = Result(),
    val legs: List<EvtaVioOutcomeLeg>? = listOf(),
    val scoreAddress: String? = null
)
