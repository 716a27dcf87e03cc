/*
 * Implements TimeoutApi by sending one-shot timeout requests to a portal service and reading live
 * status from a push gateway service. Each suspend method wraps its call in
 * ApiResultMapper.requestAsResult, then hands that result to a converter extension that yields a
 * domain model or a DomainError. The update stream turns the push service's Rx source into a Flow.
 * No state is kept between calls.
 */
package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.TimeoutApi
import app.content.model.Placeholder as ConfirmationResult
import app.content.model.EndTimeoutResponse
import app.content.model.TimeoutContent
import app.content.model.TimeoutStatus
import app.content.model.TimedPassword
import app.result.ApiResult2 as ApiResult
import app.result.ApiResultMapper
import app.result.DomainError
import com.evdavio.apiclient.data.models.account.sgp.TimeoutRequest
import com.evdavio.apiclient.data.models.account.sgp.TimeoutRestrictionsRequest
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.domain.data.converter.toConfirmationResult
import com.evdavio.feature.obrevo.domain.data.converter.toEndTimeoutResponse
import com.evdavio.feature.obrevo.domain.data.converter.toTimeoutContent
import com.evdavio.feature.obrevo.domain.data.converter.toTimeoutStatus
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow

/**
 * The portal service handles every suspend method; the push service is used only by
 * getTimeoutStatusUpdates.
 */
class TimeoutRepositoryImpl @Inject constructor(
    private val timeoutApiService: SaferGamblingPortalApiService.Timeout,
    private val timeoutService: PushGatewayTimeoutService
) : TimeoutApi {

    override suspend fun setTimeout(
        timeoutRequest: TimedPassword
    ): ApiResult<ConfirmationResult, DomainError> =
        ApiResultMapper
            .requestAsResult {
                // Copies the expiry time and password from the domain model into the transport
                // request.
                timeoutApiService.setTimeout(
                    TimeoutRequest(
                        timeoutRequest.expiryTime,
                        timeoutRequest.password
                    )
                )
            }
            .toConfirmationResult()

    override suspend fun getTimeoutContent(): ApiResult<TimeoutContent, DomainError> =
        ApiResultMapper
            .requestAsResult {
                timeoutApiService.getTimeoutContent()
            }
            .toTimeoutContent()

    /**
     * Ending a timeout is sent as a restrictions request that carries only the extension choice.
     */
    override suspend fun endTimeout(extensionWasChosen: Boolean): ApiResult<EndTimeoutResponse, DomainError> =
        ApiResultMapper
            .requestAsResult {
                timeoutApiService.setRestrictions(
                    TimeoutRestrictionsRequest(
                        extensionWasChosen
                    )
                )
            }
            .toEndTimeoutResponse()

    /**
     * The clock is read after the request returns, so the converter judges the status against the
     * time of the response.
     */
    override suspend fun getTimeoutStatus(): ApiResult<TimeoutStatus, DomainError> =
        ApiResultMapper.requestAsResult {
            timeoutApiService.getTimeoutStatus()
        }.toTimeoutStatus(System.currentTimeMillis())

    /**
     * Each pushed value is converted with the clock read at its own arrival, not with one fixed
     * time.
     */
    override fun getTimeoutStatusUpdates(accountId: String): Flow<TimeoutStatus> =
        timeoutService.get(accountId).asFlow()
            // Push updates without a value are skipped
            .mapNotNull { pushModel -> pushModel.value }
            .map { model -> model.toTimeoutStatus(System.currentTimeMillis()) }

}
