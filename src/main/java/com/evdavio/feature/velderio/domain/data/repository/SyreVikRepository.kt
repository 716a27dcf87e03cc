package com.evdavio.feature.velderio.domain.data.repository

import com.evdavio.apiclient.data.models.widget.SyreVikWidgetModel
import com.evdavio.feature.velderio.domain.data.api.models.SyreVikOutcomesResponse

/**
 * Both calls return a Result, so callers must check it for failure before using the value.
 */
interface SyreVikRepository {

    /**
     * Returns widget model based on [widgetId].
     */
    suspend fun getSyreVikWidget(
        widgetId: Int,
    ): Result<SyreVikWidgetModel?>

    /**
     * Returns the outcomes of the lucky dip with [luckDipId].
     */
    suspend fun getSyreVikOutcomes(
        luckDipId: String,
    ): Result<SyreVikOutcomesResponse>
}
