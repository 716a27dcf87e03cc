/*
 * The offers list together with where the bonus code input is placed.
 */
package com.evdavio.feature.offers.data.model

data class OfferListDto(
    val items: List<Offer>,
    val bonusCodeInputPosition: BonusCodeInputPosition
)
