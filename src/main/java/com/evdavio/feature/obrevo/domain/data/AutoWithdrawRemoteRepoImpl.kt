/*
 * Implements the auto-withdraw repository over a remote service: each method runs one service call
 * through ApiCallHandler.safeApiCall, then hands the response to ApiCallHandler.mapResult with a
 * lambda that converts the payload through the mapper. Card and upload-URL calls map only the
 * payload's result field, while the other calls map the whole payload. The class holds only the
 * injected service and mapper, so calls need no order.
 */
package com.evdavio.feature.obrevo.domain.data

import network.ApiError
import network.ApiCallHandler
import app.result.ApiResult2 as ApiResult

import com.evdavio.apiclient.data.models.account.sgp.AddIbanRequest
import com.evdavio.apiclient.data.models.account.sgp.AutoWithdrawAmountRequest
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService

import entity.AutoWithdrawCardContent
import entity.AutoWithdrawIbanEntity
import entity.AutoWithdrawUploadUrl

import repository.AutoWithdrawRepository

internal class AutoWithdrawRemoteRepoImpl(
    private val apiService: SaferGamblingPortalApiService.AutoWithdrawApiService,
    private val mapper: AutoWithdrawCardMapper
) : AutoWithdrawRepository {
    override suspend fun addIban(addIbanRequest: AddIbanRequest): ApiResult<AutoWithdrawIbanEntity, ApiError> {
        val response = ApiCallHandler.safeApiCall {
            apiService.addIban(addIbanRequest)
        }

        return ApiCallHandler.mapResult(response) { data ->
            mapper.toEntity(data)
        }
    }

    override suspend fun getCardContent(): ApiResult<AutoWithdrawCardContent, ApiError> {
        // Passing the function reference makes the same single call as the lambda form used in
        // addIban.
        val response = ApiCallHandler.safeApiCall(apiService::getCardContent)

        // Only data.result is mapped, so any other response fields are dropped.
        return ApiCallHandler.mapResult(response) { data ->
            mapper.toEntity(data.result)
        }
    }

    override suspend fun getUrlContent(): ApiResult<AutoWithdrawUploadUrl, ApiError> {
        val response = ApiCallHandler.safeApiCall(apiService::getUrlContent)

        return ApiCallHandler.mapResult(response) { data ->
            mapper.toEntity(data.result)
        }
    }

    override suspend fun remove(): ApiResult<Unit, ApiError> {
        val response = ApiCallHandler.safeApiCall(apiService::removeIban)

        // The declared Unit result means this mapper overload must yield Unit.
        return ApiCallHandler.mapResult(response) { data ->
            mapper.toEntity(data)
        }
    }

    override suspend fun setAmount(amountRequest: AutoWithdrawAmountRequest): ApiResult<Unit, ApiError> {
        val response = ApiCallHandler.safeApiCall {
            apiService.setAmount(amountRequest)
        }

        return ApiCallHandler.mapResult(response) { data ->
            mapper.toEntity(data)
        }
    }
}
