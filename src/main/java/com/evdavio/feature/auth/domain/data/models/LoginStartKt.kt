/*
 * Maps the API login-start payload field by field into the LoginStart domain entity.
 */
package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.LoginStartPayloadModel

fun LoginStartPayloadModel.toEntity() = LoginStart(
    need2fa = need2fa,
    authOperationToken = authOperationToken,
    available2faMethods = available2faMethods
)
