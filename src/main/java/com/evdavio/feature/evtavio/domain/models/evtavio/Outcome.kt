/*
 * Immutable outcome record carrying its result and legs, reusing the API client's leg model
 * directly.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioOutcomeLeg

data class Outcome(
    val id: Long,
    val colour: String?,
    val description: String,
    val opponentDesc: String?,
    val result: Result,
    val outcomeLegs: List<EvtaVioOutcomeLeg>,
    val scoreAddress: String? = null
)
