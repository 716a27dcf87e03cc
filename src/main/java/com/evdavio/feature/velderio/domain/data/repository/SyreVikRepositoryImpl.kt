/*
 * Fetches outcome data and widget data over the network and returns each as a Result. Each call
 * runs inside makeRequest, which the class gets by delegating NetworkRepository to
 * NetworkRepositoryDelegate, and the Result then goes through foldApiErrorToApiException.
 */
package com.evdavio.feature.velderio.domain.data.repository

import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.velderio.domain.data.api.SyreVikApiService
import com.evdavio.feature.velderio.domain.data.api.models.SyreVikOutcomesResponse

class SyreVikRepositoryImpl(
    private val syreVikApiService: SyreVikApiService,
    private val widgetApiService: WidgetApiService,
) : SyreVikRepository,
    NetworkRepository by NetworkRepositoryDelegate() {

    override suspend fun getSyreVikOutcomes(luckDipId: String): Result<SyreVikOutcomesResponse> =
        makeRequest { syreVikApiService.getSyreVikOutcomes(luckDipId) }
            .foldApiErrorToApiException()

    /**
     * A success can still hold null: the safe cast gives null whenever the refreshed widget's
     * payload is not a SyreVikWidgetModel.
     */
    override suspend fun getSyreVikWidget(widgetId: Int): Result<SyreVikWidgetModel?> =
        makeRequest { widgetApiService.refreshWidgetBy(widgetId) }
            .foldApiErrorToApiException()
            .map { it.result.payload as? SyreVikWidgetModel }
}
