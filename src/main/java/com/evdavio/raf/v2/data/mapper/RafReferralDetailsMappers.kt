/*
 * Maps referral details into display values. Amounts become currency strings and the sign-up
 * status becomes an expired flag. Steps become a numbered progress list whose entries keep only
 * statuses that match a Progress.Step.Status constant.
 */
package com.evdavio.raf.v2.data.mapper

import app.format.formatCurrency
import com.evdavio.apiclient.data.models.referafriend.Raf2ReferralDetailsResult
import com.evdavio.raf.v2.data.model.ReferralDetails

private const val STATUS_FAILED = "FAILED"

fun Raf2ReferralDetailsResult.asDto(currencyIsoCode: String): ReferralDetails {
    val bonus = formatCurrency(signUpBonusAmount, currencyIsoCode)
    // The comparison trims and uppercases, so " failed " counts as failed; any other status means
    // not expired.
    val isFailed = signUpStatus.trim().uppercase() == STATUS_FAILED
    val progress = steps.asDto()
    val rebateItems = rebateActivityItems.orEmpty().map { item ->
        ReferralDetails.RebateActivityItem(
            name = item.name,
            accumulatedAmount = formatCurrency(item.accumulatedAmount, currencyIsoCode),
        )
    }
    return ReferralDetails(
        signUpBonusAmount = bonus,
        isSignUpBonusExpired = isFailed,
        progress = progress,
        rebateActivityItems = rebateItems,
    )
}

private fun List<Raf2ReferralDetailsResult.Step>?.asDto(): ReferralDetails.Progress? {
    // Null or empty steps give null progress. Steps with unknown statuses are skipped, but
    // numbering uses the original index, so an unknown second step yields "1. A" and "3. C". If
    // every step is skipped, progress holds an empty list rather than null.
    return this?.takeIf { it.isNotEmpty() }?.mapIndexedNotNull { index, step ->
        val status = ReferralDetails.Progress.Step.Status.values()
            .firstOrNull { it.name == step.status.trim().uppercase() }
            ?: return@mapIndexedNotNull null
        ReferralDetails.Progress.Step(
            name = "${index + 1}. ${step.name}",
            status = status,
        )
    }?.let { ReferralDetails.Progress(steps = it) }
}
