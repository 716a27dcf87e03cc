/*
 * Maps account timeout API results and push-gateway timeout models into domain models. The
 * ApiResult extensions pass success values to mappers. Confirmation and end-timeout responses
 * ignore their StatusBaseModel and return fixed values. Timeout content is built from translation
 * entries found by language-prefixed keys. Timeout status is derived by the same rules from an API
 * response or a push model, with remaining time measured against a caller-supplied now.
 */
package com.evdavio.feature.obrevo.domain.data.converter

import app.result.ApiResult2 as ApiResult
import app.result.DomainError
import app.result.mapSuccess
import com.evdavio.apiclient.data.models.account.sgp.TimeoutContentResponse
import com.evdavio.apiclient.data.models.account.sgp.TimeoutStatusResponse
import com.evdavio.core.api.Config
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.pgate.data.models.PushGatewayTimeoutModel
import kotlin.math.max
import app.content.model.Confirmation
import app.content.model.EndTimeoutResponse
import app.content.model.Features
import app.content.model.Option
import app.content.model.Placeholder
import app.content.model.TimeoutContent
import app.content.model.TimeoutStatus as TimeoutState

internal fun ApiResult<StatusBaseModel, ErrorResponse>.toConfirmationResult(): ApiResult<Placeholder, DomainError> {
    return mapSuccess(::mapConfirmationResult)
}

/**
 * The model is ignored, and any success maps to the Placeholder object.
 */
private fun mapConfirmationResult(model: StatusBaseModel) = Placeholder

internal fun ApiResult<StatusBaseModel, ErrorResponse>.toEndTimeoutResponse(): ApiResult<EndTimeoutResponse, DomainError> {
    return this.mapSuccess(::mapEndTimeoutResponse)
}

/**
 * Returns a new EndTimeoutResponse whatever the model holds.
 */
private fun mapEndTimeoutResponse(model: StatusBaseModel) = EndTimeoutResponse()

internal fun ApiResult<TimeoutContentResponse, ErrorResponse>.toTimeoutContent(): ApiResult<TimeoutContent, DomainError> {
    // Passes the receiver itself to mapTimeoutContent, which reads the response from it rather
    // than from the lambda argument.
    return mapSuccess { response -> mapTimeoutContent(this, response) }
}

fun mapTimeoutContent(
    apiResult: ApiResult<TimeoutContentResponse, ErrorResponse>,
    response: TimeoutContentResponse
): TimeoutContent {
    // The cast throws unless apiResult is an ApiResult.Success, and the response parameter is
    // never read.
    val result = apiResult as ApiResult.Success
    return TimeoutContent(
        options = ArrayList(result.value.result.periods.map {
            val name = result.value.translate("periods.ids.${it.id}")
            Option(
                id = it.id,
                text = name,
                buttonText = result.value.translate("time_out_for").replace("%{value}", name),
            )
        }),
        passwordHint = result.value.translate("enter_password_to_confirm"),
        buttonTextDefault = result.value.translate("time_out_for")
                .replace("%{value}", "")
                .trim(),
        successfulTimeoutText = result.value.translate("success_submit_modal.request_was_successful"),
        features = Features(
            title = result.value.translate("feature_restrictions.title"),
            featureUnavailable1 = result.value.translate("feature_restrictions.not_available.1"),
            featureUnavailable2 = result.value.translate("feature_restrictions.not_available.2"),
            featureUnavailable3 = result.value.translate("feature_restrictions.not_available.3"),
            featureUnavailable4 = result.value.translate("feature_restrictions.not_available.4"),
            featureAvailable1 = result.value.translate("feature_restrictions.available.1"),
            featureAvailable2 = result.value.translate("feature_restrictions.available.2"),
            featureAvailable3 = result.value.translate("feature_restrictions.available.3"),
            featureAvailable4 = result.value.translate("feature_restrictions.available.4"),
        ),
        howDoesItWork = result.value.translate("long_description"),
        confirmation = Confirmation(
            title = result.value.translate("confirmation_modal.are_you_sure?"),
            description = result.value.translate("confirmation_modal.notice"),
            yes = result.value.translate("confirmation_modal.true"),
            no = result.value.translate("confirmation_modal.false"),
        ),
    )
}

private fun TimeoutContentResponse.translate(key: String): String {
    // Keys get the API language and the time_out section as prefix, so title with language en
    // looks up en.time_out.title. The first matching entry wins, and no match gives an empty
    // string.
    val myKey = "${Config.clientData.apiLanguage}.time_out.$key"
    return this.result.translations.find { it.key == myKey }?.text ?: ""
}

internal fun ApiResult<TimeoutStatusResponse, ErrorResponse>.toTimeoutStatus(now: Long): ApiResult<TimeoutState, DomainError> =
    mapSuccess { response ->
        mapTimeoutStatus(this, now, response)
    }

private fun mapTimeoutStatus(
    apiResult: ApiResult<TimeoutStatusResponse, ErrorResponse>,
    now: Long,
    response: TimeoutStatusResponse
): TimeoutState {
    // The cast throws unless apiResult is a Success. A null result leaves every status check
    // false, periodId null and timeRemaining 0.
    val result = (apiResult as ApiResult.Success).value.result
    // TIME_OUT and PENDING_CONFIRMATION both count as active, so a pending timeout also exposes
    // its periodId.
    val isTimedOut = result?.status == TimeoutStatusResponse.Status.TIME_OUT ||
            result?.status == TimeoutStatusResponse.Status.PENDING_CONFIRMATION
    // timeRemaining is expirationDate minus now, clamped at zero. Expiration 5000 with now 7000
    // gives 0, and a missing date also gives 0.
    return TimeoutState(
        periodId = if (isTimedOut) {
            result?.periodId
        } else {
            null
        },
        active = isTimedOut,
        pendingConfirmation = result?.status == TimeoutStatusResponse.Status.PENDING_CONFIRMATION,
        timeRemaining = max(result?.expirationDate?.minus(now) ?: 0L, 0L)
    )
}

/**
 * Applies the same status rules to a push-gateway model, so API and push updates give matching
 * TimeoutState values for the same now.
 */
internal fun PushGatewayTimeoutModel.toTimeoutStatus(now: Long): TimeoutState {
    val isTimedOut = timeoutStatus ==
            com.evdavio.pgate.data.models.TimeoutStatus.TIME_OUT
            || timeoutStatus ==
            com.evdavio.pgate.data.models.TimeoutStatus.PENDING_CONFIRMATION
    return TimeoutState(
        periodId = if (isTimedOut) {
            periodId
        } else {
            null
        },
        active = isTimedOut,
        pendingConfirmation = timeoutStatus == com.evdavio.pgate.data.models.TimeoutStatus.PENDING_CONFIRMATION,
        timeRemaining = max(expirationDate - now, 0L)
    )
}
