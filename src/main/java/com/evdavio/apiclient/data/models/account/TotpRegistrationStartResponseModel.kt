/*
 * Response pairing a status with the TOTP registration-start payload, both defaulting to null.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusModel

class TotpRegistrationStartResponseModel(
    val status: StatusModel? = null,
    val payload: TotpRegistrationStartPayloadModel? = null
)
