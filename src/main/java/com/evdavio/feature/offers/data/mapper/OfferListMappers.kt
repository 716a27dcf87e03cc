/*
 * Maps offer-list and offer-filter API responses into feature models, replacing null strings and
 * lists with empty values. The bonus-code input position falls back to OFF for any value that does
 * not name an enum entry. Filters are reduced to visible entries, ordered by position and made
 * unique by key.
 */
package com.evdavio.feature.offers.data.mapper

import com.evdavio.apiclient.data.models.offers.OfferFiltersResponse
import com.evdavio.apiclient.data.models.offers.OfferListResult
import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OfferFilter
import com.evdavio.feature.offers.data.model.OfferListDto

/**
 * The value is uppercased before lookup; null becomes an empty name, and any name with no matching
 * entry makes valueOf throw, which is caught and mapped to OFF.
 */
private fun String?.asBonusCodeInputPosition(): BonusCodeInputPosition = runCatching {
    BonusCodeInputPosition.valueOf(this?.uppercase().orEmpty())
}.getOrDefault(BonusCodeInputPosition.OFF)

fun OfferListResult.asDto(): OfferListDto {
    val position = bonusCodeInput?.position.asBonusCodeInputPosition()

    return OfferListDto(
        items = items.asDto(),
        bonusCodeInputPosition = position,
    )
}

/**
 * A null list maps to an empty list.
 */
fun List<OfferListResult.Item>?.asDto(): List<Offer> = this.orEmpty().map { it.asDto() }

/**
 * Sorting runs before distinctBy, so among filters sharing a key the one with the lowest position
 * wins: key "a" at positions 3 and 1 keeps position 1. Only filters with visibility equal to 1 are
 * kept.
 */
fun OfferFiltersResponse.asDto(): List<OfferFilter> {
    return result
        .filter { it.visibility == 1 }
        .sortedBy { it.position }
        .distinctBy { it.key }
        .map { offer ->
            OfferFilter(
                id = offer.id,
                key = offer.key,
                name = offer.name,
            )
        }
}

/**
 * The numeric id is turned into a string, and null text or list fields become empty.
 */
private fun OfferListResult.Item.asDto() = Offer(
    id = id.toString(),
    bonusCode = bonusCode.orEmpty(),
    title = title.orEmpty(),
    status = status.orEmpty(),
    statusLabel = statusLabel.orEmpty(),
    timeLeft = expiration.orEmpty(),
    imageLink = imageLink.orEmpty(),
    summary = summary.orEmpty(),
    slug = slug.orEmpty(),
    ribbon = ribbon.orEmpty(),
    products = products.orEmpty(),
)
