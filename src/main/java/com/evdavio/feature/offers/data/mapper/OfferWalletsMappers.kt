/*
 * Maps one wallet API item into a Wallet, formatting the balance and the remaining wager amount in
 * the given currency and forcing an https image link.
 */
package com.evdavio.feature.offers.data.mapper

import app.compat.withHttps
import app.cta.toCta
import app.format.formatCurrency
import app.parcel2.CallToAction
import com.evdavio.apiclient.data.models.offers.WalletListResponse
import com.evdavio.feature.offers.data.model.Wallet

/**
 * A missing cta becomes CallToAction(0). Blank terms give null. Terms start expanded only for the
 * wallet whose reference equals defaultWalletReference.
 */
fun WalletListResponse.Item.asDto(
    currencyIsoCode: String,
    defaultWalletReference: String?,
): Wallet = Wallet(
        id = id,
        reference = reference,
        title = name,
        imageUrl = imageUrl.withHttps(),
        timeLeft = expiration,
        balance = balance.formatCurrency(currencyIsoCode),
        description = description,
        isClaimable = claimable,
        cta = cta?.toCta(null) ?: CallToAction(0),
        wager = wager?.let { wager ->
            Wallet.Wager(
                remainingAmount = wager.remainingAmount.formatCurrency(currencyIsoCode),
                progress = when (wager.progressPercentage) {
                    // Stored as a percentage, so 25 gives 0.25. Zero maps to 0.
                    0 -> 0f
                    else -> wager.progressPercentage.toFloat() / 100f
                }
            )
        },
        termsAndConditions = termsAndConditions
            .takeIf { it.isNotBlank() }
            ?.let { content ->
                Wallet.TermsAndConditions(
                    markdownText = content,
                    isExpanded = reference == defaultWalletReference,
                )
            }
)
