/*
 * Summarises the referral statement as friend counts and a total reward, all defaulting to zero.
 */
package com.evdavio.apiclient.data.models.referafriend

data class StatementSummaryApiModel(
    val completed: Int = 0,
    val numberOfFriends: Int = 0,
    val totalReward: Double = 0.0
)
