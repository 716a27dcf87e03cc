/*
 * Fetches offers, offer details, filters and wallets from OffersService and turns each response
 * into a domain result. Every call runs through makeRequest, supplied by the delegated
 * NetworkRepository, then foldApiErrorToApiException, then a mapping step. The bonus-code and
 * details lookups fold any failure into a fallback value through getOrDefault. The filter, list
 * and wallet calls return a Result, so callers still see the exception. Opt-in returns a nullable
 * value instead.
 */
package com.evdavio.feature.offers.data

import com.evdavio.apiclient.data.services.offers.OffersService
import com.evdavio.core.api.ApiStatusException
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.offers.data.exception.DefaultWalletNotFoundException
import com.evdavio.feature.offers.data.mapper.asDto
import com.evdavio.feature.offers.data.model.BonusOffers
import com.evdavio.feature.offers.data.model.OfferDetailsUpdate
import com.evdavio.feature.offers.data.model.OfferFilter
import com.evdavio.feature.offers.data.model.OfferListDto
import com.evdavio.feature.offers.data.model.OptInResult
import com.evdavio.feature.offers.data.model.Wallet

import javax.inject.Inject

class OffersRepository @Inject constructor(
    private val service: OffersService,
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * A validation error description takes priority over items. For example, a description
     * together with three items still gives InvalidBonusCode. A null result leaves items null,
     * which gives NoResult.
     */
    suspend fun getBonusCodeOfferList(bonusCode: String) =
        makeRequest { service.getOffers(bonusCode = bonusCode) }
            .foldApiErrorToApiException()
            .mapCatching {
                val items = it.result?.items
                it.result?.bonusCodeValidationError?.description?.let { description ->
                    BonusOffers.InvalidBonusCode(description)
                } ?: if (items.isNullOrEmpty()) {
                    BonusOffers.NoResult
                } else {
                    BonusOffers.Success(items.asDto())
                }
            }
            .getOrDefault(BonusOffers.UnexpectedFailure)

    suspend fun getOfferDetails(
        offerSlug: String,
        offerId: String,
        isWelcomeOffer: Boolean,
        currencyIsoCode: String,
    ) = run {
        // A blank id such as "  " is sent as null, so the service is never given an empty offer
        // id.
        val offerIdToPass = offerId.takeUnless { it.isBlank() }
        makeRequest { service.getOfferDetails(offerSlug, offerIdToPass) }
            .foldApiErrorToApiException()
            .mapCatching {
                val details = it.result
                // A 403 or 404 status, a missing body and empty steps all map to AccessFailure.
                // Only request failures and exceptions thrown inside mapCatching become
                // UnexpectedFailure.
                if (details?.error?.status == 403 || details?.error?.status == 404) {
                    OfferDetailsUpdate.AccessFailure
                } else if (details == null || details.steps.isNullOrEmpty()) {
                    OfferDetailsUpdate.AccessFailure
                } else {
                    OfferDetailsUpdate.Success(
                        details.asDto(
                            isWelcomeOffer,
                            currencyIsoCode,
                        ),
                    )
                }
            }
            .getOrDefault(OfferDetailsUpdate.UnexpectedFailure)
    }

    /**
     * This uses map, not mapCatching, so an exception thrown by asDto escapes the call instead of
     * becoming a failed Result.
     */
    suspend fun getOfferFilters(): Result<List<OfferFilter>> =
        makeRequest { service.getOfferFilters() }
            .foldApiErrorToApiException()
            .map {
                it.asDto()
            }

    suspend fun getOfferList(): Result<OfferListDto> =
        makeRequest { service.getOffers() }
            .foldApiErrorToApiException()
            .foldNullResultToFailure()
            .mapCatching {
                it.asDto()
            }

    suspend fun getWallets(
        defaultWalletReference: String?,
        currencyIsoCode: String,
    ): Result<List<Wallet>> = makeRequest { service.offerWalletList() }
        .foldApiErrorToApiException()
        .mapCatching {
            // A null or empty default reference skips the check. Otherwise some item must match
            // it: for example, a reference "A" with items "B" and "C" fails with
            // DefaultWalletNotFoundException.
            if (!defaultWalletReference.isNullOrEmpty() &&
                it.items.none { it.reference == defaultWalletReference }
            ) {
                throw DefaultWalletNotFoundException()
            }
            it.items.map { it.asDto(currencyIsoCode, defaultWalletReference) }
        }

    suspend fun getWelcomeOfferList(): Result<OfferListDto> =
        makeRequest { service.getOffers(signUp = true) }
            .foldApiErrorToApiException()
            .foldNullResultToFailure()
            .mapCatching {
                it.asDto()
            }

    // Only API status errors map to UnexpectedError; any other failure yields null.
    suspend fun offerOptIn(
        offerId: String,
        bonusCode: String,
        accountId: String,
    ): OptInResult? = makeRequest { service.postOfferOptIn(offerId, bonusCode, accountId) }
        .foldApiErrorToApiException()
        .foldNullResultToFailure()
        .map {
            // As with the filters, map lets an exception thrown here escape rather than be wrapped
            // in the Result.
            if (it.success) {
                OptInResult.Success
            } else {
                OptInResult.CannotParticipate(it.description)
            }
        }
        .run {
            // On success, exceptionOrNull is null, so the elvis falls through to getOrNull and
            // returns the mapped OptInResult.
            exceptionOrNull()
                ?.let {
                    if (it is ApiStatusException) {
                        OptInResult.UnexpectedError
                    } else {
                        null
                    }
                }
                ?: getOrNull()
        }
}
