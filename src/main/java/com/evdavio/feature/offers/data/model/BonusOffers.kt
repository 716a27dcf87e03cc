/*
 * Outcome of fetching bonus offers; callers can match all four subtypes exhaustively with when.
 */
package com.evdavio.feature.offers.data.model

sealed class BonusOffers {

    data class Success(val items: List<Offer>) : BonusOffers()

    data class InvalidBonusCode(val message: String) : BonusOffers()

    data object UnexpectedFailure : BonusOffers()

    data object NoResult : BonusOffers()
}
