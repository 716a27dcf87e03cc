/*
 * Loads referral-program data from Raf2ApiService and maps each response to a domain model. Each
 * method runs its call inside makeRequest, passes the result through foldNullResultToFailure, logs
 * any failure as non-fatal, and then maps a success with the injected greeting mapper, date
 * formatter or currency code.
 */
package com.evdavio.raf.v2.data

import app.analytics.logFailureAsNonFatal
import app.format.DateFormatter
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.raf.v2.data.mapper.RafGreetingMapper
import com.evdavio.raf.v2.data.mapper.asDto
import com.evdavio.raf.v2.data.model.RafFriendsPage
import com.evdavio.raf.v2.data.model.RafLaunch
import com.evdavio.raf.v2.data.model.ReferralDetails
import com.evdavio.raf.v2.data.model.SortingMethod
import javax.inject.Inject

/**
 * makeRequest and the other NetworkRepository members come from the NetworkRepositoryDelegate
 * created here, so each repository instance gets its own delegate.
 */
class RafRepository @Inject constructor(
    private val apiService: Raf2ApiService,
    private val greetingMapper: RafGreetingMapper,
    private val registrationDatePattern: DateFormatter
) : NetworkRepository by NetworkRepositoryDelegate() {


    suspend fun getFriendsPage(
        pageNumber: Int,
        pageSize: Int,
        sorting: SortingMethod,
        sortingAscending: Boolean
    ): Result<RafFriendsPage> {
        return makeRequest {
            // The sort parameter is the field name, a comma and a direction, e.g. TOP_FRIENDS with
            // sortingAscending false gives "accumulatedCredit,desc".
            val sortingDto = when (sorting) {
                SortingMethod.RECENT -> "registrationDate"
                SortingMethod.TOP_FRIENDS -> "accumulatedCredit"
            }
            val ascending = if (sortingAscending) "asc" else "desc"
            apiService.friendsPage(
                page = pageNumber,
                size = pageSize,
                sort = "$sortingDto,$ascending"
            )
        }.foldNullResultToFailure().also { it.logFailureAsNonFatal() }.map {
            it.asDto(greetingMapper, registrationDatePattern)
        }
    }

    suspend fun getLaunch(currencyIsoCode: String): Result<RafLaunch> {
        // currencyIsoCode is never sent to the API; it is used only when mapping the successful
        // response.
        return makeRequest(apiService::launch)
            .foldNullResultToFailure().also { it.logFailureAsNonFatal() }.map { dto ->
                dto.asDto(
                    currencyIsoCode = currencyIsoCode,
                    greetingMapper = greetingMapper,
                    registrationDatePattern = registrationDatePattern
                )
            }
    }

    suspend fun getReferralDetails(
        currencyIsoCode: String,
        referralId: String
    ): Result<ReferralDetails> {
        return makeRequest {
            // The referral id goes to the API unchanged; the currency code is applied only after
            // the response arrives.
            apiService.referralDetails(referralId)
        }.foldNullResultToFailure().also { it.logFailureAsNonFatal() }.map { response ->
            response.asDto(currencyIsoCode)
        }
    }
}
