/*
 * Wraps a whole bet-placement reply: the placed bets, singles, multiples, selections and per-bet
 * save results, plus error lists, a delay and the request id.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.placebets.ArrayErrorModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.BetsModel
import com.evdavio.apiclient.data.models.jalvedor.placebets.JalvedorSelections
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Lists default to empty, so missing arrays can be iterated directly. errorDetails, delay and
 * requestId are nullable and must be null-checked. removeStakeForBonusBet alone among the flags
 * defaults to true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class JalvedorResponse(
    var id: String = "",
    var bets: BetsModel = BetsModel(),
    var jalvedorReference: String? = null,
    var removeStakeForBonusBet: Boolean = true,
    var singles: List<SingleBetResponseModel> = emptyList(),
    var multiples: List<MultipleBetResponseModel> = emptyList(),
    var selections: List<JalvedorSelections> = emptyList(),
    var betSaveResponses: List<JalvedorSaveResponseModel> = emptyList(),

    val errorDetails: List<ErrorDetailsResponse>? = emptyList(),

    var errors: ArrayErrorModel = ArrayErrorModel(),

    val delay: Int? = null,

    val requestId: String? = null
)
