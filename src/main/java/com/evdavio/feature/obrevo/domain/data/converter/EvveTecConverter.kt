/*
 * Converts an EvveTecResponse API result into the domain EvveTec model. toEvveTec hands only the
 * success value to mapEvveTecResponse. That mapper builds a Content of grouped change records with
 * translated labels, or NoContent when the response has no result. translate reads the labels from
 * the same response.
 */
package com.evdavio.feature.obrevo.domain.data.converter

import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import com.evdavio.apiclient.data.models.account.evvetec.EvveTecResponse
import com.evdavio.core.api.extensions.ErrorResponse
import app.content.model.EvveTec2 as EvveTec
import app.content.model.EvveTec2.Content
import app.content.model.EvveTec2.NoContent
import app.content.model.EvveTecData
import app.content.model.EvveTecGroup
import app.content.model.EvveTecTranslations

internal fun ApiResult<EvveTecResponse, ErrorResponse>.toEvveTec(): ApiResult<EvveTec, DomainError> {
    // Only the success value goes through mapEvveTecResponse; mapSuccess produces the
    // DomainError side.
    return mapSuccess(::mapEvveTecResponse)
}

private fun mapEvveTecResponse(response: EvveTecResponse): EvveTec {
    // A null result yields NoContent. Otherwise each content group becomes an EvveTecGroup whose
    // changes are copied field by field into EvveTecData, and nextPage becomes hasMore.
    return response.result?.let {
        Content(
            history = ArrayList(it.content.map {
                EvveTecGroup(
                    title = it.title,
                    data = ArrayList(it.changes.map { change ->
                        EvveTecData(
                            dateTime = change.datetime,
                            changeName = change.changeName,
                            changeType = change.changeType,
                            changeValue = change.changeValue,
                        )
                    }),
                )
            }),
            hasMore = it.nextPage,
            translation = EvveTecTranslations(
                title = response.translate("title"),
                description = response.translate("description"),
                showAll = response.translate("show_all"),
                backToTop = response.translate("back_to_top"),
                noRecords = response.translate("no_records"),
            ),
        )
    } ?: NoContent
}

/**
 * A missing response, result, translations map or key gives an empty string, so a label is never
 * null.
 */
private fun EvveTecResponse?.translate(key: String): String {
    return this?.result?.translations?.get(key).orEmpty()
}
