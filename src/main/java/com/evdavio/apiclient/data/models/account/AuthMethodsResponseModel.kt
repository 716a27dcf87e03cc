/*
 * Pairs an optional status with an optional AuthMethodsPayload; both default to null.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusModel

class AuthMethodsResponseModel(
    val status: StatusModel? = null,
    val payload: AuthMethodsPayload? = null
)
