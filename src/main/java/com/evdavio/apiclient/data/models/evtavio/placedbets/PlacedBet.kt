/*
 * Holds one placed bet as read from JSON, including its legs, result, cashout details and the
 * various stake and return amounts. Every property has a default, so a field missing from the
 * input still yields an object.
 */
package com.evdavio.apiclient.data.models.evtavio.placedbets

import com.evdavio.apiclient.data.models.evtavio.cashout.PartialCashout
import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * A missing createdDate becomes the current time at construction, not null. In both date patterns
 * the Z is quoted, so it is matched as a literal letter and the zone comes from Jackson's
 * configured time zone. The three enhanced and gross return fields are var, so they can change
 * after parsing. The partialCashOuts field defaults to an empty list but can still be null.
 */
data class PlacedBet(val accountId: Long? = null,

                     val id: String = "",

                     val labels: Labels = Labels(),

                     val betReference: String = "",

                     @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
                     val createdDate: Date = Date(),

                     @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
                     val settledDate: Date? = null,

                     val pendingPayout: Boolean = false,

                     val betType: String = "",

                     val totalCost: Double = 0.0,

                     val unitStake: Double = 0.0,

                     val formattedTotalPrice: String? = null,

                     val returns: Double? = null,

                     val potentialReturns: Double? = null,

                     val normalReturns: Double? = null,

                     val grossPotentialReturns: Double? = null,

                     val normalPotentialReturns: Double? = null,

                     var normalGrossPotentialReturns: Double? = null,

                     var enhancedPotentialReturns: Double? = null,

                     var enhancedGrossPotentialReturns: Double? = null,

                     val legs: List<Leg> = emptyList(),

                     val eachWay: Boolean = false,

                     val promoCash: Boolean = false,

                     val result: BetResult? = null,

                     val cashoutable: Boolean = false,

                     val partialCashOuts: List<PartialCashout>? = emptyList(),

                     val taxDeductPct: String? = null,

                     val partiallyCashoutable: Boolean = false,

                     val cashout: Cashout? = null,

                     val summary: Summary? = null)
