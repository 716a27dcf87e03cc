/*
 * Response to starting SMS registration. It pairs an optional status with the token payload, and
 * both default to null.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusModel

class SmsRegistrationStartResponseModel(
    val status: StatusModel? = null,
    val payload: SmsRegistrationStartPayloadModel? = null
)
