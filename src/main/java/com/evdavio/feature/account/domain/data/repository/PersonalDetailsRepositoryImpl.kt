/*
 * Implements PersonalDetailsRepository by forwarding each call to PersonalDetailsService, wrapping
 * it in ApiResultMapper.requestAsResult and converting that outcome with toEntity into an
 * ApiResult2 of AccountAddress or DomainError.
 */
package com.evdavio.feature.account.domain.data.repository

import accountrepository.PersonalDetailsRepository
import app.result.ApiResult2
import app.result.ApiResultMapper
import app.result.DomainError
import com.evdavio.apiclient.data.models.account.PersonalDetails
import com.evdavio.apiclient.data.services.account.PersonalDetailsService
import com.evdavio.feature.account.domain.data.converter.toEntity
import com.evdavio.feature.account.domain.data.models.AccountAddress
import javax.inject.Inject

class PersonalDetailsRepositoryImpl @Inject constructor(
    private val service: PersonalDetailsService,
) : PersonalDetailsRepository {
    /**
     * Passes the confirmed details straight to the service; the address returned is built by
     * toEntity from the wrapped response.
     */
    override suspend fun confirmPersonalDetails(confirmed: PersonalDetails): ApiResult2<AccountAddress, DomainError> =
        ApiResultMapper.requestAsResult {
            service.confirmPersonalDetailsFields(confirmed)
        }.toEntity()

    override suspend fun getPersonalDetails(): ApiResult2<AccountAddress, DomainError> =
        ApiResultMapper.requestAsResult {
            service.getPersonalDetailsFields()
        }.toEntity()

    /**
     * The keys and values of data go to the service unchecked; no validation happens in this
     * layer.
     */
    override suspend fun updatePersonalDetails(data: Map<String, Any>): ApiResult2<AccountAddress, DomainError> =
        ApiResultMapper.requestAsResult {
            service.updatePersonalDetailsFields(data)
        }.toEntity()
}
