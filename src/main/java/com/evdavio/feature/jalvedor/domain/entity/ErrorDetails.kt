/*
 * Carries one bet error: stake and bet type ids, code, message, re-offered stake and breached
 * limits, each with a default.
 */
package com.evdavio.feature.jalvedor.domain.entity

import data.limit.BreachedLimits

data class ErrorDetails(
    val stakeId: Long = -1L,
    val errorMessage: String = "",
    val errorCode: String = "",
    val reOfferedStake: Double = 0.0,
    val betTypeId: Long = -1L,
    val limits: BreachedLimits? = null,
) {

    companion object
}
