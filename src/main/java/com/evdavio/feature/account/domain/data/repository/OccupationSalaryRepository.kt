/*
 * Loads and submits a user's occupation and salary details through the account API. Each method
 * wraps a service call in makeRequest, which comes from the delegated NetworkRepository, and turns
 * API errors into failures with foldApiErrorToApiException before mapping payloads to domain
 * entities. Reads report failure as null rather than throwing. The bundle fetch runs four requests
 * at once and needs every one of them to succeed. Posting sends any employer details first and
 * stops if that step fails.
 */
package com.evdavio.feature.account.domain.data.repository

import com.evdavio.apiclient.data.models.account.kyc.OccupationAndSalaryEmployerDetailsParams
import com.evdavio.apiclient.data.models.account.kyc.OccupationSalaryParams
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.account.domain.data.mapper.mapToEntity
import com.evdavio.feature.account.domain.data.mapper.toEntity

import account.details.OccupationAndSalaryBundle
import account.details.OccupationDetails

import account2.EmployerDetailsParams
import account2.OccupationAndSalaryParams

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class OccupationSalaryRepository @Inject constructor(
    private val accountService: AccountApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    /**
     * Starts four requests as parallel children of this scope and builds the bundle only when all
     * four yield a value. A failed request becomes null in its own async block, so no exception
     * escapes from these children.
     */
    suspend fun fetchOccupationAndSalary(): OccupationAndSalaryBundle? = coroutineScope {
        val occupationAndSalaryDeferred = async {
            val result =
                makeRequest { accountService.fetchOccupationAndSalary() }.foldApiErrorToApiException()
            result.fold(
                onSuccess = { it.payload.toEntity() },
                onFailure = { null }
            )
        }

        val salaryRangesDeferred = async {
            val result = makeRequest { accountService.getSalaryRanges() }.foldApiErrorToApiException()
            result.fold(
                onSuccess = { status -> status.payload.map { it.toEntity() } },
                onFailure = { null }
            )
        }

        val translationsDeferred = async {
            val result = makeRequest { accountService.getOccupationAndSalaryTranslations() }.foldApiErrorToApiException()
            result.fold(
                onSuccess = { it.result.mapToEntity() },
                onFailure = { null }
            )
        }

        val employerDetailsDeferred = async {
            val result =
                makeRequest { accountService.getOccupationAndSalaryEmployerDetails() }.foldApiErrorToApiException()
            result.fold(
                onSuccess = { it.result.mapToEntity() },
                onFailure = { null }
            )
        }

        // The awaits run in this order, so the first null returns early without reading later
        // results. coroutineScope still waits for the remaining children to complete before it
        // returns.
        val occupationAndSalary = occupationAndSalaryDeferred.await() ?: return@coroutineScope null
        val salaryRanges = salaryRangesDeferred.await() ?: return@coroutineScope null
        val translations = translationsDeferred.await() ?: return@coroutineScope null
        val employerDetails = employerDetailsDeferred.await() ?: return@coroutineScope null

        OccupationAndSalaryBundle(
            source = occupationAndSalary,
            salaries = salaryRanges,
            employerDetails = employerDetails,
            translations = translations
        )
    }
    /**
     * Passes the query, page, size and sort through unchanged. An API error or a null result gives
     * null; otherwise each payload item is mapped to an OccupationDetails.
     */
    suspend fun fetchOccupationPaged(query: String, page: Int, size: Int, sort: String): List<OccupationDetails>? {
        return makeRequest {accountService.fetchOccupationsPaged(query,page,size,sort) }
            .foldApiErrorToApiException()
            .foldNullResultToFailure()
            .getOrNull()?.payload
            ?.map { it.toEntity()}
    }

    /**
     * Null means the request failed or returned nothing, which callers can tell apart from an
     * explicit false.
     */
    suspend fun isOccupationSalaryRequired(): Boolean? {
        return makeRequest { accountService.isOccupationAndSalaryRequired() }
            .foldApiErrorToApiException()
            .foldNullResultToFailure().getOrNull()
    }

    suspend fun postOasAndEmployerDetails(
        oas: OccupationAndSalaryParams,
        details: EmployerDetailsParams?
    ):Boolean { // when true succeed to post occupation and salary

        // Employer details go out before the occupation and salary. If that request fails, the
        // method returns false and the occupation and salary are never posted. Here a null result
        // is not turned into a failure, unlike the request below.
        if (details != null) {
            val employerDetails = OccupationAndSalaryEmployerDetailsParams(
                entityName = details.entityName,
                entityPhone = details.entityPhone,
                entityAddress = details.entityAddress,
                pepHio = details.pepHio
            )
            val detailsSent = makeRequest {
                accountService.postOccupationAndSalaryEmployerDetails(employerDetails)
            }.foldApiErrorToApiException()

            if (detailsSent.isFailure) return false

        }

        val oasParams = OccupationSalaryParams(
            occupationId = oas.occupationId,
            salaryId = oas.salaryId
        )
        // Returns the server's boolean. A failed request or a null result both become false.
        return makeRequest{accountService.postOccupationAndSalary(oasParams)}
            .foldApiErrorToApiException().foldNullResultToFailure().getOrNull() ?: false
    }
}
