/*
 * Converts an offer-details API result into the feature's OfferDetails model, mapping each step
 * with its position, the offer id and a currency code. Null strings become empty, award amounts
 * are formatted in that currency, and each step's call to action ends up as opt-in, a wrapped
 * model, or null. An unknown step type throws, so a single bad step fails the whole conversion.
 */
package com.evdavio.feature.offers.data.mapper

import app.format.formatCurrency
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.apiclient.data.models.offers.OfferDetailsResult
import com.evdavio.core.cta.CtaModel
import com.evdavio.feature.offers.data.model.OfferDetails
import com.evdavio.feature.offers.data.model.OfferDetails.Step.Type.Ordinal
import com.evdavio.feature.offers.data.model.OfferDetails.Step.Type.Rewarded

private const val ORDINAL_TYPE = "ordinal"

private const val REWARDED_TYPE = "reward"

/**
 * Welcome offers get an empty statusLabel and timeLeft. Steps are numbered from 1 in list order.
 */
fun OfferDetailsResult.asDto(
    isWelcomeOffer: Boolean,
    currencyIsoCode: String,
): OfferDetails = OfferDetails(
    id = id.toString(),
    bonusCode = bonusCode.orEmpty(),
    title = title.orEmpty(),
    status = status.orEmpty(),
    statusLabel = if (isWelcomeOffer) "" else statusLabel.orEmpty(),
    summary = summary.orEmpty(),
    timeLeft = if (isWelcomeOffer) "" else expiration.orEmpty(),
    imageLink = imageLink.orEmpty(),
    termsAndConditions = termsAndConditions.orEmpty(),
    steps = steps.orEmpty().mapIndexed { index, result ->
        result.asDto(
            position = index + 1,
            offerId = id.toString(),
            currencyIsoCode = currencyIsoCode,
        )
    },
)

/**
 * Only an ordinal step keeps its position; a null or unrecognised type throws
 * IllegalArgumentException with the raw value in the message.
 */
private fun String?.asStepType(position: Int): OfferDetails.Step.Type = when (this) {
    ORDINAL_TYPE -> Ordinal(position)
    REWARDED_TYPE -> Rewarded
    else -> throw IllegalArgumentException("Invalid offer step type $this")
}

/**
 * enabled is the inverse of disabled. The bet title and description come only from the first
 * enhanced outcome.
 */
private fun OfferDetailsResult.Step.asDto(
    position: Int,
    offerId: String,
    currencyIsoCode: String,
) = OfferDetails.Step(
    title = text,
    enabled = !disabled,
    status = status,
    type = type.asStepType(position),
    award = award.asDto(currencyIsoCode),
    cta = cta.asDto(showOptIn = showOptIn, offerId = offerId),
    betTitle = enhancedOutcomes?.firstOrNull()?.eventDescription,
    betDescription = enhancedOutcomes?.firstOrNull().asBetDescription(),
    enhancedOutcomes = enhancedOutcomes.orEmpty(),
)

/**
 * A missing award maps to null rather than to an empty award.
 */
private fun OfferDetailsResult.Step.Award?.asDto(currencyIsoCode: String) = this?.let {
    OfferDetails.Step.Award(
        progressPercentage = it.progressPercentage,
        remainingAmount = it.remainingAmount.formatCurrency(currencyIsoCode),
    )
}

/**
 * showOptIn takes precedence, so a step with both the flag and a model yields OptIn and the model
 * is dropped.
 */
private fun CtaModel?.asDto(showOptIn: Boolean, offerId: String): OfferDetails.Step.Cta? = when {
    showOptIn -> OfferDetails.Step.Cta.OptIn
    this != null -> OfferDetails.Step.Cta.Model(model = this, offerId = offerId)
    else -> null
}

/**
 * Builds two lines, the start time and then "market - period"; a null outcome gives null.
 */
private fun EnhancedOutcome?.asBetDescription(): String? = this?.let {
    "${it.formattedEventStartTime}\n${it.marketDescription} - ${it.periodDescription}"
}
