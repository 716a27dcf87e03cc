package com.evdavio.feature.obrevo.domain.data.repository

import account.sgp.api.EvveTecApi
import app.content.model.EvveTec2 as LimitHistory
import app.content.model.EvveTecType
import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.requestAsResult
import com.evdavio.apiclient.data.services.account.EvveTecApiService
import com.evdavio.feature.obrevo.domain.data.converter.toEvveTec

class EvveTecRepositoryImpl(private val api: EvveTecApiService) :
    EvveTecApi {
    override suspend fun getEvveTec(
        type: EvveTecType,
        page: Int,
        size: Int?
    ): ApiResult<LimitHistory, DomainError> {
        return requestAsResult {
            // The when is exhaustive, so a new EvveTecType will not compile until it is
            // routed to an endpoint. TIME_LIMITS uses the settings history endpoint. The page and
            // size values, including a null size, are forwarded as given.
            when (type) {
                EvveTecType.STAKE_LIMIT -> api.getStakeEvveTec(page = page, size = size)
                EvveTecType.LOSS_LIMIT -> api.getLossEvveTec(page = page, size = size)
                EvveTecType.TIME_LIMITS -> api.getSettingsEvveTec(page = page, size = size)
            }
        }.toEvveTec()
    }
}
