/*
 * Reads and updates account address fields through the API service. Each call is wrapped by
 * ApiResultMapper.requestAsResult, and the outcome is converted by toEntity into either an
 * AccountAddress or a DomainError.
 */
package com.evdavio.feature.account.domain.data.repository

import accountrepository.AddressRepository
import app.result.ApiResult2
import app.result.ApiResultMapper
import app.result.DomainError
import com.evdavio.apiclient.data.services.account.AccountAddressService
import com.evdavio.feature.account.domain.data.converter.toEntity
import com.evdavio.feature.account.domain.data.models.AccountAddress
import javax.inject.Inject

class AccountAddressRepositoryImpl @Inject constructor(
    private val service: AccountAddressService
) : AddressRepository {

    override suspend fun getAddress(): ApiResult2<AccountAddress, DomainError> {
        val result = ApiResultMapper.requestAsResult { service.getAddressFields() }
        return result.toEntity()
    }

    /**
     * The given key-value map goes to the service unchanged, and its response is converted the
     * same way as in getAddress.
     */
    override suspend fun updateAddress(data: Map<String, Any>): ApiResult2<AccountAddress, DomainError> {
        val result = ApiResultMapper.requestAsResult { service.updateAddressFields(data) }
        return result.toEntity()
    }
}
