/*
 * Converts two API login-finish response models into the LoginFinish entity. The payload mapping
 * throws when the token is missing, and the web-result mapping also carries hasPassword.
 */
package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.LoginFinishPayloadModel
import com.evdavio.apiclient.data.models.account.authweb.ResultWebResponseModel

fun LoginFinishPayloadModel.toEntity(): LoginFinish =
    LoginFinish(
        accessToken ?: throw IllegalStateException("Token must not be null"),
        mandatoryPasswordUpdate = mandatoryPasswordUpdate
    )

fun ResultWebResponseModel.toEntity(): LoginFinish =
    LoginFinish(accessToken = accessToken, hasPassword = hasPassword)
