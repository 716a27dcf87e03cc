/*
 * Contract for one bet on a slip: identity, display texts, odds and stake, with stake, status and
 * the each-way flag mutable; Status holds the integer codes that the helper extensions compare
 * status against.
 */
package com.evdavio.feature.jalvedor.domain.data.models

interface Bet {
    val totalStake: Double
    var status: Int
    val subtitle2: String?
    val title: String?
    val subtitle1: String?
    val odd: String?
    var stake: Double
    val type: String?
    var isEachWay: Boolean
    val id: Long
    val sportId: Long

    val isSingle: Boolean
    
    val isBonusFundsEligible: Boolean

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    @Retention(AnnotationRetention.SOURCE)
    annotation class Status {
        companion object {
            const val OPEN = 1
            const val SUSPENDED = 2
            const val CLOSED = 8
        }
    }
}
